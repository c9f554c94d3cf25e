/*
 * Adds nothing beyond BaseViewModel; its constructor forwards the application and DataRepository,
 * and RelaxFragment obtains it through ViewModelFactory.
 */
package ac.ourselves.belief.ui.activity.voice.relax;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;

public class RelaxFragmentViewModel extends BaseViewModel<DataRepository> {

    public RelaxFragmentViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

}
