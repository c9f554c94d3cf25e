/*
 * Handles the confirm tap of a hint dialog: it sets the hint flag in SystemStateJudge to true,
 * then fires the base class's dialog fragment event.
 */
package ac.ourselves.belief.ui.dialog.hint;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.app.Application;

import androidx.annotation.NonNull;

import command.BindingAction;
import command.BindingCommand;

public class HintDialogViewModel extends BaseViewModel<DataRepository> {
    public BindingCommand<Void> yesClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The flag is stored first, so anything reacting to the event already sees it set.
            SystemStateJudge.setHint(true);
            getUc().getDialogFragmentEvent().call();
        }
    });

    public HintDialogViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
