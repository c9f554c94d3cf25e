/*
 * The login screen: the phone number and the verification code typed by the user, the agreement
 * check box, and the code button's text, colour and enabled state. The code button is enabled
 * while the number has 11 digits and no countdown runs. Sending the code asks the server to send
 * it, then counts down a minute on the button, which stays disabled meanwhile. Logging in checks
 * what was typed, signs in on the server, keeps the token and the user in SystemStateJudge and
 * opens the main screen; a refusal is shown as a toast. The two agreement links open their pages.
 */
package ac.ourselves.belief.ui.activity.login;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.MainActivity;
import ac.ourselves.belief.ui.activity.web.WebActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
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
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

public class LoginViewModel extends BaseViewModel<DataRepository> {
    private static final int PHONE_LENGTH = 11;
    /**
     * How long the code button waits, in seconds, before a code can be asked for again.
     */
    private static final int CODE_COUNT_DOWN_SECONDS = 60;

    private boolean mCountingDown;

    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> verificationCode = new ObservableField<>("");
    public ObservableField<String> btCodeText = new ObservableField<>(Utils.getApp().getString(R.string.login_get_code));
    public ObservableField<Boolean> checkField = new ObservableField<>(false);
    public ObservableField<Boolean> isCodeButtonEnable = new ObservableField<>(false);
    public ObservableField<Integer> btCodeTextColor = new ObservableField<>(Utils.getApp().getColor(R.color.label));

    public BindingCommand<String> phoneListener = new BindingCommand<>(phone -> {
        updateCodeButton(phone);
    });

    public BindingCommand<String> codeListener = new BindingCommand<>(code -> {
    });

    public BindingCommand<Void> sendMessageCodeClick = new BindingCommand<>(() -> {
        if (!isPhone(mobile.get())) {
            toast(Utils.getApp().getString(R.string.login_phone_invalid));
        } else {
            sendCode();
        }
    });

    public BindingCommand<Void> loginMobileClick = new BindingCommand<>(() -> {
        if (!Boolean.TRUE.equals(checkField.get())) {
            toast(Utils.getApp().getString(R.string.login_agree_first));
        } else if (!isPhone(mobile.get())) {
            toast(Utils.getApp().getString(R.string.login_phone_invalid));
        } else if (TextUtils.isEmpty(verificationCode.get())) {
            toast(Utils.getApp().getString(R.string.login_code_empty));
        } else {
            login();
        }
    });

    public BindingCommand<Void> registerClick = new BindingCommand<>(() ->
            WebActivity.start(Utils.getApp().getString(R.string.belief_st_99), "https://app.example/belief/contract.html"));

    public BindingCommand<Void> privacyClick = new BindingCommand<>(() ->
            WebActivity.start(Utils.getApp().getString(R.string.belief_st_93), "https://app.example/belief/privacy.html"));

    public LoginViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * The button is disabled from the tap on, so the code is asked for once; it counts down once
     * the server has sent the code, and comes back at once when the server refuses.
     */
    private void sendCode() {
        mCountingDown = true;
        updateCodeButton(mobile.get());
        addSubscribe(HttpWrapper.sendCode(mobile.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    countDown();
                }, e -> {
                    toast(e.getMessage());
                    mCountingDown = false;
                    updateCodeButton(mobile.get());
                }));
    }

    /**
     * Shows the seconds left, 60 down to 1; the tick at 0 ends the countdown.
     */
    private void countDown() {
        addSubscribe(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(CODE_COUNT_DOWN_SECONDS + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    btCodeText.set(Utils.getApp().getString(R.string.login_code_count_down, CODE_COUNT_DOWN_SECONDS - tick));
                }, e -> {
                }, () -> {
                    mCountingDown = false;
                    btCodeText.set(Utils.getApp().getString(R.string.login_get_code));
                    updateCodeButton(mobile.get());
                }));
    }

    private void login() {
        addSubscribe(HttpWrapper.login(mobile.get(), verificationCode.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    SystemStateJudge.setToken(res.getToken());
                    SystemStateJudge.setUser(res.getDetail());
                    startActivity(MainActivity.class);
                    finish();
                }, e -> {
                    toast(e.getMessage());
                }));
    }

    private void updateCodeButton(String phone) {
        boolean enable = !mCountingDown && isPhone(phone);
        isCodeButtonEnable.set(enable);
        btCodeTextColor.set(Utils.getApp().getColor(enable ? R.color.colorPrimary : R.color.label));
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.length() == PHONE_LENGTH && TextUtils.isDigitsOnly(phone);
    }
}
