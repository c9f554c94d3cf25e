/*
 * The feedback screen, opened from the personal centre: the contact and the text reach the
 * server and the screen closes; an empty contact or text stops with its own toast and sends
 * nothing.
 */
package ac.ourselves.belief.ui.activity.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static ac.ourselves.belief.testsupport.Screens.await;
import static ac.ourselves.belief.testsupport.Screens.binding;
import static ac.ourselves.belief.testsupport.Screens.boundView;
import static ac.ourselves.belief.testsupport.Screens.openStarted;
import static ac.ourselves.belief.testsupport.Screens.signIn;

import ac.ourselves.belief.databinding.ActivityFeedbackBinding;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.ui.activity.center.CenterActivity;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private FeedbackActivity screen;
    private ActivityFeedbackBinding view;

    /**
     * Reaches the screen as a user does, by clicking the centre's feedback row and opening the
     * intent it started, with the user signed in.
     */
    @Before
    public void openFromTheCentre() {
        SystemStateJudge.setToken("");
        signIn(server, "13800000031");
        CenterActivity center = Robolectric.buildActivity(CenterActivity.class).setup().get();
        boundView(binding(center), "mboundView15").performClick();
        screen = openStarted(center, FeedbackActivity.class);
        view = binding(screen);
    }

    /**
     * Feedback entries the test server has stored, each a map keyed by the request's field names.
     */
    private List<Map<String, Object>> stored() {
        return server.server().store().feedbackList();
    }

    @Test
    public void contactAndTextGoToTheServerAndTheScreenCloses() {
        view.etTouchWay.setText("wx: breath01");
        view.etFeedbackDesc.setText("请增加夜间模式");
        view.tvSubmit.performClick();

        // The screen closes only once the server has answered the send, so the test waits for
        // that.
        await(screen::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored().size());
        assertEquals("wx: breath01", stored().get(0).get("touch_way"));
        assertEquals("请增加夜间模式", stored().get(0).get("desc"));
    }

    @Test
    public void anEmptyContactOrTextStopsWithItsOwnToast() throws InterruptedException {
        // The contact is left empty first and the text second, each refused on its own click.
        view.etFeedbackDesc.setText("请增加夜间模式");
        view.tvSubmit.performClick();
        // Idling the main looper runs the posted work so the toast is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请填写联系方式！", ShadowToast.getTextOfLatestToast());

        view.etTouchWay.setText("wx: breath01");
        view.etFeedbackDesc.setText("");
        view.tvSubmit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("反馈内容不能为空！", ShadowToast.getTextOfLatestToast());

        // Nothing went to the server: no answer arrives to toast or close the screen.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // Only the two validation toasts were shown and the screen is still open, so no send was
        // answered.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(screen.isFinishing());
        assertTrue(stored().isEmpty());
    }
}
