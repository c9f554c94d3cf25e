/*
 * HttpWrapper against the server stand-in running in the test JVM: the signed-in user's token goes
 * with each request, and a refused answer becomes an ApiException with the server's code.
 */
package ac.ourselves.libcoremodel.data.source.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import ac.ourselves.belief.testsupport.Screens;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpWrapperTest {
    private static final String PHONE = "13800000001";

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theTokenGoesWithTheRequestAndARefusalBecomesAnError() {
        // On the main thread first, as in the app: the token is then read on OkHttp's threads.
        SystemStateJudge.setToken("");
        Screens.signIn(server, PHONE);
        assertEquals(PHONE, HttpWrapper.getUserInfo().blockingFirst().getDetail().getPhone());

        // Without the token the server does not know the user.
        SystemStateJudge.setToken("");
        ApiException refused = assertThrows(ApiException.class, () -> HttpWrapper.getUserInfo().blockingFirst());
        assertEquals(401, refused.getCode());
    }
}
