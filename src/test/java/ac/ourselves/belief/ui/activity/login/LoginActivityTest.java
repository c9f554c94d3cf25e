/*
 * The sign-in screen against the server stand-in: the code it sends, the countdown of the code
 * button, signing in, the refusals, and the agreement links.
 */
package ac.ourselves.belief.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ac.ourselves.belief.databinding.ActivityLoginBinding;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.testsupport.Screens;
import ac.ourselves.belief.ui.MainActivity;
import ac.ourselves.belief.ui.activity.web.WebActivity;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.widget.EditText;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * A fixed number that the tests type into the phone field and pass to server.codeFor, so the
     * code read back is the one issued for this number.
     */
    private static final String PHONE = "13800000009";

    @Rule
    public ServerRule server = new ServerRule();

    private LoginActivity activity;
    private ActivityLoginBinding binding;

    @Before
    public void openSignedOut() {
        // Runs before the activity is built, so the screen opens signed out with no stored user.
        Screens.freshInstall();
        // setup() takes the activity through create, start and resume, so the data binding is
        // attached before Screens.binding reads it.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        binding = Screens.binding(activity);
    }

    @After
    public void realTime() {
        // Removes the computation scheduler handler that theCodeButtonComesBackAfterAMinute
        // installs; otherwise later tests would keep the TestScheduler and their timers would
        // never advance.
        RxJavaPlugins.reset();
    }

    /**
     * The phone must be typed before the click, because the button stays disabled while the phone
     * field is empty.
     */
    private void sendCode(String phone) {
        binding.etPhone.setText(phone);
        binding.btCode.performClick();
    }

    /**
     * The code field and the sign-in card are reached by name through Screens.boundView; the box
     * is set before the click because the click checks it.
     */
    private void signIn(String code, boolean agreed) {
        ((EditText) Screens.boundView(binding, "etCode")).setText(code);
        binding.ivBox.setChecked(agreed);
        Screens.boundView(binding, "cardLogin").performClick();
    }

    @Test
    public void signsInWithTheSentCodeAndOpensTheMainScreen() {
        // Nothing has been typed yet, so the code button starts disabled.
        assertFalse(binding.btCode.isEnabled());
        sendCode(PHONE);
        // The label starting with 60 shows the request came back and the countdown began, so the
        // code now exists for server.codeFor.
        Screens.await("the countdown", () -> binding.btCode.getText().toString().startsWith("60"));
        assertFalse(binding.btCode.isEnabled());

        signIn(server.codeFor(PHONE), true);
        Screens.openStarted(MainActivity.class);
        assertEquals(PHONE, SystemStateJudge.getUser().getPhone());
        assertTrue(SystemStateJudge.isLogin());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyPhoneAWrongCodeOrAnUntickedBoxStopsWithAToast() {
        // No phone has been typed, so the refusal comes from the phone check, whatever code is
        // given.
        signIn("123456", true);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        sendCode(PHONE);
        // Waits until the label leaves its idle text before reading the code, so codeFor is not
        // called before the server has issued one.
        Screens.await("the countdown", () -> !binding.btCode.getText().toString().equals("获取验证码"));
        String code = server.codeFor(PHONE);
        signIn(code, false);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        // Adds one and wraps within six digits, so it always differs from the sent code but keeps
        // its format: 123456 becomes 123457, and 999999 becomes 000000.
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000);
        signIn(wrong, true);
        // The server's refusal arrives asynchronously, so the test waits for the toast count to
        // reach three rather than reading the latest toast at once.
        Screens.await("the refusal", () -> ShadowToast.shownToastCount() == 3);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted(MainActivity.class));
        assertFalse(SystemStateJudge.isLogin());
    }

    @Test
    public void theCodeButtonComesBackAfterAMinute() {
        // Replacing the computation scheduler makes the countdown timer move only when the test
        // advances this clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        sendCode(PHONE);
        Screens.await("the code sent", () -> {
            // triggerActions runs the tasks due at the clock's current time, so the first tick
            // shows 60 once the send request has returned.
            clock.triggerActions();
            return binding.btCode.getText().toString().equals("60秒后重发");
        });
        // After 59 of the 60 seconds, 60 - 59 = 1 second is left on the label.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        Screens.await("the last second", () -> binding.btCode.getText().toString().equals("1秒后重发"));
        // Typing does not enable the button while it counts down.
        binding.etPhone.setText(PHONE);
        assertFalse(binding.btCode.isEnabled());

        // The last second ends the countdown, which restores both the idle label and the enabled
        // state.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Screens.await("the button back", () -> binding.btCode.isEnabled());
        assertEquals("获取验证码", binding.btCode.getText().toString());
    }

    @Test
    public void theAgreementLinksOpenTheirPages() {
        // tv2 and tv4 are the two agreement links; each starts WebActivity, and its page is
        // identified by the title extra.
        binding.tv2.performClick();
        assertEquals("用户协议", Screens.nextStarted(WebActivity.class).getStringExtra("title"));
        binding.tv4.performClick();
        assertEquals("隐私政策", Screens.nextStarted(WebActivity.class).getStringExtra("title"));
    }
}
