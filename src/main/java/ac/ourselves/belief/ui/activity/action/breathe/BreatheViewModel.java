/*
 * Runs a guided breathing session: a three-second spoken countdown, then repeated inhale, hold,
 * exhale and wait phases, with a beep, looping vibration and optional background music at each
 * change. setBreathData must run first, because it builds the countdown that onResume later
 * queries; the view then drives each phase by calling upWait and downWait when its inhale or
 * exhale animation ends. A session is limited either by minutes, through a one-second total
 * countdown, or by a number of breaths held in mCount. Every way of ending goes through endAction,
 * which cancels all intervals, stops sound and vibration, and opens the result screen.
 */
package ac.ourselves.belief.ui.activity.action.breathe;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.action.VibrationService;
import ac.ourselves.belief.ui.activity.action.music.ActionBgMusicActivity;
import ac.ourselves.belief.ui.activity.action.result.BreatheResultActivity;
import ac.ourselves.belief.ui.activity.hint.HintMusicActivity;
import ac.ourselves.belief.ui.dialog.breathe_end.BreatheEndDialog;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;
import ac.ourselves.libcoremodel.manage.SoundPoolPlayer;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.manage.VibrationUtil;
import ac.ourselves.libcoremodel.utils.DatePatterns;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.drake.interval.Interval;
import com.drake.interval.IntervalStatus;

import java.util.concurrent.TimeUnit;

import command.BindingAction;
import command.BindingCommand;

import listener.BreatheEndListener;

/**
 * Holds the per-session state shared by the interval callbacks; mBreathe is written again at the
 * end with the completion flag and the amount done, before it is passed to the result screen.
 */
public class BreatheViewModel extends BaseViewModel<DataRepository> {

    /**
     * Shows the remaining time (mm:ss, or HH:mm for an hour or more) in time mode, or the
     * remaining breath count in count mode.
     */
    public ObservableField<String> time = new ObservableField<>("15:00");

    public ObservableField<String> unit = new ObservableField<>("分钟");

    /**
     * Displays the current phase; after the first phase it is set to one of the ACTION_ constants,
     * which setBreathHold also uses as switch keys.
     */
    public ObservableField<String> actionName = new ObservableField<>(Utils.getApp().getString(R.string.breathe_inhale));

    public ObservableField<Integer> toneMusic = new ObservableField<>(R.drawable.hint_tone);//提示音

    public ObservableField<Integer> bgMusic = new ObservableField<>(R.drawable.bg_off);//背景音

    /**
     * True while the countdown overlay is visible; the prepare interval's finish sets it to false.
     */
    public ObservableField<Boolean> prepareAction = new ObservableField<>(true);//准备视图显示

    public ObservableField<String> prepareIndex = new ObservableField<>("3");//准备视图倒计时

    /**
     * Emits stopEvent before showing the dialog, so the view can react to the stop before the user
     * confirms.
     */
    public BindingCommand<Void> stopClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.stopEvent.call();
            showEndDialog();
        }
    });

    /**
     * Counts the session length down one second at a time; it is only created in time mode, so it
     * stays null in count mode.
     */
    private Interval mTotalInterval;

    private Interval mPrepareInterval;

    private Interval mHoldInterval;

    private BreatheAction mBreathe;

    /**
     * Chooses the HH:mm display format; true when the session is 60 minutes or longer.
     */
    private boolean isHours;//是否是小时

    /**
     * Set by endAction so that late upWait or downWait calls from the view start no new hold
     * interval.
     */
    private boolean isStop;

    public BreatheEvents uc = new BreatheEvents();

    private MediaPlayerManager mPlayerManager;

    private VibrationUtil mVibrationUtil;

    private SoundPoolPlayer mSoundPool;

    /**
     * Sound ids from mSoundPool; setToneMusicStatus sets them again on every resume, 0 when no
     * prompt tone is set, and a soundIdLastBeep of 0 means the tone has no separate ending sound.
     */
    private int soundIdBeep;

    private int soundIdLastBeep;

    /**
     * Remaining breaths in count mode; goResult subtracts it from the target to get the breaths
     * actually taken.
     */
    private int mCount;//剩余的呼吸次数

    /**
     * These Chinese labels are both the text shown in actionName and the actionType values that
     * setBreathHold switches on.
     */
    private static final String ACTION_EXPIRATION = "呼气";

    private static final String ACTION_HOLD = "保持";

    private static final String ACTION_INHALE = "吸气";

    //提示音，播放的时长
    private static final int BEEP_DURATION_MS = 1000;

    public BreatheViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Players and the sound pool are created here, before onResume calls setToneMusicStatus and
     * loads sounds into mSoundPool.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initUtils();
        initSound();//此处是init 提示音音频管理
    }

    private void initSound() {
        mSoundPool = new SoundPoolPlayer(ActivityUtils.getTopActivity());
    }

    private void initUtils() {
        mPlayerManager = MediaPlayerManager.getInstance(ActivityUtils.getTopActivity());
        mVibrationUtil = VibrationUtil.getInstance();
    }

    /**
     * 组装数据
     */
    public void setBreathData(BreatheAction breathe) {
        // The countdown starts before mBreathe is assigned; its callbacks run on later ticks and
        // read the breathe argument itself.
        prepareInterval(breathe);//开始准备倒计时 然后开始选中动作

        mBreathe = breathe;
        // Example: 90 minutes gives isHours true and formats 5,400,000 ms as HH:mm; 15 minutes
        // formats 900,000 ms as "15:00" with the unit 分钟.
        isHours = breathe.getTime() >= 60;//是否达到一个小时
        if (breathe.isTime()) {
            //设置总时
            if (isHours) {
                String date = TimeUtils.millis2String(breathe.getTime() * 60 * 1000L,
                        DatePatterns.durationFormat("HH:mm"));
                time.set(date);
                unit.set("小时");
            } else {
                String date = TimeUtils.millis2String(breathe.getTime() * 60 * 1000L,
                        DatePatterns.durationFormat("mm:ss"));
                time.set(date);
                unit.set("分钟");
            }
        } else {
            //设置总次数
            mCount = breathe.getTime();
            // In count mode, time shows the target breath count, and each completed breath lowers
            // it in setBreathHold.
            time.set(String.valueOf((breathe.getTime())));
            unit.set("次呼吸");
        }
    }


    /**
     * 开始整个动作的逻辑
     */
    private void prepareInterval(BreatheAction breathe) {
        /*
         * 准备中的倒计时，
         *   倒计时结束的时候，准备视图关闭，开始动作
         */

        mPrepareInterval = new Interval(0, 1, TimeUnit.SECONDS, 4)
                .subscribe((interval, remaining) -> {
                    // The interval counts down from 4, and the display shows remaining - 1: ticks 4, 3
                    // and 2 show and speak "3", "2" and "1", and tick 1 shows 开始 with no audio.
                    if (remaining == 1) {
                        prepareIndex.set("开始");
                    } else {
                        prepareIndex.set(String.valueOf(Math.toIntExact(remaining - 1)));//设置当前数值

                        //当前显示再设置音频
                        playPrepareMusic(Math.toIntExact(remaining - 1));
                    }
                    return null;
                })
                .finish((interval, total) -> {
                    // When the countdown ends, the overlay is hidden and the first inhale starts
                    // with its beep and vibration; the total timer starts only in time mode.
                    interval.cancel();
                    prepareAction.set(false);//关闭准备的UI
                    playHintMusic();//播放提示音
                    uc.inhaleEvent.call();
                    if (breathe.isTime()) {
                        setTotalTime(breathe);//按时间进行时才开启总计时
                    }
                    openVibrate();
                    playBgMusic();//此处播放背景音乐

                    return null;
                });
        mPrepareInterval.start();
    }

    //开启计时总时间
    private void setTotalTime(BreatheAction breathe) {
        // Counts breathe.getTime() * 60 seconds down to 0, so each tick value is the number of
        // seconds left.
        mTotalInterval = new Interval(0, 1, TimeUnit.SECONDS, breathe.getTime() * 60L)
                .subscribe((interval, remaining) -> {
                    //倒计时
                    String date;//更新视图
                    if (isHours) {
                        // The seconds left are turned into milliseconds for formatting; for
                        // example, 600 left shows "10:00" in mm:ss.
                        date = TimeUtils.millis2String(remaining * 1000, DatePatterns.durationFormat("HH:mm"));
                    } else {
                        date = TimeUtils.millis2String(remaining * 1000, DatePatterns.durationFormat("mm:ss"));
                    }
                    time.set(date);
                    return null;
                }).finish((interval, total) -> {
                    //倒计时结束，开始计算完成度，一次性存好
                    mBreathe.setCompleteStatus(total == 0);
                    // Records the minutes actually done: a 15-minute session ended with 300 s left
                    // gives (900 - 300) / 60 = 10, and a full run leaves total 0, sets completed
                    // to true and records 15.
                    mBreathe.setTime((int) ((breathe.getTime() * 60) - total) / 60);
                    endAction();//结束动作
                    return null;
                });
        mTotalInterval.start();
    }

    /**
     * 按钮点击之后，停止震动，显示结束弹窗
     */
    private void showEndDialog() {
        // Vibration stops as soon as the dialog opens, although the timers keep running until the
        // user confirms.
        mVibrationUtil.cancel();//停止震动
        BreatheEndDialog dialog = new BreatheEndDialog();//显示弹窗
        //创建弹窗对象
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setActionListener(new BreatheEndListener() {

            @Override
            public void onAction() {
                // In time mode, the session ends by stopping mTotalInterval, whose finish callback
                // records progress and calls endAction; in count mode, endAction is called
                // directly.
                if (mBreathe.isTime()) {
                    // Before the spoken countdown ends there is no minutes timer yet: the session
                    // ends at once with no minutes done.
                    if (mTotalInterval != null) {
                        mTotalInterval.stop();
                    } else {
                        mBreathe.setTime(0);
                        endAction();
                    }
                } else {
                    endAction();//取消
                }
            }
        });

    }

    /**
     * One-shot events that the view observes to start its stop handling and its inhale and exhale
     * animations.
     */
    public static class BreatheEvents {
        //停止点击
        public SingleLiveEvent<Void> stopEvent = new SingleLiveEvent<>();

        //吸气事件
        public SingleLiveEvent<Void> inhaleEvent = new SingleLiveEvent<>();

        //呼气事件
        public SingleLiveEvent<Void> exhaleEvent = new SingleLiveEvent<>();
    }

    /**
     * Called when the inhale ends: vibration stops, the phase shows 保持, and after getHold()
     * seconds an exhale begins.
     */
    public void upWait() {
        if (!isStop) {
            //上升等待时间
            mVibrationUtil.cancel();
            actionName.set(ACTION_HOLD);
            setBreathHold(mBreathe.getHold(), ACTION_EXPIRATION);
        }

    }

    /**
     * Called when the exhale ends: the wait lasts getWait() seconds and then leads into the next
     * inhale, or ends a count-mode session.
     */
    public void downWait() {
        if (!isStop) {
            mVibrationUtil.cancel();
            actionName.set(ACTION_HOLD);
            setBreathHold(mBreathe.getWait(), ACTION_INHALE);
        }
    }

    /**
     * @param holdSeconds 呼吸或者吸呼的保持时间
     * @param actionType  保持结束后切换到的动作
     */
    private void setBreathHold(int holdSeconds, String actionType) {
        // Only the finish callback matters here; the ticks do nothing, so the interval works as a
        // delay of holdSeconds.
        mHoldInterval = new Interval(0, 1, TimeUnit.SECONDS, holdSeconds)
                .subscribe((interval, remaining) -> null)
                .finish((interval, total) -> {
                    switch (actionType) {
                        case ACTION_EXPIRATION:
                            //呼气动作
                            actionName.set(ACTION_EXPIRATION);
                            // The exhale uses the tone's ending sound when one was loaded, so the
                            // user can tell it apart from the inhale beep.
                            if (soundIdLastBeep != 0) {
                                playLastHintMusic();
                            } else {
                                playHintMusic();
                            }
                            openVibrate();
                            uc.exhaleEvent.call();
                            break;
                        case ACTION_INHALE:
                            if (mBreathe.isTime()) {
                                //吸气动作
                                actionName.set(ACTION_INHALE);
                                playHintMusic();//播放提示音
                                openVibrate();
                                uc.inhaleEvent.call();//吸气事件
                            } else {
                                // A breath counts as done when its wait ends. Example: with a
                                // target of 5, the fifth wait brings mCount to 0 and ends the
                                // session instead of starting an inhale.
                                --mCount;
                                if (mCount == 0) {
                                    // This relies on the hold interval's remaining count: 0 means
                                    // the wait ran its full length and the session counts as
                                    // completed.
                                    if (total == 0) {
                                        mBreathe.setCompleteStatus(true);//完成了这一阶段，说明没有被中断
                                    } else {
                                        //未完成，说明中断了
                                        mBreathe.setCompleteStatus(false);
                                    }
                                    //退出全部动作
                                    endAction();
                                } else {
                                    time.set(String.valueOf(mCount));
                                    actionName.set(ACTION_INHALE);
                                    playHintMusic();//播放提示音
                                    openVibrate();
                                    uc.inhaleEvent.call();//吸气事件
                                }
                            }
                            break;
                    }
                    return null;
                });
        mHoldInterval.start();
    }


    //开启震动
    private void openVibrate() {
        // 模式：等待0ms，震动1ms，等待100ms，震动1ms...
        long[] pattern = {0, 1, 100, 1, 0, 1, 100, 1, 0, 1, 100, 1, 0, 1, 100, 1, 0, 1, 100, 1};
        //重复模式：从索引0开始无限循环

        if (!mVibrationUtil.isVibrating()) {
            // Repeat index 0 loops the pattern until cancel is called; the isVibrating check stops
            // a running pattern from being restarted at every phase change.
            mVibrationUtil.vibratePattern(pattern, 0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mVibrationUtil != null) {
            LogUtils.d("取消震动");
            mVibrationUtil.cancel();
        }
    }

    //结束动作
    private void endAction() {
        // The flag is set first so that callbacks still pending after the cancels below start
        // nothing new.
        isStop = true;
        if (mHoldInterval != null)
            mHoldInterval.cancel();
        if (mPrepareInterval != null)
            mPrepareInterval.cancel();
        if (mTotalInterval != null) {
            mTotalInterval.cancel();
        }

        if (mVibrationUtil != null) {
            mVibrationUtil.cancel();
        }
        //停止背景
        stopBgMusic();
        // goResult must run before finish, because it adjusts mBreathe and starts the result
        // screen.
        goResult();
        finish();//完成动作
    }

    private void stopBgMusic() {
        if (mPlayerManager != null) {
            mPlayerManager.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取提示音

        setToneMusicStatus();
    }

    /**
     * Runs on every resume, so tone or background choices made on the settings screens show up and
     * are loaded again.
     */
    private void setToneMusicStatus() {
        MusicBean breathePromptTone = SystemStateJudge.getBreathePromptTone();
        // A tone switched off, or one without an ending sound, keeps no id loaded before.
        soundIdBeep = 0;
        soundIdLastBeep = 0;
        if (breathePromptTone != null) {
            toneMusic.set(R.drawable.hint_tone_on);//显示有提示音
            // Loading here, on resume, means the first beep only plays if the tone has finished
            // loading by the time the countdown ends.
            soundIdBeep = mSoundPool.loadSound(breathePromptTone.getMusic());
            if (breathePromptTone.getLastMusic() != 0) {
                soundIdLastBeep = mSoundPool.loadSound(breathePromptTone.getLastMusic());//如果有结束音则加载
            }
        } else {
            toneMusic.set(R.drawable.hint_tone);//显示无提示音
        }

        if (SystemStateJudge.getBreatheBg() != null) {
            bgMusic.set(R.drawable.bg_on);//打开有背景音
        } else {
            bgMusic.set(R.drawable.bg_off);//打开无背景音
        }

        // This dereferences mPrepareInterval, so setBreathData must already have run; background
        // music resumes only when the countdown reports idle.
        if (mPrepareInterval.getState() == IntervalStatus.STATE_IDLE) {
            //准备倒计时处于空闲状态时播放背景音乐
            playBgMusic();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
        // Every player, interval and the vibrator is released or cancelled here, so leaving the
        // screen stops all feedback even if endAction never ran.
        if (mTotalInterval != null) mTotalInterval.cancel();
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        //销毁相关播放器和震动器
        if (mPlayerManager != null) {
            mPlayerManager.pause();
        }
        if (mHoldInterval != null) {
            mHoldInterval.cancel();
        }
        if (mPrepareInterval != null) {
            mPrepareInterval.cancel();
        }
        if (mTotalInterval != null) {
            mTotalInterval.cancel();
        }

        if (mVibrationUtil != null) {
            mVibrationUtil.cancel();
        }
        if (mSoundPool != null) {
            mSoundPool.stop(soundIdBeep);
        }
    }

    //播放背景音乐
    private void playBgMusic() {
        MusicBean breatheBg = SystemStateJudge.getBreatheBg();

        if (breatheBg != null) {
            mPlayerManager.playRaw(breatheBg.getMusic(), true);
        }
    }


    //播放提示音
    private void playHintMusic() {
        // Plays soundIdBeep even when it is 0, which happens when no prompt tone is set.
        if (mSoundPool != null) {
            //提示音
            LogUtils.d(soundIdBeep);
            mSoundPool.play(soundIdBeep, 0);
        }
    }

    private void playLastHintMusic() {
        if (mSoundPool != null && soundIdLastBeep != 0) {
            //结束提示音
            mSoundPool.play(soundIdLastBeep, 0);
        }
    }

    /**
     * Only indexes 3, 2 and 1 have spoken clips; any other index plays nothing.
     */
    private void playPrepareMusic(int index) {
        switch (index) {
            case 3:
                mPlayerManager.playRaw(R.raw.three, false);
                break;
            case 2:
                mPlayerManager.playRaw(R.raw.two, false);
                break;
            case 1:
                mPlayerManager.playRaw(R.raw.one, false);
                break;
        }
    }

    /**
     * In count mode, getTime() is turned from target into breaths done: a target of 10 with mCount
     * 3 left records 7.
     */
    private void goResult() {
        Bundle bundle = new Bundle();
        if (!mBreathe.isTime()) {
            //以次数为单位,需要再次组装数据
            mBreathe.setTime(mBreathe.getTime() - mCount);
        }
        bundle.putSerializable(ParameterField.BUNDLE, mBreathe);
        startActivity(BreatheResultActivity.class, bundle);
    }

    public void stopVibration() {
        // Asks VibrationService to stop vibrating by starting it with the action string
        // "com.app.STOP_VIBRATE".
        Intent intent = new Intent(ActivityUtils.getTopActivity(), VibrationService.class);
        intent.setAction("com.app.STOP_VIBRATE");
        ActivityUtils.getTopActivity().startService(intent);
    }

    public BindingCommand<Void> toneMusicClick = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            startActivity(HintMusicActivity.class);
        }
    });

    /**
     * 进入设置背景音的页面
     */
    public BindingCommand<Void> bgMusicClick = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ActionBgMusicActivity.class);
        }
    });

    /**
     * Cancels vibration twice: once through the shared VibrationUtil, then directly on the device
     * vibrator from the application context.
     */
    public void forceCancel(Context context) {
        // 1. 取消代码中的震动
        if (mVibrationUtil != null) {
            mVibrationUtil.cancel();
        }

        // 2. 获取 Vibrator 并取消系统级震动
        Vibrator vibrator = null;
        // Android 12 (API 31) and later get the vibrator through VibratorManager; older versions
        // use VIBRATOR_SERVICE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager vibratorManager = (VibratorManager) context.getApplicationContext()
                    .getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            vibrator = vibratorManager.getDefaultVibrator();
        } else {
            vibrator = (Vibrator) context.getApplicationContext()
                    .getSystemService(Context.VIBRATOR_SERVICE);
        }

        if (vibrator != null) {
            vibrator.cancel();
        }
    }

}
