/*
 * The breathing session as MainViewModel opens it: the spoken countdown, the inhale, hold, exhale
 * and wait phases with the prompt tone, vibration and background track as switched, a session
 * limited by breaths or by minutes, the buttons to the tone and track screens, and the result.
 */
package ac.ourselves.belief.ui.activity.action.breathe;

import static ac.ourselves.belief.testsupport.SessionSupport.clips;
import static ac.ourselves.belief.testsupport.SessionSupport.click;
import static ac.ourselves.belief.testsupport.SessionSupport.clickInDialog;
import static ac.ourselves.belief.testsupport.SessionSupport.endDialog;
import static ac.ourselves.belief.testsupport.SessionSupport.extras;
import static ac.ourselves.belief.testsupport.SessionSupport.nextStarted;
import static ac.ourselves.belief.testsupport.SessionSupport.open;
import static ac.ourselves.belief.testsupport.SessionSupport.pass;
import static ac.ourselves.belief.testsupport.SessionSupport.raw;
import static ac.ourselves.belief.testsupport.SessionSupport.vibrating;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.R;
import ac.ourselves.belief.testsupport.SessionSupport;
import ac.ourselves.belief.ui.activity.action.music.ActionBgMusicActivity;
import ac.ourselves.belief.ui.activity.action.result.BreatheResultActivity;
import ac.ourselves.belief.ui.activity.hint.HintMusicActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.Arrays;
import java.util.TimeZone;

import app.breath.presets.BreathePresets;
import app.breath.presets.SoundCatalog;

/**
 * Each test opens a BreatheActivity with box breathing, 4 s for each of its four phases. It then
 * moves the clock with pass, in seconds, and asserts what shows and plays.
 */
@RunWith(RobolectricTestRunner.class)
public class BreatheSessionTest {
    /**
     * Each test sets this field, and the helpers below read from it.
     */
    private BreatheActivity activity;

    @Before
    public void setUp() {
        SessionSupport.setUp();
    }

    @After
    public void tearDown() {
        SessionSupport.tearDown();
    }

    /**
     * Box breathing (4-4-4-4) with the mode and length MainViewModel writes into it.
     */
    private static BreatheAction boxBreathing(boolean isTime, int time) {
        BreatheAction action = BreathePresets.getBoxBreathing();
        // When isTime is false, time counts breaths, shown as 2 with the breaths unit. When it is
        // true, time counts minutes, shown as 01:00.
        action.setIsTime(isTime);
        action.setTime(time);
        return action;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // The phase and the countdown have no ids: the sixth and seventh views of the screen.
    private String phase() {
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.main)).getChildAt(5)).getText().toString();
    }

    private TextView countdown() {
        return (TextView) ((ViewGroup) activity.findViewById(R.id.main)).getChildAt(6);
    }

    private int icon(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void countedSessionSpeaksTheCountdownThenBreathesWithToneVibrationAndTrackUntilTheResult() {
        MusicBean tone = SoundCatalog.effectSounds().get(0);
        MusicBean track = SoundCatalog.defaultSound();
        SystemStateJudge.setBreatheMusicPromptTone(tone);
        SystemStateJudge.setBreatheMusicBg(track);
        activity = open(BreatheActivity.class, extras(boxBreathing(false, 2)));
        // This gets the shadow of the sound pool the view model loaded the tone's two sounds into.
        // Later asserts use it to count plays of each sound.
        ShadowSoundPool tones = SessionSupport.tonesLoaded(
                new ViewModelProvider(activity).get(BreatheViewModel.class), tone.getMusic(), tone.getLastMusic());

        pass(0.5);
        // The figure, 120dp high, sits two thirds below the bottom edge.
        assertEquals(-80, ((ViewGroup.MarginLayoutParams) activity.findViewById(R.id.ivAnima).getLayoutParams()).bottomMargin);
        assertEquals("2", text(R.id.tvTime));
        assertEquals("次呼吸", text(R.id.tvUnit));
        assertEquals(R.drawable.hint_tone_on, icon(R.id.ivHintMusic));
        assertEquals(R.drawable.bg_on, icon(R.id.ivBgMusic));
        // Three, two, one, each spoken, then 开始 without a clip.
        assertEquals("3", countdown().getText().toString());
        pass(1);
        assertEquals("2", countdown().getText().toString());
        pass(1);
        assertEquals("1", countdown().getText().toString());
        pass(1);
        assertEquals("开始", countdown().getText().toString());
        // The countdown spoke three clips, and 开始 added none.
        assertEquals(Arrays.asList(raw(R.raw.three), raw(R.raw.two), raw(R.raw.one)), clips());
        assertFalse(vibrating());

        // At four seconds the first inhale starts with the tone, the vibration and the track.
        pass(2);
        assertEquals(View.GONE, countdown().getVisibility());
        assertEquals("吸气", phase());
        assertTrue(tones.wasResourcePlayed(tone.getMusic()));
        assertTrue(vibrating());
        // The track is the fourth clip, after the three countdown clips. It loops and is playing.
        assertEquals(raw(track.getMusic()), clips().get(3));
        assertTrue(SessionSupport.lastPlayer().isLooping());
        assertTrue(MediaPlayerManager.getInstance(activity).isPlaying());

        // Four seconds each: hold (the vibration pauses), exhale with the tone's ending sound, wait.
        pass(4);
        assertEquals("保持", phase());
        assertFalse(vibrating());
        assertFalse(tones.wasResourcePlayed(tone.getLastMusic()));
        pass(4);
        assertEquals("呼气", phase());
        assertTrue(tones.wasResourcePlayed(tone.getLastMusic()));
        assertTrue(vibrating());
        pass(4);
        assertEquals("保持", phase());
        // The first breath is done: one left, and the second inhale starts.
        pass(4);
        assertEquals("1", text(R.id.tvTime));
        assertEquals("吸气", phase());
        // Each inhale plays the tone's first sound once, so two inhales mean two plays.
        assertEquals(2, tones.getResourcePlaybacks(tone.getMusic()).size());
        assertNull(nextStarted());

        // The second breath's wait ends the session: both breaths taken, completed.
        pass(18);
        // The two breaths run from 4 s to 36 s, which is 2 × 16 s. At 21.5 s plus 18 s, the clock
        // is at 39.5 s, past the end.
        Intent result = nextStarted();
        assertEquals(BreatheResultActivity.class.getName(), result.getComponent().getClassName());
        BreatheAction done = (BreatheAction) result.getSerializableExtra(BaseViewModel.ParameterField.BUNDLE);
        assertEquals(2, done.getTime());
        assertTrue(done.isCompleteStatus());
        // Ending the session finishes the screen, stops the track and stops the vibration.
        assertTrue(activity.isFinishing());
        assertFalse(MediaPlayerManager.getInstance(activity).isPlaying());
        assertFalse(vibrating());
    }

    @Test
    public void timedSessionCountsItsMinutesDownAndTakesToneAndTrackSwitchedOnMeanwhile() {
        SystemStateJudge.setBreatheMusicPromptTone(null);
        SystemStateJudge.setBreatheMusicBg(null);
        ActivityController<BreatheActivity> screen = Robolectric.buildActivity(BreatheActivity.class,
                SessionSupport.intent(BreatheActivity.class, extras(boxBreathing(true, 1)))).setup();
        activity = screen.get();

        pass(0.5);
        // With no tone and no track stored, both icons show their off states.
        assertEquals("01:00", text(R.id.tvTime));
        assertEquals("分钟", text(R.id.tvUnit));
        assertEquals(R.drawable.hint_tone, icon(R.id.ivHintMusic));
        assertEquals(R.drawable.bg_off, icon(R.id.ivBgMusic));
        // The minute starts after the countdown, with vibration but no track.
        pass(4);
        assertEquals("吸气", phase());
        assertTrue(vibrating());
        pass(10);
        // At 14.5 s the minute has run about 10 s since it began at 4 s, so it shows 00:50.
        assertEquals("00:50", text(R.id.tvTime));
        assertEquals(Arrays.asList(raw(R.raw.three), raw(R.raw.two), raw(R.raw.one)), clips());

        // The buttons open the prompt-tone and background-track screens; there both are switched
        // on, and back in the session the track plays.
        click(activity, R.id.ivHintMusic);
        assertEquals(HintMusicActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity, R.id.ivBgMusic);
        assertEquals(ActionBgMusicActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Stopping the screen must stop the vibration while the user is away.
        screen.pause().stop();
        assertFalse(vibrating());
        MusicBean track = SoundCatalog.defaultSound();
        SystemStateJudge.setBreatheMusicPromptTone(SoundCatalog.effectSounds().get(1));
        SystemStateJudge.setBreatheMusicBg(track);
        // Coming back, the screen reads the tone and track stored meanwhile. Both icons turn on,
        // and the track becomes the fourth clip.
        screen.restart().start().resume();
        pass(0.25);
        assertEquals(R.drawable.hint_tone_on, icon(R.id.ivHintMusic));
        assertEquals(R.drawable.bg_on, icon(R.id.ivBgMusic));
        assertEquals(raw(track.getMusic()), clips().get(3));
        assertTrue(MediaPlayerManager.getInstance(activity).isPlaying());

        // The minute runs out mid-breath: the result gets the full minute, completed.
        pass(50);
        // The clock reaches 64.75 s, past the minute's end at 64 s. Sixty seconds is 3.75 breaths
        // of 16 s, so the session ends during a breath and still counts the full minute.
        Intent result = nextStarted();
        assertEquals(BreatheResultActivity.class.getName(), result.getComponent().getClassName());
        BreatheAction done = (BreatheAction) result.getSerializableExtra(BaseViewModel.ParameterField.BUNDLE);
        assertEquals(1, done.getTime());
        assertTrue(done.isCompleteStatus());
        assertTrue(activity.isFinishing());
        assertFalse(MediaPlayerManager.getInstance(activity).isPlaying());
        assertFalse(vibrating());
    }

    @Test
    public void timedSessionEndedThroughTheDialogGetsTheWholeMinutesDone() {
        SystemStateJudge.setBreatheMusicPromptTone(null);
        SystemStateJudge.setBreatheMusicBg(null);
        activity = open(BreatheActivity.class, extras(boxBreathing(true, 2)));
        // The two minutes started at 4 s, so 70.5 s have run and 49.5 s of the 120 are left, shown
        // as 00:50.
        pass(74.5);
        assertEquals("00:50", text(R.id.tvTime));
        click(activity, R.id.layoutStop);
        clickInDialog(endDialog(activity), R.id.tvEnd);
        BreatheAction done = (BreatheAction) nextStarted().getSerializableExtra(BaseViewModel.ParameterField.BUNDLE);
        // Only the one whole minute done is recorded, and the session is marked not complete
        // because it was ended early.
        assertEquals(1, done.getTime());
        assertFalse(done.isCompleteStatus());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timedSessionEndedDuringTheCountdownGetsNoMinutes() {
        activity = open(BreatheActivity.class, extras(boxBreathing(true, 2)));
        // At 1 s the countdown is still running, so no minutes have begun.
        pass(1);
        click(activity, R.id.layoutStop);
        clickInDialog(endDialog(activity), R.id.tvEnd);
        BreatheAction done = (BreatheAction) nextStarted().getSerializableExtra(BaseViewModel.ParameterField.BUNDLE);
        assertEquals(0, done.getTime());
        assertFalse(done.isCompleteStatus());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aToneSwitchedOffMeanwhileIsNoLongerPlayed() {
        MusicBean tone = SoundCatalog.effectSounds().get(0);
        SystemStateJudge.setBreatheMusicPromptTone(tone);
        SystemStateJudge.setBreatheMusicBg(null);
        ActivityController<BreatheActivity> screen = Robolectric.buildActivity(BreatheActivity.class,
                SessionSupport.intent(BreatheActivity.class, extras(boxBreathing(true, 1)))).setup();
        activity = screen.get();
        ShadowSoundPool tones = SessionSupport.tonesLoaded(
                new ViewModelProvider(activity).get(BreatheViewModel.class), tone.getMusic(), tone.getLastMusic());
        // At 4.5 s the first inhale has started and played the tone once.
        pass(4.5);
        assertEquals(1, tones.getResourcePlaybacks(tone.getMusic()).size());

        screen.pause().stop();
        // The tone is cleared while the screen is stopped. The restarted screen must drop it.
        SystemStateJudge.setBreatheMusicPromptTone(null);
        screen.restart().start().resume();
        // Exhale and the next inhale pass without either sound of the tone.
        pass(16);
        assertEquals("吸气", phase());
        assertEquals(R.drawable.hint_tone, icon(R.id.ivHintMusic));
        assertEquals(1, tones.getResourcePlaybacks(tone.getMusic()).size());
        assertFalse(tones.wasResourcePlayed(tone.getLastMusic()));
    }

    @Test
    public void anHourIsShownAsOneHourWhateverThePhonesTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        // A zone with a non-zero UTC offset is used, so an hour count that changed with the
        // default zone would show differently.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            activity = open(BreatheActivity.class, extras(boxBreathing(true, 60)));
            pass(0.5);
            // Sixty minutes show as 01:00 with the hours unit.
            assertEquals("01:00", text(R.id.tvTime));
            assertEquals("小时", text(R.id.tvUnit));
        } finally {
            // The finally block restores the default zone even if an assert fails, so later tests
            // keep their own zone.
            TimeZone.setDefault(zone);
        }
    }
}
