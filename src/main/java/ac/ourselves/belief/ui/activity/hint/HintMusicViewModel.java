/*
 * Gives the relax music list screen its toolbar title and adds no state of its own beyond
 * ToolbarViewModel.
 */
package ac.ourselves.belief.ui.activity.hint;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * 音乐列表
 */
public class HintMusicViewModel extends ToolbarViewModel<DataRepository> {

    public HintMusicViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The title is read from string resources once, after the base onCreate has finished its
        // setup.
        setTitleText(Utils.getApp().getString(R.string.relax_music));
    }
}
