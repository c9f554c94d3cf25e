/*
 * Backs the agreement dialog. It exposes a title and two click commands, and the commands fire the
 * SingleLiveEvents held in uc. The dialog observes those events and decides what each one means,
 * so this class holds no listener or dialog reference.
 */
package ac.ourselves.belief.ui.dialog.agreement;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;


import command.BindingAction;
import command.BindingCommand;

import com.blankj.utilcode.util.AppUtils;

public class RegisterPrivacyDialogViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Public so the dialog can observe its events directly.
     */
    public UiEvents uc = new UiEvents();
    /**
     * Only fires exitEvent; the observing dialog then calls onRefuse and dismisses itself.
     */
    public BindingCommand<Void> yesClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.exitEvent.call();
        }
    });
    /**
     * Only fires refuseEvent, which makes the dialog show the confirmation prompt.
     */
    public BindingCommand<Void> noClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.refuseEvent.call();

        }
    });

    public RegisterPrivacyDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in onCreate rather than in the field initializer, so it is filled when the lifecycle
        // hook runs.
        title.set("欢迎使用" + AppUtils.getAppName() + "!");
    }

    //封装一个界面发生改变的观察者
    public static class UiEvents {
        public SingleLiveEvent<Void> exitEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> refuseEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> privacyDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> registerDataEvent = new SingleLiveEvent<>();


    }


}
