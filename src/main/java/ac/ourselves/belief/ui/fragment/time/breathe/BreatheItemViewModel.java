/*
 * Wraps one BreatheAction as a list-item view model owned by a BreatheTimeFragmentViewModel, and
 * exposes the action's name and free flag as observable fields for data binding. A click reports
 * this item's index in the owner's observableList through setPosition.
 */
package ac.ourselves.belief.ui.fragment.time.breathe;

import ac.ourselves.belief.R;
import ac.ourselves.libcoremodel.base.MultiItemViewModel;
import ac.ourselves.libcoremodel.entity.BreatheAction;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;


import command.BindingAction;
import command.BindingCommand;

import com.blankj.utilcode.util.Utils;

public class BreatheItemViewModel extends MultiItemViewModel<BreatheTimeFragmentViewModel> {
    public ObservableField<Integer> titleColor=new ObservableField<>(Utils.getApp().getColor(R.color.label));

    public BreatheAction action;
    public ObservableField<Integer> icon=new ObservableField<>(R.drawable.bg_selected);
    public ObservableField<Boolean> free=new ObservableField<>(false);
    public ObservableField<Drawable> drawable=new ObservableField<>(null);
    public ObservableField<String> breatheName=new ObservableField<>();
    public BreatheItemViewModel(@NonNull BreatheTimeFragmentViewModel viewModel, BreatheAction action) {
        super(viewModel);
        bindAction(action);
    }
    public BreatheAction getAction(){
        return action;
    }
    /**
     * Being final, this method cannot be overridden, so the call in the constructor always runs
     * this body. Only breatheName and free are refreshed from the action; icon, drawable and
     * titleColor keep their values.
     */
    public final void bindAction(BreatheAction action) {
        this.action = action;
        breatheName.set(action.getBreatheName());
        free.set(action.isFree());

    }
    //条目点击事件
    public BindingCommand<Void> itemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // This relies on the item being in the owner's list: indexOf returns -1 when it is
            // absent, and that -1 is passed on to setPosition.
            int position =viewModel.observableList.indexOf(BreatheItemViewModel.this);
            viewModel.setPosition(position);

        }
    });
}
