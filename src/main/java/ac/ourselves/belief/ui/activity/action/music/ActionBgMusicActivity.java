/*
 * Screen for choosing the background track of a breathing action. It hosts a MusicFragment in
 * R.id.container and routes the system back button to the view model, which may refuse to close
 * while a paid track is selected by a non-VIP user.
 */
package ac.ourselves.belief.ui.activity.action.music;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityActionBgMusicBinding;
import ac.ourselves.belief.ui.fragment.music.MusicFragment;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActionBgMusicActivity extends BaseActivity<ActivityActionBgMusicBinding, ActionBgMusicViewModel> {

    /**
     * Channel labels, also exposed as mMusicDataList through Arrays.asList, which gives a
     * fixed-size list, so entries cannot be added or removed.
     */
    private static final String[] VOICE_CHANNELS = new String[]{"放松", "ASMR", "助眠", "专注"};
    private List<Fragment> mMusicFragments = new ArrayList<>();
    private List<String> mMusicDataList = Arrays.asList(VOICE_CHANNELS);


    @Override
    public ActionBgMusicViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(ActionBgMusicViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_action_bg_music;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        //监听返回键
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                viewModel.callbackClick();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the FragmentManager restores the fragment it already holds, so adding
        // another here would stack a second MusicFragment in the container.
        if (savedInstanceState == null) {
            // 只有在宿主Activity被第一次创建时，向其添加第一个Fragment
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.container, new MusicFragment(), "MY_FRAGMENT_TAG");
            fragmentTransaction.commit();
        }

    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
