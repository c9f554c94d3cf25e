/*
 * Changing the account's phone number: the new number and the verification code typed by the
 * user, and the code button's text. Sending the code and submitting check what was typed first;
 * then the server sends the code to the new number, and moves the account to it when the code is
 * right. The user the server answers is kept and told to the screens that show it; a refusal of
 * the server is shown as a toast.
 */
package ac.ourselves.belief.ui.activity.mobile;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class MobileUpdateViewModel extends ToolbarViewModel<DataRepository> {
    private static final int PHONE_LENGTH = 11;

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> btCodeText = new ObservableField<>(Utils.getApp().getString(R.string.login_get_code));

    public BindingCommand<Void> sendCodeClick = new BindingCommand<>(() -> {
        if (!isPhone(phone.get())) {
            toast(Utils.getApp().getString(R.string.login_phone_invalid));
            return;
        }
        addSubscribe(HttpWrapper.sendCode(phone.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> toast(Utils.getApp().getString(R.string.mobile_code_sent)),
                        throwable -> toast(throwable.getMessage())));
    });

    public BindingCommand<Void> submitClick = new BindingCommand<>(() -> {
        if (!isPhone(phone.get())) {
            toast(Utils.getApp().getString(R.string.login_phone_invalid));
        } else if (TextUtils.isEmpty(code.get())) {
            toast(Utils.getApp().getString(R.string.login_code_empty));
        } else {
            changePhone();
        }
    });

    public MobileUpdateViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.mobile_update_title));
    }

    private void changePhone() {
        showDialog();
        addSubscribe(HttpWrapper.changePhone(phone.get(), code.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissDialog();
                    SystemStateJudge.setUser(response.getDetail());
                    // The centre takes the user; the account screen loads its phone on "user".
                    Messenger.getDefault().send(response.getDetail());
                    Messenger.getDefault().sendNoMsg("user");
                    finish();
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.length() == PHONE_LENGTH && TextUtils.isDigitsOnly(phone);
    }
}
