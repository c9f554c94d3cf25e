/*
 * View model for the unlock dialog: setData fills the observable fields the layout binds to, and
 * three click commands send the user's choice back out. Both visibility flags are set on every
 * setData call, so a row hidden for one action is never left showing from an earlier one.
 * unLockClick opens the VIP screen and closes the dialog, closeClick only closes it, and
 * resetClick fires dismissEvent, which the dialog turns into a listener callback before closing.
 */
package ac.ourselves.belief.ui.dialog.unlock;

import ac.ourselves.belief.ui.activity.vip.VipActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;

import command.BindingAction;
import command.BindingCommand;

public class UnlockVipDialogViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> breatheActionName = new ObservableField<>();
    public ObservableField<String> breatheMusicName = new ObservableField<>();

    public ObservableField<Boolean> isVisibleAction = new ObservableField<>();
    public ObservableField<Boolean> isVisibleMusic = new ObservableField<>();

    public UnlockUiChange uc = new UnlockUiChange();
    public UnlockVipDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setData(BreatheAction breatheAction){
        // The flag is set even for a null action, so a null hides the row; the name field is only
        // written for a non-null action.
        isVisibleAction.set(breatheAction!=null);
        if (breatheAction!=null){
            breatheActionName.set(breatheAction.getBreatheName());
        }
        MusicBean breatheBg = SystemStateJudge.getBreatheBg();
        // The music row shows only when a current background track exists and is not free; a free
        // or missing track hides it, and the name field then keeps whatever it held before.
        isVisibleMusic.set(breatheBg!=null && !breatheBg.isFree());
        if (breatheBg!=null && !breatheBg.isFree()){
            breatheMusicName.set(breatheBg.getName());
        }
    }


    public BindingCommand<Void> unLockClick = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(VipActivity.class);
            // This fires the base class's dialog-fragment event rather than dismissEvent, so the
            // unlock listener is not told when the user goes to buy VIP.
            getUc().getDialogFragmentEvent().call();
        }
    });

    public BindingCommand<Void> resetClick = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            uc.dismissEvent.call();
        }
    });

    public BindingCommand<Void> closeClick = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            getUc().getDialogFragmentEvent().call();
        }
    });

    /**
     * Holds this dialog's own UI event, kept separate from the base class's event set reached
     * through getUc().
     */
    public static class UnlockUiChange{
        public SingleLiveEvent<Void> dismissEvent =new SingleLiveEvent<>();
    }
}
