/*
 * SSEController against the server stand-in's event stream: the stream opens with the signed-in
 * user's event, and a closed stream reports nothing more.
 */
package ac.ourselves.libcoremodel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.response.LoginResponse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sse.SseCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Robolectric supplies the Android classes and the main looper that the HTTP and stream code
 * expects.
 */
@RunWith(RobolectricTestRunner.class)
public class SSEControllerTest {
    private static final String PHONE = "13800000002";

    /**
     * The server that runs for each test. Its codeFor gives the login code it issued for a phone.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Each test starts signed out, before any request is made.
     */
    @Before
    public void signedOut() {
        // On the main thread first, as in the app: the token is then read on OkHttp's threads.
        SystemStateJudge.setToken("");
    }

    @Test
    public void streamOpensWithTheUsersEventAndStaysQuietOnceClosed() throws Exception {
        // Signs in as the app does: ask for a code, then log in with the code the server reports.
        // The token is stored so the stream request can carry it.
        HttpWrapper.sendCode(PHONE).blockingFirst();
        LoginResponse login = HttpWrapper.login(PHONE, server.codeFor(PHONE)).blockingFirst();
        SystemStateJudge.setToken(login.getToken());

        // A thread-safe list, because the callbacks may run on the stream's threads while the test
        // thread reads it.
        List<String> calls = new CopyOnWriteArrayList<>();
        // Released by the first message only. The test waits up to 10 seconds for it.
        CountDownLatch message = new CountDownLatch(1);
        SSEController controller = SSEController.getInstance();
        controller.onSSeCallBack(new SseCallBack() {
            @Override
            public void onOpen() {
                calls.add("open");
            }

            @Override
            public void onMessage(String s) {
                calls.add("message " + s);
                message.countDown();
            }

            @Override
            public void onError(String s) {
                calls.add("error " + s);
            }

            @Override
            public void onClosed() {
                calls.add("closed");
            }
        });
        controller.connection();
        assertTrue(message.await(10, TimeUnit.SECONDS));
        // After closing, the sleep gives any late callback time to arrive. The expected list has
        // no closed or error entry, so closing must report nothing. The one message must be the
        // signed-in user's id.
        controller.onClosedConnect();
        Thread.sleep(300);
        assertEquals(List.of("open", "message " + login.getDetail().getUser_id()), calls);
    }
}
