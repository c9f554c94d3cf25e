/*
 * Holds the fragment's binding state in isTimeMinute, which is true while the minute unit is
 * chosen and false for hours. The fragment's unit listener sets it. The constructor only forwards
 * the application and repository to BaseViewModel.
 */
package ac.ourselves.belief.ui.fragment.time.concentration;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

public class ConcentrationTimeFragmentViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<Boolean> isTimeMinute =new ObservableField<>(true);

    public ConcentrationTimeFragmentViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
