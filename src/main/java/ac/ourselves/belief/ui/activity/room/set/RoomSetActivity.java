/*
 * The chat room's settings screen; its switch rows are bound to RoomSetViewModel, and the voice
 * tone row shows the tone's name.
 */
package ac.ourselves.belief.ui.activity.room.set;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityRoomSetBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

/**
 * Chat room settings screen. It inflates activity_room_set, binds RoomSetViewModel as the layout's
 * viewModel variable, and after the base set-up writes the voice tone's name into the tone row.
 */
public class RoomSetActivity extends BaseActivity<ActivityRoomSetBinding, RoomSetViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_room_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RoomSetViewModel initViewModel() {
        // The shared ViewModelFactory builds RoomSetViewModel, whose constructor takes the
        // application and a repository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(RoomSetViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        // The tone is a fixed constant rather than a bound field, so its name is set once here,
        // after super.initView().
        binding.tvTone.setText(RoomSetViewModel.VOICE_TONE.getVoiceName());
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
