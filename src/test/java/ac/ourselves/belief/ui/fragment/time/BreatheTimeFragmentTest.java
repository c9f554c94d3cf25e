/*
 * The breathing-action picker as MainActivity shows it under menu tab 1: category tabs, the
 * category's actions with the first selected and locks on the paid ones, the chosen action's
 * detail, and the length pickers, all handed to MainViewModel, whose action button then starts
 * the breathing screen with them; "breathe_reset" puts the pickers back.
 */
package ac.ourselves.belief.ui.fragment.time;

import static ac.ourselves.belief.testsupport.PickerViews.mainViewModel;
import static ac.ourselves.belief.testsupport.PickerViews.openMain;
import static ac.ourselves.belief.testsupport.PickerViews.settle;
import static ac.ourselves.belief.testsupport.PickerViews.tapEntry;
import static ac.ourselves.belief.testsupport.PickerViews.view;
import static ac.ourselves.belief.testsupport.PickerViews.withText;
import static ac.ourselves.belief.testsupport.SessionSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ac.ourselves.belief.R;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.ui.MainActivity;
import ac.ourselves.belief.ui.MainViewModel;
import ac.ourselves.belief.ui.activity.action.breathe.BreatheActivity;
import ac.ourselves.belief.ui.fragment.time.breathe.BreatheTimeFragment;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.breath.presets.BreathePresets;

@RunWith(RobolectricTestRunner.class)
public class BreatheTimeFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    private ActivityController<MainActivity> controller;
    private BreatheTimeFragment picker;

    @Before
    public void openPicker() {
        // The token is set before openMain so MainActivity opens with it already in place.
        SystemStateJudge.setToken("");
        controller = openMain();
        // The cast assumes the fragment in root_pagetabs is the breathing picker, which is what
        // MainActivity shows when it opens; any other fragment there throws ClassCastException
        // before a test runs.
        picker = (BreatheTimeFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.root_pagetabs);
    }

    @After
    public void close() {
        // This runs after every test, even a failed one, so each test starts from a newly built
        // MainActivity.
        controller.pause().stop().destroy();
    }

    @Test
    public void choosingAnActionShowsItsDetailAndHandsItToTheMainScreen() {
        // Each preset category key must appear as a tab title; the category is passed as the
        // assertion message, so a failure names the missing tab.
        View tabs = view(picker, R.id.breatheMagicIndicator);
        for (String category : BreathePresets.getPresetsByCategory().keySet()) {
            assertNotNull(category, withText(tabs, category));
        }
        // The first category's list is shown on open: four rows, only the first unlocked.
        RecyclerView actions = view(picker, R.id.actionRV);
        // 减压 comes first: box breathing, free and selected, then three paid actions.
        assertEquals(4, actions.getAdapter().getItemCount());
        // The selected row is told apart by its title colour, not by a flag.
        assertEquals(picker.getResources().getColor(R.color.item_title_selected, null),
                withText(actions, "盒式").getCurrentTextColor());
        assertEquals(View.GONE, itemLock(actions, "盒式").getVisibility());
        assertEquals(View.VISIBLE, itemLock(actions, "深呼吸").getVisibility());

        // settle() lets the tab click rebuild the list before its count is read.
        withText(tabs, "专注").performClick();
        settle();
        assertEquals(3, actions.getAdapter().getItemCount());
        ((View) withText(actions, "横膈膜").getParent()).performClick();
        settle();
        View detail = view(picker, R.id.cAction);
        // The detail panel is checked only after settle(), which gives the row click time to fill
        // it.
        assertTrue(((TextView) view(picker, R.id.desc)).getText().toString().startsWith("横膈膜呼吸法"));
        assertNotNull(withText(detail, "2秒"));
        assertNotNull(withText(detail, "6秒"));
        assertEquals("5-10次呼吸", ((TextView) view(picker, R.id.tvSuggestDesc)).getText().toString());
        // A paid action, for a user without VIP: the button offers the unlock, not the session.
        controller.get().findViewById(R.id.btAction).performClick();
        settle();
        assertNull(nextStarted());

        // Back to the focus box (a suggested count of 10, unlike the default box's 5): the main
        // screen's button starts breathing with it.
        ((View) withText(actions, "盒式").getParent()).performClick();
        settle();
        controller.get().findViewById(R.id.btAction).performClick();
        // startedAction() also asserts that the intent targets BreatheActivity.
        BreatheAction started = startedAction();
        assertEquals("盒式", started.getBreatheName());
        assertEquals(Integer.valueOf(10), started.getSuggestCount());
    }

    @Test
    public void lengthPickersSetTheCountAndUnitAndResetPutsThemBack() {
        // Unit carousel entries are 0 for 次 (breaths), 1 for 分钟 and 2 for 小时.
        MainViewModel main = mainViewModel(controller.get());
        DiscreteScrollView units = view(picker, R.id.breatheDiscreteScrollView);
        DiscreteScrollView hours = view(picker, R.id.hourDiscreteScrollView);
        // The minute picker starts on 5, counted in breaths; reset brings it back from 7.
        assertEquals("5", main.actionCount.get());
        assertEquals("次", main.actionUnit.get());

        tapEntry(units, 1);
        // Switching the unit to minutes keeps the count at "5", because the minute picker's
        // starting entry is 5.
        assertEquals("5", main.actionCount.get());
        assertEquals("分钟", main.actionUnit.get());
        // Minute entries start at 1, so entry 6 gives "7".
        tapEntry(view(picker, R.id.minuteDiscreteScrollView), 6);
        assertEquals("7", main.actionCount.get());
        assertEquals("分钟", main.actionUnit.get());
        tapEntry(units, 2);
        // The hour carousel is shown only while the hour unit is selected; it starts on "1:00".
        assertEquals(View.VISIBLE, hours.getVisibility());
        assertEquals("1:00", main.actionCount.get());
        assertEquals("小时", main.actionUnit.get());
        // Hour entries go up in steps of 10 minutes from 60, so entry 3 is 60 + 30 = 90, shown as
        // "1:30".
        tapEntry(hours, 3);
        assertEquals("1:30", main.actionCount.get());

        controller.get().findViewById(R.id.btAction).performClick();
        BreatheAction started = startedAction();
        // In hour mode the started action is timed, and getTime() holds minutes: 90.
        assertTrue(started.isTime());
        assertEquals(90, started.getTime());

        // Reset also brings back the first category's list and its box breathing.
        withText(view(picker, R.id.breatheMagicIndicator), "专注").performClick();
        settle();
        // The reset arrives as a Messenger message, so settle() runs first to let the picker apply
        // it before anything is read.
        Messenger.getDefault().sendNoMsg("breathe_reset");
        settle();
        assertEquals(4, ((RecyclerView) view(picker, R.id.actionRV)).getAdapter().getItemCount());
        // Unit entry 0 is breaths, which also hides the hour carousel again.
        assertEquals(0, units.getCurrentItem());
        assertEquals(View.GONE, hours.getVisibility());
        assertEquals("5", main.actionCount.get());
        assertEquals("次", main.actionUnit.get());
        controller.get().findViewById(R.id.btAction).performClick();
        started = startedAction();
        // Back in breath mode, getTime() carries the breath count (5) instead of minutes.
        assertFalse(started.isTime());
        assertEquals(5, started.getTime());
        assertEquals(Integer.valueOf(5), started.getSuggestCount());
    }

    /**
     * Finds the lock icon inside the row holding the named title.
     */
    private static View itemLock(RecyclerView actions, String name) {
        return ((View) withText(actions, name).getParent()).findViewById(R.id.ivLock);
    }

    private static BreatheAction startedAction() {
        Intent intent = nextStarted();
        assertEquals(BreatheActivity.class.getName(), intent.getComponent().getClassName());
        // The action travels as a serializable extra under the BUNDLE key.
        return intent.getSerializableExtra(BaseViewModel.ParameterField.BUNDLE, BreatheAction.class);
    }
}
