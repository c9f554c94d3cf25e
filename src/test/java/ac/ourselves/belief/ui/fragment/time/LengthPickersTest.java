/*
 * The focus-length and sleep-length pickers as MainActivity shows them for the concentration and
 * sleep action tabs: each carousel keeps one entry selected, each settled choice reaches
 * MainViewModel (the count and unit of the action button), and the button starts the action with
 * the last length chosen.
 */
package ac.ourselves.belief.ui.fragment.time;

import static ac.ourselves.belief.testsupport.PickerViews.mainViewModel;
import static ac.ourselves.belief.testsupport.PickerViews.openMain;
import static ac.ourselves.belief.testsupport.PickerViews.tapActionTab;
import static ac.ourselves.belief.testsupport.PickerViews.tapEntry;
import static ac.ourselves.belief.testsupport.PickerViews.view;
import static ac.ourselves.belief.testsupport.SessionSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import ac.ourselves.belief.R;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.ui.MainActivity;
import ac.ourselves.belief.ui.MainViewModel;
import ac.ourselves.belief.ui.activity.action.concentration.ConcentrationActivity;
import ac.ourselves.belief.ui.activity.action.sleep.SleepActivity;
import ac.ourselves.belief.ui.activity.breathe.convention.ForecastAdapter;
import ac.ourselves.belief.ui.fragment.time.concentration.ConcentrationTimeFragment;
import ac.ourselves.belief.ui.fragment.time.sleep.SleepTimeFragment;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.entity.BreatheTimeData;
import ac.ourselves.libcoremodel.entity.TimeUnit;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LengthPickersTest {
    @Rule
    public ServerRule server = new ServerRule();

    private ActivityController<MainActivity> controller;
    /**
     * The tests read the button's count and unit from the activity's MainViewModel, not from the
     * views.
     */
    private MainViewModel main;

    @Before
    public void openMainScreen() {
        SystemStateJudge.setToken("");
        controller = openMain();
        main = mainViewModel(controller.get());
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void focusLengthKeepsOneChoicePerCarouselAndReachesTheMainScreen() {
        // Tab 1 brings up the concentration picker; shown() fails if it is still hidden.
        tapActionTab(controller.get(), 1);
        Fragment picker = shown(ConcentrationTimeFragment.class);
        DiscreteScrollView minutes = view(picker, R.id.minuteDiscreteScrollView);
        DiscreteScrollView hours = view(picker, R.id.hourDiscreteScrollView);
        DiscreteScrollView units = view(picker, R.id.timeDiscreteScrollView);
        // The minute carousel settles on 15.
        assertEquals(List.of(15), selectedTimes(minutes));
        assertEquals(List.of(60), selectedTimes(hours));
        assertEquals(List.of("分钟"), selectedUnits(units));
        assertEquals("15", main.actionCount.get());
        assertEquals("分钟", main.actionUnit.get());

        // Switching to hours sends the hour carousel's selection, 60 minutes, shown as "1:00".
        tapEntry(units, 1);
        assertEquals(List.of("小时"), selectedUnits(units));
        assertEquals("1:00", main.actionCount.get());
        assertEquals("小时", main.actionUnit.get());
        // Hour entry 2 is 60 + 2 × 10 = 80 minutes, so the count reads "1:20".
        tapEntry(hours, 2);
        assertEquals(List.of(80), selectedTimes(hours));
        assertEquals("1:20", main.actionCount.get());

        controller.get().findViewById(R.id.btAction).performClick();
        // The concentration screen receives the length as an int extra in minutes: 80.
        assertEquals(80, startedLength(ConcentrationActivity.class));
    }

    @Test
    public void sleepLengthFollowsTheWheelsAndTheUnitSwitch() {
        tapActionTab(controller.get(), 3);
        Fragment picker = shown(SleepTimeFragment.class);
        DiscreteScrollView hours = view(picker, R.id.hourDiscreteScrollView);
        DiscreteScrollView units = view(picker, R.id.timeDiscreteScrollView);
        assertEquals("15", main.actionCount.get());

        // The sleep picker's unit carousel has minutes at 0 and hours at 1, like the concentration
        // one.
        tapEntry(units, 1);
        assertEquals("1:00", main.actionCount.get());
        // Hour entry 1 is 70 minutes, shown as "1:10".
        tapEntry(hours, 1);
        assertEquals("1:10", main.actionCount.get());
        assertEquals("小时", main.actionUnit.get());
        // Back on minutes, the minute wheel's choice is sent again.
        tapEntry(units, 0);
        assertEquals("15", main.actionCount.get());
        assertEquals("分钟", main.actionUnit.get());

        controller.get().findViewById(R.id.btAction).performClick();
        // The button uses the last length sent, the minute wheel's 15, not the 70 set on the hour
        // wheel.
        assertEquals(15, startedLength(SleepActivity.class));
    }

    /**
     * MainActivity keeps each tab's fragment in its manager, so the visible one is picked by type
     * and by not being hidden.
     */
    private Fragment shown(Class<? extends Fragment> type) {
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) {
                return fragment;
            }
        }
        // The message names the fragment type that was never shown.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * The adapter is cast to its generic type only to read its data list, so the cast is
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    private static List<Integer> selectedTimes(DiscreteScrollView carousel) {
        return ((BaseQuickAdapter<BreatheTimeData, ?>) carousel.getAdapter()).getData().stream()
                .filter(BreatheTimeData::isSelect).map(BreatheTimeData::getTime).collect(Collectors.toList());
    }

    private static List<String> selectedUnits(DiscreteScrollView carousel) {
        return ((ForecastAdapter) carousel.getAdapter()).getData().stream()
                .filter(TimeUnit::isSelect).map(TimeUnit::getName).collect(Collectors.toList());
    }

    /**
     * Any missing extra comes back as -1, which fails the length assertion instead of passing
     * silently.
     */
    private static int startedLength(Class<?> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra(BaseViewModel.ParameterField.BUNDLE, -1);
    }
}
