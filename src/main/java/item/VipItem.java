/*
 * One offer of the VIP screen's grid: the Good it shows and the background the screen gives it,
 * the selected shape or the normal one. A tap selects it through VipViewModel.setPosition.
 */
package item;

import ac.ourselves.belief.ui.activity.vip.VipViewModel;
import ac.ourselves.libcoremodel.base.MultiItemViewModel;
import ac.ourselves.libcoremodel.entity.Good;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;

public class VipItem extends MultiItemViewModel<VipViewModel> {
    private final Good good;
    /**
     * Set by VipViewModel.setPosition; empty until the first selection.
     */
    public ObservableField<Drawable> background = new ObservableField<>();
    public BindingCommand<Void> itemClick = new BindingCommand<>(() -> {
        viewModel.setPosition(viewModel.observableList.indexOf(this));
    });

    public VipItem(@NonNull VipViewModel viewModel, Good good) {
        super(viewModel);
        this.good = good;
    }

    public Good getGood() {
        return good;
    }
}
