/*
 * The focus session as MainViewModel opens it with the chosen minutes: a one-second prepare timer,
 * then the countdown with the background track; stopped through the end dialog or run out, it
 * opens the result with the minutes done and whether it was completed.
 */
package ac.ourselves.belief.ui.activity.action.concentration;

import static ac.ourselves.belief.testsupport.SessionSupport.click;
import static ac.ourselves.belief.testsupport.SessionSupport.clickInDialog;
import static ac.ourselves.belief.testsupport.SessionSupport.clips;
import static ac.ourselves.belief.testsupport.SessionSupport.endDialog;
import static ac.ourselves.belief.testsupport.SessionSupport.extras;
import static ac.ourselves.belief.testsupport.SessionSupport.nextStarted;
import static ac.ourselves.belief.testsupport.SessionSupport.open;
import static ac.ourselves.belief.testsupport.SessionSupport.pass;
import static ac.ourselves.belief.testsupport.SessionSupport.raw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ac.ourselves.belief.R;
import ac.ourselves.belief.testsupport.SessionSupport;
import ac.ourselves.belief.ui.activity.action.music.ActionBgMusicActivity;
import ac.ourselves.belief.ui.activity.action.result.BreatheResultActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.TimeZone;

import app.breath.presets.SoundCatalog;

/**
 * Each test picks its background track through the static SystemStateJudge before opening the
 * screen, because the session reads that choice rather than an extra.
 */
@RunWith(RobolectricTestRunner.class)
public class ConcentrationSessionTest {
    /**
     * Set by each test through open, so the time and result helpers read whichever screen the test
     * opened last.
     */
    private ConcentrationActivity activity;

    @Before
    public void setUp() {
        SessionSupport.setUp();
    }

    @After
    public void tearDown() {
        SessionSupport.tearDown();
    }

    /**
     * Reads the countdown as the screen shows it: mm:ss below an hour and hh:mm:ss from an hour
     * up.
     */
    private String time() {
        return ((TextView) activity.findViewById(R.id.tvTime)).getText().toString();
    }

    /**
     * Takes the next started intent and requires that it is the result screen, then unpacks the
     * BreatheAction passed under the BUNDLE key; a different screen fails the class-name assertion
     * before the cast is reached.
     */
    private BreatheAction result() {
        Intent result = nextStarted();
        assertEquals(BreatheResultActivity.class.getName(), result.getComponent().getClassName());
        return (BreatheAction) result.getSerializableExtra(BaseViewModel.ParameterField.BUNDLE);
    }

    @Test
    public void focusCountsTheMinutesDownWithTheTrackAndStopsThroughTheEndDialog() {
        MusicBean track = SoundCatalog.defaultSound();
        SystemStateJudge.setBreatheMusicBg(track);
        activity = open(ConcentrationActivity.class, extras(5));
        // Half a second in, the first frame shows the full 5 minutes while the prepare timer still
        // holds the countdown back, so no clip is queued yet.
        pass(0.5);
        assertEquals("05:00", time());
        assertEquals("分钟", ((TextView) activity.findViewById(R.id.tvUnit)).getText().toString());
        assertTrue(clips().isEmpty());
        // The music button opens the track chooser without ending the session, which the later
        // steps rely on.
        click(activity, R.id.ivBgMusic);
        assertEquals(ActionBgMusicActivity.class.getName(), nextStarted().getComponent().getClassName());

        // After the prepare second the countdown and the looping track start.
        pass(1);
        // Exactly one clip is queued, the raw resource of the chosen track.
        assertEquals(Collections.singletonList(raw(track.getMusic())), clips());
        assertTrue(SessionSupport.lastPlayer().isLooping());
        assertTrue(MediaPlayerManager.getInstance(activity).isPlaying());
        // Worked numbers: 0.5 + 1 + 90 = 91.5 s since opening, less the one prepare second, is
        // 90.5 s of countdown; whole seconds give 5:00 − 1:30 = 03:30.
        pass(90);
        assertEquals("03:30", time());

        click(activity, R.id.layoutStop);
        // Stopping goes through the end dialog, whose end button closes the session and starts the
        // result.
        clickInDialog(endDialog(activity), R.id.tvEnd);
        BreatheAction done = result();
        assertEquals(activity.getString(R.string.breathe_concentration_title), done.getBreatheName());
        assertTrue(done.isTime());
        // The 90 counted seconds are reported as 1 whole minute, and a stop before zero leaves the
        // action not completed.
        assertEquals(1, done.getTime());
        assertFalse(done.isCompleteStatus());
        assertTrue(activity.isFinishing());
        // Closing the session also stops the shared player.
        assertFalse(MediaPlayerManager.getInstance(activity).isPlaying());
    }

    @Test
    public void focusThatRunsOutIsCompleted() {
        // No track chosen, so nothing is queued for the whole run.
        SystemStateJudge.setBreatheMusicBg(null);
        activity = open(ConcentrationActivity.class, extras(1));
        // 60.5 − 1 prepare second = 59.5 s counted, 59 whole seconds, so one second is still
        // shown.
        pass(60.5);
        assertEquals("00:01", time());
        assertTrue(clips().isEmpty());
        // The last second runs out and the result opens with no stop click, carrying the full
        // minute and completed set.
        pass(1);
        BreatheAction done = result();
        assertEquals(1, done.getTime());
        assertTrue(done.isCompleteStatus());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anHourIsShownAsOneHourWhateverThePhonesTimeZone() {
        // The default zone is JVM-wide, so it is saved and restored in finally to keep it from
        // leaking into later tests.
        TimeZone zone = TimeZone.getDefault();
        // A zone with a large offset would show in the hours if the duration were formatted as a
        // time of day in the default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            activity = open(ConcentrationActivity.class, extras(60));
            // Sixty minutes shows with an hours field; one second into the countdown it reads
            // 00:59:59, not 59:59.
            pass(0.5);
            assertEquals("01:00:00", time());
            pass(2);
            assertEquals("00:59:59", time());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
