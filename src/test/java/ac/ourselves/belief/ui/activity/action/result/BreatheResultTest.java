/*
 * The result screen as a session opens it: it shows the action's name, amount and completion and
 * sends the record to the server, whose trend and honours then count it, and 'user_update' goes
 * out; a record the server refuses sends no 'user_update'.
 */
package ac.ourselves.belief.ui.activity.action.result;

import static ac.ourselves.belief.testsupport.SessionSupport.click;
import static ac.ourselves.belief.testsupport.SessionSupport.extras;
import static ac.ourselves.belief.testsupport.SessionSupport.open;
import static ac.ourselves.belief.testsupport.SessionSupport.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ac.ourselves.belief.R;
import ac.ourselves.belief.testsupport.Screens;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.testsupport.SessionSupport;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.entity.Honor;
import ac.ourselves.libcoremodel.entity.TrendData;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.util.Log;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.breath.presets.BreathePresets;

@RunWith(RobolectricTestRunner.class)
public class BreatheResultTest {
    private static final String PHONE = "13800000006";

    /**
     * Test server that the sign-in, the record send and the trend and honour queries go to.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private BreatheResultActivity activity;
    /**
     * Counts the 'user_update' messages this instance receives; the tests expect one after a
     * stored record and none after a refused one.
     */
    private int userUpdates;

    @Before
    public void setUp() {
        SessionSupport.setUp();
        // The token is cleared first, so a test that does not sign in sends its record with no
        // user.
        SystemStateJudge.setToken("");
        // Registered against this instance so that unregister in tearDown drops exactly this
        // receiver and later tests' messages do not reach it.
        Messenger.getDefault().register(this, "user_update", () -> userUpdates++);
    }

    @After
    public void tearDown() {
        Messenger.getDefault().unregister(this);
        SessionSupport.tearDown();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void countedBreathingIsShownAndRecordedInTrendAndHonours() throws Exception {
        Screens.signIn(server, PHONE);
        // What a counted box-breathing session of two breaths passes when it runs out.
        BreatheAction action = BreathePresets.getBoxBreathing();
        // Counted rather than timed: the amount 2 is a number of breaths, so the unit shows as
        // breaths.
        action.setIsTime(false);
        action.setTime(2);
        action.setCompleteStatus(true);
        activity = open(BreatheResultActivity.class, extras(action));
        // A quarter second lets the screen bind the passed action before its texts are read.
        pass(0.25);
        assertEquals("盒式呼吸法", text(R.id.tvBreatheName));
        assertEquals("2", text(R.id.tvTime));
        assertEquals("次呼吸", text(R.id.tv2));
        assertEquals(activity.getString(R.string.breathe_completed), text(R.id.tvComplete));

        // The record reaches the server after the screen opens, so the test waits for the update
        // before asking what was stored.
        Screens.await("user_update", () -> userUpdates == 1);
        // Two breaths of 4-4-4-4 last 32 seconds, recorded as one minute.
        TrendData trend = HttpWrapper.getTrendData().blockingFirst().getStatistics_info();
        assertEquals(1, trend.getTotal_active_days());
        assertEquals(1, trend.getTotal_active_time());
        List<Honor> honors = HttpWrapper.getHonors().blockingFirst().getList();
        // One active day, so exactly the honours needing at most one day are acquired; the
        // honour's name labels a failing assertion.
        for (Honor honor : honors) {
            assertEquals(honor.getName(), honor.getDays() <= 1, honor.isAcquired());
        }

        // The complete button closes the result screen.
        click(activity, R.id.btComplete);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedRecordSendsNoUserUpdate() throws Exception {
        // A focus session stopped early, while no one is signed in.
        BreatheAction action = new BreatheAction();
        // A hand-built action with no completion set, so the screen shows it as not completed.
        action.setBreatheName("专注");
        action.setIsTime(true);
        action.setTime(3);
        // Earlier log entries are cleared so that only an error from this screen's refused send
        // ends the wait.
        ShadowLog.clear();
        activity = open(BreatheResultActivity.class, extras(action));
        pass(0.25);
        assertEquals("专注", text(R.id.tvBreatheName));
        assertEquals("分钟", text(R.id.tv2));
        assertEquals(activity.getString(R.string.breathe_not_completed), text(R.id.tvComplete));

        // The refusal surfaces only as an error log, so that is what the wait looks for before
        // checking that no update went out.
        Screens.await("the refusal", () -> ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR));
        assertEquals(0, userUpdates);
    }
}
