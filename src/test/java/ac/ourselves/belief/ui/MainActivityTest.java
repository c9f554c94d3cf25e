/*
 * The main screen of a signed-in user: the action tabs, the menu tabs, the abstain quote, the
 * action button, the background track's control and the event stream.
 */
package ac.ourselves.belief.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityMainBinding;
import ac.ourselves.belief.databinding.FragmentBreatheTimeBinding;
import ac.ourselves.belief.testsupport.PickerViews;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.testsupport.Screens;
import ac.ourselves.belief.ui.activity.action.breathe.BreatheActivity;
import ac.ourselves.belief.ui.activity.action.concentration.ConcentrationActivity;
import ac.ourselves.belief.ui.activity.action.sleep.SleepActivity;
import ac.ourselves.belief.ui.activity.center.CenterActivity;
import ac.ourselves.belief.ui.activity.room.RoomActivity;
import ac.ourselves.belief.ui.dialog.unlock.UnlockVipDialog;
import ac.ourselves.belief.ui.fragment.music.MusicFragment;
import ac.ourselves.belief.ui.fragment.time.breathe.BreatheTimeFragment;
import ac.ourselves.belief.ui.fragment.time.concentration.ConcentrationTimeFragment;
import ac.ourselves.belief.ui.fragment.time.sleep.SleepTimeFragment;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.breath.presets.SoundCatalog;

import com.blankj.utilcode.util.TimeUtils;

import okhttp3.Call;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Each test starts signed in through signedIn and opens the main screen itself through open. The
 * controller, activity and binding fields therefore describe only the screen opened last in that
 * test.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These are positions in the action tab strip, used with getChildAt and
     * PickerViews.tapActionTab. The tab at position 2 is not chosen by any of these tests.
     */
    private static final int ABSTAIN = 0;
    private static final int CONCENTRATION = 1;
    private static final int SLEEP = 3;

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * open reassigns these three fields, and so does the recreate test. A binding read before a
     * recreate still points at the destroyed screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ActivityMainBinding binding;

    /**
     * The order matters. The install is reset and the privacy agreement is accepted before the
     * account signs in, so every test sees a fresh signed-in user.
     */
    @Before
    public void signedIn() {
        Screens.freshInstall();
        SystemStateJudge.setAgreePrivacyAgreement(true);
        Screens.signIn(server, "13800000059");
    }

    /**
     * A test may call this more than once, as the abstain test does. Each call opens a new main
     * screen and replaces all three fields, so asserts after it read the new screen.
     */
    private void open() {
        controller = PickerViews.openMain();
        activity = controller.get();
        binding = Screens.binding(activity);
    }

    /**
     * The cast assumes the strip is a ViewGroup whose first child holds one view per tab. The
     * tests count and click those views to see which tabs are shown.
     */
    private static ViewGroup tabs(View strip) {
        return (ViewGroup) ((ViewGroup) strip).getChildAt(0);
    }

    /**
     * Idling the main looper lets the posted page switch finish before the caller asserts on which
     * page is visible.
     */
    private void menuTab(int index) {
        tabs(binding.tabMenu).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Only the first fragment of the given class is checked. It counts as shown only if it is
     * added and not hidden, and the result is false when no fragment of that class exists.
     */
    private boolean shows(Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.isAdded() && !fragment.isHidden();
            }
        }
        return false;
    }

    /**
     * Robolectric's shadow records the resource a drawable was created from, so backgrounds are
     * compared by resource id rather than by drawable instance.
     */
    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void theActionTabsRestyleTheScreenAndCollapseToTheChosenIcon() {
        open();
        assertEquals("呼吸", binding.tvActionName.getText().toString());
        assertEquals(R.drawable.bg_main_breathe, resourceOf(binding.c1.getBackground()));
        assertTrue(shows(BreatheTimeFragment.class));

        // Choosing the sleep tab must relabel the screen, switch the background and text colour,
        // swap the page and keep all four tabs visible.
        tabs(binding.tabAction).getChildAt(SLEEP).performClick();
        // Times count from the choice: the idling after it runs the picker's and the page's scroll
        // animations, and each of their frames moves the test clock on.
        long chosen = SystemClock.uptimeMillis();
        ShadowLooper.idleMainLooper();
        assertEquals("睡眠", binding.tvActionName.getText().toString());
        assertEquals("分钟", binding.getViewModel().actionUnit.get());
        assertEquals(R.drawable.bg_main_sleep, resourceOf(binding.c1.getBackground()));
        assertEquals(activity.getColor(R.color.clock_dark_bg), binding.tvActionName.getCurrentTextColor());
        assertTrue(shows(SleepTimeFragment.class));
        // Right after the choice, the strip has not collapsed yet.
        assertEquals(4, tabs(binding.tabAction).getChildCount());

        // Whatever time the animations already used, this idles up to 3.5 s after the choice. For
        // example, if the frames moved the clock 300 ms, it idles 3200 ms more. The strip still
        // has four tabs then and one tab 500 ms later, so it collapses between 3.5 s and 4 s after
        // the choice.
        ShadowLooper.idleMainLooper(chosen + 3500 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertEquals(4, tabs(binding.tabAction).getChildCount());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, tabs(binding.tabAction).getChildCount());
        // A tap on the lone icon brings the four back, the chosen one still selected.
        tabs(binding.tabAction).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, tabs(binding.tabAction).getChildCount());
        assertEquals("睡眠", binding.tvActionName.getText().toString());
    }

    @Test
    public void aRecreatedScreenKeepsOnePageOfEachKindAndShowsOneAtATime() {
        open();
        menuTab(0);
        // recreate destroys the screen and builds a new one, and the fragment manager restores its
        // pages. So activity and binding must be read again from the controller.
        controller.recreate();
        activity = controller.get();
        binding = Screens.binding(activity);
        ShadowLooper.idleMainLooper();
        // Only the pages in the page container are kept. The first assert passes only if no page
        // class appears twice, and the second only if exactly one page is visible.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page.getId() == R.id.root_pagetabs).collect(Collectors.toList());
        assertEquals(pages.size(), pages.stream().map(Object::getClass).distinct().count());
        assertEquals(1, pages.stream().filter(page -> !page.isHidden()).count());
        // After the rebuild, the menu tab must still swap to the sound page and hide the restored
        // picker.
        menuTab(0);
        assertTrue(shows(MusicFragment.class));
        assertFalse(shows(BreatheTimeFragment.class));
    }

    @Test
    public void theMenuTabsShowTheSoundPagesOrThePickerOrOpenTheTalkRoomAndTheCentre() {
        open();
        menuTab(0);
        assertTrue(shows(MusicFragment.class));
        assertFalse(shows(BreatheTimeFragment.class));
        // Choosing a different action while on the sound page leaves the sound page showing. Only
        // menu tab 1 brings back the picker, now the concentration one.
        PickerViews.tapActionTab(activity, CONCENTRATION);
        assertTrue(shows(MusicFragment.class));
        menuTab(1);
        assertTrue(shows(ConcentrationTimeFragment.class));

        // Menu tabs 2 and 3 start other screens instead of switching pages, so the picker chosen
        // before stays visible.
        menuTab(2);
        assertTrue(Screens.nextStarted(RoomActivity.class) != null);
        menuTab(3);
        assertTrue(Screens.nextStarted(CenterActivity.class) != null);
        assertTrue(shows(ConcentrationTimeFragment.class));
    }

    @Test
    public void abstainDrawsAQuoteKeptForTheDay() {
        open();
        // Before a quote is drawn, the animation shows and the quote text is hidden. A click on
        // the animation draws a quote and hides the animation.
        PickerViews.tapActionTab(activity, ABSTAIN);
        assertEquals(View.VISIBLE, binding.lottie.getVisibility());
        assertEquals(View.GONE, binding.sentenceDesc.getVisibility());
        binding.lottie.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.lottie.getVisibility());
        String quote = binding.sentenceDesc.getText().toString();
        assertFalse(quote.isEmpty());

        // Reopening the same day shows the stored quote straight away, without the animation.
        open();
        PickerViews.tapActionTab(activity, ABSTAIN);
        assertEquals(View.GONE, binding.lottie.getVisibility());
        assertEquals(quote, binding.sentenceDesc.getText().toString());

        // A quote drawn another day is not kept.
        SystemStateJudge.setIsTodayAbstain(TimeUtils.millis2String(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)));
        open();
        PickerViews.tapActionTab(activity, ABSTAIN);
        assertEquals(View.VISIBLE, binding.lottie.getVisibility());
    }

    @Test
    public void theActionButtonOpensTheChosenSessionWithItsLength() {
        open();
        // The button shows the length the picker chose, in breaths here.
        assertEquals("次", binding.getViewModel().actionUnit.get());
        // For breathing, the session gets a BreatheAction whose time equals the button's count.
        // Its isTime flag is false because the unit is breaths.
        binding.btAction.performClick();
        Intent breathe = Screens.nextStarted(BreatheActivity.class);
        BreatheAction action = (BreatheAction) breathe.getSerializableExtra(BaseViewModel.ParameterField.BUNDLE);
        assertEquals(binding.getViewModel().actionCount.get(), String.valueOf(action.getTime()));
        assertFalse(action.isTime());

        PickerViews.tapActionTab(activity, CONCENTRATION);
        binding.btAction.performClick();
        // Concentration and sleep receive the count as an int extra. getIntExtra falls back to 0
        // if the extra is missing, which would fail the compare.
        assertEquals(binding.getViewModel().actionCount.get(), String.valueOf(Screens.nextStarted(ConcentrationActivity.class)
                .getIntExtra(BaseViewModel.ParameterField.BUNDLE, 0)));
        PickerViews.tapActionTab(activity, SLEEP);
        binding.btAction.performClick();
        assertEquals(binding.getViewModel().actionCount.get(), String.valueOf(Screens.nextStarted(SleepActivity.class)
                .getIntExtra(BaseViewModel.ParameterField.BUNDLE, 0)));
    }

    @Test
    public void aPaidTrackOrActionAsksANonVipUserToUnlock() {
        // The catalog must hold at least one paid scene sound, or get() throws before the test
        // starts.
        MusicBean paid = SoundCatalog.sceneSounds().stream().filter(sound -> !sound.isFree()).findFirst().get();
        SystemStateJudge.setBreatheMusicBg(paid);
        open();
        binding.btAction.performClick();
        // The unlock dialog appears instead of the session. Dismissing it must not start the
        // session either.
        Screens.dialog(activity, UnlockVipDialog.class).dismiss();
        assertNull(Screens.nextStarted(BreatheActivity.class));

        // A free track, and a locked action chosen in the picker.
        SystemStateJudge.setBreatheMusicBg(SoundCatalog.defaultSound());
        // The breathing picker's binding is reached through the view of the first
        // BreatheTimeFragment the manager holds.
        FragmentBreatheTimeBinding picker = DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof BreatheTimeFragment).findFirst().get().requireView());
        // The list lays out items lazily, so the test scrolls first and waits until the holder for
        // position 1 exists before clicking it.
        picker.actionRV.scrollToPosition(1);
        Screens.await("the second action listed", () -> picker.actionRV.findViewHolderForAdapterPosition(1) != null);
        picker.actionRV.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        binding.btAction.performClick();
        Screens.dialog(activity, UnlockVipDialog.class);
        assertNull(Screens.nextStarted(BreatheActivity.class));
    }

    @Test
    public void resetFromTheUnlockDialogKeepsTheChosenTabsLengthOnTheButton() {
        SystemStateJudge.setBreatheMusicBg(SoundCatalog.sceneSounds().stream().filter(sound -> !sound.isFree()).findFirst().get());
        open();
        PickerViews.tapActionTab(activity, CONCENTRATION);
        // This is the length shown for concentration before the unlock dialog appears.
        String minutes = binding.getViewModel().actionCount.get();
        binding.btAction.performClick();
        // Reset puts the breathing picker back, whose wheels send their length again.
        Screens.dialog(activity, UnlockVipDialog.class).requireView().findViewById(R.id.tvReset).performClick();
        // One second lets the restored breathing picker's wheels send their length again. The
        // asserts then check that the button still shows the concentration length and unit.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("分钟", binding.getViewModel().actionUnit.get());
        assertEquals(minutes, binding.getViewModel().actionCount.get());
        binding.btAction.performClick();
        assertEquals(minutes, String.valueOf(Screens.nextStarted(ConcentrationActivity.class)
                .getIntExtra(BaseViewModel.ParameterField.BUNDLE, 0)));
    }

    @Test
    public void theBackgroundTrackPlaysPausesAndIsRemoved() {
        // Every track reports 60,000 ms of length and no preparation delay. Five seconds of play
        // therefore fit well inside the track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        SystemStateJudge.setBreatheMusicBg(SoundCatalog.defaultSound());
        open();
        // On the picker page, the track control stays hidden.
        assertEquals(View.GONE, binding.layoutMusic.getVisibility());
        // On the sound pages.
        menuTab(0);
        // The page scrolls down to them (smoothly on a device: here at once).
        binding.nestedScrollView.scrollTo(0, binding.c1.getHeight());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, binding.layoutMusic.getVisibility());

        binding.layoutPlay.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, binding.soundWave.getVisibility());
        assertEquals(View.GONE, binding.ivPlay.getVisibility());
        // Five seconds of playing move the track to at least 5000 ms. The later check reads this
        // position to tell a resume from a restart.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        binding.layoutPlay.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.soundWave.getVisibility());
        assertEquals(View.VISIBLE, binding.ivPlay.getVisibility());
        // Played again, the track goes on from where it was paused.
        binding.layoutPlay.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, binding.soundWave.getVisibility());
        assertTrue(MediaPlayerManager.getInstance(activity).getCurrentPosition() >= 5000);

        // The remove button is looked up by its binding field name.
        Screens.boundView(binding, "ivRemoveMusic").performClick();
        ShadowLooper.idleMainLooper();
        // Removing the track clears the stored background and hides the control.
        assertNull(SystemStateJudge.getBreatheBg());
        assertEquals(View.GONE, binding.layoutMusic.getVisibility());
    }

    /**
     * This checks only the calls the OkHttp dispatcher is running, not queued ones. It is true
     * while any running call has the path /events.
     */
    private static boolean eventStreamOpen() {
        for (Call call : HttpWrapper.client().dispatcher().runningCalls()) {
            if (call.request().url().encodedPath().equals("/events")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theEventStreamOpensAndClosesWithTheScreen() {
        open();
        Screens.await("the stream open", MainActivityTest::eventStreamOpen);
        // After the screen is paused, stopped and destroyed, the stream must stop running. The
        // test polls until it does.
        controller.pause().stop().destroy();
        Screens.await("the stream closed", () -> !eventStreamOpen());
    }
}
