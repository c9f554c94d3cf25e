/*
 * Test helpers for the start of the app (splash, sign-in, main screen, personal centre, account):
 * a clean signed-out state, signing a user in as the login screen does, waiting for answers on the
 * main looper, opening the activity the app started last, and reaching the dialog a screen shows
 * or a bound view without an id.
 */
package ac.ourselves.belief.testsupport;

import static org.junit.Assert.assertEquals;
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
import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

public final class StartScreens {
    private static final long TIMEOUT_MILLIS = 10_000;

    private StartScreens() {
    }

    /**
     * The state of a fresh install, on the main thread before any request: blankj's Utils points
     * at this test's application (so its top activity is one of this test), and the settings kept
     * by SystemStateJudge, which blankj's SPUtils holds across tests, are cleared.
     */
    public static void freshInstall() {
        Utils.init(RuntimeEnvironment.getApplication());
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
     * after ten seconds.
     */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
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
     * The binding of the activity's layout.
     */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (B) DataBindingUtil.getBinding(content.getChildAt(0));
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
     * The binding of a dialog fragment's content.
     */
    public static <B extends ViewDataBinding> B binding(DialogFragment dialog) {
        return DataBindingUtil.getBinding(dialog.requireView());
    }

    /**
     * A bound view that the binding keeps in a private field (e.g. "etCode").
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
