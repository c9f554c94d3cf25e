/*
 * Shared steps of the talk room's tests: signing a user in on the server stand-in as the login
 * screen does, idling the main looper until the app's answer has arrived, and the few bytes of an
 * M4A recording as MediaRecorder would have written it.
 */
package ac.ourselves.belief.testsupport;

import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.response.LoginResponse;

import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

public final class RoomTestSupport {
    private static final long TIMEOUT_MS = 10_000;

    private RoomTestSupport() {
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

    /**
     * Writes an M4A file's start (ftyp, then moov with its mvhd header) telling the given length.
     */
    public static void writeM4a(File file, int millis) throws IOException {
        ByteBuffer m4a = ByteBuffer.allocate(16 + 8 + 108);
        m4a.putInt(16).put(ascii("ftypM4A ")).putInt(0);
        m4a.putInt(8 + 108).put(ascii("moov"));
        // mvhd version 0: creation and modification times, then the timescale and the duration.
        m4a.putInt(108).put(ascii("mvhd")).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(millis);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(m4a.array());
        }
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }
}
