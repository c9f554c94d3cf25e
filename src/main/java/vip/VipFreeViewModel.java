/*
 * A notice row of the chat room's list that offers VIP (for example when the free chats are used
 * up): its text, and a command that asks the room to open the VIP dialog.
 */
package vip;

import ac.ourselves.belief.ui.activity.room.RoomViewModel;
import ac.ourselves.libcoremodel.base.MultiItemViewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;

public class VipFreeViewModel extends MultiItemViewModel<RoomViewModel> {
    public ObservableField<String> msgVipFreeContent = new ObservableField<>();
    public BindingCommand command = new BindingCommand(() -> viewModel.showVipDialog());

    public VipFreeViewModel(@NonNull RoomViewModel viewModel, String content) {
        super(viewModel);
        msgVipFreeContent.set(content);
    }
}
