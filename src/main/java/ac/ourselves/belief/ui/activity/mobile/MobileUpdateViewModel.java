/*
 * Changing the account's phone number: the new number and the verification code typed by the
 * user, and the code button's text. Sending the code and submitting check what was typed; the
 * requests themselves go through the server interface.
 */
package ac.ourselves.belief.ui.activity.mobile;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import command.BindingCommand;

public class MobileUpdateViewModel extends ToolbarViewModel<DataRepository> {
    private static final int PHONE_LENGTH = 11;

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> btCodeText = new ObservableField<>(Utils.getApp().getString(R.string.login_get_code));

    public BindingCommand<Void> sendCodeClick = new BindingCommand<>(() -> {
        if (!isPhone(phone.get())) {
            toast(Utils.getApp().getString(R.string.login_phone_invalid));
        }
    });

    public BindingCommand<Void> submitClick = new BindingCommand<>(() -> {
        if (!isPhone(phone.get())) {
            toast(Utils.getApp().getString(R.string.login_phone_invalid));
        } else if (TextUtils.isEmpty(code.get())) {
            toast(Utils.getApp().getString(R.string.login_code_empty));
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

    private static boolean isPhone(String phone) {
        return phone != null && phone.length() == PHONE_LENGTH && TextUtils.isDigitsOnly(phone);
    }
}
