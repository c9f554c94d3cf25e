/*
 * Lists the effect sounds in a grid for choosing the breathing prompt tone, with a short preview
 * of each. initView creates the SoundPoolPlayer, builds the list with the saved tone preselected,
 * and then attaches the click listeners. Tapping an item toggles its selection, and at most one
 * item stays selected. Tapping a child view toggles its preview. playMusic stores the tone through
 * SystemStateJudge, loads the sound and plays it, then stops it after BEEP_DURATION_MS and resets
 * the row. The player is released in onDestroy.
 */
package ac.ourselves.belief.ui.activity.hint;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityHintMusicBinding;
import ac.ourselves.belief.ui.activity.voice.RelaxMusicAdapter;
import ac.ourselves.belief.viewadapter.recyclerview.GridSpacingItemDecoration;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.SoundPoolPlayer;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;

import app.breath.presets.SoundCatalog;

import java.util.List;

/**
 * 音乐列表
 */
public class HintMusicActivity extends BaseActivity<ActivityHintMusicBinding, HintMusicViewModel> {

    private RelaxMusicAdapter mRelaxMusicAdapter;
    private MusicBean mMusicBean;
    private SoundPoolPlayer mSoundPool;
    /**
     * Holds the value returned by the latest loadSound call, which stopMusic passes to stop.
     */
    private int soundIdBeep;
    private int streamId;
    /**
     * Each preview is stopped 1000 ms after its sound has loaded and started playing.
     */
    private static final int BEEP_DURATION_MS = 1000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hint_music;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HintMusicViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(HintMusicViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        initSound();
        initRv();
        // Must run after initRv, because it reads mRelaxMusicAdapter, which would still be null
        // before that.
        setListener();
    }

    private void initSound() {
        mSoundPool = new SoundPoolPlayer(this);
    }

    private void initRv() {
        List<MusicBean> musicBeans = SoundCatalog.effectSounds();

        MusicBean bean = SystemStateJudge.getBreathePromptTone();
        // Every catalog entry is marked free. The saved tone is matched by name, not by object,
        // and when nothing is saved (bean is null) no row is preselected.
        musicBeans.forEach(musicBean -> {
            musicBean.setFree(true);
            if (bean != null && bean.getName().equals(musicBean.getName())) {
                mMusicBean = bean;
                musicBean.setSelect(true);
            }
        });

        mRelaxMusicAdapter = new RelaxMusicAdapter(musicBeans);
        binding.imRV.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(10.0F), ConvertUtils.dp2px(10.0F), 5));
        binding.imRV.setAdapter(mRelaxMusicAdapter);
    }

    private void setListener() {
        mRelaxMusicAdapter.setOnItemClickListener((adapter, view, position) -> {
            setSelectEnable(position);
        });
        mRelaxMusicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            setItemPlay(position);
        });
    }

    /**
     * 播放按钮
     */
    private void setItemPlay(int position) {
        MusicBean musicBean = mRelaxMusicAdapter.getData().get(position);
        // The flag is flipped and the row redrawn before the sound starts or stops, so the button
        // state changes right away.
        musicBean.setPlay(!musicBean.isPlay());
        mRelaxMusicAdapter.notifyItemChanged(position);
        if (musicBean.isPlay()) {
            playMusic(musicBean, position);
        } else {
            stopMusic();
        }
    }

    private void setSelectEnable(int position) {
        List<MusicBean> data = mRelaxMusicAdapter.getData();
        // Keeps selection single: the tapped row toggles and any other selected row is cleared and
        // redrawn. With row 1 selected, tapping row 3 selects row 3, plays it and clears row 1.
        // Tapping row 3 again deselects it and stops it. Deselecting does not touch the saved
        // tone.
        for (int i = 0; i < data.size(); i++) {
            MusicBean musicBean = data.get(i);
            if (position == i) {
                if (!musicBean.isSelect()) {
                    musicBean.setSelect(true);
                    musicBean.setPlay(true);
                    playMusic(musicBean, position);
                } else {
                    musicBean.setSelect(false);
                    musicBean.setPlay(false);
                    stopMusic();
                }
                mRelaxMusicAdapter.notifyItemChanged(i);
            } else if (musicBean.isSelect()) {
                musicBean.setSelect(false);
                mRelaxMusicAdapter.notifyItemChanged(i);
            }
        }
    }

    private void stopMusic() {
        // mSoundPool is assigned in initView, so it is null only before that or if construction
        // failed.
        if (mSoundPool != null) {
            mSoundPool.stop(soundIdBeep);
        }
    }

    private void playMusic(MusicBean music, int position) {
        //保存声音提示
        SystemStateJudge.setBreatheMusicPromptTone(music);

        if (music.getMusic() == 0) {
            return;
        }
        if (mSoundPool != null) {
            // Playback waits for the loaded callback, which supplies the id that play uses.
            soundIdBeep = mSoundPool.loadSound(music.getMusic(), new SoundPoolPlayer.OnSoundLoadedListener() {
                @Override
                public void onSoundLoaded(int soundId) {
                    mSoundPool.play(soundId, 0);
                    // Posting to the main looper makes the delayed adapter update run on the UI
                    // thread, whichever thread delivers the load callback.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopMusic();
                            // Resets the play flag so the row's button goes back to its idle state
                            // once the preview ends.
                            music.setPlay(false);
                            mRelaxMusicAdapter.notifyItemChanged(position);
                        }
                    }, BEEP_DURATION_MS);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A preview still pending is dropped, so it never calls stopMusic on the released player.
        mHandler.removeCallbacksAndMessages(null);
        if (mSoundPool != null) {
            // The player is released once here.
            mSoundPool.release();
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
