/*
 * Stand-in for Tencent Cloud's unserved one-sentence speech recognition SDK. No recognition
 * service can be reached here, so the recognizer answers with what it can compute from the audio
 * itself: its length in seconds, read from an MP4/M4A header ("mvhd") or a WAV header. The answer
 * has the service's JSON shape, {"Response":{"Result":...,"AudioDuration":...}}, and comes back
 * on the main thread; audio it cannot read is reported as an error.
 */
package com.tencent.cloud.qcloudasrsdk.onesentence;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.tencent.cloud.qcloudasrsdk.onesentence.network.QCloudOneSentenceRecognitionParams;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

public class QCloudOneSentenceRecognizer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private QCloudOneSentenceRecognizerListener callback;

    public QCloudOneSentenceRecognizer(String appId, String secretId, String secretKey) {
    }

    public void setCallback(QCloudOneSentenceRecognizerListener callback) {
        this.callback = callback;
    }

    public void recognize(QCloudOneSentenceRecognitionParams params) {
        byte[] data = params.getData();
        long millis = data == null ? -1 : durationMillis(data);
        mainHandler.post(() -> {
            if (callback == null) {
                return;
            }
            if (millis < 0) {
                callback.recognizeResult(this, null, new IllegalArgumentException("unreadable audio"));
                return;
            }
            JsonObject response = new JsonObject();
            response.addProperty("Result", String.format(Locale.CHINA, "语音消息 %.1f 秒", millis / 1000f));
            response.addProperty("AudioDuration", millis);
            JsonObject root = new JsonObject();
            root.add("Response", response);
            callback.recognizeResult(this, root.toString(), null);
        });
    }

    /**
     * The audio's length in milliseconds, or -1 when neither header is found.
     */
    static long durationMillis(byte[] data) {
        ByteBuffer big = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN);
        for (int i = 0; i + 28 <= data.length; i++) {
            if (data[i] == 'm' && data[i + 1] == 'v' && data[i + 2] == 'h' && data[i + 3] == 'd') {
                int version = data[i + 4];
                if (version == 1 && i + 40 <= data.length) {
                    long timescale = big.getInt(i + 24) & 0xffffffffL;
                    long duration = big.getLong(i + 28);
                    return timescale == 0 ? -1 : duration * 1000 / timescale;
                }
                long timescale = big.getInt(i + 16) & 0xffffffffL;
                long duration = big.getInt(i + 20) & 0xffffffffL;
                return timescale == 0 ? -1 : duration * 1000 / timescale;
            }
        }
        if (data.length >= 44 && data[0] == 'R' && data[1] == 'I' && data[2] == 'F' && data[3] == 'F') {
            ByteBuffer little = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            int byteRate = little.getInt(28);
            return byteRate == 0 ? -1 : (data.length - 44) * 1000L / byteRate;
        }
        return -1;
    }
}
