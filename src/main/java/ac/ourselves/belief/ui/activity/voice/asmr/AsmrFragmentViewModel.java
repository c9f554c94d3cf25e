/*
 * Holds no state or behavior of its own; it only passes the Application and DataRepository to
 * BaseViewModel, and AsmrFragment obtains it through ViewModelFactory.
 */
package ac.ourselves.belief.ui.activity.voice.asmr;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;

public class AsmrFragmentViewModel extends BaseViewModel<DataRepository> {
    public AsmrFragmentViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
