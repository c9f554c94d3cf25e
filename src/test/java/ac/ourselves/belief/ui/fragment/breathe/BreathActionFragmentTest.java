/*
 * BreathActionFragment has no host in the app; hosted here in the main screen, it follows the
 * breathing state that MainActivity sets on MainViewModel, also when it is added after the choice.
 */
package ac.ourselves.belief.ui.fragment.breathe;

import static ac.ourselves.belief.testsupport.PickerViews.openMain;
import static ac.ourselves.belief.testsupport.PickerViews.settle;
import static ac.ourselves.belief.testsupport.PickerViews.tapActionTab;
import static ac.ourselves.belief.testsupport.PickerViews.view;
import static org.junit.Assert.assertEquals;

import ac.ourselves.belief.R;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.ui.MainActivity;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BreathActionFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void panelFollowsWhetherBreathingIsTheChosenAction() {
        SystemStateJudge.setToken("");
        ActivityController<MainActivity> controller = openMain();
        MainActivity main = controller.get();
        // Breathing was chosen when the screen opened, before the panel existed.
        BreathActionFragment panel = new BreathActionFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        settle();
        assertEquals(View.VISIBLE, view(panel, R.id.breatheDiscreteScrollView).getVisibility());
        assertEquals(View.GONE, view(panel, R.id.timeDiscreteScrollView).getVisibility());
        assertEquals(View.GONE, view(panel, R.id.cAction).getVisibility());

        tapActionTab(main, 3);
        assertEquals(View.GONE, view(panel, R.id.breatheDiscreteScrollView).getVisibility());
        assertEquals(View.GONE, view(panel, R.id.breatheMagicIndicator).getVisibility());
        assertEquals(View.VISIBLE, view(panel, R.id.timeDiscreteScrollView).getVisibility());

        // A panel made after the change reads the same state: it is kept, not handed out once.
        BreathActionFragment later = new BreathActionFragment();
        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, later).commitNow();
        settle();
        assertEquals(View.GONE, view(later, R.id.breatheDiscreteScrollView).getVisibility());
        assertEquals(View.VISIBLE, view(later, R.id.timeDiscreteScrollView).getVisibility());
        controller.pause().stop().destroy();
    }
}
