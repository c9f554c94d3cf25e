/*
 * Supplies LogoutDialog's confirm and cancel commands: confirm pushes true into confirmEvent for
 * the fragment to forward to its listener, while cancel fires the base class's dialog fragment
 * event.
 */
package ac.ourselves.belief.ui.dialog.logout;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;

import command.BindingAction;
import command.BindingCommand;

public class LogoutViewModel extends BaseViewModel<DataRepository> {
    public BindingCommand<Void> confirmClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // uc is declared below these commands, but it is read only when call runs, after
            // construction, so it is set by then.
            uc.confirmEvent.setValue(true);
        }
    });
    public BindingCommand<Void> cancelClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getUc().getDialogFragmentEvent().call();
        }
    });

    public LogoutUiEvents uc = new LogoutUiEvents();

    public LogoutViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public static class LogoutUiEvents {
        public SingleLiveEvent<Boolean> confirmEvent = new SingleLiveEvent<>();
    }
}
