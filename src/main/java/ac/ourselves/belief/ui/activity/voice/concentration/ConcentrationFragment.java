/*
 * Shows the weather sound catalog as a two-column grid: tapping a cell selects and plays it, and
 * tapping the cell's child view toggles play and pause. Each MusicBean's select and play flags
 * hold the state. Those flags are kept in step with the parent fragment's shared
 * MusicFragmentViewModel through updateList, with the "music_prepared", "music_pause" and
 * "music_stop" bus events, and with the track saved in SystemStateJudge. Selection changes here
 * send nothing on "music_replace", and the play toggle restarts a sound without recording it as
 * the saved or selected track.
 */
package ac.ourselves.belief.ui.activity.voice.concentration;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.FragmentConcentrationBinding;
import ac.ourselves.belief.ui.activity.voice.RelaxMusicAdapter;
import ac.ourselves.belief.ui.fragment.music.MusicFragmentViewModel;
import ac.ourselves.belief.viewadapter.recyclerview.GridSpacingItemDecoration;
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

public class ConcentrationFragment extends BaseFragment<FragmentConcentrationBinding, ConcentrationFragmentViewModel> {
    private boolean isPageVisible;
    private MusicFragmentViewModel mMusicFragmentViewModel;
    private RelaxMusicAdapter mRelaxMusicAdapter;
    /**
     * Last sound selected or restored; the bus handlers change its play flag and setUpdateMusic
     * puts it back into the adapter list.
     */
    private MusicBean mMusicBean;
    private MediaPlayerManager mPlayerManager;
    private int rvHeight;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_concentration;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ConcentrationFragmentViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(ConcentrationFragmentViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        // Taken from the parent fragment, so sibling pages under that parent see one shared
        // current track; the observer ends with this view.
        mMusicFragmentViewModel = new ViewModelProvider(requireParentFragment()).get(MusicFragmentViewModel.class);
        mMusicFragmentViewModel.getCurrentlyPlaying().observe(getViewLifecycleOwner(), new Observer<MusicBean>() {
            @Override
            public void onChanged(MusicBean musicBean) {
                updateList(musicBean);
            }
        });
        mPlayerManager = MediaPlayerManager.getInstance(ActivityUtils.getTopActivity());
        // Prepared and pause act only once mMusicBean is set; stop clears every selection.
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
        // setListener needs the adapter created by initRv.
        initRv();
        setListener();
    }

    /**
     * Leaves play flags untouched and refreshes only cells whose selection changed; does nothing
     * before initRv builds the adapter.
     */
    private void cancelAllSelect() {
        if (mRelaxMusicAdapter != null) {
            List<MusicBean> mDatas = mRelaxMusicAdapter.getData();
            for (int i = 0; i < mDatas.size(); i++) {
                MusicBean musicBean = mDatas.get(i);
                if (musicBean.isSelect()) {
                    musicBean.setSelect(false);
                    mRelaxMusicAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    private void initRv() {

        List<MusicBean> sounds = SoundCatalog.weatherSounds();
        // If the saved track is in this catalog, its instance takes the catalog's slot and becomes
        // mMusicBean. Its play flag is copied from the player, so it shows as selected and either
        // playing or paused; otherwise no cell starts selected.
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

        // Indexing the first entry requires a non-empty catalog.
        sounds.get(0).setFree(true);
        mRelaxMusicAdapter = new RelaxMusicAdapter(sounds);

        // The column count of 2 matches the rows computed by the height listener below.
        binding.imRV.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), 5));
        binding.imRV.setAdapter(mRelaxMusicAdapter);

        // For 7 sounds there are 7 / 2 + 7 % 2 = 4 rows; with an item height of 150 and a spacing
        // value of 30, rvHeight is 180 * 4 = 720.
        mRelaxMusicAdapter.setHeightListener(new ViewPagerHeightListener() {
            @Override
            public void onHeightChanged(int height) {
                // two items per row, rounded up for an odd count
                rvHeight = (height + ConvertUtils.dp2px(10)) * (sounds.size() / 2 + sounds.size() % 2);
            }
        });
    }

    private void pauseMusic() {
        if (mPlayerManager.isPlaying()) {
            mPlayerManager.pause();
        }
    }

    /**
     * Called only for a new selection, so only then are the parent view model and the saved track
     * updated before playing.
     */
    private void playMusic(MusicBean bean) {
        mMusicFragmentViewModel.selectTrack(bean);
        SystemStateJudge.setBreatheMusicBg(bean);
        MediaPlayerManager.getInstance(ActivityUtils.getTopActivity()).playRaw(bean.getMusic());
    }

    /**
     * Restarts the raw resource without selectTrack or SystemStateJudge, so toggling play never
     * changes the saved track.
     */
    private void resumePlay(MusicBean bean) {
        MediaPlayerManager.getInstance(ActivityUtils.getTopActivity()).playRaw(bean.getMusic());

    }

    /**
     * Flips the play flag and refreshes the cell before calling the player, leaving selection as
     * it was.
     */
    private void setItemPlay(int position) {
        MusicBean bean = mRelaxMusicAdapter.getData().get(position);
        bean.setPlay(!bean.isPlay());
        mRelaxMusicAdapter.notifyItemChanged(position);
        if (bean.isPlay()) {
            resumePlay(bean);
        } else {
            pauseMusic();
        }
    }

    private void setListener() {
        mRelaxMusicAdapter.setOnItemClickListener((adapter, view, position) -> setSelectEnable(position));
        mRelaxMusicAdapter.setOnItemChildClickListener((adapter, view, position) -> setItemPlay(position));
    }

    /**
     * The tapped cell toggles between selected-and-playing and cleared, and any other selected
     * cell is cleared. Deselecting stops playback and posts "music_remove". For example, with cell
     * 0 selected, tapping cell 2 clears 0 and plays 2, and tapping 2 again stops it.
     */
    private void setSelectEnable(int position) {
        List<MusicBean> mDatas = mRelaxMusicAdapter.getData();
        for (int i = 0; i < mDatas.size(); i++) {
            MusicBean musicBean = mDatas.get(i);
            if (position == i) {//设置选中
                if (!musicBean.isSelect()) {
                    mMusicBean = musicBean;
                    musicBean.setSelect(true);
                    musicBean.setPlay(true);
                    playMusic(musicBean);
                } else {
                    musicBean.setPlay(false);
                    musicBean.setSelect(false);
                    stopMusic();
                }
                mRelaxMusicAdapter.notifyItemChanged(i);
            } else if (musicBean.isSelect()) {
                musicBean.setSelect(false);
                musicBean.setPlay(false);
                mRelaxMusicAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Finds the slot by MusicBean equality and stores the given instance there; an absent bean
     * changes nothing.
     */
    private void setUpdateMusic(MusicBean bean) {
        List<MusicBean> mDatas = mRelaxMusicAdapter.getData();
        int index = mDatas.indexOf(bean);
        if (index != -1) {
            mDatas.set(index, bean);
            mRelaxMusicAdapter.notifyItemChanged(index);
        }
    }

    private void stopMusic() {
        Messenger.getDefault().sendNoMsg("music_remove");
        mPlayerManager.stop();
    }

    /**
     * Compares names, so the bean and each name must be non-null. A newly matched cell is selected
     * with play reset to false, while an already selected match keeps its play flag. All other
     * cells are deselected and not playing, and every cell is refreshed.
     */
    private void updateList(MusicBean bean) {
        List<MusicBean> mDatas = mRelaxMusicAdapter.getData();
        for (int i = 0; i < mDatas.size(); i++) {
            MusicBean musicBean = mDatas.get(i);

            if (!musicBean.getName().equals(bean.getName())) {
                if (musicBean.isSelect()) {
                    musicBean.setSelect(false);
                    musicBean.setPlay(false);
                }
                mRelaxMusicAdapter.notifyItemChanged(i);
            } else {
                if (!musicBean.isSelect()) {
                    musicBean.setSelect(true);
                    musicBean.setPlay(false);
                }
                mRelaxMusicAdapter.notifyItemChanged(i);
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
     * Resends the height on each return to the page once it has been measured, so handlers of
     * "viewPager_height" get it again.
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
