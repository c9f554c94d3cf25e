/*
 * The records screen, opened from the personal centre: the figures the server computes from the
 * breathe records, the month calendar's marked days and its previous/next buttons, and the reload
 * on a "user_update" message.
 */
package ac.ourselves.belief.ui.activity.trend;

import static org.junit.Assert.assertEquals;

import static ac.ourselves.belief.testsupport.Screens.await;
import static ac.ourselves.belief.testsupport.Screens.binding;
import static ac.ourselves.belief.testsupport.Screens.boundView;
import static ac.ourselves.belief.testsupport.Screens.openStarted;
import static ac.ourselves.belief.testsupport.Screens.signIn;

import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityCenterBinding;
import ac.ourselves.belief.databinding.FragmentTrendBinding;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.ui.activity.center.CenterActivity;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs under Robolectric, so activities, views and the main looper are simulated on the JVM, and
 * each test gets a fresh ServerRule whose day the test sets.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The first day of the current month; every record date is built from it, so the records fall
     * on days 1 to 3 of this month and day 1 of the previous one, whatever month the test runs in.
     */
    private final LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);

    @Before
    public void signedIn() {
        SystemStateJudge.setToken("");
        // Each test starts signed in as this number before any record is made or any screen opens.
        signIn(server, "13800000011");
    }

    /**
     * Stores one breathe record of the given minutes. The server's today is set first, and the
     * marked days checked below show that the record lands on that date.
     */
    private void recordOn(LocalDate day, int minutes) {
        server.setToday(day);
        // blockingFirst waits for the server's answer, so the record exists before any screen asks
        // for the figures.
        HttpWrapper.addBreatheRecord(minutes).blockingFirst();
    }

    /**
     * The day numbers the calendar marks in the month it shows.
     */
    private static List<String> markedDays(View calendar) {
        List<String> days = new ArrayList<>();
        collectMarked(calendar, days);
        return days;
    }

    /**
     * Walks the view tree depth first. A leaf counts as marked only if its background is a plain
     * ColorDrawable of color_cb6, and its text is then taken as the day number, so the list keeps
     * the calendar's layout order. A marked leaf that is not a TextView would throw
     * ClassCastException.
     */
    private static void collectMarked(View view, List<String> days) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectMarked(((ViewGroup) view).getChildAt(i), days);
            }
        } else if (view.getBackground() instanceof ColorDrawable && ((ColorDrawable) view.getBackground()).getColor()
                == RuntimeEnvironment.getApplication().getColor(R.color.color_cb6)) {
            days.add(((TextView) view).getText().toString());
        }
    }

    @Test
    public void showsTheServersFiguresAndMarksEachMonthsActiveDays() {
        // Three records: 4 minutes on the first of last month, then 10 and 6 minutes on days 1 and
        // 2 of this month.
        recordOn(thisMonth.minusMonths(1), 4);
        recordOn(thisMonth, 10);
        recordOn(thisMonth.plusDays(1), 6);

        CenterActivity center = Robolectric.buildActivity(CenterActivity.class).setup().get();
        ActivityCenterBinding centerBinding = binding(center);
        centerBinding.cTrend.performClick();
        // The personal centre's trend entry must have started TrendActivity, and openStarted
        // returns that started screen.
        TrendActivity trend = openStarted(center, TrendActivity.class);
        FragmentTrendBinding view = binding(trend);

        // The figures load asynchronously, so the test waits for the first of them; 3 matches one
        // active day per record, and the assertions after this read the same answer.
        await(() -> "3".equals(view.tvActive.getText().toString()));
        assertEquals("2", view.tv2.getText().toString());
        assertEquals("2", view.tvMaxDay.getText().toString());
        // 20 is 4 + 10 + 6, the minutes of all three records, last month's included.
        assertEquals("20", view.tvTotalActive.getText().toString());
        // The calendar marks may be drawn after the figures, so they get their own wait; only this
        // month's days 1 and 2 are marked.
        await(() -> markedDays(view.calendarView).size() == 2);
        assertEquals(List.of("1", "2"), markedDays(view.calendarView));
        // The label is the year followed by the month, with no zero padding, built here from
        // thisMonth the same way.
        assertEquals(thisMonth.getYear() + "年" + thisMonth.getMonthValue() + "月", view.tvDate.getText().toString());

        // The previous month: its label and its one active day.
        boundView(view, "mboundView5").performClick();
        LocalDate previous = thisMonth.minusMonths(1);
        // The previous button changes the label at once, while its marks arrive later; the one
        // mark is last month's first day.
        assertEquals(previous.getYear() + "年" + previous.getMonthValue() + "月", view.tvDate.getText().toString());
        await(() -> markedDays(view.calendarView).size() == 1);
        boundView(view, "mboundView6").performClick();
        // mboundView6 moves forward again, back to this month.
        assertEquals(thisMonth.getYear() + "年" + thisMonth.getMonthValue() + "月", view.tvDate.getText().toString());

        // A new record elsewhere in the app, then "user_update": the figures load again.
        recordOn(thisMonth.plusDays(2), 5);
        // The screen reloads on this message, so a record added while it is open shows up only
        // after the message is sent.
        Messenger.getDefault().sendNoMsg("user_update");
        // After the fourth record the active days are 4, tv2 rises from 2 to 3 with a third day
        // this month, and the total is 25, that is 20 + 5 minutes.
        await(() -> "4".equals(view.tvActive.getText().toString()));
        assertEquals("3", view.tv2.getText().toString());
        assertEquals("25", view.tvTotalActive.getText().toString());
    }
}
