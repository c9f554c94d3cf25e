/*
 * The chat room: the list of messages (the user's, the AI's, and VIP notices), the text being
 * typed or the voice input, the sound switch, and the top bar's back and settings buttons. Sending
 * adds the typed text to the list as the user's message; the AI's reply is added by the chat code.
 */
package ac.ourselves.belief.ui.activity.room;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.room.set.RoomSetActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.base.MultiItemViewModel;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.BindingCommand;
import msg.MsgViewModel;
import vip.VipFreeViewModel;

public class RoomViewModel extends BaseViewModel<DataRepository> {
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * The user's messages use im_msg_user_text, the AI's im_msg_ai_normal and VIP notices
     * im_talk_recycler_vip_item; every row binds its item as viewModel.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof VipFreeViewModel) {
            itemBinding.set(4, R.layout.im_talk_recycler_vip_item);
        } else if (item instanceof MsgViewModel && ((MsgViewModel) item).isFromUser()) {
            itemBinding.set(4, R.layout.im_msg_user_text);
        } else {
            itemBinding.set(4, R.layout.im_msg_ai_normal);
        }
    });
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
    public BindingCommand<Void> openSoundClick = new BindingCommand<>(() -> isOpenSound.set(!Boolean.TRUE.equals(isOpenSound.get())));

    public RoomViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void setVoiceInput(boolean voiceInput) {
        isVoiceInput.set(voiceInput);
    }

    /**
     * Adds the typed text as the user's message and empties the input box; blank text is not sent.
     */
    public void sendText() {
        String text = inputText.get();
        if (TextUtils.isEmpty(text) || text.trim().isEmpty()) {
            return;
        }
        observableList.add(new MsgViewModel(this, text, true));
        inputText.set("");
    }

    /**
     * Asked by a VIP notice row; the room screen opens the VIP dialog.
     */
    public void showVipDialog() {
        uc.vipEvent.call();
    }

    public static class RoomUiEvents {
        public SingleLiveEvent<Void> vipEvent = new SingleLiveEvent<>();
    }
}
