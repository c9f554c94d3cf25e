/*
 * Shared steps of the VIP tests: handing blankj's Utils the test's application, signing a user in
 * on the server stand-in as the login screen does, and idling the main looper until the app's
 * answer to an HTTP call has arrived.
 */
package ac.ourselves.belief.testsupport;

import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.response.LoginResponse;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

public final class VipTestSupport {
    private static final long TIMEOUT_MS = 10_000;

    private VipTestSupport() {
    }

    /**
     * Points blankj's Utils at this test's application: it keeps the first one it was given, and
     * ActivityUtils starts screens from it and tracks the top activity through it.
     */
    public static void useThisTestsApp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Signs the phone in and keeps its token and user, as the login screen does.
     */
    public static void signIn(ServerRule server, String phone) {
        HttpWrapper.sendCode(phone).blockingFirst();
        LoginResponse login = HttpWrapper.login(phone, server.codeFor(phone)).blockingFirst();
        SystemStateJudge.setToken(login.getToken());
        SystemStateJudge.setUser(login.getDetail());
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
}
