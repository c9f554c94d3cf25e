/*
 * The VIP screen against the server stand-in: its goods rows and their selection, the agreement
 * page, and ordering a good, which WeChat Pay answers unpaid here.
 */
package ac.ourselves.belief.ui.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.R;
import ac.ourselves.belief.testsupport.Screens;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.ui.MainActivity;
import ac.ourselves.belief.ui.activity.web.WebActivity;
import ac.ourselves.belief.wxapi.WXPayEntryActivity;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs each test under Robolectric with a fresh ServerRule; screens opened through start are
 * destroyed afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    /**
     * A fixed day, set as the server's today, so that a test's first order number is known in
     * advance as FIRST_ORDER.
     */
    private static final LocalDate DAY = LocalDate.of(2024, 3, 1);
    /**
     * The stand-in numbers a day's orders from 1.
     */
    private static final String FIRST_ORDER = DAY.format(DateTimeFormatter.BASIC_ISO_DATE) + "000001";

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Screens are destroyed after each test, so that no view model stays registered on Messenger.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Every test starts signed in before any screen opens.
     */
    @Before
    public void signedIn() {
        SystemStateJudge.setToken("");
        Screens.signIn(server, "13800000004");
    }

    /**
     * Walks each opened screen down from resumed to destroyed, in the order the screens were
     * started.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * setup() drives the screen through create, start and resume; keeping the controller lets
     * closeScreens destroy it later.
     */
    private <T extends Activity> T start(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Opens the VIP screen and waits until its list has bound three goods rows, since the goods
     * arrive asynchronously; the tests index rows 0 to 2.
     */
    private VipActivity open() {
        VipActivity activity = start(VipActivity.class);
        RecyclerView rows = activity.findViewById(R.id.vipRV);
        Screens.await("the goods rows", () -> rows.getChildCount() == 3);
        return activity;
    }

    /**
     * Reads which drawable resource the row's background was inflated from, so selection is
     * compared by resource id and not by appearance.
     */
    private static int backgroundOf(RecyclerView rows, int index) {
        return shadowOf(rows.getChildAt(index).getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsTheServersGoodsSelectsByTapAndOpensTheAgreement() {
        VipActivity activity = open();
        RecyclerView rows = activity.findViewById(R.id.vipRV);
        View first = rows.getChildAt(0);
        // The first row carries the first good's title, price and original price.
        assertEquals("月度会员", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("18.00", ((TextView) first.findViewById(R.id.tvPrice)).getText().toString());
        TextView original = first.findViewById(R.id.tvOriginalPrice);
        assertEquals("30.00", original.getText().toString());
        // The original price is drawn struck through.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // The first row starts selected and the others start normal.
        assertEquals(R.drawable.shape_gradient_vip_select, backgroundOf(rows, 0));
        assertEquals(R.drawable.shape_gradient_vip_normal, backgroundOf(rows, 2));

        rows.getChildAt(2).performClick();
        // Idling the main looper lets the adapter's queued rebind run before the backgrounds are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.shape_gradient_vip_normal, backgroundOf(rows, 0));
        assertEquals(R.drawable.shape_gradient_vip_select, backgroundOf(rows, 2));

        // The service-agreement text opens the web screen; getNextStartedActivity takes that
        // intent off the queue.
        activity.findViewById(R.id.tvVipService).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void openingVipOrdersTheSelectedGoodAndEndsUnpaid() {
        // Set before the screen opens, so the order created below gets FIRST_ORDER.
        server.setToday(DAY);
        VipActivity activity = open();
        List<Object> dismissed = new ArrayList<>();
        // Every dismiss event the view model sends is added here, so dismissed.size() counts how
        // many times the waiting dialog was closed.
        new ViewModelProvider(activity).get(VipViewModel.class).getUc().getDismissDialogEvent()
                .observeForever(dismissed::add);
        activity.findViewById(R.id.btOpen).performClick();
        // The click shows a waiting dialog before the order's answer arrives.
        assertFalse(BaseDialog.getRunningDialogList().isEmpty());
        // The first dismiss happens when the unpaid answer closes the waiting dialog and shows the
        // toast.
        Screens.await("the unpaid answer", () -> dismissed.size() == 1);
        assertTrue(BaseDialog.getRunningDialogList().isEmpty());
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // Asking the server directly shows that the order exists and is still unpaid.
        assertFalse(HttpWrapper.orderPayConfirm(FIRST_ORDER).blockingFirst().isIs_pay());

        // An OK from WeChat that the server was never told of does not make a member.
        weChatAnswersPaid();
        // The second dismiss comes from the confirmation that WeChat's OK triggers; since the
        // server still holds the order unpaid, the screen stays open and the user is not VIP.
        Screens.await("the confirmation", () -> dismissed.size() == 2);
        assertFalse(activity.isFinishing());
        assertFalse(SystemStateJudge.isVip());
    }

    @Test
    public void aPaidOrderIsConfirmedAndTheUserBecomesVip() {
        server.setToday(DAY);
        // The home screen keeps the stored user.
        start(MainActivity.class);
        VipActivity activity = open();
        RecyclerView rows = activity.findViewById(R.id.vipRV);
        // The third row is selected, so its good is the one ordered.
        rows.getChildAt(2).performClick();
        activity.findViewById(R.id.btOpen).performClick();
        // The toast only signals that the unpaid answer came back; its text is checked in the
        // other test.
        Screens.await("the unpaid answer", () -> ShadowToast.getTextOfLatestToast() != null);

        List<String> updates = new ArrayList<>();
        // Registered with this test as owner, and unregistered before the count is checked, so no
        // listener outlives the test.
        Messenger.getDefault().register(this, "user_update", () -> updates.add("user_update"));
        // The server is told first, so the confirmation that WeChat's OK triggers finds
        // FIRST_ORDER paid.
        server.markPaid(FIRST_ORDER);
        weChatAnswersPaid();
        // A confirmed payment finishes the VIP screen.
        Screens.await("the confirmation", activity::isFinishing);
        Messenger.getDefault().unregister(this);
        // Exactly one user_update is sent for the confirmed payment.
        assertEquals(1, updates.size());
        // The user is read again asynchronously, so the test waits for the VIP flag before it
        // checks the end date.
        Screens.await("the user read again", SystemStateJudge::isVip);
        // The yearly good was ordered.
        assertEquals(DAY.plusMonths(12).toString(), SystemStateJudge.getUser().getVip_end_date());
    }

    /**
     * Plays WeChat's side of a successful payment.
     */
    private static void weChatAnswersPaid() {
        PayResp answer = new PayResp();
        // ERR_OK is the SDK's success code.
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        // WeChat opens the pay-result screen, which hands on the answer and closes.
        ActivityController<WXPayEntryActivity> payResult = Robolectric.buildActivity(WXPayEntryActivity.class).create();
        // onResp is called directly on a pay-result screen that is created but not resumed, and
        // the screen is then destroyed.
        payResult.get().onResp(answer);
        payResult.destroy();
    }
}
