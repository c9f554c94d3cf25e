/*
 * Shared steps of the session tests (breathing, focus, sleep, their end dialog and result):
 * opening a session with the extras MainViewModel passes, moving the clock in small steps so that
 * the Interval ticks and the breathing animations follow it, seeing which raw clips the
 * MediaPlayer was given and playing the audio system's part for the prompt tones.
 */
package ac.ourselves.belief.testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;
import ac.ourselves.libcoremodel.manage.VibrationUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public final class SessionSupport {
    private static final Duration STEP = Duration.ofMillis(250);
    /**
     * Long enough that no clip ends or loops within a test.
     */
    private static final int CLIP_MS = 3_600_000;
    private static final List<DataSource> clips = new ArrayList<>();
    private static final List<MediaPlayer> players = new ArrayList<>();

    private SessionSupport() {
    }

    /**
     * For @Before: the choreographer draws frames only as the clock moves, so animations
     * take their real length, and the MediaPlayer accepts every raw clip, named by its offset in
     * the resource table.
     */
    public static void setUp() {
        ShadowChoreographer.setPaused(true);
        clips.clear();
        players.clear();
        DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            clips.add(source);
            return new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0);
        });
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * For @After: the player manager and the vibrator are the app's singletons; the next test
     * starts with a new player and no vibration left running.
     */
    public static void tearDown() {
        MediaPlayerManager.getInstance(RuntimeEnvironment.getApplication()).release();
        VibrationUtil.getInstance().cancel();
    }

    /**
     * The extras MainViewModel passes: a BreatheAction, or the minutes of a focus or sleep session.
     */
    public static Bundle extras(Serializable action) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BaseViewModel.ParameterField.BUNDLE, action);
        return bundle;
    }

    public static Bundle extras(int minutes) {
        Bundle bundle = new Bundle();
        bundle.putInt(BaseViewModel.ParameterField.BUNDLE, minutes);
        return bundle;
    }

    public static Intent intent(Class<? extends Activity> screen, Bundle extras) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
    }

    /**
     * Starts the screen with the extras and brings it to the front.
     */
    public static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        return Robolectric.buildActivity(screen, intent(screen, extras)).setup().get();
    }

    /**
     * Moves the clock on in quarter-second steps, running what falls due on the way; with the
     * choreographer paused, one long idleFor would jump the clock and draw a single frame.
     */
    public static void pass(double seconds) {
        long steps = Math.round(seconds * 1000 / STEP.toMillis());
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
        }
    }

    /**
     * Taps a view of the screen, which a person can only do once it is laid out with a size.
     */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no size to tap", view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        pass(0.25);
    }

    /**
     * The next screen the app started, or null.
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The clips given to the MediaPlayer so far, in order.
     */
    public static List<DataSource> clips() {
        return clips;
    }

    public static DataSource raw(int rawRes) {
        long offset = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(rawRes).getStartOffset();
        return DataSource.toDataSource("raw@" + offset);
    }

    public static MediaPlayer lastPlayer() {
        return players.get(players.size() - 1);
    }

    /**
     * Plays the audio system's part: the session's SoundPool reports the tones loaded. Returns the
     * pool's shadow, which tells what it played.
     */
    public static ShadowSoundPool tonesLoaded(Object sessionViewModel, int... rawRes) {
        Object player = ReflectionHelpers.getField(sessionViewModel, "mSoundPool");
        SoundPool pool = ReflectionHelpers.getField(player, "soundPool");
        ShadowSoundPool shadow = shadowOf(pool);
        for (int res : rawRes) {
            shadow.notifyResourceLoaded(res, true);
        }
        return shadow;
    }

    /**
     * Whether the vibrator runs: a repeating pattern runs until cancelled.
     */
    public static boolean vibrating() {
        return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE))
                .isVibrating();
    }

    /**
     * The end dialog the session is showing, or null.
     */
    public static DialogFragment endDialog(FragmentActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BreatheEndDialog");
    }

    public static void clickInDialog(DialogFragment dialog, int id) {
        View view = dialog.requireDialog().findViewById(id);
        view.performClick();
        pass(0.25);
    }
}
