/*
 * The chat room: the list of messages (the user's, the AI's, and VIP notices), the text being
 * typed or the voice input, the sound switch, and the top bar's back and settings buttons. A
 * question, typed or recognized from a recording (IatManager), shows as the user's message and
 * goes to the AI with the room settings' deep thinking and memory switches; the reply shows as
 * the AI's message and, while the sound is on, is also spoken. When the free chats are used up
 * the server answers with a limit instead of a reply, shown as a VIP notice.
 */
package ac.ourselves.belief.ui.activity.room;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.room.set.RoomSetActivity;
import ac.ourselves.belief.ui.activity.room.set.RoomSetViewModel;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.base.MultiItemViewModel;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.AiMsg;
import ac.ourselves.libcoremodel.entity.AiRequest;
import ac.ourselves.libcoremodel.entity.MiniMaxParm;
import ac.ourselves.libcoremodel.manage.IatManager;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.BindingCommand;
import msg.MsgViewModel;
import vip.VipFreeViewModel;
import voice.OnVoiceToTextListener;

import java.io.File;

public class RoomViewModel extends BaseViewModel<DataRepository> {
    /**
     * The file each spoken reply is written to before it plays.
     */
    private static final String SPEECH_FILE = "room_reply.wav";

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * The user's messages use im_msg_user_text, the AI's im_msg_ai_normal and VIP notices
     * im_talk_recycler_vip_item; every row binds its item as viewModel.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof VipFreeViewModel) {
            itemBinding.set(BR.viewModel, R.layout.im_talk_recycler_vip_item);
        } else if (item instanceof MsgViewModel && ((MsgViewModel) item).isFromUser()) {
            itemBinding.set(BR.viewModel, R.layout.im_msg_user_text);
        } else {
            itemBinding.set(BR.viewModel, R.layout.im_msg_ai_normal);
        }
    });
    /**
     * Whether replies are spoken: the room settings' voice switch, which the sound icon of the bar
     * also turns.
     */
    public ObservableField<Boolean> isOpenSound = new ObservableField<>(false);
    /**
     * The text of the input box, kept in step with it in both directions.
     */
    public ObservableField<String> inputText = new ObservableField<>("");
    /**
     * true while the input box shows the hold-to-talk button instead of the text field.
     */
    public ObservableField<Boolean> isVoiceInput = new ObservableField<>(false);
    public RoomUiEvents uc = new RoomUiEvents();

    public BindingCommand<Void> backClick = new BindingCommand<>(() -> finish());
    public BindingCommand<Void> menuClick = new BindingCommand<>(() -> startActivity(RoomSetActivity.class));
    public BindingCommand<Void> openSoundClick = new BindingCommand<>(() -> {
        boolean open = !Boolean.TRUE.equals(isOpenSound.get());
        isOpenSound.set(open);
        SPUtils.getInstance().put(RoomSetViewModel.KEY_VOICE, open);
    });

    public RoomViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IatManager.getInstance().onSpeechAsrListener(new OnVoiceToTextListener() {
            @Override
            public void onResult(String text) {
                if (!TextUtils.isEmpty(text) && !text.trim().isEmpty()) {
                    sendQuestion(text.trim());
                }
            }

            @Override
            public void onError() {
                toast(Utils.getApp().getString(R.string.room_voice_failed));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The voice switch may have changed in the room settings.
        isOpenSound.set(SPUtils.getInstance().getBoolean(RoomSetViewModel.KEY_VOICE, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IatManager.getInstance().onSpeechAsrListener(null);
    }

    public void setVoiceInput(boolean voiceInput) {
        isVoiceInput.set(voiceInput);
    }

    /**
     * Sends the typed text as a question and empties the input box; blank text is not sent.
     */
    public void sendText() {
        String text = inputText.get();
        if (TextUtils.isEmpty(text) || text.trim().isEmpty()) {
            return;
        }
        inputText.set("");
        sendQuestion(text.trim());
    }

    /**
     * Shows the question as the user's message and asks the AI, with deep thinking and context as
     * the room settings have them.
     */
    private void sendQuestion(String question) {
        addMessage(new MsgViewModel(this, question, true));
        SPUtils settings = SPUtils.getInstance();
        AiRequest request = new AiRequest(question, settings.getBoolean(RoomSetViewModel.KEY_THINK, false),
                settings.getBoolean(RoomSetViewModel.KEY_MEMORY, false));
        addSubscribe(HttpWrapper.chat(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAnswer, throwable -> toast(throwable.getMessage())));
    }

    private void onAnswer(AiMsg answer) {
        if (AiMsg.AI_TYPE_LIMIT.equals(answer.getType())) {
            addMessage(new VipFreeViewModel(this, answer.getMsg()));
            return;
        }
        addMessage(new MsgViewModel(this, answer.getMsg(), false));
        if (Boolean.TRUE.equals(isOpenSound.get())) {
            speak(answer.getMsg());
        }
    }

    /**
     * Has the reply spoken in the room's voice tone and plays it.
     */
    private void speak(String text) {
        MiniMaxParm parm = new MiniMaxParm();
        parm.setModel("speech-01-turbo");
        parm.setText(text);
        MiniMaxParm.VoiceSetting voice = new MiniMaxParm.VoiceSetting();
        voice.setVoice_id(RoomSetViewModel.VOICE_TONE.getVoiceId());
        voice.setSpeed(1);
        voice.setVol(1);
        parm.setVoice_setting(voice);
        MiniMaxParm.AudioSetting audio = new MiniMaxParm.AudioSetting();
        audio.setSample_rate(16000);
        audio.setFormat("wav");
        audio.setChannel(1);
        parm.setAudio_setting(audio);
        File file = new File(Utils.getApp().getCacheDir(), SPEECH_FILE);
        addSubscribe(HttpWrapper.textToSpeech(parm, file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(speech -> MediaPlayerManager.getInstance(Utils.getApp()).play(speech.getPath()),
                        throwable -> LogUtils.e("speech failed", throwable)));
    }

    private void addMessage(MultiItemViewModel message) {
        observableList.add(message);
        uc.scrollEvent.setValue(observableList.size() - 1);
    }

    /**
     * Asked by a VIP notice row; the room screen opens the VIP dialog.
     */
    public void showVipDialog() {
        uc.vipEvent.call();
    }

    public static class RoomUiEvents {
        public SingleLiveEvent<Void> vipEvent = new SingleLiveEvent<>();
        /**
         * The position of a message just added, for the list to scroll to.
         */
        public SingleLiveEvent<Integer> scrollEvent = new SingleLiveEvent<>();
    }
}
