/*
 * Plays one audio clip at a time, from a file path or a raw resource, through a single MediaPlayer
 * that is discarded and rebuilt on every play call. Each play call resets the old player, attaches
 * attributes and listeners, requests audio focus if enabled, and then prepares asynchronously. The
 * prepared callback sets isPrepared and starts playback, which starts a main-thread progress loop.
 * Pause, resume, stop, seek and the getters all check mediaPlayer and isPrepared first. System
 * focus changes can pause, duck, resume or stop playback. Events go to one optional Listener, and
 * release clears the shared instance so the next getInstance builds a new manager.
 */
package ac.ourselves.libcoremodel.manage;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class MediaPlayerManager {
    private static final String TAG = "MediaPlayerManager";

    /**
     * Holds the application context weakly. Both play methods return silently, without any
     * callback, once it has been cleared.
     */
    private final WeakReference<Context> appContextRef;

    /**
     * Created by the synchronized getInstance and set back to null by release.
     */
    private static MediaPlayerManager instance;

    /**
     * Replaced on every play call. It is null before the first play and after release.
     */
    private MediaPlayer mediaPlayer;

    private AudioManager audioManager;

    private AudioFocusRequest audioFocusRequest;

    /**
     * Runs the progress ticks and receives audio focus callbacks on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set true only in the prepared callback, and cleared by reset, stop and player errors. Most
     * controls test it because MediaPlayer throws IllegalStateException when used before
     * preparation.
     */
    private boolean isPrepared = false;

    private Listener listener;

    /**
     * Read only in prepareAndStart, so changing it affects later play calls, not the clip already
     * playing.
     */
    private boolean isRequestingAudioFocus = true;

    /**
     * Records that a transient focus loss did the pausing. A later focus gain then resumes only
     * that playback, not a pause the user asked for.
     */
    private boolean isPausedByFocusLossTransient = false;

    /**
     * Lets startProgressUpdates ignore a second call, so the runnable is never queued twice, which
     * would double the tick rate.
     */
    private boolean progressRunning = false;

    /**
     * Delay between progress ticks. setProgressIntervalMs never lets it drop below 100.
     */
    private int progressIntervalMs = 500;

    /**
     * Last id passed to playRaw. The value 0 means none, and isCurrentFileMatching treats it
     * as no match.
     */
    private int currentResId;

    /**
     * Reposts itself every progressIntervalMs while audio plays. It stops itself and clears
     * progressRunning once the player is gone, unprepared or no longer playing, for example after
     * a non-looping clip ends.
     */
    private final Runnable progressRunnable = new Runnable() {

        @Override
        public void run() {
            if (mediaPlayer == null || !isPrepared || !mediaPlayer.isPlaying()) {
                progressRunning = false;
                return;
            }

            if (listener != null) {
                listener.onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
            }

            mainHandler.postDelayed(this, progressIntervalMs);
        }
    };

    /**
     * Passed into the AudioFocusRequest and forwards every focus change to handleAudioFocusChange
     * on mainHandler.
     */
    private final AudioManager.OnAudioFocusChangeListener afChangeListenerCompat = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {
            handleAudioFocusChange(focusChange);
        }
    };

    // =================================================================================================
    // === 公共 API：播放控制方法
    // =================================================================================================

    /**
     * 播放指定路径的音频文件（自动处理资源加载、初始化和准备）。
     *
     * @param audioFilePath 音频文件的本地路径 (String)。
     */
    public void play(String audioFilePath) {
        play(audioFilePath, false); // 默认不循环
    }

    /**
     * 播放 res/raw 目录下的资源音频文件 (ResId)。
     *
     * @param rawResId res/raw 中的资源 ID。
     */
    public void playRaw(int rawResId) {
        playRaw(rawResId, false); // 默认不循环
    }

    /**
     * 播放指定路径的音频文件，并支持循环。
     *
     * @param audioFilePath 音频文件的本地路径。
     * @param loop          是否循环播放。
     */
    public void play(String audioFilePath, boolean loop) {
        // The context is only checked for being alive here, because a path source does not need
        // it.
        final Context context = appContextRef.get();
        if (context == null) {
            return;
        }

        // Resetting first stops progress ticks and frees the previous player, so only one
        // MediaPlayer exists at a time.
        resetMediaPlayer();

        mediaPlayer = new MediaPlayer();
        // Listeners must be attached before prepareAsync. Without them, the prepared callback that
        // starts playback would never run.
        configureMediaPlayerAttributes();

        try {
            // A bad path reports DATA_SOURCE_ERROR (-1) and returns, leaving the new, unprepared
            // player in mediaPlayer.
            mediaPlayer.setDataSource(audioFilePath);
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(MediaPlayerError.DATA_SOURCE_ERROR, -1);
            }
            return;
        }

        mediaPlayer.setLooping(loop);
        prepareAndStart();
    }

    /**
     * 播放 res/raw 目录下的资源音频文件 (ResId)，并支持循环。
     *
     * @param rawResId res/raw 中的资源 ID。
     * @param loop     是否循环播放。
     */
    public void playRaw(int rawResId, boolean loop) {
        final Context context = appContextRef.get();
        if (context == null) {
            return;
        }

        resetMediaPlayer();
        this.currentResId = rawResId;

        mediaPlayer = new MediaPlayer();
        configureMediaPlayerAttributes();

        try {
            // A null descriptor is reported as NULL_POINTER (-2) instead of throwing.
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(rawResId);
            if (afd == null) {
                if (listener != null) {
                    listener.onError(MediaPlayerError.NULL_POINTER, -1);
                }
                return;
            }
            // The offset and length pick out the resource's bytes inside the file the descriptor
            // refers to. Android lets the caller close the descriptor once setDataSource returns,
            // which is what the next line does.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(MediaPlayerError.DATA_SOURCE_ERROR, -1);
            }
            return;
        }

        mediaPlayer.setLooping(loop);
        prepareAndStart();
    }

    // =================================================================================================
    // === 公共 API：生命周期与状态控制
    // =================================================================================================

    /**
     * 暂停当前音频播放。如果当前未播放则不执行操作。
     */
    public void pause() {
        // Only a prepared player that is actually playing gets paused. In every other state
        // nothing happens and onPaused does not fire.
        if (mediaPlayer != null && isPrepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            stopProgressUpdates();
            if (listener != null) {
                listener.onPaused();
            }
        }
    }

    /**
     * 释放所有资源。在 Application 销毁或 Activity 彻底不再使用时调用。
     */
    public void release() {
        // stop can throw in states where stopping is not allowed. The exception is ignored so that
        // reset and release still run.
        stopProgressUpdates();
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {

            }
            try {
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (IllegalStateException ex) {
                // ignore
            }
            mediaPlayer = null;
        }

        // Focus is given up after the player is gone. After the instance is cleared below, the
        // next getInstance builds a fresh manager.
        abandonAudioFocus();
        // 清理静态实例引用，让 GC 接管
        instance = null;
    }

    /**
     * 恢复音频播放。如果当前已暂停则会重新开始播放。
     */
    public void resume() {
        // Restarts only a prepared player that is not playing, and reopens progress ticks. Unlike
        // pause, it fires no listener callback. Focus-gain handling also uses it.
        if (mediaPlayer != null && isPrepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            startProgressUpdates();
        }
    }

    /**
     * 跳转到指定的播放位置。
     *
     * @param msec 要跳转到的毫秒数。
     */
    public void seekTo(int msec) {
        // Ignored until the prepared callback has run.
        if (mediaPlayer != null && isPrepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    /**
     * 设置回调监听器。
     *
     * @param listener Listener 接口的实现。
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 设置是否循环播放。
     *
     * @param looping true 启用循环，false 禁用循环。
     */
    public void setLooping(boolean looping) {
        // Affects only the current player. The next play call sets looping from its own argument.
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    /**
     * 设置进度回调的时间间隔（毫秒）。
     */
    public void setProgressIntervalMs(int intervalMs) {
        // For example, 50 becomes 100 and 500 stays 500. The new value is read when the next tick
        // is scheduled.
        this.progressIntervalMs = Math.max(100, intervalMs);
    }

    /**
     * 设置播放前是否需要请求音频焦点。
     *
     * @param requestingAudioFocus true 表示播放时请求焦点，false 表示不请求。
     */
    public void setRequestAudioFocus(boolean requestingAudioFocus) {
        this.isRequestingAudioFocus = requestingAudioFocus;
    }

    /**
     * 设置音量。
     *
     * @param leftVolume  左声道音量 (0.0f - 1.0f)。
     * @param rightVolume 右声道音量 (0.0f - 1.0f)。
     */
    public void setVolume(float leftVolume, float rightVolume) {
        // Affects only the current player. Each play call creates a new MediaPlayer, so this
        // setting does not carry over.
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    /**
     * 停止播放。
     */
    public void stop() {
        // After stop, isPrepared is false, so resume and seekTo do nothing until the next play
        // call. onStop fires even when no player exists.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {

            }
            stopProgressUpdates();
            isPrepared = false;
            abandonAudioFocus();
        }
        if (listener != null) {
            listener.onStop();
        }
    }

    // =================================================================================================
    // === 内部 API (Private Helpers)
    // =================================================================================================

    private MediaPlayerManager(Context context) {
        // Keeps only the application context, so the static instance never holds an Activity.
        appContextRef = new WeakReference<>(context.getApplicationContext());

        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 统一的 MediaPlayer 属性配置方法。
     * 包含音频属性和所有监听器。
     */
    private void configureMediaPlayerAttributes() {
        if (mediaPlayer == null) {
            return;
        }

        // --- 1. 设置音频属性 (AudioAttributes) ---
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());

        // --- 2. 设置监听器 ---
        mediaPlayer.setOnPreparedListener(mp -> {
            // isPrepared must be set before startPlaybackInternal, because that method checks it.
            // onPrepared therefore fires after playback has already begun.
            isPrepared = true;
            startPlaybackInternal(); // 准备好后自动开始
            if (listener != null) {
                listener.onPrepared();
            }
        });

        // isPrepared stays true after completion, so resume can call start on this player again.
        mediaPlayer.setOnCompletionListener(mp -> {
            stopProgressUpdates();
            if (listener != null) {
                listener.onCompletion();
            }
        });

        // Returning true marks the error as handled, which stops MediaPlayer from also calling the
        // completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            isPrepared = false;
            stopProgressUpdates();
            if (listener != null) {
                listener.onError(what, extra);
            }
            return true; // 已处理错误
        });

        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (listener != null) {
                listener.onBufferingUpdate(percent);
            }
        });
    }

    /**
     * 处理准备异步播放，并处理 IllegalStateException。
     */
    private void prepareAndStart() {
        if (mediaPlayer == null) return;

        try {
            // The grant status returned by the focus request is not read, and preparation goes
            // ahead either way.
            if (isRequestingAudioFocus) {
                requestAudioFocus();
            }

            // prepareAsync returns at once, and playback starts later in the prepared listener. It
            // throws IllegalStateException if the player is not in a state that allows preparing.
            mediaPlayer.prepareAsync();

        } catch (IllegalStateException e) {
            if (listener != null) {
                listener.onError(MediaPlayerError.ILLEGAL_STATE, -1);
            }
        }
    }

    /**
     * 请求音频焦点。
     */
    private void requestAudioFocus() {
        if (audioManager == null) return;
        // Built once and reused. abandonAudioFocusRequest must receive the same object that was
        // requested.
        if (audioFocusRequest == null) {
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build())
                    .setOnAudioFocusChangeListener(afChangeListenerCompat, mainHandler)
                    .build();
        }
        audioManager.requestAudioFocus(audioFocusRequest);
    }

    /**
     * 释放并重置 MediaPlayer 实例，并清理相关状态。
     */
    private void resetMediaPlayer() {
        stopProgressUpdates();
        if (mediaPlayer != null) {
            try {
                // reset and release sit in separate try blocks, so a failing reset does not skip
                // release.
                mediaPlayer.reset();
            } catch (IllegalStateException ignored) {

            }
            try {
                mediaPlayer.release();
            } catch (IllegalStateException ignored) {

            }
            mediaPlayer = null;
            isPrepared = false;
        }
    }

    /**
     * 内部播放启动方法 (由 OnPreparedListener 调用)。
     */
    private void startPlaybackInternal() {
        // Reached only from the prepared callback. A failing start is reported as PLAYBACK_ERROR
        // (-4).
        if (mediaPlayer != null && isPrepared) {
            try {
                mediaPlayer.start();
                startProgressUpdates();
            } catch (IllegalStateException e) {
                if (listener != null) {
                    listener.onError(MediaPlayerError.PLAYBACK_ERROR, -1);
                }
            }
        }
    }

    private void startProgressUpdates() {
        if (progressRunning) {
            return;
        }
        progressRunning = true;
        mainHandler.post(progressRunnable);
    }

    private void stopProgressUpdates() {
        progressRunning = false;
        // Removing the pending tick ensures no onProgress call arrives after a pause, stop or
        // reset.
        mainHandler.removeCallbacks(progressRunnable);
    }

    /**
     * Runs on the main thread, because mainHandler was given to the focus request.
     */
    private void handleAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (listener != null) {
                    listener.onAudioFocusGained();
                }
                // Resumes only playback that a transient loss paused. If the user paused first, a
                // returning focus gain leaves the clip paused.
                if (isPausedByFocusLossTransient) {
                    resume();
                    isPausedByFocusLossTransient = false;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // pause stops the ticks and fires onPaused. The flag is set only when playback was
                // actually running.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    pause();
                    isPausedByFocusLossTransient = true;
                    if (listener != null) {
                        listener.onAudioFocusLostTransient();
                    }
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Both channels drop to 0.2 while another app holds focus briefly.
                    mediaPlayer.setVolume(0.2f, 0.2f);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // stop fires onStop and abandons focus. The abandon call below also covers the
                // case where nothing was playing.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    stop();
                }
                abandonAudioFocus();
                break;
            default:
                break;
        }
    }

    private void abandonAudioFocus() {
        if (audioManager == null) return;
        // A null request means focus was never requested, so there is nothing to abandon.
        if (audioFocusRequest != null) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        }
    }

    /**
     * The context is used only when the instance is first created. Later calls ignore the
     * argument.
     */
    public synchronized static MediaPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new MediaPlayerManager(context);
        }
        return instance;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && isPrepared && mediaPlayer.isPlaying();
    }

    /**
     * Unlike isPlaying, this does not check isPrepared. It depends on currentResId, which only
     * playRaw sets.
     */
    public boolean isPlayingTargetFile(int resId) {
        return mediaPlayer != null && mediaPlayer.isPlaying() && isCurrentFileMatching(resId);
    }

    /**
     * Returns 0 when no prepared player exists. getDuration behaves the same way.
     */
    public int getCurrentPosition() {
        if (mediaPlayer != null && isPrepared) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }


    public int getDuration() {
        if (mediaPlayer != null && isPrepared) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * 检查最近通过 playRaw 播放的资源 ID 是否与给定的 ID 匹配。
     *
     * @param rawResId 要检查的资源 ID。
     * @return 如果匹配则返回 true。
     */
    public boolean isCurrentFileMatching(int rawResId) {
        // A currentResId of 0 means no raw resource was recorded, so even a query for id 0 returns
        // false.
        if (currentResId == 0) {
            return false;
        }
        return currentResId == rawResId;
    }

    // =================================================================================================
    // === 内部定义接口
    // =================================================================================================

    private static class MediaPlayerError {
        /**
         * These negative codes go to Listener.onError as what, with extra set to -1. Player errors
         * pass MediaPlayer's own what and extra instead.
         */
        static final int DATA_SOURCE_ERROR = -1;
        static final int NULL_POINTER = -2;
        static final int ILLEGAL_STATE = -3;
        static final int PLAYBACK_ERROR = -4;
    }

    /**
     * Every method has an empty default, so an implementer overrides only the events it needs.
     */
    public interface Listener {
        default void onPrepared() {
        }

        default void onBufferingUpdate(int percent) {
        }

        default void onCompletion() {
        }

        default void onError(int what, int extra) {
        }

        default void onPaused() {
        }

        default void onStop() {
        }

        default void onProgress(int positionMs, int durationMs) {
        }

        default void onAudioFocusGained() {
        }

        default void onAudioFocusLostTransient() {
        }
    }
}
