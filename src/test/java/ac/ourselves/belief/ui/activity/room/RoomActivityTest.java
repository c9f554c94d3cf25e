/*
 * The talk room against the server stand-in: chat by text and by voice, replies spoken, the room
 * settings, and the VIP offer once the free chats are used up.
 */
package ac.ourselves.belief.ui.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.R;
import ac.ourselves.belief.testsupport.RoomTestSupport;
import ac.ourselves.belief.testsupport.Screens;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.ui.activity.room.set.RoomSetActivity;
import ac.ourselves.belief.ui.activity.room.set.RoomSetViewModel;
import ac.ourselves.belief.ui.dialog.vip.VipDialog;
import ac.ourselves.belief.widget.RecordButton;
import ac.ourselves.libcoremodel.entity.VoiceTone;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import msg.MsgViewModel;
import server.AiHandler;
import vip.VipFreeViewModel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each test signs in anew with cleared preferences and no spoken-reply file. rows reads the
 * message texts from the adapter, and ask sends a question and checks both its row and the reply
 * row.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Used to grant permissions, read strings and read the activities the room starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        // Clears any token left by an earlier test before signing in.
        SystemStateJudge.setToken("");
        // SPUtils and the cache keep what earlier tests left; each test starts from the defaults.
        SPUtils.getInstance().clear();
        // Deleting the file means the tests that check for its absence or its contents see only
        // what this test wrote.
        speechFile().delete();
        Screens.signIn(server, "13800000008");
    }

    private RoomActivity open() {
        // Builds a new room each time, so every test starts with an empty list.
        return Robolectric.buildActivity(RoomActivity.class).setup().get();
    }

    /**
     * The texts of the list's messages, in order.
     */
    private static List<String> rows(RoomActivity room) {
        RecyclerView list = room.findViewById(R.id.imRV);
        // Reads items from the adapter, not from child views, so rows that are off screen still
        // count. Any item that is not a VipFreeViewModel is cast to MsgViewModel.
        BindingRecyclerViewAdapter<?> adapter = (BindingRecyclerViewAdapter<?>) list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getAdapterItem(i);
            texts.add(item instanceof VipFreeViewModel ? ((VipFreeViewModel) item).msgVipFreeContent.get()
                    : ((MsgViewModel) item).msgContent.get());
        }
        return texts;
    }

    /**
     * The newest row, scrolled into view.
     */
    private static View newestRow(RoomActivity room) {
        RecyclerView list = room.findViewById(R.id.imRV);
        // The last child must sit at the adapter's last position; this proves the list scrolled to
        // the newest row, and the assert fails if it did not.
        View row = list.getChildAt(list.getChildCount() - 1);
        assertEquals(list.getAdapter().getItemCount() - 1, list.getChildAdapterPosition(row));
        return row;
    }

    /**
     * Types the question, sends it, and waits for the answer's row.
     */
    private static String ask(RoomActivity room, String question) {
        // Expects exactly two new rows, the question and then the reply: with 0 rows before, the
        // wait ends at 2, the question is row 0 and the reply row 1.
        int before = rows(room).size();
        ((EditText) room.findViewById(R.id.etInput)).setText(question);
        room.findViewById(R.id.ivSend).performClick();
        Screens.await("the answer", () -> rows(room).size() == before + 2);
        List<String> rows = rows(room);
        assertEquals(question, rows.get(before));
        View row = newestRow(room);
        // A reply row shows its text either in wordTextView or in tv1, depending on its layout;
        // the text shown must match the model's text.
        TextView shown = row.findViewById(R.id.wordTextView) != null ? row.findViewById(R.id.wordTextView) : row.findViewById(R.id.tv1);
        assertEquals(rows.get(before + 1), shown.getText().toString());
        return rows.get(before + 1);
    }

    /**
     * Where the room writes a spoken reply (blankj's app, which the app's code uses, is the one of
     * the first test).
     */
    private static File speechFile() {
        return new File(Utils.getApp().getCacheDir(), "room_reply.wav");
    }

    private static void touch(View view, int action) {
        // Down time and event time are the same, and the touch is at (0, 0) with no modifier keys.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
    }

    @Test
    public void aTypedQuestionShowsWithTheAisReplyAndAnEmptyOneIsNotSent() {
        RoomActivity room = open();
        EditText input = room.findViewById(R.id.etInput);
        // A whitespace-only input produces no row, even after the main looper has run its pending
        // work.
        input.setText("   ");
        room.findViewById(R.id.ivSend).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(rows(room).isEmpty());

        String reply = ask(room, "最近睡不好怎么办？");
        RecyclerView list = room.findViewById(R.id.imRV);
        // The first child is the question's row.
        TextView question = list.getChildAt(0).findViewById(R.id.wordTextView);
        assertEquals("最近睡不好怎么办？", question.getText().toString());
        // Deep thinking and memory are off by default; the sound too, so nothing is spoken.
        assertFalse(reply, reply.contains("【思考】"));
        // The input field is cleared once the question has been sent.
        assertEquals("", input.getText().toString());
        assertFalse(speechFile().exists());
    }

    @Test
    public void signedOutTheQuestionGetsTheServersRefusalAndNoReply() {
        // The token is cleared after signing in, so the question reaches the server with no token;
        // the question's row still appears, but no reply row follows.
        SystemStateJudge.setToken("");
        RoomActivity room = open();
        ((EditText) room.findViewById(R.id.etInput)).setText("在吗");
        room.findViewById(R.id.ivSend).performClick();
        Screens.await("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("在吗"), rows(room));
    }

    @Test
    public void deepThinkingAndMemoryFollowTheRoomSettings() {
        RoomActivity room = open();
        // This first question becomes history that the memory check below looks for.
        ask(room, "今天下雨了");
        // The preference is written while the room is open; the next reply reflects it, so the
        // test depends on the room reading the setting at each question.
        SPUtils.getInstance().put(RoomSetViewModel.KEY_THINK, true);
        String thought = ask(room, "我该出门吗");
        assertTrue(thought, thought.startsWith("【思考】"));
        // Without memory the earlier question is not recalled.
        assertFalse(thought, thought.contains("今天下雨了"));

        SPUtils.getInstance().put(RoomSetViewModel.KEY_THINK, false);
        SPUtils.getInstance().put(RoomSetViewModel.KEY_MEMORY, true);
        String recalled = ask(room, "那就在家吧");
        assertFalse(recalled, recalled.contains("【思考】"));
        // With memory on, the reply contains both earlier questions.
        assertTrue(recalled, recalled.contains("今天下雨了") && recalled.contains("我该出门吗"));
    }

    @Test
    public void aRecordingIsRecognizedAndSentAndTheKeyboardKeySwapsBack() throws IOException {
        // Granted before the room opens, so pressing the record button starts a recording and asks
        // for nothing.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomActivity room = open();
        RecordButton record = room.findViewById(R.id.btnAudio);
        View text = room.findViewById(R.id.imEditBgCL);
        // The record button is hidden until the voice key is pressed.
        assertEquals(View.GONE, record.getVisibility());

        room.findViewById(R.id.ivVoice).performClick();
        Screens.await("the voice input", () -> record.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, text.getVisibility());

        touch(record, MotionEvent.ACTION_DOWN);
        // What the recorder writes while the button is held (Robolectric's MediaRecorder writes nothing).
        RoomTestSupport.writeM4a(record.getRecordFile(), 1500);
        touch(record, MotionEvent.ACTION_UP);
        Screens.await("the answer", () -> rows(room).size() == 2);
        // The row text comes from the 1500 ms written above: 1500 / 1000 = 1.5 seconds.
        assertEquals("语音消息 1.5 秒", rows(room).get(0));

        room.findViewById(R.id.ivKeyboard).performClick();
        Screens.await("the text input", () -> text.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, record.getVisibility());
    }

    @Test
    public void noRecordingWithoutThePermissionOrWithoutAudioAndUnreadableAudioIsToldOf() throws IOException {
        RoomActivity room = open();
        RecordButton record = room.findViewById(R.id.btnAudio);
        room.findViewById(R.id.ivVoice).performClick();
        // Without the permission, the press asks for RECORD_AUDIO; the check reads the first
        // permission of the last request.
        touch(record, MotionEvent.ACTION_DOWN);
        RoomTestSupport.writeM4a(record.getRecordFile(), 1500);
        touch(record, MotionEvent.ACTION_UP);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(room).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A press starts a new recording: the old file is not sent again, and no audio sends nothing.
        touch(record, MotionEvent.ACTION_DOWN);
        touch(record, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
        // The file does not exist after the release, so the recording from the earlier press is
        // not reused.
        assertFalse(record.getRecordFile().exists());

        touch(record, MotionEvent.ACTION_DOWN);
        // 64 zero bytes do not form readable audio, so the recognizer fails with room_voice_failed
        // and adds no row.
        Files.write(record.getRecordFile().toPath(), new byte[64]);
        touch(record, MotionEvent.ACTION_UP);
        Screens.await("the recognizer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.room_voice_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(rows(room).isEmpty());
    }

    @Test
    public void withTheSoundOnEachReplyIsAlsoSpoken() throws IOException {
        List<DataSource> played = new ArrayList<>();
        // Records each data source the media player is given, and reports a duration of 1000 ms
        // with a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        RoomActivity room = open();
        View soundIcon = room.findViewById(R.id.ivSound);
        // The sound is off by default; one click turns it on, shown by the icon being selected.
        assertFalse(soundIcon.isSelected());
        soundIcon.performClick();
        Screens.await("the sound on", soundIcon::isSelected);

        ask(room, "你好");
        Screens.await("the reply spoken", MediaPlayerManager.getInstance(app)::isPlaying);
        File speech = speechFile();
        // Exactly one source was played, and it is the path of the speech file.
        assertEquals(Collections.singletonList(DataSource.toDataSource(speech.getPath())), played);
        byte[] wav = Files.readAllBytes(speech.toPath());
        // A WAV file starts with RIFF; more than 44 bytes means there are samples after the
        // header.
        assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
        assertTrue(wav.length > 44);
    }

    @Test
    public void theMenuOpensTheSettingsWhoseSwitchesAreKeptAndTheToneShown() {
        RoomActivity room = open();
        room.findViewById(R.id.ivSet).performClick();
        // The settings screen is built with the same intent the room started, so it sees the same
        // extras.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RoomSetActivity.class.getName(), next.getComponent().getClassName());
        RoomSetActivity settings = Robolectric.buildActivity(RoomSetActivity.class, next).setup().get();
        // The tone shown by default.
        assertEquals("甜美女声", ((TextView) settings.findViewById(R.id.tvTone)).getText().toString());

        // Each switch is clicked once, then memory a second time, so composition and thinking end
        // on and memory ends off.
        for (int card : new int[]{R.id.cComposition, R.id.cThink, R.id.cMemory}) {
            settings.findViewById(card).performClick();
        }
        settings.findViewById(R.id.cMemory).performClick();
        // Lets the pending work of the clicks finish before a new screen reads the preferences.
        ShadowLooper.idleMainLooper();

        // A new settings screen, as after a restart, reads what the preferences hold.
        RoomSetActivity again = Robolectric.buildActivity(RoomSetActivity.class, next).setup().get();
        assertTrue(switchOf(again, R.id.cComposition).isSelected());
        assertTrue(switchOf(again, R.id.cThink).isSelected());
        assertFalse(switchOf(again, R.id.cMemory).isSelected());

        // Back in the room, the bar's sound icon shows the voice switch.
        RoomActivity back = Robolectric.buildActivity(RoomActivity.class).setup().get();
        // A new room reads the stored switches, and its sound icon shows as selected.
        assertTrue(back.findViewById(R.id.ivSound).isSelected());
    }

    @Test
    public void aToneReadBackFromAParcelKeepsItsAvatar() {
        Parcel parcel = Parcel.obtain();
        new VoiceTone("甜美女声", "female-tianmei", R.mipmap.icon_music_on).writeToParcel(parcel, 0);
        // Moves back to the start of the parcel before reading; otherwise the read would begin
        // after the written data.
        parcel.setDataPosition(0);
        VoiceTone tone = VoiceTone.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("female-tianmei", tone.getVoiceId());
        assertEquals(R.mipmap.icon_music_on, tone.getAvatar());
    }

    private static View switchOf(RoomSetActivity settings, int card) {
        // The second child of a settings card is its switch.
        return ((ViewGroup) settings.findViewById(card)).getChildAt(1);
    }

    @Test
    public void afterTheFreeChatsTheVipNoticeOpensTheVipDialog() {
        RoomActivity room = open();
        // Uses up all FREE_CHATS questions, so the next question's newest row is the VIP notice.
        for (int i = 1; i <= AiHandler.FREE_CHATS; i++) {
            ask(room, "第 " + i + " 句");
        }
        // The notice is a VIP row, which opens the VIP dialog.
        ask(room, "还能聊吗");
        newestRow(room).findViewById(R.id.llParent).performClick();
        // The dialog is looked up by its simple class name, which the room uses as its fragment
        // tag.
        Screens.await("the VIP dialog",
                () -> room.getSupportFragmentManager().findFragmentByTag(VipDialog.class.getSimpleName()) != null);
    }
}
