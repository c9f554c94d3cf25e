/*
 * The unlock dialog as its callers open it: for a paid background track (no action, as the
 * background-music screen does) and with a paid breathe action (as the main screen does); what it
 * shows locked and what each button does.
 */
package ac.ourselves.belief.ui.dialog.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.R;
import ac.ourselves.belief.testsupport.Screens;
import ac.ourselves.belief.ui.activity.vip.VipActivity;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.breath.presets.BreathePresets;
import app.breath.presets.SoundCatalog;

/**
 * Runs under Robolectric; each test opens the dialog on a plain AppCompatActivity host, which
 * closeScreens destroys afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockVipDialogTest {
    /**
     * The dialog is found in the host's fragment manager under its simple class name, used as the
     * tag.
     */
    private static final String TAG = UnlockVipDialog.class.getSimpleName();

    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Each listener call appends "unlock", and the tests assert on this list.
     */
    private final List<String> told = new ArrayList<>();

    /**
     * Destroys every host opened through start, walking it down from resumed.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The fragment is added asynchronously, so this waits for it before taking its view.
     */
    private static View shown(FragmentActivity host) {
        Screens.await("the dialog", () -> host.getSupportFragmentManager().findFragmentByTag(TAG) != null);
        return ((UnlockVipDialog) host.getSupportFragmentManager().findFragmentByTag(TAG)).requireView();
    }

    /**
     * Clicks a button and waits until the fragment under TAG is removed; if the button does not
     * dismiss the dialog, the wait times out.
     */
    private static void closedBy(FragmentActivity host, View view, int button) {
        view.findViewById(button).performClick();
        Screens.await("the dialog to close", () -> host.getSupportFragmentManager().findFragmentByTag(TAG) == null);
    }

    /**
     * Opens the dialog as the main and background-music screens do.
     */
    private View showFor(FragmentActivity host, BreatheAction action) {
        // action may be null, and then the dialog shows the stored background track in place of an
        // action.
        UnlockVipDialog dialog = UnlockVipDialog.newInstance(action);
        dialog.init(host);
        dialog.show();
        // The listener is set after show, but it is still in place before any button is clicked.
        dialog.setOnUnLockListener(() -> told.add("unlock"));
        return shown(host);
    }

    @Test
    public void aPaidTrackIsShownLockedAndResetTellsTheListener() {
        // The third scene sound is stored as the background track before the dialog opens, giving
        // the dialog a track to show.
        MusicBean paid = SoundCatalog.sceneSounds().get(2);
        SystemStateJudge.setBreatheMusicBg(paid);
        AppCompatActivity host = start(AppCompatActivity.class);

        // As the background-music screen opens it: no action.
        View view = showFor(host, null);
        // Only the music row is visible, and it shows the stored track's name.
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutLockedMusic).getVisibility());
        assertEquals(paid.getName(), ((TextView) view.findViewById(R.id.tvLockedMusic)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.layoutLockedAction).getVisibility());

        // Reset dismisses the dialog and calls the listener once.
        closedBy(host, view, R.id.tvReset);
        assertEquals(List.of("unlock"), told);
    }

    @Test
    public void aPaidActionIsShownLockedUnlockOpensVipAndCloseOnlyCloses() {
        // No background track is stored, so only the action row should be visible.
        SystemStateJudge.setBreatheMusicBg(null);
        AppCompatActivity host = start(AppCompatActivity.class);
        // The second relax preset is the locked action that is shown.
        BreatheAction paid = BreathePresets.getRelaxPresets().get(1);

        View view = showFor(host, paid);
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutLockedAction).getVisibility());
        assertEquals(paid.getBreatheName(), ((TextView) view.findViewById(R.id.tvLockedAction)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.layoutLockedMusic).getVisibility());
        closedBy(host, view, R.id.ivClose);
        // Closing starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A fresh dialog is needed because the first one is closed; pay dismisses it and opens the
        // VIP screen.
        closedBy(host, showFor(host, paid), R.id.btPay);
        Intent vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // Neither tells the listener; only reset does.
        assertTrue(told.isEmpty());
    }
}
