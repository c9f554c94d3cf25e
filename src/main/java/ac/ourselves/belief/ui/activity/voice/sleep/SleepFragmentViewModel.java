/*
 * Adds no state or behaviour to BaseViewModel; it only forwards the application and repository.
 */
package ac.ourselves.belief.ui.activity.voice.sleep;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;

public class SleepFragmentViewModel extends BaseViewModel<DataRepository> {
    public SleepFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

}
