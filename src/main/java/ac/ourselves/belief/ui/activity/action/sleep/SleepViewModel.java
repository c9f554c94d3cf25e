/*
 * Drives a sleep-help countdown. setBreathData builds the BreatheAction and starts a one-second
 * prepare interval; when it finishes, the background music starts along with the main per-second
 * countdown over the chosen minutes. When that countdown finishes, the elapsed minutes and the
 * completion flag are written into the action and the result screen opens. The music manager and
 * both intervals are created only later, so the stop and destroy paths check them for null.
 */
package ac.ourselves.belief.ui.activity.action.sleep;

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

import com.drake.interval.Interval;

import java.util.concurrent.TimeUnit;

import command.BindingAction;
import command.BindingCommand;

import listener.BreatheEndListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

public class SleepViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> time =new ObservableField<>("15:00");
    public ObservableField<String> unit =new ObservableField<>("分钟");
    public ObservableField<Boolean> isHour=new ObservableField<>();
    public ObservableField<Integer> bgMusic = new ObservableField<>(R.drawable.ic_breathe_off_bgm);
    public BindingCommand<Void> bgMusicClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ActionBgMusicActivity.class);
        }
    });

    public BindingCommand<Void> stopClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.stopAnimEvent.call();
            showEndDialog();
        }
    });

    public UiChanges uc = new UiChanges();

    //bgm声音播放管理类
    private MediaPlayerManager mPlayerManager;
    /**
     * Built in setBreathData, then updated with elapsed minutes and completion before it is passed
     * to BreatheResultActivity.
     */
    private BreatheAction mBreatheAction;
    private int mTotalTime;
    private Interval mPrepareInterval, mTotalInterval;

    /**
     * Selects the HH:mm:ss pattern instead of mm:ss, both for the first label and for every tick.
     * It is true from 60 minutes up.
     */
    private boolean isHours;

    public SleepViewModel(@NonNull Application application, DataRepository repository) {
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
        if (mPrepareInterval != null) {
            mPrepareInterval.cancel();
        }
        if (mTotalInterval != null) {
            mTotalInterval.cancel();
        }
        if (mPlayerManager != null) {
            mPlayerManager.pause();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the music icon every time the screen resumes, such as after coming back from
        // the screen opened by bgMusicClick.
        setToneMusicStatus();
    }


    public static class UiChanges {
        public SingleLiveEvent<Void> stopAnimEvent = new SingleLiveEvent<>();
    }
    public void prepareInterval(int times){
        // Waits one second before the session proper. The tick handler does nothing; the finish
        // handler starts the music and the main countdown.
        mPrepareInterval =new Interval(0,1,TimeUnit.SECONDS,1)
                .subscribe((interval, number) -> {
                    return null;
                }).finish((interval, number) -> {
                    playBgMusic();
                    interval.cancel();
                    setTotalTime(times);
                    return null;
                });
        mPrepareInterval.start();
    }

    public void setBreathData(int time) {
        mBreatheAction  = new BreatheAction();
        mBreatheAction.setBreatheName(Utils.getApp().getString(R.string.sleep_help));
        mBreatheAction.setIsTime(true);
        mBreatheAction.setTime(time);
        mTotalTime=time;
        // For example, 20 passes 1,200,000 ms with mm:ss and sets unit 分钟, while 90 passes
        // 5,400,000 ms with HH:mm:ss and sets unit 小时.
        isHours=time>=60;
        if (isHours) {
            String timeFormat = TimeUtils.millis2String(time * 60 * 1000L, DatePatterns.durationFormat("HH:mm:ss"));
            this.time.set(timeFormat);
            unit.set("小时");
        }else{
            String timeFormat = TimeUtils.millis2String(time* 60 * 1000L, DatePatterns.durationFormat("mm:ss"));
            this.time.set(timeFormat);
            unit.set("分钟");
        }
        prepareInterval(time);
    }

    private void setTotalTime(int times){
        // Runs 60 × times one-second ticks. Each tick formats number, treated as the seconds left,
        // using the pattern chosen in setBreathData.
        mTotalInterval =new Interval(0,1,TimeUnit.SECONDS,60L *times)
                .subscribe((interval, number) -> {
                    String timeFormat=isHours ? TimeUtils.millis2String(number*1000L, DatePatterns.durationFormat("HH:mm:ss")) : TimeUtils.millis2String(number * 1000L, DatePatterns.durationFormat("mm:ss"));
                    time.set(timeFormat);
                    return null;
                })
                .finish((interval, number) -> {
                    // Elapsed minutes use integer division, e.g. times 20 stopped with 330 seconds
                    // left gives (1200 − 330) / 60 = 14. Only a countdown that reaches 0 counts as
                    // complete.
                    mBreatheAction.setTime((int)(60* times-number)/60);
                    mBreatheAction.setCompleteStatus(number==0L);
                    endAction();
                    return null;
                });
        mTotalInterval.start();
    }

    private void initMediaPlayer() {
    }

    /**
     * 播放背景音
     */
    private void playBgMusic() {
        mPlayerManager = MediaPlayerManager.getInstance(ActivityUtils.getTopActivity());
        MusicBean bgm = SystemStateJudge.getBreatheBg();
        // When no background track is chosen nothing plays, but the manager has already been
        // fetched, so stopBgMusic and onDestroy can still pause it.
        if (bgm != null) {
            mPlayerManager.playRaw(bgm.getMusic(), true);
        }

    }

    /**
     * 设置背景音乐的状态
     */
    private void setToneMusicStatus() {
        MusicBean bgm = SystemStateJudge.getBreatheBg();
        if (bgm != null) {
            bgMusic.set(R.drawable.ic_breathe_bgm);
        } else {
            bgMusic.set(R.drawable.ic_breathe_off_bgm);
        }
    }

    /**
     * 停止播放音乐
     */
    private void stopBgMusic() {
        if (mPlayerManager != null) {
            mPlayerManager.pause();
        }
    }

    /**
     * 结束动作，进入总结页面
     */
    private void endAction(){
        stopBgMusic();
        // Puts the action as Serializable under ParameterField.BUNDLE, the key
        // BreatheResultActivity reads, then finishes this screen.
        Bundle bundle =new Bundle();
        bundle.putSerializable(BaseViewModel.ParameterField.BUNDLE,mBreatheAction);
        startActivity(BreatheResultActivity.class,bundle);
        finish();
    }

    /**
     * 显示结束的对话框
     */
    private void showEndDialog(){
        BreatheEndDialog dialog =new BreatheEndDialog();
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        // Confirming dismisses the dialog and stops the total countdown, or, before it exists,
        // cancels the prepare countdown and ends with no minutes done.
        dialog.setActionListener(new BreatheEndListener() {
            @Override
            public void onAction() {
                dialog.dismiss();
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
