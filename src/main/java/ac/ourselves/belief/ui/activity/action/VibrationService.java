/*
 * Started service that ends a vibration on request: a STOP_VIBRATE intent cancels the shared
 * VibrationUtil instance and stops the service, while START_VIBRATE is accepted but does nothing.
 */
package ac.ourselves.belief.ui.activity.action;

import ac.ourselves.libcoremodel.manage.VibrationUtil;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class VibrationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service is driven only by intents delivered
        // to onStartCommand.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            VibrationUtil vibrationUtil = VibrationUtil.getInstance();
            if ("com.app.START_VIBRATE".equals(action)) {
                // 开始震动：此处不做处理
            } else if ("com.app.STOP_VIBRATE".equals(action)) {
                vibrationUtil.cancel();
                stopSelf();
            }

        }
        // 返回 Service.START_NOT_STICKY 表示 Service 被销毁后不应重启
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling again here ends the vibration even when the service is destroyed without
        // having received STOP_VIBRATE.
        VibrationUtil.getInstance().cancel(); // 关闭震动
        System.out.println("VibrationService: onDestroy called. Canceled vibration.");
    }
}
