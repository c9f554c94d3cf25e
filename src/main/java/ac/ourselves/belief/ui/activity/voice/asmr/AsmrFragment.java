/*
 * Shows the daily sound catalog as a one-column list: tapping a row selects and plays it, and
 * tapping the row's child view toggles play and pause, or acts as a row tap on an unselected row.
 * Each MusicBean's select and play flags hold
 * the state. Those flags are kept in step with the parent fragment's shared
 * MusicFragmentViewModel, whose current track drives updateList. They also follow the
 * "music_prepared", "music_pause" and "music_stop" bus events, and the track saved in
 * SystemStateJudge, which initRv restores.
 */
package ac.ourselves.belief.ui.activity.voice.asmr;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.FragmentAsmrBinding;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;


import command.BindingAction;
import listener.ViewPagerHeightListener;
import app.breath.presets.SoundCatalog;

import java.util.List;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

public class AsmrFragment extends BaseFragment<FragmentAsmrBinding, AsmrFragmentViewModel> {
    private boolean isPageVisible;
    private MusicFragmentViewModel mMusicFragmentViewModel;
    private AsmrMusicAdapter mAsmrMusicAdapter;
    /**
     * Last sound selected or restored; bus handlers change its play flag and setUpdateMusic writes
     * it back into the adapter list.
     */
    private MusicBean mMusicBean;
    private MediaPlayerManager mPlayerManager;
    /**
     * Stays 0 until the adapter's height listener first reports; onResume posts it only when
     * nonzero.
     */
    private int rvHeight;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_asmr;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AsmrFragmentViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(AsmrFragmentViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        // Scoped to the parent fragment, so pages sharing that parent share one instance and its
        // current track; the observer ends with this view.
        mMusicFragmentViewModel = new ViewModelProvider(requireParentFragment()).get(MusicFragmentViewModel.class);
        mMusicFragmentViewModel.getCurrentlyPlaying().observe(getViewLifecycleOwner(), new Observer<MusicBean>() {
            @Override
            public void onChanged(MusicBean musicBean) {
                updateList(musicBean);
            }
        });
        mPlayerManager = MediaPlayerManager.getInstance(ActivityUtils.getTopActivity());

        // Prepared and pause do nothing while mMusicBean is null; stop clears every selection
        // regardless.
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
        Messenger.getDefault().register(this, "music_stop", new BindingAction() {
            @Override
            public void call() {
                LogUtils.d("MUSIC_STOP");
                cancelAllSelect();
            }
        });

        // initRv must run before setListener, which attaches handlers to the adapter initRv
        // creates.
        initRv();
        setListener();
    }

    /**
     * Clears select flags only, leaving play flags as they are, and refreshes just the rows that
     * changed; does nothing before the adapter exists.
     */
    private void cancelAllSelect() {
        if (mAsmrMusicAdapter != null) {
            List<MusicBean> mDatas = mAsmrMusicAdapter.getData();
            for (int i = 0; i < mDatas.size(); i++) {
                MusicBean musicBean = mDatas.get(i);
                if (musicBean.isSelect()) {
                    musicBean.setSelect(false);
                    mAsmrMusicAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    private void initRv() {
        List<MusicBean> sounds = SoundCatalog.dailySounds();
        // A saved track found in this catalog replaces its entry, so the adapter, mMusicBean and
        // bus updates share one object. Its play flag mirrors the player, so a paused track shows
        // selected but not playing; a saved track from another catalog leaves this list
        // unselected.
        MusicBean bean = SystemStateJudge.getBreatheBg();
        if (bean != null) {
            int index = sounds.indexOf(bean);
            if (index != -1) {
                mMusicBean = bean;
                bean.setSelect(true);
                mMusicFragmentViewModel.selectTrack(bean);
                mMusicBean.setPlay(mPlayerManager.isPlaying());
                sounds.set(index, mMusicBean);
            }
        }

        // The catalog must return at least one sound.
        sounds.get(0).setFree(true);
        mAsmrMusicAdapter = new AsmrMusicAdapter(sounds);
        binding.imRV.setAdapter(mAsmrMusicAdapter);
        // With an item height of 150, a spacing value of 30 and 6 sounds, rvHeight becomes (150 +
        // 30) * 6 = 1080.
        mAsmrMusicAdapter.setHeightListener(new ViewPagerHeightListener() {
            @Override
            public void onHeightChanged(int height) {
                // one item per row, each with a 10dp gap
                rvHeight = (height + ConvertUtils.dp2px(10)) * sounds.size();
            }
        });

    }

    /**
     * Toggling off a row while the player is idle leaves the player untouched.
     */
    private void pauseMusic() {
        if (mPlayerManager.isPlaying()) {
            mPlayerManager.pause();
        }
    }

    /**
     * Saving the bean before playing is what lets initRv restore the selection later.
     */
    private void playMusic(MusicBean bean, int position) {
        SystemStateJudge.setBreatheMusicBg(bean);
        MediaPlayerManager.getInstance(ActivityUtils.getTopActivity()).playRaw(bean.getMusic());
    }

    /**
     * On an unselected row it acts as a tap on the row. On the selected row it toggles play; the
     * flag flip and row refresh come before the player call, so the row shows the new state before
     * any bus event arrives.
     */
    private void setItemPlay(int position) {
        MusicBean bean = mAsmrMusicAdapter.getData().get(position);
        if (!bean.isSelect()) {
            setSelectEnable(position);
            return;
        }
        bean.setPlay(!bean.isPlay());
        mAsmrMusicAdapter.notifyItemChanged(position);
        if (bean.isPlay()) {
            playMusic(bean, position);
        } else {
            pauseMusic();
        }
    }

    private void setListener() {
        mAsmrMusicAdapter.setOnItemClickListener((adapter, view, position) -> setSelectEnable(position));
        mAsmrMusicAdapter.setOnItemChildClickListener((adapter, view, position) -> setItemPlay(position));
    }

    /**
     * The tapped row flips between selected-and-playing and cleared, and any other selected row is
     * cleared. Selecting sends the bean on "music_replace" and plays it, while deselecting sends
     * an empty MusicBean on that token and stops. For example, with row 1 selected, tapping row 3
     * clears row 1 and plays row 3, and tapping row 3 again stops it. A cleared row stops counting
     * as playing.
     */
    private void setSelectEnable(int position) {
        List<MusicBean> mDatas = mAsmrMusicAdapter.getData();
        for (int i = 0; i < mDatas.size(); i++) {
            MusicBean musicBean = mDatas.get(i);
            if (position == i) {//设置选中
                if (!musicBean.isSelect()) {
                    mMusicBean = musicBean;
                    musicBean.setSelect(true);
                    musicBean.setPlay(true);
                    mMusicFragmentViewModel.selectTrack(musicBean);
                    Messenger.getDefault().send(musicBean, "music_replace");
                    playMusic(musicBean, position);
                } else {
                    musicBean.setPlay(false);
                    musicBean.setSelect(false);
                    Messenger.getDefault().send(new MusicBean(), "music_replace");
                    stopMusic();
                }
                mAsmrMusicAdapter.notifyItemChanged(i);
            } else if (musicBean.isSelect()) {
                musicBean.setSelect(false);
                musicBean.setPlay(false);
                mAsmrMusicAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Matches by MusicBean equality and puts the given instance into that slot; a bean not in this
     * list changes nothing.
     */
    private void setUpdateMusic(MusicBean bean) {
        List<MusicBean> mDatas = mAsmrMusicAdapter.getData();
        int index = mDatas.indexOf(bean);
        if (index != -1) {
            mDatas.set(index, bean);
            mAsmrMusicAdapter.notifyItemChanged(index);
        }
    }

    private void stopMusic() {
        Messenger.getDefault().sendNoMsg("music_remove");
        mPlayerManager.stop();
    }

    /**
     * Compares names, so the bean and every row name must be non-null. The matching row is
     * selected, and its play flag is reset only if it was not already selected. Every other row is
     * deselected and not playing, and all rows are refreshed whether changed or not.
     */
    private void updateList(MusicBean bean) {
        List<MusicBean> mDatas = mAsmrMusicAdapter.getData();
        for (int i = 0; i < mDatas.size(); i++) {
            MusicBean musicBean = mDatas.get(i);

            if (!musicBean.getName().equals(bean.getName())) {
                if (musicBean.isSelect()) {
                    musicBean.setSelect(false);
                    musicBean.setPlay(false);
                }
                mAsmrMusicAdapter.notifyItemChanged(i);
            } else {
                if (!musicBean.isSelect()) {
                    musicBean.setSelect(true);
                    musicBean.setPlay(false);
                }
                mAsmrMusicAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }


    @Override
    public void onPause() {
        super.onPause();
        isPageVisible = false;
    }

    /**
     * Reposts the height each time the page returns, once the height listener has reported.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPageVisible = true;
        if (rvHeight != 0) {
            Messenger.getDefault().send(rvHeight, "viewPager_height");
        }
    }
}
