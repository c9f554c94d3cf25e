/*
 * Shows a list of sound tracks and lets the user pick one as the breathing background sound,
 * keeping the rows, the shared player and the parent's MusicFragmentViewModel in agreement.
 * initView first gets the parent-scoped view model and the player singleton, then registers
 * Messenger handlers for player events, and only then builds the list and attaches click handlers,
 * because initRv reads both the view model and the player. Row clicks change selection and start
 * or stop playback. Child clicks only toggle play or pause, except on an unselected row, where
 * they act as a row click. mMusicBean remembers the last track
 * selected here, so the prepared and pause events know which row's play flag to update.
 */
package ac.ourselves.belief.ui.activity.voice.sleep;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.FragmentSleepBinding;
import ac.ourselves.belief.ui.activity.voice.AsmrMusicAdapter;
import ac.ourselves.belief.ui.fragment.music.MusicFragmentViewModel;
import ac.ourselves.libcoremodel.base.BaseFragment;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.breath.presets.SoundCatalog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import command.BindingAction;

import listener.ViewPagerHeightListener;

import java.util.List;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

public class SleepFragment extends BaseFragment<FragmentSleepBinding, SleepFragmentViewModel> implements MediaPlayerManager.Listener {

    /**
     * Created in initRv. It stays null until then, which is why cancelAllSelect checks it before
     * use.
     */
    private AsmrMusicAdapter mAsmrMusicAdapter;
    /**
     * Scoped to the parent fragment, so sibling pages share the same instance and its currently
     * playing track.
     */
    private MusicFragmentViewModel mMusicFragmentViewModel;
    private MediaPlayerManager mPlayerManager;
    /**
     * Stays 0 until the adapter reports an item height; onResume sends it only once it is
     * non-zero.
     */
    private int rvHeight;
    /**
     * True between onResume and onPause.
     */
    private boolean isPageVisible;
    /**
     * Last track selected in this list; its play flag is set true on music_prepared and false on
     * music_pause.
     */
    private MusicBean mMusicBean;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sleep;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SleepFragmentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SleepFragmentViewModel.class);
    }

    /**
     * Clears the selection flag on every selected row and redraws only those rows; play flags are
     * left as they are. Used when music_stop arrives.
     */
    private void cancelAllSelect() {
        if (mAsmrMusicAdapter != null) {
            List<MusicBean> data = mAsmrMusicAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                MusicBean musicBean = data.get(i);
                if (musicBean.isSelect()) {
                    musicBean.setSelect(false);
                    mAsmrMusicAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Builds the adapter from the catalog and restores the saved background track. indexOf matches
     * by equals, and the saved instance then replaces the catalog's entry, so selection and play
     * flags stay on one object. get(0) needs the catalog to be non-empty.
     */
    private void initRv() {
        List<MusicBean> musicList = SoundCatalog.locationSounds();//获取音乐列表
        MusicBean breatheBg = SystemStateJudge.getBreatheBg();//获取当前选择的背景音乐
        if(breatheBg !=null) {
            int index = musicList.indexOf(breatheBg);
            if(index!=-1) {
                this.mMusicBean =breatheBg;
                breatheBg.setSelect(true);
                mMusicFragmentViewModel.selectTrack(breatheBg);

                // The restored row shows playing only if the player is actually playing right now.
                mMusicBean.setPlay(mPlayerManager.isPlaying());
                musicList.set(index,mMusicBean);
            }
        }

        musicList.get(0).setFree(true);//第一个免费
        mAsmrMusicAdapter = new AsmrMusicAdapter(musicList);
        binding.imRV.setAdapter(mAsmrMusicAdapter);

        mAsmrMusicAdapter.setHeightListener(new ViewPagerHeightListener() {
            @Override
            public void onHeightChanged(int height) {
                // Total list height is one row plus the ConvertUtils.dp2px(10.0F) gap, times the row count; for
                // example, a height of 100, a gap of 30 and 5 rows give (100 + 30) * 5 = 650.
                rvHeight = (height + ConvertUtils.dp2px(10.0F)) * musicList.size();

            }
        });
    }

    /**
     * Pauses only while the player is playing, so a pause toggle on an idle player does nothing.
     */
    private void pauseMusic() {
        if (mPlayerManager.isPlaying()) {
            mPlayerManager.pause();
        }
    }

    /**
     * Saves the track as the breathing background before playing its raw resource through the
     * player singleton.
     */
    private void playMusic(final MusicBean musicBean, final int position) {
        SystemStateJudge.setBreatheMusicBg(musicBean);
        MediaPlayerManager.getInstance(ActivityUtils.getTopActivity()).playRaw(musicBean.getMusic());
    }

    /**
     * On an unselected row it acts as a tap on the row, which selects and plays it. On the
     * selected row it flips the play flag first, redraws the row, then plays or pauses according
     * to the new flag.
     */
    private void setItemPlay(int position) {
        MusicBean item = mAsmrMusicAdapter.getData().get(position);
        if (!item.isSelect()) {
            setSelectEnable(position);
            return;
        }
        item.setPlay(!item.isPlay());
        mAsmrMusicAdapter.notifyItemChanged(position);
        if (item.isPlay()) {
            playMusic(item, position);
        } else {
            pauseMusic();
        }
    }

    /**
     * Tapping a row changes the selection, while tapping a child view inside it only toggles play
     * or pause.
     */
    private void setListener() {
        mAsmrMusicAdapter.setOnItemClickListener((adapter, view, position) -> {
            setSelectEnable(position);
        });

        mAsmrMusicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            setItemPlay(position);
        });
    }

    /**
     * Keeps at most one row selected. Tapping an unselected row selects it, marks it playing,
     * tells the shared view model and plays it. Tapping the selected row deselects it and stops
     * playback. For example, with row 2 selected, tapping row 4 deselects row 2, clears its play
     * flag, and selects and plays row 4.
     */
    private void setSelectEnable(int position) {
        List<MusicBean> data = mAsmrMusicAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            MusicBean musicBean = data.get(i);
            if (position == i) {
                if (!musicBean.isSelect()) {
                    mMusicBean = musicBean;
                    musicBean.setSelect(true);
                    musicBean.setPlay(true);
                    //更新背景音乐
                    mMusicFragmentViewModel.selectTrack(musicBean);
                    playMusic(musicBean, position);
                } else {
                    musicBean.setPlay(false);
                    musicBean.setSelect(false);
                    stopMusic();
                }
                mAsmrMusicAdapter.notifyItemChanged(i);
            } else {
                if (musicBean.isSelect()) {
                    musicBean.setSelect(false);
                    musicBean.setPlay(false);
                    mAsmrMusicAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Finds the row equal to the given track, swaps in that instance and redraws it; it does
     * nothing if no row matches.
     */
    private void setUpdateMusic(MusicBean music) {
        List<MusicBean> data = mAsmrMusicAdapter.getData();
        int index = data.indexOf(music);
        if (index != -1) {
            data.set(index, music);
            mAsmrMusicAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Stops the player and sends music_remove so the bottom player bar is hidden.
     */
    private void stopMusic() {
        mPlayerManager.stop();
        //隐藏底下播放栏
        Messenger.getDefault().sendNoMsg("music_remove");
    }

    /**
     * Matches rows by name rather than equals, so every row needs a non-null name. All rows are
     * redrawn. Non-matching rows lose their selection and play flag. A matching row not selected
     * becomes selected with its play flag cleared.
     */
    private void updateList(final MusicBean musicBean) {
        List<MusicBean> data = mAsmrMusicAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            MusicBean item = data.get(i);
            if (!item.getName().equals(musicBean.getName())) {
                if (item.isSelect()) {
                    item.setSelect(false);
                    item.setPlay(false);
                }
                mAsmrMusicAdapter.notifyItemChanged(i);
            } else {
                if (!item.isSelect()) {
                    item.setSelect(true);
                    item.setPlay(false);
                }

                mAsmrMusicAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void initView() {
        super.initView();
        // requireParentFragment throws if this fragment has no parent fragment.
        mMusicFragmentViewModel = new ViewModelProvider(requireParentFragment()).get(MusicFragmentViewModel.class);
        // Keeps this list's selection in step with the track chosen anywhere that shares the
        // parent view model.
        mMusicFragmentViewModel.getCurrentlyPlaying().observe(getViewLifecycleOwner(), (musicBean) -> {
            updateList(musicBean);
        });

        // Must be set before initRv, which reads isPlaying from it.
        mPlayerManager = MediaPlayerManager.getInstance(ActivityUtils.getTopActivity());

        Messenger.getDefault().register(this, "music_prepared", new BindingAction() {
            @Override
            public void call() {
                if (mMusicBean != null) {
                    LogUtils.d("MUSIC_PREPARED");
                    mMusicBean.setPlay(true);
                    setUpdateMusic(mMusicBean);
                }
            }
        });

        Messenger.getDefault().register(this, "music_pause", new BindingAction() {
            @Override
            public void call() {
                if (mMusicBean != null) {
                    LogUtils.d("MUSIC_PAUSE");
                    mMusicBean.setPlay(false);
                    setUpdateMusic(mMusicBean);
                }
            }
        });

        // On stop, only the selection marks are cleared; mMusicBean is kept.
        Messenger.getDefault().register(this, "music_stop", new BindingAction() {
            @Override
            public void call() {
                LogUtils.d("MUSIC_STOP");
                cancelAllSelect();
            }
        });


        // initRv creates the adapter that setListener attaches handlers to, so this order is
        // required.
        initRv();
        setListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPageVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPageVisible = true;
        // A height of 0 means the adapter has not reported a row height yet, so nothing is sent.
        if (rvHeight != 0) {
            Messenger.getDefault().send(rvHeight, "viewPager_height");
        }
    }

}
