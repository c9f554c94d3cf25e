/*
 * View model for the convention breathe screen, holding one observable flag, isTimeMinute, that
 * starts true; its application and repository go straight to BaseViewModel.
 */
package ac.ourselves.belief.ui.activity.breathe.convention;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

public class ConventionBreatheViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<Boolean> isTimeMinute = new ObservableField<>(true);

    public ConventionBreatheViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }
}
