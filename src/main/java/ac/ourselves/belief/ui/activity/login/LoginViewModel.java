/*
 * The login screen: the phone number and the verification code typed by the user, the agreement
 * check box, and the code button's text, colour and enabled state. The code button is enabled
 * while the number has 11 digits. Sending the code and logging in check what was typed; the
 * requests themselves go through the server interface. The two agreement links open their pages.
 */
package ac.ourselves.belief.ui.activity.login;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.web.WebActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import command.BindingCommand;

public class LoginViewModel extends BaseViewModel<DataRepository> {
    private static final int PHONE_LENGTH = 11;

    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> verificationCode = new ObservableField<>("");
    public ObservableField<String> btCodeText = new ObservableField<>(Utils.getApp().getString(R.string.login_get_code));
    public ObservableField<Boolean> checkField = new ObservableField<>(false);
    public ObservableField<Boolean> isCodeButtonEnable = new ObservableField<>(false);
    public ObservableField<Integer> btCodeTextColor = new ObservableField<>(Utils.getApp().getColor(R.color.label));

    public BindingCommand<String> phoneListener = new BindingCommand<>(phone -> {
        boolean enable = isPhone(phone);
        isCodeButtonEnable.set(enable);
        btCodeTextColor.set(Utils.getApp().getColor(enable ? R.color.colorPrimary : R.color.label));
    });

    public BindingCommand<String> codeListener = new BindingCommand<>(code -> {
    });

    public BindingCommand<Void> sendMessageCodeClick = new BindingCommand<>(() -> {
        if (!isPhone(mobile.get())) {
            toast(Utils.getApp().getString(R.string.login_phone_invalid));
        }
    });

    public BindingCommand<Void> loginMobileClick = new BindingCommand<>(() -> {
        if (!Boolean.TRUE.equals(checkField.get())) {
            toast(Utils.getApp().getString(R.string.login_agree_first));
        } else if (!isPhone(mobile.get())) {
            toast(Utils.getApp().getString(R.string.login_phone_invalid));
        } else if (TextUtils.isEmpty(verificationCode.get())) {
            toast(Utils.getApp().getString(R.string.login_code_empty));
        }
    });

    public BindingCommand<Void> registerClick = new BindingCommand<>(() ->
            WebActivity.start(Utils.getApp().getString(R.string.belief_st_99), "https://app.example/belief/contract.html"));

    public BindingCommand<Void> privacyClick = new BindingCommand<>(() ->
            WebActivity.start(Utils.getApp().getString(R.string.belief_st_93), "https://app.example/belief/privacy.html"));

    public LoginViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.length() == PHONE_LENGTH && TextUtils.isDigitsOnly(phone);
    }
}
