/*
 * One message of the chat room's list: its text, and whether the user wrote it (shown on the
 * right, im_msg_user_text) or the AI did (shown on the left, im_msg_ai_normal). The text is
 * observable, so a reply can grow while it arrives.
 */
package msg;

import ac.ourselves.belief.ui.activity.room.RoomViewModel;
import ac.ourselves.libcoremodel.base.MultiItemViewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

public class MsgViewModel extends MultiItemViewModel<RoomViewModel> {
    public ObservableField<String> msgContent = new ObservableField<>();
    private final boolean fromUser;

    public MsgViewModel(@NonNull RoomViewModel viewModel, String content, boolean fromUser) {
        super(viewModel);
        this.fromUser = fromUser;
        msgContent.set(content);
    }

    public boolean isFromUser() {
        return fromUser;
    }
}
