/*
 * Plays short sound effects through one SoundPool that allows up to five streams. loadSound maps
 * each raw resource id to a soundId only once, until a load fails. The load-complete listener
 * marks the sound ready in loadedMap and posts any waiting callback to the main thread. play
 * refuses sounds that are not ready yet and records the returned streamId per soundId, so stop
 * and stopAll can end those streams. SoundPool gives no completion event, so play approximates
 * one by posting the listener after a caller-given delay. After release, play and stop return
 * early.
 */
package ac.ourselves.libcoremodel.manage;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;

import java.util.HashMap;
import java.util.Map;

public class SoundPoolPlayer {

    // SoundPool 实例
    private SoundPool soundPool;
    // 应用上下文
    private final Context context;
    // 映射：每个 rawResId 对应一个 SoundPool 的 soundId
    private final SparseIntArray soundMap = new SparseIntArray();
    // 映射：记录当前正在播放的 SoundPool streamId，以便于控制。Key: soundId, Value: streamId
    private final Map<Integer, Integer> activeStreamMap = new HashMap<>();
    // 映射：跟踪 soundId 是否已加载完毕。Key: soundId, Value: Boolean
    private final Map<Integer, Boolean> loadedMap = new HashMap<>();
    // 映射：用于暂存等待加载完成的回调。Key: soundId, Value: OnSoundLoadedListener
    private final Map<Integer, OnSoundLoadedListener> loadCallbackMap = new HashMap<>();

    private OnSoundLoadedListener loadListener;

    // Context 获取 AudioManager 实例，用于获取系统音量。
    private final AudioManager audioManager;
    // Handler 用于处理回调，通常在 UI 线程
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * At most five streams play at once. Once that limit is reached, play can return 0.
     */
    private static final int MAX_STREAMS = 5;

    public interface OnSoundLoadedListener {
        void onSoundLoaded(int soundId);
    }

    public interface OnPlayCompleteListener {
        void onPlayComplete(int soundId);
    }

    public SoundPoolPlayer(Context context) {
        // Only the application context is stored for load calls, while the AudioManager comes from
        // the context given here.
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // 初始化 SoundPool
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME) // 游戏音效用途
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(MAX_STREAMS)
                .build();

        // --- 设置加载完成监听器 ---
        soundPool.setOnLoadCompleteListener((pool, soundId, status) -> {
            if (status == 0) { // status 为 0 表示加载成功
                loadedMap.put(soundId, true);
                // Removing the callback means it runs at most once per load. It is posted to the
                // main thread because SoundPool may call this listener on another thread.
                OnSoundLoadedListener listener = loadCallbackMap.remove(soundId);
                if (listener != null) {
                    // 在 Handler 线程回调，确保 UI 线程安全
                    handler.post(() -> listener.onSoundLoaded(soundId));
                }
            } else {
                loadedMap.put(soundId, false);
                // Dropping the cached id and the waiting callback lets the next loadSound retry.
                int index = soundMap.indexOfValue(soundId);
                if (index >= 0) soundMap.removeAt(index);
                loadCallbackMap.remove(soundId);
                System.err.println("SoundPool: Sound ID " + soundId + " failed to load. Status: " + status);
            }
        });
    }

    /**
     * 预加载音效的方法
     * @param resId res/raw 目录下的资源 ID
     * @return int 成功加载后的 soundId
     */
    public int loadSound(int resId) {
        // A resource already requested returns its cached soundId without loading again, whether
        // or not that load has finished. A failed load is forgotten, so it is loaded again.
        if (soundMap.indexOfKey(resId) >= 0) {
            return soundMap.get(resId);
        }
        // 加载音效，这里不需要回调，由 SoundPool 内部处理加载状态
        int soundId = soundPool.load(context, resId, 1);

        // 立即记录 soundId，但标记为未加载
        soundMap.put(resId, soundId);
        // Stays false until the load-complete listener sets it to true, and play rejects the sound
        // until then.
        loadedMap.put(soundId, false);

        return soundId;
    }

    /**
     * 公共方法：加载音效并接受加载完成回调。
     */
    public int loadSound(int resId, OnSoundLoadedListener listener) {
        // 1. 检查是否已加载
        if (soundMap.indexOfKey(resId) >= 0) {
            // If the sound is still loading, this listener is neither called nor stored, so only
            // the first caller's callback fires when loading ends.
            int soundId = soundMap.get(resId);
            if (loadedMap.containsKey(soundId) && loadedMap.get(soundId)) {
                // 已加载，立即触发回调
                if (listener != null) {
                    // Posted even though the sound is already loaded, so the callback always
                    // arrives later on the main thread and never inside this call.
                    handler.post(() -> listener.onSoundLoaded(soundId));
                }
            }
            // 返回已有的 ID
            return soundId;
        }

        // 2. 未加载，调用 SoundPool 加载，并将回调暂存
        int soundId = soundPool.load(context, resId, 1);
        soundMap.put(resId, soundId);
        loadedMap.put(soundId, false); // 标记为加载中
        if (listener != null) {
            // Only one pending listener is kept per soundId.
            loadCallbackMap.put(soundId, listener);
        }

        return soundId;
    }

    /**
     * 公共方法：播放音效。
     */
    public int play(int soundId, int loop, OnPlayCompleteListener listener, int delayMs) {
        // Returns 0 without playing if the pool was released or the sound is not ready. For
        // example, calling play right after loadSound, before loading finishes, returns 0.
        if (soundPool == null) return 0;

        // --- 检测：防止在未加载完成时播放报错 ---
        if (!loadedMap.containsKey(soundId) || Boolean.FALSE.equals(loadedMap.get(soundId))) {
            System.err.println("SoundPool: Sound ID " + soundId + " not loaded yet. Skipping play.");
            return 0;
        }
        // --- 检测结束 ---

        float volume = getCurrentVolume();

        // 播放音效，priority=1, rate=1.0f (正常播放速度)
        int streamId = soundPool.play(soundId, volume, volume, 1, loop, 1.0f);

        // --- 检查 streamId 是否有效 ---
        if (streamId != 0) {
            // Only the latest stream per soundId is tracked. Playing the same sound twice
            // overwrites the first streamId, so stop(soundId) reaches only the newer stream.
            activeStreamMap.put(soundId, streamId);

            // 处理播放完成回调 (仅当 loop == 0、提供了 listener 且 delayMs > 0 时)
            if (loop == 0 && listener != null && delayMs > 0) {
                // The caller's delayMs stands in for the clip length. When it elapses, the stream
                // record is dropped (unless a newer play of the sound replaced it) and the listener
                // is called, whether or not the sound has really ended. Looping sounds never get
                // this callback.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activeStreamMap.remove(soundId, streamId); // 播放完成后清理 streamId
                        listener.onPlayComplete(soundId);
                    }
                }, delayMs);
            }
        } else {
            // 播放失败。可能是流数量限制或优先级原因。
            System.err.println("SoundPool: play() returned 0. Max stream limit reached or priority too low.");
        }
        // --- 检测结束 ---

        return streamId;
    }

    /**
     * 公共方法：播放音效
     */
    public int play(int soundId, int loop) {
        // 调用内部的核心播放逻辑 (传入空的 listener 和 0 的 delay)
        return play(soundId, loop, null, 0);
    }

    /**
     * 获取当前媒体音量并归一化
     */
    private float getCurrentVolume() {
        // Falls back to full volume (1.0) when no AudioManager is available.
        if (audioManager == null) return 1.0f;

        // 获取当前媒体流的音量和最大值
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // For example, a current volume of 7 with a maximum of 15 gives about 0.47 for both
        // channels.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // 归一化到 0.0f 到 1.0f 范围
        return (float) currentVolume / maxVolume;
    }

    /**
     * 清空记录的 streamId
     */
    public void clear() {
        // Drops only the records. Sounds still playing keep playing and can no longer be stopped
        // through stop or stopAll.
        if (!activeStreamMap.isEmpty()){
            activeStreamMap.clear();
        }
    }

    /**
     * 停止播放单个特定的 soundId
     * @param soundId 要停止的音效 ID
     */
    public void stop(int soundId) {
        if (soundPool == null) return;

        // Only streams recorded by play can be stopped here. An unknown soundId does nothing.
        Integer streamId = activeStreamMap.get(soundId);
        if (streamId != null) {
            soundPool.stop(streamId);
            activeStreamMap.remove(soundId);
        }
    }

    /**
     * 停止所有正在播放的音效流
     */
    public void stopAll() {
        if (soundPool == null) return;

        // 遍历并停止所有记录的 streamId
        for (int streamId : activeStreamMap.values()) {
            // Stops every recorded stream, one per soundId.
            soundPool.stop(streamId);
        }
        activeStreamMap.clear();
        // 注意：SoundPool 实例不会被释放。
    }

    /**
     * 释放所有资源
     * 在 Activity/Fragment 销毁时调用
     */
    public void release() {
        // Acts only once, because soundPool becomes null. Every later call to play, stop or
        // stopAll returns early.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
            soundMap.clear();
            activeStreamMap.clear();
            loadedMap.clear();
            // Drops pending load and completion posts, so no listener fires after release.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
