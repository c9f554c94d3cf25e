/*
 * The talk room's VIP offer dialog against the server stand-in: it offers the first good, its
 * order answers unpaid here, and a paid order closes it.
 */
package ac.ourselves.belief.ui.dialog.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.R;
import ac.ourselves.belief.testsupport.Screens;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.ui.activity.vip.VipActivity;
import ac.ourselves.belief.wxapi.WXPayEntryActivity;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs under Robolectric against a fresh ServerRule, with the dialog on a plain AppCompatActivity
 * host.
 */
@RunWith(RobolectricTestRunner.class)
public class VipDialogTest {
    private static final LocalDate DAY = LocalDate.of(2024, 3, 1);
    /**
     * The BASIC_ISO_DATE digits of DAY followed by a six-digit number, giving the day's first
     * order.
     */
    private static final String FIRST_ORDER = DAY.format(DateTimeFormatter.BASIC_ISO_DATE) + "000001";
    /**
     * The dialog is looked up in the host's fragment manager by this tag.
     */
    private static final String TAG = VipDialog.class.getSimpleName();

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Built inside the test and destroyed in closeScreen, which relies on the test having got as
     * far as building it.
     */
    private ActivityController<AppCompatActivity> room;

    @Before
    public void signedIn() {
        SystemStateJudge.setToken("");
        Screens.signIn(server, "13800000014");
        // Set after signing in and before any order is placed, so the dialog's order gets
        // FIRST_ORDER.
        server.setToday(DAY);
    }

    @After
    public void closeScreen() {
        room.pause().stop().destroy();
        // Removes this test's Messenger registration even when an assertion failed before the
        // registration was used.
        Messenger.getDefault().unregister(this);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void offersTheFirstGoodAndClosesOnceItsOrderIsPaid() {
        // As the talk room opens it.
        room = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = room.get();
        VipDialog dialog = new VipDialog();
        dialog.init(host);
        dialog.show();
        // The view exists only once the fragment commits, and the goods load after that, so both
        // are waited for; 18.00 is the first good's price.
        Screens.await("the first good", () -> dialog.getView() != null
                && "18.00".equals(text(dialog.getView(), R.id.tvPrice)));
        View view = dialog.requireView();
        TextView original = view.findViewById(R.id.tvOriginalPrice);
        assertEquals("30.00", original.getText().toString());
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // The more-goods link opens the full VIP screen.
        view.findViewById(R.id.tvGoodMore).performClick();
        assertEquals(VipActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Orders the offered good; the unpaid answer shows the cancel toast.
        view.findViewById(R.id.btPay).performClick();
        Screens.await("the unpaid answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // By the time the toast shows, the waiting dialog is closed.
        assertTrue(BaseDialog.getRunningDialogList().isEmpty());
        // The server holds the order unpaid, and the dialog stays open.
        assertFalse(HttpWrapper.orderPayConfirm(FIRST_ORDER).blockingFirst().isIs_pay());
        assertTrue(dialog.isAdded());

        List<String> updates = new ArrayList<>();
        Messenger.getDefault().register(this, "user_update", () -> updates.add("user_update"));
        // The order is marked paid on the server first, so the confirmation that follows WeChat's
        // OK finds it paid.
        server.markPaid(FIRST_ORDER);
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // WeChat opens the pay-result screen, which hands on the answer and closes.
        ActivityController<WXPayEntryActivity> payResult = Robolectric.buildActivity(WXPayEntryActivity.class).create();
        // onResp is called directly on a created pay-result screen, which is then destroyed.
        payResult.get().onResp(paid);
        payResult.destroy();
        // A confirmed payment dismisses the dialog.
        Screens.await("the dialog to close", () -> host.getSupportFragmentManager().findFragmentByTag(TAG) == null);
        // The confirmed payment sends exactly one user_update.
        assertEquals(1, updates.size());
        // No waiting dialog is left: the confirmation's went with the pay-result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(BaseDialog.getRunningDialogList().isEmpty());
    }
}
