/*
 * Shared test steps: signing a user in on the server stand-in as the login screen does, running
 * the main looper until the app's answer has arrived, opening the activity the app started, and
 * reaching a screen's binding, the dialog it shows, or a bound view without an id.
 */
package ac.ourselves.belief.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

public final class Screens {
    private static final long TIMEOUT_MILLIS = 10_000;
    private static final long POLL_MILLIS = 20;

    private Screens() {
    }

    /**
     * Clears the settings kept through blankj's SPUtils, which holds its store across tests.
     */
    public static void freshInstall() {
        SPUtils.getInstance().clear();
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
     * Runs the main looper until the condition holds (answers and timers arrive on it); fails
     * after ten seconds, counted in sleeps since Robolectric may hold its clock still.
     */
    public static void await(String what, BooleanSupplier condition) {
        for (long waited = 0; ; waited += POLL_MILLIS) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (waited > TIMEOUT_MILLIS) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(POLL_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    public static void await(BooleanSupplier condition) {
        await("the condition", condition);
    }

    /**
     * The intent of the activity the app started last, checking its class; null if none.
     */
    public static Intent nextStarted(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent != null) {
            assertEquals(type.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /**
     * Waits until the app starts an activity, checks its class and opens it with its intent.
     */
    public static <A extends Activity> A openStarted(Class<A> type) {
        Intent[] started = new Intent[1];
        await(type.getSimpleName() + " started", () -> (started[0] = nextStarted(type)) != null);
        return Robolectric.buildActivity(type, started[0]).setup().get();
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
     * The binding of a dialog fragment's content.
     */
    public static <B extends ViewDataBinding> B binding(DialogFragment dialog) {
        return DataBindingUtil.getBinding(dialog.requireView());
    }

    /**
     * The dialog of that class that the activity shows, after waiting for it.
     */
    public static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
        Object[] found = new Object[1];
        await(type.getSimpleName() + " shown", () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /**
     * A bound view that the binding keeps in a private field (e.g. "mboundView5").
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
