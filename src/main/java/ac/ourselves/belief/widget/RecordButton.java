/*
 * The hold-to-talk button of the chat room's input box. While it is held, the microphone is
 * recorded with MediaRecorder to an M4A file in the cache; on release the file goes to the
 * listener. A recording that is cancelled, or that the recorder could not finish, goes nowhere.
 * Without the microphone permission a press asks for it instead of recording.
 */
package ac.ourselves.belief.widget;

import ac.ourselves.belief.R;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;

public class RecordButton extends AppCompatButton {
    private static final String RECORD_FILE = "record.m4a";
    private static final int PERMISSION_REQUEST = 1;

    private MediaRecorder recorder;
    private OnFinishedRecordListener listener;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        this.listener = listener;
    }

    /**
     * The file a recording is written to.
     */
    public File getRecordFile() {
        return new File(getContext().getCacheDir(), RECORD_FILE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                finishRecording(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishRecording(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecording() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST);
            }
            return;
        }
        File file = getRecordFile();
        // An earlier recording must not be sent again.
        file.delete();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioSamplingRate(16000);
        recorder.setOutputFile(file.getPath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            LogUtils.e("record failed", e);
            recorder.release();
            recorder = null;
            return;
        }
        setText(R.string.room_record_release);
    }

    /**
     * Stops the recording, and when it is to be kept and holds audio, hands it to the listener.
     */
    private void finishRecording(boolean keep) {
        if (recorder == null) {
            return;
        }
        boolean finished = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Thrown when the recorder got no audio, as after a very short press.
            finished = false;
        }
        recorder.release();
        recorder = null;
        setText(R.string.room_record_hold);
        File file = getRecordFile();
        if (keep && finished && file.length() > 0 && listener != null) {
            listener.onFinishedRecord(file);
        }
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(File file);
    }
}
