/*
 * The honours screen, opened from the personal centre: one grid cell per honour of the server,
 * with its name and days, acquired as the server computes it from the breathe records.
 */
package ac.ourselves.belief.ui.activity.honor;

import static org.junit.Assert.assertEquals;

import static ac.ourselves.belief.testsupport.Screens.await;
import static ac.ourselves.belief.testsupport.Screens.binding;
import static ac.ourselves.belief.testsupport.Screens.boundView;
import static ac.ourselves.belief.testsupport.Screens.openStarted;
import static ac.ourselves.belief.testsupport.Screens.signIn;

import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityCenterBinding;
import ac.ourselves.belief.databinding.ActivityHonorBinding;
import ac.ourselves.belief.databinding.ItemHonorBinding;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.ui.activity.center.CenterActivity;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.Honor;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HonorActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedIn() {
        SystemStateJudge.setToken("");
        signIn(server, "13800000021");
    }

    @Test
    public void gridShowsEachHonourAcquiredWhenTheActiveDaysReachIt() {
        // Three active days: the honours of 1 and 3 days are acquired, the others are not.
        LocalDate day = LocalDate.of(2024, 5, 1);
        // Records on May 1, 3 and 5, two days apart: three active days, though no two of them are
        // consecutive.
        for (int i = 0; i < 3; i++) {
            server.setToday(day.plusDays(i * 2));
            HttpWrapper.addBreatheRecord(5).blockingFirst();
        }

        CenterActivity center = Robolectric.buildActivity(CenterActivity.class).setup().get();
        ActivityCenterBinding centerBinding = binding(center);
        centerBinding.cMedal.performClick();
        ActivityHonorBinding view = binding(openStarted(center, HonorActivity.class));
        RecyclerView grid = view.imRV;
        // The grid fills only after the server answers; six cells are expected, one per honour the
        // server lists.
        await(() -> grid.getChildCount() == 6);

        List<Honor> honors = HttpWrapper.getHonors().blockingFirst().getList();
        int acquired = 0;
        // Cell i is compared with honour i, so the grid must keep the server's order.
        for (int i = 0; i < honors.size(); i++) {
            Honor honor = honors.get(i);
            ItemHonorBinding cell = DataBindingUtil.getBinding(grid.getChildAt(i));
            // An honour counts as reached when its days are at most the 3 active days.
            boolean reached = honor.getDays() <= 3;
            assertEquals(honor.getName(), cell.tvName.getText().toString());
            // Reached honours show their name in the main text colour, the others in the sub-text
            // colour.
            assertEquals(center.getColor(reached ? R.color.colorText : R.color.colorSubText),
                    cell.tvName.getCurrentTextColor());
            // The days it takes and the "not acquired" mark show only while it is not acquired.
            TextView days = (TextView) boundView(cell, "medalDaysView");
            assertEquals(honor.getDays() + "天", days.getText().toString());
            assertEquals(reached ? View.GONE : View.VISIBLE, days.getVisibility());
            assertEquals(reached ? View.GONE : View.VISIBLE, boundView(cell, "medalCard").getVisibility());
            acquired += reached ? 1 : 0;
        }
        // Exactly the two reached honours are counted, so no other honour is acquired.
        assertEquals(2, acquired);
    }
}
