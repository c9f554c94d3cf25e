/*
 * Carries no state or behavior of its own; it only hands the Application and DataRepository to
 * BaseViewModel, and ConcentrationFragment obtains it through ViewModelFactory.
 */
package ac.ourselves.belief.ui.activity.voice.concentration;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;

public class ConcentrationFragmentViewModel extends BaseViewModel<DataRepository> {



    public ConcentrationFragmentViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);


    }
}
