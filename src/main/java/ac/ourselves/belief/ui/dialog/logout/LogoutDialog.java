/*
 * Shows a centred, full-screen logout confirmation dialog whose buttons are bound to
 * LogoutViewModel. Confirm sets confirmEvent, which the fragment forwards to
 * LogoutDialogListener.onConfirm. Cancel fires the base dialog fragment event instead and never
 * reaches the listener. Nothing in this class dismisses the dialog after confirm, and touches
 * outside the window do not cancel it.
 */
package ac.ourselves.belief.ui.dialog.logout;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.DialogLogoutBinding;
import ac.ourselves.libcoremodel.base.BaseDialogFragment;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import listener.LogoutDialogListener;

/**
 * LogoutDialog 用于显示确认登出的对话框
 * 用户可以选择确认退出或取消操作。
 */
public class LogoutDialog extends BaseDialogFragment<DialogLogoutBinding, LogoutViewModel> {
    /**
     * Null until setButtonListener is called; a confirm tap before then is ignored.
     */
    private LogoutDialogListener dialogListener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedActivityState) {
        return R.layout.dialog_logout;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return BR.viewModel;
    }

    @Override
    public LogoutViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(LogoutViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The Boolean payload is not read; only the arrival of the event matters.
        viewModel.uc.confirmEvent.observe(this, confirmed -> {
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogLightFullScreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
            }
            // Passes false so a tap outside the window leaves the dialog open; it is applied only
            // when a dialog exists.
            setCanceledOnTouch(false);
        }
    }

    public void setButtonListener(LogoutDialogListener buttonListener) {
        this.dialogListener = buttonListener;
    }
}
