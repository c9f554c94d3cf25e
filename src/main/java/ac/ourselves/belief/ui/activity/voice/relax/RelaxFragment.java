/*
 * Shows a two-column grid of scene sounds, plays the chosen one through the shared
 * MediaPlayerManager and keeps row state in step with player events. initView must first obtain
 * the parent-scoped MusicFragmentViewModel and the player, because initRv reads both to restore
 * the saved selection from SystemStateJudge.getBreatheBg. A selection goes out through selectTrack
 * and comes back through the currentlyPlayingId observer, updateList. The "music_prepared",
 * "music_pause" and "music_stop" messages flip mMusicBean's play flag or clear all selection.
 * mMusicBean is the same object the adapter holds, so changing its flags and redrawing its row
 * updates the view.
 */
package ac.ourselves.belief.ui.activity.voice.relax;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.FragmentRelaxBinding;
import ac.ourselves.belief.ui.activity.voice.RelaxMusicAdapter;
import ac.ourselves.belief.ui.fragment.music.MusicFragmentViewModel;
import ac.ourselves.belief.viewadapter.recyclerview.GridSpacingItemDecoration;
import ac.ourselves.libcoremodel.base.BaseFragment;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import app.breath.presets.SoundCatalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;


import java.util.List;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

public class RelaxFragment extends BaseFragment<FragmentRelaxBinding, RelaxFragmentViewModel> {

    private RelaxMusicAdapter mRelaxMusicAdapter;

    /**
     * Scoped to the parent fragment, so pages under the same parent share one instance and its
     * currentlyPlayingId.
     */
    private MusicFragmentViewModel mMusicFragmentViewModel;

    private int rvHeight;
    private boolean isPageVisible;
    /**
     * Set in initView before initRv, which reads isPlaying from it.
     */
    private MediaPlayerManager mPlayerManager;
    /**
     * The bean this page last started or restored. It is one of the adapter's own items, so flag
     * changes on it show once its row is redrawn. It stays null until a row is selected or a saved
     * one is found.
     */
    private MusicBean mMusicBean;

    @Override
    public RelaxFragmentViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(RelaxFragmentViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_relax;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initView() {
        super.initView();
        // requireParentFragment throws IllegalStateException if this fragment is not nested in
        // another fragment.
        mMusicFragmentViewModel = new ViewModelProvider(requireParentFragment()).get(MusicFragmentViewModel.class);

        //跟新播放状态
        mMusicFragmentViewModel.getCurrentlyPlaying().observe(getViewLifecycleOwner(), musicBean -> updateList(musicBean));
        mPlayerManager = MediaPlayerManager.getInstance(ActivityUtils.getTopActivity());

        // These player events only refresh mMusicBean's row; while nothing has been selected here,
        // they are ignored.
        Messenger.getDefault().register(this, "music_prepared", () -> {
            if (mMusicBean != null) {
                LogUtils.d("MUSIC_PREPARED");
                mMusicBean.setPlay(true);
                setUpdateMusic(mMusicBean);
            }
        });
        Messenger.getDefault().register(this, "music_pause", () -> {
            if (mMusicBean != null) {
                LogUtils.d("MUSIC_PAUSE");
                mMusicBean.setPlay(false);
                setUpdateMusic(mMusicBean);
            }
        });

        // A stop clears every selection on this page, whichever page started the sound.
        Messenger.getDefault().register(this, "music_stop", () -> {
            LogUtils.d("MUSIC_STOP");
            cancelAllSelect();
        });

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
        if (rvHeight != 0) {
            Messenger.getDefault().send(rvHeight, "viewPager_height");
        }
    }

    private void playMusic(MusicBean musicBean, int position) {
        // The bean is stored with SystemStateJudge before playback, and initRv reads
        // SystemStateJudge.getBreatheBg when rebuilding the list.
        SystemStateJudge.setBreatheMusicBg(musicBean);
        MediaPlayerManager.getInstance(ActivityUtils.getTopActivity()).playRaw(musicBean.getMusic());
    }

    private void pauseMusic() {
        // Pauses only when the player reports that it is playing.
        if (mPlayerManager.isPlaying()) mPlayerManager.pause();
    }

    private void initRv() {
        List<MusicBean> items = SoundCatalog.sceneSounds();
        MusicBean soundConfig = SystemStateJudge.getBreatheBg();
        // A saved sound is restored only if indexOf finds it in the catalog, which compares with
        // MusicBean.equals. The saved instance then replaces the catalog entry, so mMusicBean and
        // the adapter share one object, and its play flag mirrors whether the player is already
        // running.
        if (soundConfig != null) {
            int index = items.indexOf(soundConfig);
            if (index != -1) {
                mMusicBean = soundConfig;
                mMusicBean.setSelect(true);
                mMusicFragmentViewModel.selectTrack(mMusicBean);
                mMusicBean.setPlay(mPlayerManager.isPlaying());
                items.set(index, mMusicBean);
            }
        }
        // Requires a non-empty catalog; get(0) on an empty list throws IndexOutOfBoundsException.
        items.get(0).setFree(true);
        mRelaxMusicAdapter = new RelaxMusicAdapter(items);

        binding.imRV.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), 5));
        binding.imRV.setAdapter(mRelaxMusicAdapter);
        // Rows are the item count halved and rounded up: 9 items give 9/2 + 9%2 = 4 + 1 = 5 rows,
        // so rvHeight = (height + ConvertUtils.dp2px(10)) * 5.
        mRelaxMusicAdapter.setHeightListener(height -> rvHeight = (height + ConvertUtils.dp2px(10)) * (items.size() / 2 + items.size() % 2));

    }

    /**
     * Keeps at most one row selected. Selecting a row makes it mMusicBean, publishes it through
     * selectTrack and starts it. Tapping the selected row again stops the player and sends
     * "music_remove". Any other selected row is deselected and redrawn.
     */
    private void setSelectEnable(int position) {
        List<MusicBean> datas = mRelaxMusicAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            MusicBean musicBean = datas.get(i);
            if (position == i) {
                //点击的 非选中 ，操作：改为选中
                if (!musicBean.isSelect()) {
                    mMusicBean = musicBean;
                    musicBean.setSelect(true);
                    musicBean.setPlay(true);
                    mMusicFragmentViewModel.selectTrack(musicBean);
                    playMusic(musicBean, position);
                } else {
                    //点击的 选中 ，操作：改为取消
                    musicBean.setPlay(false);
                    musicBean.setSelect(false);
                    stopMusic();
                }
                mRelaxMusicAdapter.notifyItemChanged(i);
            } else {
                if (musicBean.isSelect()) {
                    musicBean.setSelect(false);
                    musicBean.setPlay(false);
                    mRelaxMusicAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    private void cancelAllSelect() {
        if (mRelaxMusicAdapter != null) {
            List<MusicBean> datas = mRelaxMusicAdapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                MusicBean musicBean = datas.get(i);
                if (musicBean.isSelect()) {
                    musicBean.setSelect(false);
                    mRelaxMusicAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Rows are matched by name rather than by identity, and every row is redrawn. A row that
     * loses its selection here stops counting as playing. A row that
     * becomes selected here is shown as not playing, while a row that was already selected keeps
     * its play flag.
     */
    private void updateList(MusicBean musicBean) {
        List<MusicBean> datas = mRelaxMusicAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            MusicBean bean = datas.get(i);
            if (!bean.getName().equals(musicBean.getName())) {
                if (bean.isSelect()) {
                    bean.setSelect(false);
                    bean.setPlay(false);
                }
                mRelaxMusicAdapter.notifyItemChanged(i);
            } else {
                if (!bean.isSelect()) {
                    bean.setSelect(true);
                    bean.setPlay(false);
                }
                mRelaxMusicAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * On an unselected row it acts as a tap on the row. On the selected row it toggles only the
     * play flag. Turning it off pauses without sending "music_remove" and leaves the selection
     * alone, unlike deselecting in setSelectEnable, which stops the player.
     */
    private void setItemPlay(int position) {
        MusicBean musicBean = mRelaxMusicAdapter.getData().get(position);
        if (!musicBean.isSelect()) {
            setSelectEnable(position);
            return;
        }
        musicBean.setPlay(!musicBean.isPlay());
        mRelaxMusicAdapter.notifyItemChanged(position);
        if (musicBean.isPlay()) {
            playMusic(musicBean, position);
        } else {
            pauseMusic();
        }
    }

    private void stopMusic() {
        mPlayerManager.stop();

        Messenger.getDefault().sendNoMsg("music_remove");
    }

    //设置所有item的点击事件
    private void setListener() {
        mRelaxMusicAdapter.setOnItemClickListener((adapter, view, position) -> setSelectEnable(position));
        mRelaxMusicAdapter.setOnItemChildClickListener((adapter, view, position) -> setItemPlay(position));
    }

    // 更新 当前视图中自己播放的音乐
    private void setUpdateMusic(MusicBean musicBean) {
        // indexOf relies on MusicBean.equals. The set puts the same instance back and the notify
        // redraws its row, while a bean missing from this list is ignored.
        List<MusicBean> datas = mRelaxMusicAdapter.getData();
        int index = datas.indexOf(musicBean);
        if (index != -1) {
            datas.set(index, musicBean);
            mRelaxMusicAdapter.notifyItemChanged(index);
        }
    }

}
