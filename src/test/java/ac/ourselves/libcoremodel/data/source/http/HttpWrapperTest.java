/*
 * HttpWrapper against the server stand-in running in the test JVM: sign-in, the streaks and
 * active days computed from breathe records, honours, and paying for an order.
 */
package ac.ourselves.libcoremodel.data.source.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.libcoremodel.entity.Good;
import ac.ourselves.libcoremodel.entity.Honor;
import ac.ourselves.libcoremodel.entity.TrendData;
import ac.ourselves.libcoremodel.entity.UserBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.response.ActiveResponse;
import ac.ourselves.libcoremodel.response.LoginResponse;
import ac.ourselves.libcoremodel.response.WxPayResponse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HttpWrapperTest {
    private static final String PHONE = "13800000001";
    private static final LocalDate MARCH_1 = LocalDate.of(2024, 3, 1);

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedOut() {
        // On the main thread first, as in the app: the token is then read on OkHttp's threads.
        SystemStateJudge.setToken("");
    }

    private LoginResponse signIn() {
        HttpWrapper.sendCode(PHONE).blockingFirst();
        LoginResponse login = HttpWrapper.login(PHONE, server.codeFor(PHONE)).blockingFirst();
        SystemStateJudge.setToken(login.getToken());
        return login;
    }

    private void recordOn(LocalDate day, int minutes) {
        server.setToday(day);
        HttpWrapper.addBreatheRecord(minutes).blockingFirst();
    }

    @Test
    public void signInTakesOnlyTheSentCodeAndCreatesTheUserAtTheFirstOne() {
        HttpWrapper.sendCode(PHONE).blockingFirst();
        String code = server.codeFor(PHONE);
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000);
        assertThrows(ApiException.class, () -> HttpWrapper.login(PHONE, wrong).blockingFirst());

        LoginResponse first = HttpWrapper.login(PHONE, code).blockingFirst();
        assertTrue(first.getDetail().isIs_new_user());
        assertEquals(PHONE, first.getDetail().getPhone());
        // A code signs in once.
        assertThrows(ApiException.class, () -> HttpWrapper.login(PHONE, code).blockingFirst());

        LoginResponse second = signIn();
        assertFalse(second.getDetail().isIs_new_user());
        assertEquals(first.getDetail().getUser_id(), second.getDetail().getUser_id());
        assertNotEquals(first.getToken(), second.getToken());

        // The token goes with the request: without it the server does not know the user.
        assertEquals(PHONE, HttpWrapper.getUserInfo().blockingFirst().getDetail().getPhone());
        SystemStateJudge.setToken("");
        ApiException refused = assertThrows(ApiException.class, () -> HttpWrapper.getUserInfo().blockingFirst());
        assertEquals(401, refused.getCode());
    }

    @Test
    public void trendCountsDistinctActiveDaysAndStreaks() {
        signIn();
        // Active on 1, 2, 3 and 5, 6 March; two records on the 6th.
        recordOn(MARCH_1, 10);
        recordOn(MARCH_1.plusDays(1), 5);
        recordOn(MARCH_1.plusDays(2), 5);
        recordOn(MARCH_1.plusDays(4), 7);
        recordOn(MARCH_1.plusDays(5), 3);
        recordOn(MARCH_1.plusDays(5), 2);

        TrendData trend = HttpWrapper.getTrendData().blockingFirst().getStatistics_info();
        assertEquals(5, trend.getTotal_active_days());
        assertEquals(2, trend.getContinuous_days());
        assertEquals(3, trend.getMax_continuous_days());
        assertEquals(32, trend.getTotal_active_time());

        // The streak holds while today has no record yet, and is over after a day without one.
        server.setToday(MARCH_1.plusDays(6));
        assertEquals(2, HttpWrapper.getTrendData().blockingFirst().getStatistics_info().getContinuous_days());
        server.setToday(MARCH_1.plusDays(7));
        TrendData later = HttpWrapper.getTrendData().blockingFirst().getStatistics_info();
        assertEquals(0, later.getContinuous_days());
        assertEquals(3, later.getMax_continuous_days());

        List<String> march = HttpWrapper.getTrendActiveDate("month", 2024, 3).blockingFirst().getDate().stream()
                .map(ActiveResponse.Date::getActive_date).collect(Collectors.toList());
        assertEquals(Arrays.asList("2024-03-01", "2024-03-02", "2024-03-03", "2024-03-05", "2024-03-06"), march);
        assertTrue(HttpWrapper.getTrendActiveDate("month", 2024, 4).blockingFirst().getDate().isEmpty());
    }

    @Test
    public void honoursAreAcquiredWhenActiveDaysReachTheirDays() {
        signIn();
        recordOn(MARCH_1, 5);
        recordOn(MARCH_1.plusDays(2), 5);
        recordOn(MARCH_1.plusDays(9), 5);

        List<Honor> honors = HttpWrapper.getHonors().blockingFirst().getList();
        assertTrue(honors.stream().anyMatch(Honor::isAcquired));
        assertTrue(honors.stream().anyMatch(honor -> !honor.isAcquired()));
        for (Honor honor : honors) {
            assertEquals(honor.getName(), honor.getDays() <= 3, honor.isAcquired());
        }
    }

    @Test
    public void orderIsUnpaidUntilWeChatNotifiesThenTheUserIsVip() throws Exception {
        signIn();
        server.setToday(MARCH_1);
        Good good = HttpWrapper.goods().blockingFirst().getDetail().get(0);
        assertThrows(ApiException.class,
                () -> HttpWrapper.payWx(good.getGoods_id(), "0.01", good.getMember_type()).blockingFirst());

        WxPayResponse order = HttpWrapper.payWx(good.getGoods_id(), good.getCurrent_price(), good.getMember_type())
                .blockingFirst();
        assertFalse(HttpWrapper.orderPayConfirm(order.getOrder_no()).blockingFirst().isIs_pay());
        assertFalse(HttpWrapper.getUserInfo().blockingFirst().getDetail().isVip());

        server.notifyPaid(order.getOrder_no());
        assertTrue(HttpWrapper.orderPayConfirm(order.getOrder_no()).blockingFirst().isIs_pay());
        UserBean user = HttpWrapper.getUserInfo().blockingFirst().getDetail();
        assertTrue(user.isVip());
        // The first good is the monthly one.
        assertEquals("2024-04-01", user.getVip_end_date());
    }
}
