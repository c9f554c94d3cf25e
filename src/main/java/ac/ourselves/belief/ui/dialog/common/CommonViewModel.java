/*
 * Holds the text and click commands bound into CommonDialog's layout. setDialogStr fills four
 * observable fields that the layout displays, and the two commands turn button taps into leftEvent
 * and rightEvent, which CommonDialog observes.
 */
package ac.ourselves.belief.ui.dialog.common;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingAction;
import command.BindingCommand;

public class CommonViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> titleMsg = new ObservableField<>();
    public ObservableField<String> contentMsg = new ObservableField<>();
    public ObservableField<String> leftButtonStr = new ObservableField<>();
    public ObservableField<String> rightButtonStr = new ObservableField<>();

    /**
     * Grouped so the fragment observes both button events through the single uc field.
     */
    public static class CommonUiEvents {
        public SingleLiveEvent<Void> leftEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> rightEvent = new SingleLiveEvent<>();
    }


    /**
     * uc is declared further down, but the command reads it only when call runs, after the
     * constructor has finished, so it is never null there.
     */
    public BindingCommand leftButtonClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.leftEvent.call();
        }
    });
    public BindingCommand rightButtonClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.rightEvent.call();
        }
    });

    public CommonUiEvents uc = new CommonUiEvents();
    public CommonViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Each value is set as given, null included; setting an ObservableField notifies the views
     * bound to it.
     */
    public void setDialogStr (String title,String content,String leftStr,String rightStr){
        titleMsg.set(title);
        contentMsg.set(content);
        leftButtonStr.set(leftStr);
        rightButtonStr.set(rightStr);
    }
}
