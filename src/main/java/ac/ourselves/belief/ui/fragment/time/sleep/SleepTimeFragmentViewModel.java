/*
 * Holds this fragment's view state: one observable flag that starts true and is set by the
 * fragment's unit switcher, true only while the first unit is selected.
 */
package ac.ourselves.belief.ui.fragment.time.sleep;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

public class SleepTimeFragmentViewModel extends BaseViewModel<DataRepository> {
    /**
     * 当前时间单位是否为分钟
     */
    public ObservableField<Boolean> isTimeMinute = new ObservableField<>(true);

    public SleepTimeFragmentViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
