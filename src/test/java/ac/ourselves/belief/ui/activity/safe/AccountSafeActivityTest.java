/*
 * The account screen against the server stand-in: the masked phone and its refresh from the
 * server, signing out and deleting the account, each after its confirmation.
 */
package ac.ourselves.belief.ui.activity.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ac.ourselves.belief.databinding.ActivityAccountSafeBinding;
import ac.ourselves.belief.databinding.CommonDialogBinding;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.testsupport.Screens;
import ac.ourselves.belief.ui.activity.login.LoginActivity;
import ac.ourselves.belief.ui.dialog.common.CommonDialog;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.data.source.http.ApiException;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test starts from a fresh install, signs in as PHONE and opens AccountSafeActivity directly.
 * Confirmations are CommonDialogs, where tvLeft cancels and tvRight goes ahead.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {
    private static final String PHONE = "13800000039";

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Kept so the deletion test can call the server with the old token after the account has gone.
     */
    private String token;
    private AccountSafeActivity activity;
    private ActivityAccountSafeBinding binding;

    @Before
    public void openSignedIn() {
        Screens.freshInstall();
        token = Screens.signIn(server, PHONE).getToken();
        activity = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        binding = Screens.binding(activity);
    }

    private String phone() {
        // The phone label is reached by its generated binding name.
        return ((TextView) Screens.boundView(binding, "mboundView2")).getText().toString();
    }

    private CommonDialogBinding confirmation() {
        return Screens.binding(Screens.dialog(activity, CommonDialog.class));
    }

    @Test
    public void showsTheMaskedPhoneRefreshedFromTheServer() {
        // The mask keeps the first three and last four digits: 13800000039 shows as 138****0039.
        assertEquals("138****0039", phone());
        // The phone-change screen moves the account on the server, then sends "user".
        HttpWrapper.sendCode("13900000049").blockingFirst();
        HttpWrapper.changePhone("13900000049", server.codeFor("13900000049")).blockingFirst();
        Messenger.getDefault().sendNoMsg("user");
        // The refresh is asynchronous, so the test waits for 13900000049 to show as 139****0049.
        Screens.await("the new phone", () -> phone().equals("139****0049"));
    }

    @Test
    public void signingOutAfterTheConfirmationReturnsToSignIn() {
        binding.btOpen.performClick();
        // Cancelling keeps the session.
        confirmation().tvLeft.performClick();
        assertTrue(SystemStateJudge.isLogin());

        binding.btOpen.performClick();
        confirmation().tvRight.performClick();
        Screens.openStarted(LoginActivity.class);
        assertFalse(SystemStateJudge.isLogin());
        // Signing out also clears the stored user.
        assertNull(SystemStateJudge.getUser());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingTheAccountDeletesItOnTheServerThenSignsOut() {
        // cPush is the account-deletion row.
        binding.cPush.performClick();
        confirmation().tvRight.performClick();
        Screens.openStarted(LoginActivity.class);
        assertFalse(SystemStateJudge.isLogin());

        // The old token names no user any more, and the phone signs in as a new user.
        SystemStateJudge.setToken(token);
        // The server answers the old token with 401, carried as ApiException's code.
        ApiException refused = assertThrows(ApiException.class, () -> HttpWrapper.getUserInfo().blockingFirst());
        assertEquals(401, refused.getCode());
        // Signing in again with the same phone creates a new user.
        assertTrue(Screens.signIn(server, PHONE).getDetail().isIs_new_user());
    }
}
