/*
 * The sleep session as MainViewModel opens it with the chosen minutes: a one-second prepare
 * timer, then the countdown, with the background track only when one is chosen; stopped through
 * the end dialog, it opens the result with the minutes done, not completed.
 */
package ac.ourselves.belief.ui.activity.action.sleep;

import static ac.ourselves.belief.testsupport.SessionSupport.click;
import static ac.ourselves.belief.testsupport.SessionSupport.clickInDialog;
import static ac.ourselves.belief.testsupport.SessionSupport.clips;
import static ac.ourselves.belief.testsupport.SessionSupport.endDialog;
import static ac.ourselves.belief.testsupport.SessionSupport.extras;
import static ac.ourselves.belief.testsupport.SessionSupport.nextStarted;
import static ac.ourselves.belief.testsupport.SessionSupport.open;
import static ac.ourselves.belief.testsupport.SessionSupport.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.R;
import ac.ourselves.belief.testsupport.SessionSupport;
import ac.ourselves.belief.ui.activity.action.music.ActionBgMusicActivity;
import ac.ourselves.belief.ui.activity.action.result.BreatheResultActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SleepSessionTest {

    @Before
    public void setUp() {
        SessionSupport.setUp();
    }

    @After
    public void tearDown() {
        SessionSupport.tearDown();
    }

    @Test
    public void sleepCountsTheMinutesDownWithoutTrackAndStopsThroughTheEndDialog() {
        // No track chosen: the music icon shows its off image and no clip is ever queued.
        SystemStateJudge.setBreatheMusicBg(null);
        SleepActivity activity = open(SleepActivity.class, extras(20));
        TextView time = activity.findViewById(R.id.tvTime);
        pass(0.5);
        assertEquals("20:00", time.getText().toString());
        assertEquals(R.drawable.ic_breathe_off_bgm,
                shadowOf(((ImageView) activity.findViewById(R.id.ivBgMusic)).getDrawable()).getCreatedFromResId());
        click(activity, R.id.ivBgMusic);
        // The chooser opens while the session keeps running, as the countdown checked next shows.
        assertEquals(ActionBgMusicActivity.class.getName(), nextStarted().getComponent().getClassName());

        // 0.5 + 150 = 150.5 s since opening, less the prepare second, is 149.5 s, counted as 149
        // whole seconds: 20:00 − 2:29 = 17:31.
        pass(150);
        assertEquals("17:31", time.getText().toString());
        assertTrue(clips().isEmpty());
        click(activity, R.id.layoutStop);
        clickInDialog(endDialog(activity), R.id.tvEnd);
        Intent result = nextStarted();
        assertEquals(BreatheResultActivity.class.getName(), result.getComponent().getClassName());
        BreatheAction done = (BreatheAction) result.getSerializableExtra(BaseViewModel.ParameterField.BUNDLE);
        assertEquals(activity.getString(R.string.sleep_help), done.getBreatheName());
        // 149 counted seconds give 2 whole minutes; stopping early leaves it not completed.
        assertEquals(2, done.getTime());
        assertFalse(done.isCompleteStatus());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endingBeforeTheCountdownStartsOpensTheResultWithNoMinutes() {
        // Ending here happens while the prepare second still runs, before any countdown second is
        // counted.
        SleepActivity activity = open(SleepActivity.class, extras(20));
        // The first frame lays the screen out; the prepare second is still running.
        pass(0.25);
        click(activity, R.id.layoutStop);
        clickInDialog(endDialog(activity), R.id.tvEnd);
        assertTrue(activity.isFinishing());
        BreatheAction done = (BreatheAction) nextStarted().getSerializableExtra(BaseViewModel.ParameterField.BUNDLE);
        // With no countdown second counted the result carries 0 minutes, and the session still
        // closes.
        assertEquals(0, done.getTime());
        assertFalse(done.isCompleteStatus());
    }

    @Test
    public void anHourIsShownAsOneHourWhateverThePhonesTimeZone() {
        // The default zone is shared by the whole JVM, so it is restored in finally even if an
        // assertion fails.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            SleepActivity activity = open(SleepActivity.class, extras(60));
            TextView time = activity.findViewById(R.id.tvTime);
            pass(0.5);
            // An hour keeps its hours field, and one second of countdown takes it to 00:59:59
            // whatever the zone's offset.
            assertEquals("01:00:00", time.getText().toString());
            pass(2);
            assertEquals("00:59:59", time.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
