/*
 * The chat room screen. Besides the usual set-up it hands the input box a click listener that
 * switches between typing and voice and sends the typed text, hands each finished recording to
 * IatManager for recognition, keeps the newest message in view, and opens the VIP dialog when the
 * view model asks for it.
 */
package ac.ourselves.belief.ui.activity.room;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityRoomBinding;
import ac.ourselves.belief.ui.dialog.vip.VipDialog;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.manage.IatManager;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

public class RoomActivity extends BaseActivity<ActivityRoomBinding, RoomViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_room;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RoomViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(RoomViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.vipEvent.observe(this, unused -> {
            VipDialog dialog = new VipDialog();
            dialog.init(this);
            dialog.show();
        });
        viewModel.uc.scrollEvent.observe(this, position -> binding.imRV.scrollToPosition(position));
    }

    @Override
    public void initView() {
        super.initView();
        binding.wrapperInputBox.setClickListener(this::onInputBoxClick);
        binding.wrapperInputBox.btnAudio.setOnFinishedRecordListener(file -> IatManager.getInstance().startRecord(file));
    }

    private void onInputBoxClick(View view) {
        int id = view.getId();
        if (id == R.id.ivVoice) {
            viewModel.setVoiceInput(true);
        } else if (id == R.id.ivKeyboard) {
            viewModel.setVoiceInput(false);
        } else if (id == R.id.ivSend) {
            viewModel.sendText();
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
