/*
 * The end dialog as a breathing session opens it from its stop button: cancel closes it and the
 * session goes on; the end button stops the vibration and ends the session through its listener,
 * so the result gets the breaths taken, not completed.
 */
package ac.ourselves.belief.ui.dialog.breathe_end;

import static ac.ourselves.belief.testsupport.SessionSupport.click;
import static ac.ourselves.belief.testsupport.SessionSupport.clickInDialog;
import static ac.ourselves.belief.testsupport.SessionSupport.endDialog;
import static ac.ourselves.belief.testsupport.SessionSupport.extras;
import static ac.ourselves.belief.testsupport.SessionSupport.nextStarted;
import static ac.ourselves.belief.testsupport.SessionSupport.open;
import static ac.ourselves.belief.testsupport.SessionSupport.pass;
import static ac.ourselves.belief.testsupport.SessionSupport.vibrating;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ac.ourselves.belief.R;
import ac.ourselves.belief.testsupport.SessionSupport;
import ac.ourselves.belief.ui.activity.action.breathe.BreatheActivity;
import ac.ourselves.belief.ui.activity.action.result.BreatheResultActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.breath.presets.BreathePresets;

@RunWith(RobolectricTestRunner.class)
public class BreatheEndDialogTest {

    @Before
    public void setUp() {
        SessionSupport.setUp();
        SystemStateJudge.setBreatheMusicPromptTone(null);
        SystemStateJudge.setBreatheMusicBg(null);
    }

    @After
    public void tearDown() {
        SessionSupport.tearDown();
    }

    @Test
    public void cancelClosesTheDialogAndEndStopsTheVibrationAndEndsTheSession() {
        BreatheAction action = BreathePresets.getBoxBreathing();
        action.setIsTime(false);
        action.setTime(3);
        BreatheActivity activity = open(BreatheActivity.class, extras(action));
        pass(5.5);
        assertTrue(vibrating());

        click(activity, R.id.layoutStop);
        DialogFragment dialog = endDialog(activity);
        assertTrue(dialog.requireDialog().isShowing());
        assertFalse(vibrating());
        clickInDialog(dialog, R.id.tvCancel);
        assertNull(endDialog(activity));
        // The session goes on: its first breath ends and two are left.
        pass(16);
        assertEquals("2", ((TextView) activity.findViewById(R.id.tvTime)).getText().toString());
        assertFalse(activity.isFinishing());
        assertNull(nextStarted());

        // With the dialog open the phases go on, and the exhale vibrates again.
        click(activity, R.id.layoutStop);
        pass(8);
        assertTrue(vibrating());
        clickInDialog(endDialog(activity), R.id.tvEnd);
        assertFalse(vibrating());
        assertNull(endDialog(activity));
        Intent result = nextStarted();
        assertEquals(BreatheResultActivity.class.getName(), result.getComponent().getClassName());
        BreatheAction done = (BreatheAction) result.getSerializableExtra(BaseViewModel.ParameterField.BUNDLE);
        assertEquals(1, done.getTime());
        assertFalse(done.isCompleteStatus());
        assertTrue(activity.isFinishing());
    }
}
