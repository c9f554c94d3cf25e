/*
 * The prompt tone: HintMusicActivity's grid of effect sounds with the saved tone selected, where a
 * chosen tone is saved, played for a moment and stopped; and HintMusicFragment, the same grid as a
 * page, in a plain host.
 */
package ac.ourselves.belief.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.hint.HintMusicActivity;
import ac.ourselves.belief.ui.activity.voice.hint.HintMusicFragment;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import app.breath.presets.SoundCatalog;

import android.media.SoundPool;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromptToneTest {

    /** Lays the list out tall enough for every row to have a view, then gives the row's view. */
    private static View row(RecyclerView grid, int index) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 1000);
        return grid.findViewHolderForAdapterPosition(index).itemView;
    }

    private static boolean selected(RecyclerView grid, int index) {
        return row(grid, index).findViewById(R.id.layout_select).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theSavedToneIsSelectedAndAChosenOneIsSavedPlayedBrieflyAndStopped() {
        List<MusicBean> tones = SoundCatalog.effectSounds();
        SystemStateJudge.setBreatheMusicPromptTone(tones.get(1));
        // Opened as BreatheViewModel does: startActivity with no extras.
        ActivityController<HintMusicActivity> controller = Robolectric.buildActivity(HintMusicActivity.class).setup();
        HintMusicActivity screen = controller.get();
        RecyclerView grid = screen.findViewById(R.id.imRV);
        assertEquals(tones.size(), grid.getAdapter().getItemCount());
        assertTrue(selected(grid, 1));
        assertFalse(selected(grid, 0));

        row(grid, 2).performClick();
        assertEquals(tones.get(2), SystemStateJudge.getBreathePromptTone());
        assertTrue(selected(grid, 2));
        assertFalse(selected(grid, 1));
        assertEquals(View.VISIBLE, row(grid, 2).findViewById(R.id.sound_wave).getVisibility());

        // The tone plays once loaded; a second later it is stopped and the cell shows its play icon.
        SoundPool pool = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "mSoundPool"), "soundPool");
        ShadowSoundPool shadowPool = shadowOf(pool);
        shadowPool.notifyResourceLoaded(tones.get(2).getMusic(), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(shadowPool.wasResourcePlayed(tones.get(2).getMusic()));
        assertEquals(View.GONE, row(grid, 2).findViewById(R.id.sound_wave).getVisibility());
        assertEquals(View.VISIBLE, row(grid, 2).findViewById(R.id.iv_play).getVisibility());
        assertTrue(selected(grid, 2));
        controller.pause().stop().destroy();
    }

    @Test
    public void hostedFragmentKeepsOneToneSelectedAndPostsItsHeightWhenShownAgain() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        HintMusicFragment fragment = new HintMusicFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = (RecyclerView) fragment.requireView();
        assertTrue(selected(grid, 0));

        row(grid, 3).performClick();
        assertTrue(selected(grid, 3));
        assertFalse(selected(grid, 0));

        List<Integer> heights = new ArrayList<>();
        Messenger.getDefault().register(this, "viewPager_height", Integer.class, heights::add);
        ShadowLooper.idleMainLooper();
        host.pause().resume();
        assertEquals(1, heights.size());
        assertTrue(heights.get(0) > 0);

        // Another page's track got prepared while this page is hidden: its selection is dropped.
        host.pause();
        Messenger.getDefault().sendNoMsg("music_prepared");
        assertFalse(selected(grid, 3));
        Messenger.getDefault().unregister(this);
        host.stop().destroy();
    }
}
