/*
 * The app's one vibrator: plays a vibration pattern, optionally repeating, until cancelled, and
 * knows whether a pattern is still running. Uses VibratorManager from API 31 and Vibrator before.
 */
package ac.ourselves.libcoremodel.manage;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.blankj.utilcode.util.Utils;

public class VibrationUtil {
    private static volatile VibrationUtil instance;

    private final Vibrator vibrator;
    /**
     * Uptime at which the running pattern ends: 0 when none runs, Long.MAX_VALUE while a
     * repeating pattern runs.
     */
    private long vibratingUntil;

    public static VibrationUtil getInstance() {
        if (instance == null) {
            synchronized (VibrationUtil.class) {
                if (instance == null) {
                    instance = new VibrationUtil(Utils.getApp());
                }
            }
        }
        return instance;
    }

    private VibrationUtil(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager manager = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            vibrator = manager.getDefaultVibrator();
        } else {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    /**
     * pattern alternates wait and vibrate times in milliseconds, starting with a wait; repeat is
     * the index to loop back to at the end, or -1 to play it once.
     */
    public void vibratePattern(long[] pattern, int repeat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat));
        } else {
            vibrator.vibrate(pattern, repeat);
        }
        if (repeat >= 0) {
            vibratingUntil = Long.MAX_VALUE;
        } else {
            long total = 0;
            for (long time : pattern) {
                total += time;
            }
            vibratingUntil = SystemClock.uptimeMillis() + total;
        }
    }

    public void cancel() {
        vibrator.cancel();
        vibratingUntil = 0;
    }

    public boolean isVibrating() {
        return SystemClock.uptimeMillis() < vibratingUntil;
    }
}
