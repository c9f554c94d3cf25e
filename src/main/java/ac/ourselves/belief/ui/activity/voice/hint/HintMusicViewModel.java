/*
 * Holds no state or logic of its own; it only forwards the application and DataRepository to
 * BaseViewModel for HintMusicFragment.
 */
package ac.ourselves.belief.ui.activity.voice.hint;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;

public class HintMusicViewModel extends BaseViewModel<DataRepository> {

    public HintMusicViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

}
