/*
 * Holds the breathe-end dialog's click commands: the end command fires endEvent for
 * BreatheEndDialog to handle, while the cancel command fires the base class's dialog fragment
 * event instead.
 */
package ac.ourselves.belief.ui.dialog.breathe_end;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;

import command.BindingAction;
import command.BindingCommand;

public class BreatheEndDialogViewModel extends BaseViewModel<DataRepository> {
    /**
     * Public so the fragment can observe endEvent directly.
     */
    public BreatheEndUiEvents uc = new BreatheEndUiEvents();

    public BindingCommand<Void> cancelClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Cancel does not touch endEvent, so BreatheEndListener.onEnd is not called on this
            // path.
            getUc().getDialogFragmentEvent().call();
        }
    });

    public BindingCommand<Void> endClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.endEvent.call();
        }
    });

    public static class BreatheEndUiEvents{
        public SingleLiveEvent<Void> endEvent = new SingleLiveEvent<>();
    }

    public BreatheEndDialogViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
