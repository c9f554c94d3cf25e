/*
 * Changing the phone, opened from the account screen as the app does: the code the server sends
 * to the new phone moves the account to it; an empty phone or a wrong code stops with a toast.
 */
package ac.ourselves.belief.ui.activity.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static ac.ourselves.belief.testsupport.Screens.await;
import static ac.ourselves.belief.testsupport.Screens.binding;
import static ac.ourselves.belief.testsupport.Screens.boundView;
import static ac.ourselves.belief.testsupport.Screens.openStarted;
import static ac.ourselves.belief.testsupport.Screens.signIn;

import ac.ourselves.belief.databinding.ActivityAccountSafeBinding;
import ac.ourselves.belief.databinding.ActivityCenterBinding;
import ac.ourselves.belief.databinding.ActivityMobileUpdateBinding;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.ui.activity.center.CenterActivity;
import ac.ourselves.belief.ui.activity.safe.AccountSafeActivity;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Reaches MobileUpdateActivity through CenterActivity and AccountSafeActivity, so it opens with
 * the intent the account screen builds, and the account screen stays alive so its refresh can be
 * checked afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileUpdateActivityTest {
    /**
     * The two numbers differ in their last four digits, 0061 and 0062, which is what the check on
     * the account screen's masked phone compares.
     */
    private static final String OLD_PHONE = "13800000061";
    private static final String NEW_PHONE = "13900000062";

    @Rule
    public ServerRule server = new ServerRule();

    private ActivityAccountSafeBinding account;
    private MobileUpdateActivity screen;
    private ActivityMobileUpdateBinding view;

    @Before
    public void openFromTheAccountScreen() {
        // Clears any token left by an earlier test before signing in as OLD_PHONE.
        SystemStateJudge.setToken("");
        signIn(server, OLD_PHONE);
        CenterActivity center = Robolectric.buildActivity(CenterActivity.class).setup().get();
        ActivityCenterBinding centre = binding(center);
        centre.cAccount.performClick();
        // openStarted takes the activity that did the starting and the class it is expected to
        // start; each click must open the next screen in the chain.
        AccountSafeActivity safe = openStarted(center, AccountSafeActivity.class);
        account = binding(safe);
        account.cMobile.performClick();
        screen = openStarted(safe, MobileUpdateActivity.class);
        view = binding(screen);
    }

    private void typeCode(String code) {
        ((EditText) boundView(view, "mboundView2")).setText(code);
    }

    private void submit() {
        boundView(view, "mboundView4").performClick();
    }

    private void sendCodeTo(String phone) {
        view.etPhone.setText(phone);
        view.btCode.performClick();
        // Waits for the sent-code toast, so the code exists before server.codeFor reads it.
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theCodeSentToTheNewPhoneMovesTheAccountToIt() {
        sendCodeTo(NEW_PHONE);
        typeCode(server.codeFor(NEW_PHONE));
        submit();

        // The screen finishing is the sign of success; after that, the server's copy and the local
        // copy of the user are each checked.
        await(screen::isFinishing);
        // Asks the server for the user directly with blockingFirst, independently of anything the
        // screens have cached.
        assertEquals(NEW_PHONE, HttpWrapper.getUserInfo().blockingFirst().getDetail().getPhone());
        assertEquals(NEW_PHONE, SystemStateJudge.getUser().getPhone());
        // The account screen loads the phone again.
        TextView accountPhone = (TextView) boundView(account, "mboundView2");
        // The account screen shows a masked number, so only its tail is compared: 139****0062 ends
        // with 0062.
        await(() -> accountPhone.getText().toString().endsWith("0062"));
    }

    @Test
    public void anEmptyPhoneOrAWrongCodeStopsWithAToast() {
        view.btCode.performClick();
        // Runs the main looper's pending work before the latest toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        sendCodeTo(NEW_PHONE);
        String code = server.codeFor(NEW_PHONE);
        // Wrong code: one more than the real code, modulo 1000000 and zero-padded to six digits.
        typeCode(String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        submit();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // After the refusal the screen stays open, and the server and the local user both keep
        // OLD_PHONE.
        assertFalse(screen.isFinishing());
        assertEquals(OLD_PHONE, HttpWrapper.getUserInfo().blockingFirst().getDetail().getPhone());
        assertEquals(OLD_PHONE, SystemStateJudge.getUser().getPhone());
    }
}
