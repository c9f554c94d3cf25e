/*
 * Drives the concentration countdown and its background music, and setBreathData must be called
 * first. That call records the session in a BreatheAction, formats the starting time and starts a
 * one-second prepare timer whose finish starts the total countdown and the chosen track. Each tick
 * rewrites the time field. When the total timer finishes, it stores the elapsed minutes and
 * completion flag and hands the BreatheAction to the result screen through endAction. The stop
 * button animates and then offers an end dialog whose action stops the total timer early.
 */
package ac.ourselves.belief.ui.activity.action.concentration;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.action.music.ActionBgMusicActivity;
import ac.ourselves.belief.ui.activity.action.result.BreatheResultActivity;
import ac.ourselves.belief.ui.dialog.breathe_end.BreatheEndDialog;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.utils.DatePatterns;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.drake.interval.Interval;

import java.util.concurrent.TimeUnit;

import command.BindingAction;
import command.BindingCommand;

import listener.BreatheEndListener;

public class ConcentrationViewModel extends BaseViewModel<DataRepository> {

    /**
     * Shown until setBreathData replaces it; unit holds the matching label, and bgMusic holds the
     * icon resource that shows whether a background track is chosen.
     */
    public ObservableField<String> time = new ObservableField<>("15:00");
    public ObservableField<String> unit = new ObservableField<>("分钟");
    public ObservableField<Integer> bgMusic = new ObservableField<>(R.mipmap.icon_music_off);

    private BreatheAction mBreatheAction;

    private Interval mTotalInterval;
    private Interval mPrepareInterval;
    private MediaPlayerManager mPlayerManager;
    /**
     * Set once in setBreathData and read on every tick, so the display pattern never switches
     * mid-session.
     */
    private boolean isHours;

    public ConcentrationViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initMediaPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel is used here rather than stop, so leaving the screen does not run the finish
        // handlers that open the result screen.
        if (mPrepareInterval != null) {
            mPrepareInterval.cancel();
        }
        if (mTotalInterval != null) {
            mTotalInterval.cancel();
        }
        if (mPlayerManager != null){
            mPlayerManager.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the icon on every return, since ActionBgMusicActivity can change the
        // selection; playback itself starts only once, after the lead-in.
        setToneMusicStatus();
    }

    private void setToneMusicStatus() {
        MusicBean bgData = SystemStateJudge.getBreatheBg();
        if (bgData != null) {
            bgMusic.set(R.mipmap.icon_music_on);
        } else {
            bgMusic.set(R.mipmap.icon_music_off);
        }
    }

    private void initMediaPlayer() {
        mPlayerManager = MediaPlayerManager.getInstance(ActivityUtils.getTopActivity());
    }

    public void setBreathData(int minutes) {
        mBreatheAction = new BreatheAction();

        mBreatheAction.setBreatheName(Utils.getApp().getString(R.string.breathe_concentration_title));
        mBreatheAction.setIsTime(true);
        mBreatheAction.setTime(minutes);

        // The mm:ss pattern cannot show an hour or more, so 60 minutes and up switch to HH:mm:ss;
        // for example, 15 gives 900,000 ms under mm:ss, while 90 gives 5,400,000 ms under
        // HH:mm:ss.
        isHours = minutes >= 60;
        if (isHours) {
            String times = TimeUtils.millis2String(minutes * 60 * 1000L, DatePatterns.durationFormat("HH:mm:ss"));
            time.set(times);
            unit.set("小时");
        } else {
            String times = TimeUtils.millis2String(minutes * 60 * 1000L, DatePatterns.durationFormat("mm:ss"));
            time.set(times);
            unit.set("分钟");
        }

        prepareInterval(minutes);
    }

    private void setTotalTime(int time) {
        // Runs for time * 60 one-second ticks, and the finish handler treats currentSecond as the
        // seconds still left.
        mTotalInterval = new Interval(0, 1, TimeUnit.SECONDS, time * 60L)
                .subscribe((interval, currentSecond) -> {
                    String times;
                    if (isHours) {
                        times = TimeUtils.millis2String(currentSecond * 1000L, DatePatterns.durationFormat("HH:mm:ss"));
                    } else {
                        times = TimeUtils.millis2String(currentSecond * 1000L, DatePatterns.durationFormat("mm:ss"));
                    }
                    this.time.set(times);
                    return null;
                }).finish((interval, currentSecond) -> {
                    // Integer division rounds elapsed minutes down: a 15-minute session stopped
                    // with 500 seconds left stores (900 - 500) / 60 = 6 and completeStatus false,
                    // while a natural end at 0 stores 15 and true.
                    mBreatheAction.setTime((int) ((time * 60 - currentSecond) / 60));
                    mBreatheAction.setCompleteStatus(currentSecond == 0);
                    endAction();
                    return null;
                });
        mTotalInterval.start();
    }

    /**
     * 停止按钮动画事件
     */
    public static class UiEvents {
        public SingleLiveEvent<Void> event = new SingleLiveEvent<>();
    }

    public UiEvents uc = new UiEvents();

    /**
     * Pauses the music before leaving so it does not play over the result screen, then finishes so
     * that back does not return to an ended session.
     */
    private void endAction(){
        stopBgMusic();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BaseViewModel.ParameterField.BUNDLE, mBreatheAction);
        startActivity(BreatheResultActivity.class, bundle);
        finish();
    }

    //ToneMusic
    public BindingCommand<Void> bgMusicClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ActionBgMusicActivity.class);
        }
    });
    //stop action
    public BindingCommand<Void> stopClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The animation event goes out first, and the countdown keeps running while the dialog
            // is open; only the dialog's action ends it.
            uc.event.call();
            showEndDialog();
        }
    });

    /**
     * 准备倒计时
     */
    public void prepareInterval(int duration) {
        // A single one-second tick whose handler does nothing; its finish handler cancels this
        // timer and then starts the total countdown and the music.
        mPrepareInterval = new Interval(0, 1, TimeUnit.SECONDS, 1).subscribe((interval, currentSecond) -> {
                return null;
            })
            .finish((interval, currentSecond) -> {
                //结束当前计时器
                interval.cancel();
                //开始
                setTotalTime(duration);
                playBgMusic();
                return null;
            });
        mPrepareInterval.start();
    }

    private void playBgMusic() {
        MusicBean bgData = SystemStateJudge.getBreatheBg();
        if (bgData != null) {
            // Assumes onCreate has already set mPlayerManager; nothing plays when no background
            // track is selected.
            mPlayerManager.playRaw(bgData.getMusic(), true);
        }
    }

    private void stopBgMusic() {
        if(mPlayerManager != null ) {
            mPlayerManager.pause();
        }
    }

    private void showEndDialog() {
        BreatheEndDialog breatheEndDialog = new BreatheEndDialog();
        breatheEndDialog.init(ActivityUtils.getTopActivity());
        breatheEndDialog.show();
        breatheEndDialog.setActionListener(new BreatheEndListener() {
            @Override
            public void onAction() {
                breatheEndDialog.dismiss();
                // Unlike the cancel in onDestroy, stop lets the total timer's finish handler run,
                // which records the partial time and opens the result screen. During the lead-in
                // there is no total timer yet: the lead-in is cancelled and no minutes are done.
                if (mTotalInterval != null) {
                    mTotalInterval.stop();
                } else {
                    mPrepareInterval.cancel();
                    mBreatheAction.setTime(0);
                    endAction();
                }
            }
        });
    }
}
