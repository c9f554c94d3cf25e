/*
 * The sound pages (MusicFragment with its four tabs) inside the background-track screen: tabs,
 * choosing, playing and pausing a track, the player's messages, the choice kept across a reopen,
 * and leaving the screen with a paid track as a non-VIP user.
 */
package ac.ourselves.belief.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.action.music.ActionBgMusicActivity;
import ac.ourselves.belief.ui.dialog.unlock.UnlockVipDialog;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import app.breath.presets.SoundCatalog;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundPagesTest {
    private static final int RELAX = 0;
    private static final int ASMR = 1;
    private static final int SLEEP = 2;

    private final List<ActivityController<ActionBgMusicActivity>> opened = new ArrayList<>();

    @Before
    public void playableSounds() {
        // Every raw sound is a minute long and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @After
    public void closeScreens() {
        for (ActivityController<ActionBgMusicActivity> screen : opened) {
            screen.pause().stop().destroy();
        }
        MediaPlayerManager.getInstance(RuntimeEnvironment.getApplication()).release();
    }

    /** Opens the screen as BreatheViewModel/SleepViewModel do: startActivity with no extras. */
    private ActionBgMusicActivity open() {
        ActivityController<ActionBgMusicActivity> screen = Robolectric.buildActivity(ActionBgMusicActivity.class).setup();
        opened.add(screen);
        ShadowLooper.idleMainLooper();
        return screen.get();
    }

    private static Fragment musicFragment(ActionBgMusicActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT_TAG");
    }

    private static RecyclerView page(ActionBgMusicActivity screen, int position) {
        // FragmentStateAdapter tags its pages "f" + item id.
        return (RecyclerView) musicFragment(screen).getChildFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /** Lays the list out tall enough for every row to have a view, then gives the row's view. */
    private static View row(ActionBgMusicActivity screen, int position, int index) {
        RecyclerView list = page(screen, position);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static TextView tab(ActionBgMusicActivity screen, int position) {
        ViewGroup navigator = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.musicMagicIndicator)).getChildAt(0);
        ViewGroup titles = (ViewGroup) navigator.getChildAt(navigator.getChildCount() - 1);
        return (TextView) titles.getChildAt(position);
    }

    /** Taps the page's tab, as the user does to reach it. */
    private static void show(ActionBgMusicActivity screen, int position) {
        tab(screen, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static boolean playing() {
        return MediaPlayerManager.getInstance(RuntimeEnvironment.getApplication()).isPlaying();
    }

    @Test
    public void tabsChangePagesAndATappedTrackPlaysIsSavedAndFollowsThePlayer() throws Exception {
        ActionBgMusicActivity screen = open();
        ViewPager2 pager = screen.findViewById(R.id.musicViewPager);
        assertEquals("ASMR", tab(screen, ASMR).getText().toString());

        show(screen, ASMR);
        assertEquals(ASMR, pager.getCurrentItem());
        assertEquals(screen.getColor(R.color.color_333333), tab(screen, ASMR).getCurrentTextColor());
        assertEquals(screen.getColor(R.color.color_BFE1F6), tab(screen, RELAX).getCurrentTextColor());

        // Tapping the first ASMR track selects it, plays it and saves it as the background track.
        row(screen, ASMR, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(playing());
        assertEquals(SoundCatalog.dailySounds().get(0), SystemStateJudge.getBreatheBg());
        View selected = row(screen, ASMR, 0);
        assertTrue(shown(selected, R.id.soundWave));
        assertFalse(shown(selected, R.id.ivPlay));

        // The row's bar sets the volume as its share of the bar.
        ((SeekBar) selected.findViewById(R.id.seekbar)).setProgress(45);
        Field player = MediaPlayerManager.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        assertEquals(0.45f, shadowOf((MediaPlayer) player.get(MediaPlayerManager.getInstance(screen))).getLeftVolume(), 0.001f);

        // The main screen's player reports a pause: the row shows its play icon; tapping it resumes.
        Messenger.getDefault().sendNoMsg("music_pause");
        selected = row(screen, ASMR, 0);
        assertTrue(shown(selected, R.id.ivPlay));
        selected.findViewById(R.id.ivPlay).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(playing());
        assertTrue(shown(row(screen, ASMR, 0), R.id.soundWave));

        // Tapping the play icon of the playing track pauses the player.
        row(screen, ASMR, 0).findViewById(R.id.ivPlay).performClick();
        assertFalse(playing());
        assertTrue(shown(row(screen, ASMR, 0), R.id.ivPlay));

        // Prepared marks the row playing again; stop clears the selection on every page.
        Messenger.getDefault().sendNoMsg("music_prepared");
        assertTrue(shown(row(screen, ASMR, 0), R.id.soundWave));
        Messenger.getDefault().sendNoMsg("music_stop");
        assertFalse(shown(row(screen, ASMR, 0), R.id.layoutPlay));
    }

    @Test
    public void tappingTheChosenTrackAgainStopsItAndTellsTheMainScreenToDropIt() {
        ActionBgMusicActivity screen = open();
        List<String> removed = new ArrayList<>();
        Messenger.getDefault().register(this, "music_remove", () -> removed.add("music_remove"));
        row(screen, RELAX, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(playing());

        row(screen, RELAX, 1).performClick();
        assertFalse(playing());
        assertFalse(shown(row(screen, RELAX, 1), R.id.layout_select));
        assertEquals(1, removed.size());
        Messenger.getDefault().unregister(this);
    }

    @Test
    public void thePlayKeyOfAnotherRowMovesTheChoiceThereAndARowLeftStopsCountingAsPlaying() {
        ActionBgMusicActivity screen = open();
        show(screen, SLEEP);
        MusicBean free = SoundCatalog.locationSounds().get(0);
        row(screen, SLEEP, 1).performClick();
        ShadowLooper.idleMainLooper();
        row(screen, SLEEP, 0).findViewById(R.id.ivPlay).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(playing());
        assertEquals(free, SystemStateJudge.getBreatheBg());
        assertTrue(shown(row(screen, SLEEP, 0), R.id.soundWave));
        assertFalse(shown(row(screen, SLEEP, 1), R.id.layoutPlay));

        // Another row chosen: the first one's bar starts its own track, as for any row not playing.
        row(screen, SLEEP, 1).performClick();
        ShadowLooper.idleMainLooper();
        ((SeekBar) row(screen, SLEEP, 0).findViewById(R.id.seekbar)).setProgress(30);
        assertTrue(MediaPlayerManager.getInstance(screen).isCurrentFileMatching(free.getMusic()));
    }

    @Test
    public void aPageShownAgainSizesThePagerToItsRows() {
        ActionBgMusicActivity screen = open();
        show(screen, ASMR);
        show(screen, RELAX);
        // Five relax sounds in two columns: three rows, each with a 10dp gap.
        int rowHeight = row(screen, RELAX, 0).getHeight();
        int gap = Math.round(10 * screen.getResources().getDisplayMetrics().density);
        assertEquals((rowHeight + gap) * 3, screen.findViewById(R.id.musicViewPager).getLayoutParams().height);
    }

    @Test
    public void theChosenTrackIsSelectedAgainWhenThePagesReopen() {
        ActionBgMusicActivity screen = open();
        show(screen, SLEEP);
        row(screen, SLEEP, 1).performClick();
        ShadowLooper.idleMainLooper();
        opened.remove(0).pause().stop().destroy();

        ActionBgMusicActivity again = open();
        show(again, SLEEP);
        View kept = row(again, SLEEP, 1);
        assertTrue(shown(kept, R.id.layoutPlay));
        // The player kept playing, so the row shows it playing.
        assertTrue(shown(kept, R.id.soundWave));
        assertFalse(shown(row(again, SLEEP, 0), R.id.layoutPlay));
        assertFalse(shown(row(again, RELAX, 0), R.id.layout_select));
    }

    @Test
    public void backClosesButAPaidTrackOfANonVipAsksToUnlockAndResetPutsBackTheDefault() {
        ActionBgMusicActivity screen = open();
        row(screen, RELAX, 0).performClick();
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());

        screen = open();
        // The third relax track is paid.
        row(screen, RELAX, 2).performClick();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.ivBack).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());
        UnlockVipDialog dialog = (UnlockVipDialog) screen.getSupportFragmentManager().findFragmentByTag("UnlockVipDialog");
        assertNotNull(dialog);

        dialog.requireView().findViewById(R.id.tvReset).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("UnlockVipDialog"));
        assertEquals(SoundCatalog.defaultSound(), SystemStateJudge.getBreatheBg());
        assertFalse(playing());
        assertTrue(shown(row(screen, RELAX, 0), R.id.layout_select));
        assertFalse(shown(row(screen, RELAX, 2), R.id.layout_select));

        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
