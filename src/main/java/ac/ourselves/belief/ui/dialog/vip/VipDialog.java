/*
 * Bottom dialog that offers VIP in place (one good, its price, the agreement and a pay button); it
 * is bound to VipDialogViewModel, which also closes it once the payment is confirmed.
 */
package ac.ourselves.belief.ui.dialog.vip;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.VipDialogLayoutBinding;
import ac.ourselves.libcoremodel.base.BaseBottomDialogFragment;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

public class VipDialog extends BaseBottomDialogFragment<VipDialogLayoutBinding, VipDialogViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.vip_dialog_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VipDialogViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(VipDialogViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the dialog is built; the bottom-sheet style, as BreatheEndDialog uses.
        setStyle(STYLE_NORMAL, R.style.DialogLightBottom);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
