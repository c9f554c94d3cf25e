/*
 * Drives the main screen: it holds the observable fields that the layout binds to for the action
 * button, the abstain quote, the theme and the music controls, and it sends clicks to the
 * concentration, breathe or sleep screens. The selected tab is kept in mPosition (1 concentration,
 * 2 breathe, anything else sleep), and each tab has its own duration; setActionButton turns the
 * current value into the count and unit text. onCreate must run before any click, because it
 * creates the player, installs its listener and sets the breathe action that actionClick and
 * showUnlockDialog read. Music state is shared through SystemStateJudge and announced with
 * string-keyed Messenger messages, while UiEvents carries one-shot signals to the view.
 */
package ac.ourselves.belief.ui;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.action.breathe.BreatheActivity;
import ac.ourselves.belief.ui.activity.action.concentration.ConcentrationActivity;
import ac.ourselves.belief.ui.activity.action.sleep.SleepActivity;
import ac.ourselves.belief.ui.dialog.unlock.UnlockVipDialog;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.AbstainBean;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.entity.VersionBean;
import ac.ourselves.libcoremodel.http.SSEController;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;


import app.breath.presets.BreathePresets;
import app.breath.presets.BuddhistQuotes;
import app.breath.presets.SoundCatalog;

import java.util.List;
import java.util.Random;

import command.BindingAction;
import command.BindingCommand;

import sse.SseCallBack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

public class MainViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<Boolean> isShowActionAnima = new ObservableField<>(true);
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> actionButtonBg = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.action_button_select_bg));
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> tabBg = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.action_button_select_bg));
    public ObservableField<Integer> actionNameColor = new ObservableField<>(Utils.getApp().getColor(R.color.white));
    public ObservableField<Boolean> isShowAbstain = new ObservableField<>(false);
    public ObservableField<Boolean> isShowSentence = new ObservableField<>(false);
    public ObservableField<String> abstainSentenceDesc = new ObservableField<>();
    public ObservableField<String> abstainSentenceFrom = new ObservableField<>();
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> timeColor = new ObservableField<>(Utils.getApp().getDrawable(R.color.colorPrimary));
    public ObservableField<String> actionName = new ObservableField<>(Utils.getApp().getString(R.string.breathe_action));
    /**
     * The initial "5" with unit "次" matches the default tab (mPosition 2, breathe),
     * action_breathe_time 5 and isActionTime false, so the first render agrees with what
     * setBreatheAction would produce.
     */
    public ObservableField<String> actionCount = new ObservableField<>("5");
    public ObservableField<String> actionUnit = new ObservableField<>("次");
    public ObservableField<Boolean> isShowMusicManager = new ObservableField<>(false);
    public boolean isOverHeight;
    /**
     * False means the breathe action is counted in repetitions rather than minutes; concentration
     * and sleep are always timed.
     */
    private boolean isActionTime = false;
    private int action_sleep_time = 5;
    private int action_concentration_time = 5;
    private int action_breathe_time = 5;
    private VersionBean mVersionBean;
    private MediaPlayerManager mPlayerManager;
    private BreatheAction mBreatheAction;
    /**
     * 1 is concentration, 2 is breathe, and any other value falls to the sleep branch in
     * actionClick.
     */
    private int mPosition = 2;

    public UiEvents uc;

    /**
     * Picks a random quote, shows it in place of the abstain button, and saves both today's marker
     * and the quote so that abstainAction can show the same quote again later.
     */
    public BindingCommand<Void> abstainClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isShowAbstain.set(false);
            isShowSentence.set(true);
            List<AbstainBean> abstainBeans = BuddhistQuotes.buildQuotes();
            Random random = new Random();
            // buildQuotes must return at least one quote, because Random.nextInt throws on a bound
            // of zero.
            int index = random.nextInt(abstainBeans.size());
            AbstainBean abstainBean = abstainBeans.get(index);
            abstainSentenceDesc.set(abstainBean.getDesc());
            abstainSentenceFrom.set(abstainBean.getFrom());
            SystemStateJudge.setIsTodayAbstain(TimeUtils.getNowString());
            SystemStateJudge.setAbstainSentence(GsonUtils.toJson(abstainBean));
        }
    });

    /**
     * Pauses any playing music first, then opens the screen for the current tab, unless the chosen
     * background music or breathe action needs VIP and the user is not VIP, in which case the
     * unlock dialog is shown instead.
     */
    public BindingCommand<Void> actionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MusicBean music = SystemStateJudge.getBreatheBg();
            //切换界面的时候暂停音乐
            if (mPlayerManager != null && mPlayerManager.isPlaying()) {
                mPlayerManager.pause();
            }

            Bundle bundle = new Bundle();
            // Concentration and sleep pass only their minute count, while breathe sends the whole
            // BreatheAction, which carries its mode and time.
            if (mPosition == 1) {
                if ((music != null && !music.isFree()) && !SystemStateJudge.isVip()) {
                    //显示Vip解锁弹窗
                    showUnlockDialog();
                } else {
                    bundle.putInt(ParameterField.BUNDLE, action_concentration_time);
                    startActivity(ConcentrationActivity.class, bundle);
                }

            } else if (mPosition == 2) {
                // Breathe is gated on the action too, not just the music, so a paid preset blocks
                // even when no music is selected; mBreatheAction must already be set by onCreate
                // or setBreathe.
                if (((music != null && !music.isFree()) || !mBreatheAction.isFree())
                            && !SystemStateJudge.isVip()) {
                    showUnlockDialog();
                } else {
                    // The current mode and duration are written into the shared action object just
                    // before sending, so the last values chosen on this screen win over those
                    // stored in the preset.
                    mBreatheAction.setIsTime(isActionTime);
                    mBreatheAction.setTime(action_breathe_time);
                    bundle.putSerializable(ParameterField.BUNDLE, mBreatheAction);
                    startActivity(BreatheActivity.class, bundle);
                }
            } else {
                if ((music != null && !music.isFree()) && !SystemStateJudge.isVip()) {
                    //显示Vip解锁弹窗
                    showUnlockDialog();
                } else {
                    bundle.putInt(ParameterField.BUNDLE, action_sleep_time);
                    startActivity(SleepActivity.class, bundle);
                }
            }
        }
    });

    /**
     * Toggles playback: pauses if playing, otherwise starts the saved background track, and does
     * nothing if none is saved.
     */
    public BindingCommand<Void> musicClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (mPlayerManager.isPlaying()) {
                mPlayerManager.pause();
            } else if (SystemStateJudge.getBreatheBg() != null) {
                playMusic(SystemStateJudge.getBreatheBg());
            }
        }
    });

    /**
     * Tells other screens to stop, stops the player, forgets the saved background and signals the
     * view, so no track stays marked as selected.
     */
    public BindingCommand<Void> removeMusicClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //还原成空音乐 防止选中状态
            Messenger.getDefault().sendNoMsg("music_stop");
            mPlayerManager.stop();
            SystemStateJudge.setBreatheMusicBg(null);
            stopMusic();
        }
    });

    public MainViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        uc = new UiEvents();
    }

    /**
     * One-shot signals for the view; the shown code fires preparedEvent, pausedEvent and stopEvent
     * without a payload.
     */
    public static class UiEvents {
        public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> booleanEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> preparedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> pausedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> stopEvent = new SingleLiveEvent<>();
        /**
         * Whether the breathe action is the chosen one; a state, so a page created later still
         * reads it.
         */
        public MutableLiveData<Boolean> breatheState = new MutableLiveData<>();
    }

    /**
     * On success stores the user detail and broadcasts it through Messenger without a key; on
     * failure only shows the error message as a toast.
     */
    private void getUserInfo() {
        //获取用户信息
        addSubscribe(HttpWrapper.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userDetailsResponse -> {
                    SystemStateJudge.setUser(userDetailsResponse.getDetail());
                    //发送携带用户信息的事件
                    Messenger.getDefault().send(userDetailsResponse.getDetail());
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    /**
     * 修改禁念按钮状态
     */
    public void abstainAction(boolean abstainType) {
        if (abstainType) {
            this.isShowActionAnima.set(false);
            String abstainDay = SystemStateJudge.getIsTodayAbstain();
            String savedSentence = SystemStateJudge.getAbstainSentence();
            // The saved quote is reused only when the stored marker is non-empty, passes TimeUtils.isToday, and
            // a saved quote exists; otherwise the button is shown so a new quote can be drawn.
            if (!TextUtils.isEmpty(abstainDay) && TimeUtils.isToday(abstainDay) && !TextUtils.isEmpty(savedSentence)) {
                isShowAbstain.set(false);
                isShowSentence.set(true);
                AbstainBean res = GsonUtils.fromJson(savedSentence, AbstainBean.class);
                abstainSentenceDesc.set(res.getDesc());
                abstainSentenceFrom.set(res.getFrom());
            } else {
                isShowAbstain.set(true);
                isShowSentence.set(false);
            }
        } else {
            this.isShowActionAnima.set(true);
            isShowSentence.set(false);
            isShowAbstain.set(false);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setDarkTheme() {
        tabBg.set(Utils.getApp().getDrawable(R.drawable.action_button_noselect_bg));
        actionButtonBg.set(Utils.getApp().getDrawable(R.drawable.action_button_dark_sp));
        actionNameColor.set(Utils.getApp().getColor(R.color.clock_dark_bg));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setLightTheme() {
        tabBg.set(Utils.getApp().getDrawable(R.drawable.action_button_light_noselect_bg));
        actionButtonBg.set(Utils.getApp().getDrawable(R.drawable.action_button_select_bg));
        actionNameColor.set(Utils.getApp().getColor(R.color.white));
    }

    /**
     * Registers the callback before connecting so no event is missed; only errors are acted on,
     * being handed to LogUtils.e.
     */
    private void initSse() {
        SSEController sseController = SSEController.getInstance();
        sseController.onSSeCallBack(new SseCallBack() {
            @Override
            public void onOpen() {
            }

            @Override
            public void onMessage(String data) {
            }

            @Override
            public void onError(String message) {
                LogUtils.e(message);
            }

            @Override
            public void onClosed() {
            }
        });
        //连接
        sseController.connection();
    }

    /**
     * The order matters: the listener needs mPlayerManager, and the default breathe action must
     * exist before any click reads it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //移除音乐时清空背景音乐
        Messenger.getDefault().register(this, "music_remove", () -> {
            SystemStateJudge.setBreatheMusicBg(null);
            uc.stopEvent.call();
        });
        // A purchase sends user_update once the server confirms it: the user is read again, so the
        // stored user and the centre show the VIP at once.
        Messenger.getDefault().register(this, "user_update", this::getUserInfo);

        //设置音乐播放监听
        mPlayerManager = MediaPlayerManager.getInstance(ActivityUtils.getTopActivity());
        setPlayListener();

        //设置默认呼吸动作
        mBreatheAction = BreathePresets.getBoxBreathing();
        // The box-breathing default is set to 5 in count mode, matching the initial actionCount
        // and actionUnit.
        mBreatheAction.setTime(5);
        mBreatheAction.setIsTime(false);

        initSse();
        getUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the same player instance obtained in onCreate and closes the SSE connection
        // opened by initSse.
        MediaPlayerManager.getInstance(ActivityUtils.getTopActivity()).release();
        SSEController.getInstance().onClosedConnect();
    }

    private void setPlayListener() {
        mPlayerManager.setListener(new MediaPlayerManager.Listener() {
            @Override
            public void onPrepared() {
                // stopEvent fires before preparedEvent so the view clears its old state before
                // showing the new track as ready.
                uc.stopEvent.call();
                uc.preparedEvent.call();
            }

            @Override
            public void onPaused() {
                pauseMusic();
            }

            @Override
            public void onCompletion() {
                // Completion sends the same message and event as pauseMusic, so the view treats a
                // finished track like a paused one.
                Messenger.getDefault().sendNoMsg("music_pause");
                uc.pausedEvent.call();
            }

            @Override
            public void onStop() {
                LogUtils.d("onStop");
                stopMusic();
            }
        });
    }

    public void setConcentrationAction() {
        mPosition = 1;
        setActionButton(true, action_concentration_time);
    }

    /**
     * Unlike the other tabs, breathe keeps its own mode, so its label may show repetitions instead
     * of minutes.
     */
    public void setBreatheAction() {
        mPosition = 2;
        setActionButton(isActionTime, action_breathe_time);
    }

    public void setSleepAction() {
        mPosition = 3;
        setActionButton(true, action_sleep_time);
    }

    public void setConcentrationTime(int actionConcentrationTime) {
        action_concentration_time = actionConcentrationTime;
        if (mPosition == 1) {
            setActionButton(true, action_concentration_time);
        }
    }

    public void setSleepTime(int actionSleepTime) {
        action_sleep_time = actionSleepTime;
        if (mPosition == 3) {
            setActionButton(true, action_sleep_time);
        }
    }

    /**
     * A null breatheAction keeps the current one, so only the mode and duration change.
     */
    public void setBreatheTime(boolean isTime, int action_breathe_time, BreatheAction breatheAction) {
        if (breatheAction != null) {
            mBreatheAction = breatheAction;
        }
        isActionTime = isTime;
        this.action_breathe_time = action_breathe_time;
        if (mPosition == 2) {
            setActionButton(isActionTime, action_breathe_time);
        }
    }

    public void setBreathe(BreatheAction breatheAction) {
        mBreatheAction = breatheAction;
    }


    /**
     * 显示主界面动作按钮设定
     * 显示默认呼吸时间
     * 显示睡眠时间
     * 显示专注时间
     */
    private void setActionButton(boolean isTime, int time) {
        if (!isTime) {
            actionUnit.set("次");
            actionCount.set(String.valueOf(time));
        } else {
            if (time >= 60) {
                String actionTime;
                if (time % 60 == 0) {
                    actionTime = time / 60 + ":" + "00";
                } else {
                    actionTime = time / 60 + ":" + (time % 60 < 10 ? "0" : "") + time % 60;
                }
                actionUnit.set("小时");
                actionCount.set(actionTime);
            } else {
                actionUnit.set("分钟");
                actionCount.set(String.valueOf(time));
            }
        }
    }

    /**
     * After an unlock, stores the catalog's default sound as the background and broadcasts it
     * under "music_replace" so listeners can switch to it.
     */
    private void setDefaultData() {
        MusicBean defaultSound = SoundCatalog.defaultSound();
        SystemStateJudge.setBreatheMusicBg(defaultSound);
        Messenger.getDefault().send(defaultSound, "music_replace");
    }

    /**
     * 暂停音乐
     */
    private void pauseMusic() {
        Messenger.getDefault().sendNoMsg("music_pause");
        uc.pausedEvent.call();
    }

    /**
     * 停止播放音乐
     */
    private void stopMusic() {
        uc.stopEvent.call();
    }

    /**
     * The prepared message goes out right after play or resume is requested, not from the player's
     * onPrepared callback. A prepared player that still holds this track (a duration above 0) is
     * resumed from where it paused; any other case plays the track from its start.
     */
    private void playMusic(MusicBean music) {
        LogUtils.d("playMusic");
        if (mPlayerManager.isCurrentFileMatching(music.getMusic()) && mPlayerManager.getDuration() > 0) {
            mPlayerManager.resume();
            uc.preparedEvent.call();
        } else {
            mPlayerManager.playRaw(music.getMusic());
        }
        Messenger.getDefault().sendNoMsg("music_prepared");
    }

    private void showUnlockDialog() {
        // Passes null when the breathe action is free, so the dialog is only given the action when
        // the action itself is what is locked.
        UnlockVipDialog unLockDialog = UnlockVipDialog.newInstance(mBreatheAction.isFree() ? null : mBreatheAction);
        unLockDialog.init(ActivityUtils.getTopActivity());
        unLockDialog.show();
        // After unlocking, stops and removes music, resets breathe screens, returns to box
        // breathing and installs the default sound; this preset is not given the time and mode
        // settings that onCreate applies.
        unLockDialog.setOnUnLockListener(() -> {
            //解锁完成后重置为全新状态 并确保没有音乐在播放
            Messenger.getDefault().sendNoMsg("music_stop");
            Messenger.getDefault().sendNoMsg("music_remove");
            Messenger.getDefault().sendNoMsg("breathe_reset");
            mBreatheAction = BreathePresets.getBoxBreathing();
            setDefaultData();
        });
    }
}
