/*
 * The personal centre against the server stand-in: the stored user's nickname, masked phone and
 * VIP state, the streak and the acquired honours computed by the server, and the screens its rows
 * open.
 */
package ac.ourselves.belief.ui.activity.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ac.ourselves.belief.databinding.ActivityCenterBinding;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.testsupport.Screens;
import ac.ourselves.belief.ui.activity.about.AboutActivity;
import ac.ourselves.belief.ui.activity.feedback.FeedbackActivity;
import ac.ourselves.belief.ui.activity.honor.HonorActivity;
import ac.ourselves.belief.ui.activity.introduction.IntroductionActivity;
import ac.ourselves.belief.ui.activity.safe.AccountSafeActivity;
import ac.ourselves.belief.ui.activity.trend.TrendActivity;
import ac.ourselves.belief.ui.activity.vip.VipActivity;
import ac.ourselves.belief.ui.activity.web.WebActivity;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.Good;
import ac.ourselves.libcoremodel.entity.UserBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.response.WxPayResponse;

import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class CenterActivityTest {
    /**
     * The last four digits of this phone appear in the expected nickname and masked phone.
     */
    private static final String PHONE = "13800000029";

    @Rule
    public ServerRule server = new ServerRule();

    private CenterActivity activity;
    private ActivityCenterBinding binding;

    @Before
    public void signedIn() {
        Screens.freshInstall();
        Screens.signIn(server, PHONE);
    }

    /**
     * setup runs the centre through create, start and resume, so its views are bound before the
     * binding is read.
     */
    private void open() {
        activity = Robolectric.buildActivity(CenterActivity.class).setup().get();
        binding = Screens.binding(activity);
    }

    /**
     * Clicks a row and requires that the next started activity is the given screen; the simple
     * name labels a failure.
     */
    private void assertOpens(View row, Class<? extends Activity> screen) {
        row.performClick();
        assertTrue(screen.getSimpleName(), Screens.nextStarted(screen) != null);
    }

    @Test
    public void showsTheUserWithTheStreakAndHonoursFromTheServer() {
        // Records on two consecutive server days give a streak of 2; each call is blocked on so
        // the server holds it before the screen opens.
        server.setToday(LocalDate.of(2024, 3, 1));
        HttpWrapper.addBreatheRecord(10).blockingFirst();
        server.setToday(LocalDate.of(2024, 3, 2));
        HttpWrapper.addBreatheRecord(10).blockingFirst();
        open();
        // The expected texts come from the phone: the nickname ends in its last four digits and
        // the middle four digits are masked.
        assertEquals("用户0029", binding.tvNick.getText().toString());
        assertEquals("138****0029", binding.tv1.getText().toString());
        // A user who has not paid sees the offer to become a member instead of an end date.
        assertEquals("开通VIP享特权", binding.tv3.getText().toString());
        // Two days in a row acquire the first honour only.
        Screens.await("the streak", () -> binding.tv7.getText().toString().equals("2"));
        // The streak and the honour count arrive from the server after the screen opens, so both
        // are awaited.
        Screens.await("the honours", () -> binding.tvMedalCount.getText().toString().equals("1"));
    }

    @Test
    public void aVipUserSeesTheEndOfMembership() {
        server.setToday(LocalDate.of(2024, 3, 1));
        // Buys the first listed good on 2024-03-01 and marks the order paid, so the server makes
        // the user a member ending one month later.
        Good good = HttpWrapper.goods().blockingFirst().getDetail().get(0);
        WxPayResponse order = HttpWrapper.payWx(good.getGoods_id(), good.getCurrent_price(), good.getMember_type())
                .blockingFirst();
        server.markPaid(order.getOrder_no());
        // The main screen stores the user it fetches.
        UserBean user = HttpWrapper.getUserInfo().blockingFirst().getDetail();
        SystemStateJudge.setUser(user);
        open();
        // Once the stored user is a member, the label changes and the end date 2024-04-01 is
        // shown.
        assertEquals("会员有效期", binding.tv3.getText().toString());
        assertEquals("2024-04-01", binding.tv4.getText().toString());
    }

    @Test
    public void itsRowsOpenTheirScreens() {
        open();
        // Rows with no id are reached through their generated binding field names; two different
        // rows open the personal information screen.
        assertOpens(Screens.boundView(binding, "mboundView4"), IntroductionActivity.class);
        assertOpens(Screens.boundView(binding, "mboundView12"), IntroductionActivity.class);
        assertOpens(binding.cTrend, TrendActivity.class);
        assertOpens(binding.cMedal, HonorActivity.class);
        assertOpens(binding.cAccount, AccountSafeActivity.class);
        assertOpens(Screens.boundView(binding, "mboundView14"), AboutActivity.class);
        assertOpens(Screens.boundView(binding, "mboundView15"), FeedbackActivity.class);
        assertOpens(binding.cVip, VipActivity.class);
        // No row of the layout is bound to the privacy page; its command opens it.
        binding.getViewModel().privacyClick.execute();
        assertEquals("隐私政策", Screens.nextStarted(WebActivity.class).getStringExtra("title"));
        // The back arrow closes the centre itself.
        binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
