/*
 * MainViewModel's own rule under the main screen: the signed-in user fetched and stored (or the
 * server's refusal shown).
 */
package ac.ourselves.belief.ui;

import static ac.ourselves.belief.testsupport.PickerViews.openMain;
import static ac.ourselves.belief.testsupport.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.response.LoginResponse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test starts with an empty token. Only the first test signs in before opening the main
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {
    private static final String PHONE = "13800000071";

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedOut() {
        // An empty token means the main screen's user request is made without a valid sign-in.
        SystemStateJudge.setToken("");
    }

    @Test
    public void signedInUserIsFetchedAndStored() throws Exception {
        // The code must be sent first so that the server has one for this number, which codeFor
        // then reads.
        HttpWrapper.sendCode(PHONE).blockingFirst();
        LoginResponse login = HttpWrapper.login(PHONE, server.codeFor(PHONE)).blockingFirst();
        SystemStateJudge.setToken(login.getToken());
        ActivityController<MainActivity> controller = openMain();
        // The user is fetched after the screen opens, so the test polls until it is stored. It
        // then compares the stored user's id with the login's.
        await(() -> SystemStateJudge.getUser() != null);
        assertEquals(login.getDetail().getUser_id(), SystemStateJudge.getUser().getUser_id());
        // Tearing the screen down keeps it from outliving the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void refusedUserInfoIsShownAndNothingStored() throws Exception {
        // With no token the server refuses the user request. The refusal must reach a toast while
        // no user is stored.
        ActivityController<MainActivity> controller = openMain();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(SystemStateJudge.getUser());
        controller.pause().stop().destroy();
    }
}
