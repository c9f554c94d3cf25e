/*
 * Sends a recorded audio file to a one-sentence speech recognizer and passes the recognized text
 * to one registered voice-to-text listener. A shared instance creates one QCloudOneSentenceRecognizer on
 * first use, registers itself as its callback, and submits the whole file as m4a data with engine
 * model 16k_zh. Results come back through recognizeResult, which calls onError when an exception
 * is present and otherwise calls onResult with the response text. Set the listener before
 * startRecord, because results that arrive while no listener is set are dropped.
 */
package ac.ourselves.libcoremodel.manage;

import ac.ourselves.libcoremodel.response.TencentSpeechAsrResponse;

import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizer;
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizerListener;
import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudSourceType;
import com.tencent.cloud.qcloudasrsdk.onesentence.network.QCloudOneSentenceRecognitionParams;

import java.io.File;
import java.io.FileInputStream;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

public class IatManager implements QCloudOneSentenceRecognizerListener {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static IatManager instance;

    private QCloudOneSentenceRecognizer recognizer;

    private voice.OnVoiceToTextListener onVoiceToTextListener;

    /**
     * Double-checked creation: the class lock is taken only while no instance exists yet, and the
     * second null check stops two racing threads from each building one.
     */
    public static IatManager getInstance() {
        if (instance == null) {
            synchronized (IatManager.class) {
                if (instance == null) {
                    instance = new IatManager();
                }
            }
        }
        return instance;
    }

    public void didStartRecord() {
    }

    public void didStopRecord() {
    }

    /**
     * Replaces any earlier listener. Passing null silences both the error path and the result
     * path, since each of them checks for null.
     */
    public void onSpeechAsrListener(voice.OnVoiceToTextListener l) {
        this.onVoiceToTextListener = l;
    }

    /**
     * Called by the recognizer. A non-null exception means failure: onError fires and result is
     * never inspected. Otherwise, and only when a listener is set, result is handed to GsonUtils.fromJson
     * together with TencentSpeechAsrResponse.class. onResult then receives the inner result text,
     * but only when getResponse() is non-null.
     */
    @Override
    public void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception e) {
        LogUtils.iTag("recognizeResult",
                "thread id:" + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName() + "s=" + result);
        if (e != null) {
            LogUtils.e("result: " + result + "exception msg: exception" + e.getLocalizedMessage());
            if (this.onVoiceToTextListener != null) {
                this.onVoiceToTextListener.onError();
            }
            return;
        }

        if (this.onVoiceToTextListener != null) {
            TencentSpeechAsrResponse resultData = GsonUtils.fromJson(result, TencentSpeechAsrResponse.class);
            if (resultData.getResponse() != null) {
                LogUtils.d(resultData.getResponse().getResult());
                this.onVoiceToTextListener.onResult(resultData.getResponse().getResult());
                LogUtils.d(resultData.getResponse().getResult());
            }
        }
    }

    /**
     * The recognizer is built once and reused, while setCallback runs on every call. The file is
     * read into one array sized by available() and sent as the request data. Any exception,
     * including a missing file, reaches the caller as a RuntimeException.
     */
    public void startRecord(File file) {
        if (recognizer == null)
            recognizer = new QCloudOneSentenceRecognizer("YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY");
        recognizer.setCallback(this);
        try (FileInputStream fin = new FileInputStream(file)) {
            byte[] audioData = new byte[fin.available()];
            fin.read(audioData);

            // defaultParams returns a base request type, which is cast here so the
            // sentence-specific setters below can be used.
            QCloudOneSentenceRecognitionParams requestBase = (QCloudOneSentenceRecognitionParams) QCloudOneSentenceRecognitionParams.defaultParams();
            requestBase.setFilterDirty(1);
            requestBase.setFilterModal(0);
            requestBase.setFilterPunc(1);
            requestBase.setConvertNumMode(1);
            requestBase.setData(audioData);
            requestBase.setVoiceFormat("m4a");
            // The source type marks the audio as carried in the data bytes set above.
            requestBase.setSourceType(QCloudSourceType.QCloudSourceTypeData);
            requestBase.setEngineModelType("16k_zh");
            recognizer.recognize(requestBase);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
