/*
 * Drives the account-safety screen: it shows the user's phone number and turns bound clicks into
 * actions. On creation it sets the toolbar title and fills mobile from the cached user. It also
 * registers for the "user" message so the number is refetched from the server each time that
 * message is sent. Sign-out and account deletion both ask for confirmation in a CommonDialog.
 * Deletion calls the server first and, only on success, runs the same quitLogin path as sign-out.
 */
package ac.ourselves.belief.ui.activity.safe;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.login.LoginActivity;
import ac.ourselves.belief.ui.activity.mobile.MobileUpdateActivity;
import ac.ourselves.belief.ui.dialog.common.CommonDialog;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.UserBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.utils.PhoneMaskUtils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import command.BindingAction;
import command.BindingCommand;
import listener.CommonDialogListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class AccountSafeViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Bound phone text; it shows this literal masked value until initData finds a cached user or
     * the "user" message triggers getUserInfo.
     */
    public ObservableField<String> mobile = new ObservableField<>("130****0000");

    public AccountSafeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //变更手机号
    public BindingCommand<Void> changeMobileClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MobileUpdateActivity.class);
        }
    });
    //注销
    public BindingCommand<Void> writeOffClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showWriteOffDialog();
        }
    });
    //微信
    public BindingCommand<Void> weiChatClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    //退出登录
    public BindingCommand<Void> logoutClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showOutLoginDialog();
        }
    });


    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.str_accout_safe));
        // Each "user" message sent through the default Messenger starts a fresh getUserInfo
        // request.
        Messenger.getDefault().register(this, "user", () -> {
            getUserInfo();
        });
        // initData reads only local state, so the screen shows a masked number at once without
        // waiting for the network.
        initData();
    }

    private void getUserInfo() {
        // Writes the phone from the response detail, masked as initData does; failures are only
        // logged and leave the current value in place.
        addSubscribe(HttpWrapper.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    mobile.set(PhoneMaskUtils.maskPhone(res.getDetail().getPhone()));
                }, e -> {
                    LogUtils.e(e.getMessage());
                }));
    }

    /**
     * *初始化数据
     */
    private void initData() {
        UserBean user = SystemStateJudge.getUser();
        // A null user means nothing is cached, so mobile keeps its initial value.
        if (null != user) {
            mobile.set(PhoneMaskUtils.maskPhone(user.getPhone()));
        }
    }

    private void quitLogin() {
        // The "login_out" message is sent before SystemStateJudge.exitLogin runs, then
        // LoginActivity is passed to two ActivityUtils calls; sign-out and successful deletion
        // share this path.
        Messenger.getDefault().sendNoMsg("login_out");
        SystemStateJudge.exitLogin();
        ActivityUtils.startActivity(LoginActivity.class);
        ActivityUtils.finishOtherActivities(LoginActivity.class);
    }

    /**
     * 退出登录
     */
    private void showOutLoginDialog() {
        // The listener is attached after show; only onConfirm acts, and cancelling just closes the
        // choice with no state change.
        CommonDialog commonDialog = CommonDialog.newInstance("", "您确定要退出吗？","取消","确定退出");
        commonDialog.init(ActivityUtils.getTopActivity());
        commonDialog.show();
        commonDialog.setButtonListener(new CommonDialogListener() {
            @Override
            public void onConfirm() {
                quitLogin();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showWriteOffDialog() {
        // Confirming here does not log out locally; it only starts the server request in writeOff.
        CommonDialog commonDialog = CommonDialog.newInstance("温馨提示", "账号注销后无法恢复，请谨慎操作","取消","确定注销");
        commonDialog.init(ActivityUtils.getTopActivity());
        commonDialog.show();
        commonDialog.setButtonListener(new CommonDialogListener() {
            @Override
            public void onConfirm() {
               writeOff();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void writeOff() {
        // Local logout happens only after accountDel succeeds; on failure the message is toasted
        // and logged, and the user stays signed in.
        addSubscribe(HttpWrapper.accountDel()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    quitLogin();
                }, e -> {
                    toast(e.getMessage());
                    LogUtils.e(e.getMessage());
                }));
    }
}
