/*
 * Shows a bottom-sheet dialog whose end button, bound through BreatheEndDialogViewModel, fires
 * endEvent. The fragment observes that event, stops any vibration, calls the registered
 * BreatheEndListener and then dismisses itself. In onStart the sheet is made non-hideable and
 * ignores outside touches, so it leaves only through that path or a cancel. Vibration is stopped
 * again on cancel, dismiss and view destruction, so every exit route is covered. A caller must
 * register a listener with setActionListener before the end button has any effect.
 */
package ac.ourselves.belief.ui.dialog.breathe_end;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.BreatheEndDialogBinding;
import ac.ourselves.libcoremodel.base.BaseBottomDialogFragment;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.manage.VibrationUtil;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;

import listener.BreatheEndListener;

/***呼吸结束对话框**/
public class BreatheEndDialog extends BaseBottomDialogFragment<BreatheEndDialogBinding, BreatheEndDialogViewModel> {
    /**
     * Set by setActionListener; while it is null the end event is ignored and the dialog stays
     * open.
     */
    private BreatheEndListener mOnEndListener;
    /**
     * Filled only by openVibrate; stopVibration does nothing while this is null.
     */
    private VibrationUtil mVibrationUtil;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.breathe_end_dialog;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return BR.viewModel;
    }

    @Override
    public BreatheEndDialogViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(BreatheEndDialogViewModel.class);
    }

    //以下为震动相关方法
    private void openVibrate() {
        mVibrationUtil = VibrationUtil.getInstance();
        LogUtils.d("openVibrate");
    }

    /**
     * An IllegalStateException from cancel is printed instead of thrown, because this runs from
     * several lifecycle callbacks where an exception would crash the dialog.
     */
    private void stopVibration() {
        if (mVibrationUtil != null) {
            try {
                mVibrationUtil.cancel();
                System.out.println("VibrationUtil: DialogFragment 成功调用了 cancel()");
            } catch (IllegalStateException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        stopVibration(); // 确保取消对话框时停止震动
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Vibration stops before the listener runs, and dismiss comes last so onAction is called
        // while the dialog is still showing.
        viewModel.uc.endEvent.observe(this,
                o -> {
                    if (mOnEndListener !=null){
                        stopVibration();
                        mOnEndListener.onAction();
                        dismiss();
                    }
                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopVibration(); // 确保销毁视图时停止震动
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        stopVibration(); // 确保对话框 dismiss 时停止震动
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called in onCreate, before the dialog is built, for DialogLightBottom
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.DialogLightBottom);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // By onStart the dialog content is in place, so the material bottom-sheet container
            // can be found; making it non-hideable stops a downward drag from closing the sheet.
            BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setHideable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        ImmersionBar.with(this).init(); // 调整系统状态栏
    }

    public void setActionListener(BreatheEndListener listener) {
        mOnEndListener = listener;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
        //防抖动，预留
    }
}
