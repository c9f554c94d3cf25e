/*
 * Test helpers for the screens of the personal centre (records, honours, profile, feedback,
 * about): sign a user in as the login screen does, open the screen an activity started, wait for
 * the server's answer on the main looper, and reach a bound view that has no id.
 */
package ac.ourselves.belief.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.response.LoginResponse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

public final class CentreScreens {
    private static final long TIMEOUT_MILLIS = 10_000;
    private static final long POLL_MILLIS = 20;

    private CentreScreens() {
    }

    /**
     * Signs the phone in with the code the server sent it, and keeps the token and the user as
     * the login screen does.
     */
    public static LoginResponse signIn(ServerRule server, String phone) {
        HttpWrapper.sendCode(phone).blockingFirst();
        LoginResponse login = HttpWrapper.login(phone, server.codeFor(phone)).blockingFirst();
        SystemStateJudge.setToken(login.getToken());
        SystemStateJudge.setUser(login.getDetail());
        return login;
    }

    /**
     * Runs the main looper until the condition holds (answers from the server arrive on it).
     */
    public static void await(BooleanSupplier condition) {
        // Counted in sleeps rather than read from the clock, which Robolectric may hold still.
        for (int waited = 0; waited < TIMEOUT_MILLIS; waited += POLL_MILLIS) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(POLL_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
        fail("condition not met in time");
    }

    /**
     * Opens the activity that the given one started last, checking its class.
     */
    public static <A extends Activity> A openStarted(Activity from, Class<A> type) {
        return startedController(from, type).get();
    }

    /**
     * As openStarted, keeping the controller that drives the activity's lifecycle.
     */
    public static <A extends Activity> ActivityController<A> startedController(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * The binding of the activity's layout.
     */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (B) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /**
     * A bound view without an id, by its field in the binding class (e.g. "mboundView5").
     */
    public static View boundView(ViewDataBinding binding, String field) {
        try {
            Field view = binding.getClass().getDeclaredField(field);
            view.setAccessible(true);
            return (View) view.get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
