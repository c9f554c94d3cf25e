/*
 * Backs the about screen with observable text for the version line, the update flag, the ICP
 * number and the company name, and with BindingCommands for its taps. Taps open a web page for
 * either agreement, start AiModelActivity, show a contact dialog whose confirm button copies the
 * number, or run the version tip. versionCheck and updateVersion share mVersionBean: a successful
 * check stores the returned VersionBean and raises isUpdateVersion, and updateVersion shows its
 * tip only while nothing is stored.
 */
package ac.ourselves.belief.ui.activity.about;

import ac.ourselves.belief.ui.activity.model.AiModelActivity;
import ac.ourselves.belief.ui.activity.web.WebActivity;
import ac.ourselves.belief.ui.dialog.common.CommonDialog;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.VersionBean;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.dialogs.TipDialog;
import ac.ourselves.belief.R;

import command.BindingAction;
import command.BindingCommand;
import listener.CommonDialogListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class AboutViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Built once, when the view model is created, from "V " followed by AppUtils.getAppVersionName().
     */
    public ObservableField<String> appVersion = new ObservableField<>("V " + AppUtils.getAppVersionName());
    public ObservableField<Boolean> isUpdateVersion = new ObservableField<>(false);
    public ObservableField<String> icp = new ObservableField<>("ICP备00000000号-1");
    public ObservableField<String> company = new ObservableField<>("示例公司");
    private String privacyStr;
    private String registerStr;
    private VersionBean mVersionBean;

    public AboutViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);


    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Both strings come from the app's own R and are joined with no separator.
        setTitleText(Utils.getApp().getString(R.string.belief_st_76) + Utils.getApp().getString(R.string.app_name));
        // Asks the server at once, so the update flag is up before the version line is tapped.
        versionCheck();


    }


    /**
     * 版本更新
     */
    public BindingCommand<Void> versionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            updateVersion();

        }
    });

    /**
     * 隐私协议
     */
    public BindingCommand<Void> privacyClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens WebActivity with the belief_st_93 string as its title and the privacy page
            // address; registerClick below follows the same pattern with belief_st_99 and the
            // contract page.
            WebActivity.start(Utils.getApp().getString(R.string.belief_st_93), "https://app.example/belief/privacy.html");

        }
    });

    /**
     * 用户注册协议
     */
    public BindingCommand<Void> registerClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            WebActivity.start(Utils.getApp().getString(R.string.belief_st_99), "https://app.example/belief/contract.html");

        }
    });

    /**
     * 联系电话
     */
    public BindingCommand<Void> telephoneClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showTouchDialog();
        }
    });

    /**
     * AI模型
     */
    public BindingCommand<Void> aiModelClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            ActivityUtils.startActivity(AiModelActivity.class);

        }
    });

    private void showTouchDialog() {
        // The same number is the dialog text and is copied in onConfirm below, so a change has to
        // be made in both places.
        CommonDialog commonDialog = CommonDialog.newInstance("添加微信联系我们", "13800000000", "取消", "复制");
        // The dialog is attached to ActivityUtils.getTopActivity(), since the view model keeps no
        // activity of its own.
        commonDialog.init(ActivityUtils.getTopActivity());
        commonDialog.show();
        commonDialog.setButtonListener(new CommonDialogListener() {
            @Override
            public void onConfirm() {
                ClipboardUtils.copyText("13800000000");
                toast("已复制到粘贴板");
            }

            @Override
            public void onCancel() {
            }
        });
    }


    private void updateVersion() {
        // A null mVersionBean means versionCheck has stored no VersionBean, so the tip is shown;
        // when one is stored this method does nothing.
        if (mVersionBean == null) {
            TipDialog.show("已是最近版本!");
        }
    }


    /**
     * 检查版本更新
     */
    private void versionCheck() {
        addSubscribe(HttpWrapper.versionCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateBean -> {
                    // On success the bean's version name is logged, the flag turns on, and
                    // the bean is kept for updateVersion.
                    LogUtils.d("新版本=" + updateBean.getVersionName());
                    isUpdateVersion.set(true);
                    mVersionBean = updateBean;
                }, throwable -> {
                    // On any error the flag goes back to false and only the throwable's message is
                    // passed on, so mVersionBean keeps whatever it held before.
                    isUpdateVersion.set(false);
                    LogUtils.e(throwable.getMessage());
                }));
    }


}
