/*
 * VibrationService started with the intent BreatheViewModel.stopVibration builds: STOP_VIBRATE
 * ends the running vibration and the service; START_VIBRATE leaves both running.
 */
package ac.ourselves.belief.ui.activity.action;

import static ac.ourselves.belief.testsupport.SessionSupport.vibrating;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.testsupport.SessionSupport;
import ac.ourselves.libcoremodel.manage.VibrationUtil;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test starts a looping vibration in setUp, then starts the service with one action and
 * checks both.
 */
@RunWith(RobolectricTestRunner.class)
public class VibrationServiceTest {

    @Before
    public void setUp() {
        SessionSupport.setUp();
        // The breathing session's looping pattern.
        VibrationUtil.getInstance().vibratePattern(new long[]{0, 1, 100, 1}, 0);
    }

    @After
    public void tearDown() {
        SessionSupport.tearDown();
    }

    /**
     * The intent carries only the action. The service is created, then given one start command
     * with flags 0 and start id 1, as the system would send it.
     */
    private static VibrationService start(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VibrationService.class).setAction(action);
        return Robolectric.buildService(VibrationService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void stopVibrateEndsTheVibrationAndTheService() {
        VibrationService service = start("com.app.STOP_VIBRATE");
        assertFalse(vibrating());
        assertFalse(VibrationUtil.getInstance().isVibrating());
        // The service must also stop itself, not just the vibration.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void startVibrateLeavesTheVibrationAndTheServiceRunning() {
        VibrationService service = start("com.app.START_VIBRATE");
        assertTrue(vibrating());
        // START_VIBRATE must leave both the vibration and the service running.
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
