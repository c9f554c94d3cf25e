/*
 * Shows the agreement dialog, turns the first and last 《》-wrapped titles in tvStr2 into links that
 * open WebActivity, and routes button clicks through view model events. The yes command fires
 * exitEvent, which calls listener.onDisagree and dismisses the dialog. The no command fires
 * refuseEvent, which opens a CommonDialog whose confirm button calls listener.onAgree. setListener
 * must be called before either event fires, or listener is null when used.
 */
package ac.ourselves.belief.ui.dialog.agreement;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.DialogPrivacyLayoutBinding;
import ac.ourselves.belief.ui.activity.web.WebActivity;
import ac.ourselves.belief.ui.dialog.common.CommonDialog;
import ac.ourselves.libcoremodel.base.BaseDialogFragment;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;


import listener.PrivacyDialogListener;
import listener.CommonDialogListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class RegisterPrivacyDialog extends BaseDialogFragment<DialogPrivacyLayoutBinding, RegisterPrivacyDialogViewModel> {
    /**
     * Static, so the last value from any instance's privacyDataEvent is visible to all code in the
     * process.
     */
    public static String privacyData;
    /**
     * Static and written from registerDataEvent, the same way as privacyData.
     */
    public static String registerData;
    private PrivacyDialogListener listener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_privacy_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    @Override
    public void initView() {
        // 创建SpannableStringBuilder
        String s = binding.tvStr2.getText().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);

        // 获取第一个和最后一个书名号包住的协议名的开始和结束位置
        int firstStart = s.indexOf("《");
        // The end positions add 1 so the spans include the closing 》; in 请阅读《A》和《B》 the first span
        // covers 3 to 6 and the second 7 to 10. Without any 《, indexOf returns -1 and setSpan
        // throws.
        int firstEnd = s.indexOf("》") + 1;

        int secondStart = s.lastIndexOf("《");
        int secondEnd = s.lastIndexOf("》") + 1;

        // 设置可点击的Span
        binding.tvStr2.setMovementMethod(LinkMovementMethod.getInstance());
        // If the text has only one 《》 pair, first and last positions coincide and both spans cover
        // the same title.
        ssb.setSpan(new PrivacyLinkSpan(), secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ContractLinkSpan(), firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 显示文本
        binding.tvStr2.setText(ssb);
        //设置高亮淡颜色变为透明
        binding.tvStr2.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Dismisses only after notifying the listener.
        viewModel.uc.exitEvent.observe(this, unused -> {
            listener.onDisagree();
            dismiss();
        });
        viewModel.uc.refuseEvent.observe(this, unused -> {
            showCommonDialog();
        });

        // Copies the event values into the static fields rather than into this instance.
        viewModel.uc.privacyDataEvent.observe(this, privacyData -> {
            RegisterPrivacyDialog.privacyData = privacyData;
        });
        viewModel.uc.registerDataEvent.observe(this, registerData -> {
            RegisterPrivacyDialog.registerData = registerData;
        });

    }

    /**
     * Cancel does nothing, so the agreement dialog stays open for another choice; confirm calls
     * onAgree but does not dismiss this dialog itself.
     */
    private void showCommonDialog() {
        CommonDialog dialog = CommonDialog.newInstance("温馨提示", "您需要同意相关协议\n才能使用我们的服务哦", "暂不", "去同意");
        dialog.setButtonListener(new CommonDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                listener.onAgree();
            }
        });
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
    }

    @Override
    public RegisterPrivacyDialogViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(RegisterPrivacyDialogViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_Privacy);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null for a DialogFragment that does not show a dialog, so the window
        // is adjusted only when one exists.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // Makes the dialog span the full screen width, centered.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    public void setListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }

    public static class ContractLinkSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            // The link starts with "http", so WebViewModel routes it to renderHtml.
            WebActivity.start(Utils.getApp().getString(R.string.user_agreement), "https://docs.example/contract.html");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Overriding without calling super sets only the colour, so the default link underline
            // is not applied.
            ds.setColor(Utils.getApp().getColor(R.color.privacy_link));
        }
    }

    public static class PrivacyLinkSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            // Opens the privacy page the same way ContractLinkSpan opens the contract page, with
            // its own title resource.
            WebActivity.start(Utils.getApp().getString(R.string.privacy_policy), "https://docs.example/privacy.html");
        }


        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Utils.getApp().getColor(R.color.privacy_link));
        }
    }
}
