/*
 * Test helpers for the main screen's pickers: opens MainActivity as the launcher flow leaves it,
 * taps its action tabs and carousel entries, finds views by text, and lets time pass on the main
 * looper so that posts, layouts and smooth scrolls run.
 */
package ac.ourselves.belief.testsupport;

import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.MainActivity;
import ac.ourselves.belief.ui.MainViewModel;
import ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public final class PickerViews {

    private PickerViews() {
    }

    /**
     * Opens the main screen and lets it settle: the breathing picker is shown under menu tab 1.
     * The window is in touch mode, as on a phone used by taps: Robolectric's default is keyboard
     * mode, where a wheel coming into view takes the focus and scrolls to its focused entry.
     */
    public static ActivityController<MainActivity> openMain() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller;
    }

    public static MainViewModel mainViewModel(MainActivity activity) {
        return new ViewModelProvider(activity).get(MainViewModel.class);
    }

    /**
     * Lets a second of main-looper time pass: enough for posts, layouts and smooth scrolls.
     */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Taps one of the four action tabs (0 abstain, 1 concentration, 2 breathe, 3 sleep).
     */
    public static void tapActionTab(MainActivity activity, int index) {
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabAction)).getChildAt(0);
        row.getChildAt(index).performClick();
        settle();
    }

    /**
     * Taps the carousel entry at position (it must be laid out) and lets the carousel settle.
     */
    public static void tapEntry(DiscreteScrollView carousel, int position) {
        carousel.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    public static <T extends View> T view(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    /**
     * The first TextView under root showing exactly text, or null.
     */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
