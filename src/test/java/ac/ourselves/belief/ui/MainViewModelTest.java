/*
 * MainViewModel's own rules under the main screen: the abstain quote drawn once a day and kept
 * for it, the events stream open while the screen lives, and the signed-in user fetched and
 * stored (or the server's refusal shown).
 */
package ac.ourselves.belief.ui;

import static ac.ourselves.belief.testsupport.PickerViews.openMain;
import static ac.ourselves.belief.testsupport.PickerViews.settle;
import static ac.ourselves.belief.testsupport.PickerViews.tapActionTab;
import static ac.ourselves.belief.testsupport.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ac.ourselves.belief.R;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.AbstainBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.response.LoginResponse;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {
    private static final String PHONE = "13800000071";

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedOut() {
        SystemStateJudge.setToken("");
    }

    @Test
    public void abstainQuoteIsDrawnOnceAndKeptForTheDay() {
        ActivityController<MainActivity> controller = openMain();
        MainActivity main = controller.get();
        View button = main.findViewById(R.id.lottie);
        TextView quote = main.findViewById(R.id.sentenceDesc);
        tapActionTab(main, 0);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, quote.getVisibility());

        button.performClick();
        settle();
        AbstainBean drawn = GsonUtils.fromJson(SystemStateJudge.getAbstainSentence(), AbstainBean.class);
        assertEquals(drawn.getDesc(), quote.getText().toString());
        assertTrue(TimeUtils.isToday(SystemStateJudge.getIsTodayAbstain()));

        // Coming back the same day shows the kept quote instead of the button.
        tapActionTab(main, 1);
        tapActionTab(main, 0);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, quote.getVisibility());
        assertEquals(drawn.getDesc(), quote.getText().toString());

        // A quote from yesterday is not kept: the button is back.
        SystemStateJudge.setIsTodayAbstain(TimeUtils.millis2String(System.currentTimeMillis() - 86_400_000L));
        tapActionTab(main, 1);
        tapActionTab(main, 0);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, quote.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void eventsStreamIsOpenWhileTheMainScreenLives() throws Exception {
        ActivityController<MainActivity> controller = openMain();
        await(() -> eventStreams() == 1);
        controller.pause().stop().destroy();
        await(() -> eventStreams() == 0);
    }

    @Test
    public void signedInUserIsFetchedAndStored() throws Exception {
        HttpWrapper.sendCode(PHONE).blockingFirst();
        LoginResponse login = HttpWrapper.login(PHONE, server.codeFor(PHONE)).blockingFirst();
        SystemStateJudge.setToken(login.getToken());
        ActivityController<MainActivity> controller = openMain();
        await(() -> SystemStateJudge.getUser() != null);
        assertEquals(login.getDetail().getUser_id(), SystemStateJudge.getUser().getUser_id());
        controller.pause().stop().destroy();
    }

    @Test
    public void refusedUserInfoIsShownAndNothingStored() throws Exception {
        ActivityController<MainActivity> controller = openMain();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(SystemStateJudge.getUser());
        controller.pause().stop().destroy();
    }

    private static long eventStreams() {
        return HttpWrapper.client().dispatcher().runningCalls().stream()
                .map(Call::request)
                .filter(request -> request.url().encodedPath().endsWith("/events"))
                .count();
    }
}
