/*
 * Shows a centred, full-screen two-button dialog with a title, body text and button labels
 * supplied through newInstance. The strings travel in the fragment arguments, are read back in
 * onCreate and pushed into CommonViewModel in initData, where data binding displays them. A tap on
 * either button reaches the fragment as leftEvent or rightEvent, which calls the matching
 * CommonDialogListener method and then dismisses the dialog. With no listener set, taps do nothing
 * and the dialog stays open.
 */
package ac.ourselves.belief.ui.dialog.common;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.CommonDialogBinding;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import listener.CommonDialogListener;

public class CommonDialog extends BaseDialogFragment<CommonDialogBinding,CommonViewModel> {
    /**
     * Set through setButtonListener; null means button taps are ignored.
     */
    private CommonDialogListener mListener;
    private String mTitle;
    private String mContent;
    private String mLeftButtonStr;
    private String mRightButtonStr;
    /**
     * Bundle keys shared by newInstance and onCreate; changing only one side would leave the
     * fields null.
     */
    private final static String TITLE = "title";
    private final static String CONTENT = "content";
    private final static String LEFT_BUTTON_STR = "left_button_str";
    private final static String RIGHT_BUTTON_STR = "right_button_str";

    /**
     * Keeping the strings in the arguments lets Android restore them when it recreates the
     * fragment; any of them may be null and is passed on unchanged.
     */
    public static CommonDialog newInstance(String title, String content, String leftButton, String rightButton) {
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(CONTENT, content);
        bundle.putString(LEFT_BUTTON_STR, leftButton);
        bundle.putString(RIGHT_BUTTON_STR,rightButton);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.common_dialog;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return BR.viewModel;
    }

    @Override
    public CommonViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(CommonViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the fields read in onCreate; if the dialog was built without newInstance they are
        // all null and the view model receives nulls.
        viewModel.setDialogStr(mTitle,mContent,mLeftButtonStr,mRightButtonStr);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.leftEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if (mListener != null) {
                    mListener.onCancel();
                    dismiss();
                }
            }
        });

        viewModel.uc.rightEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (mListener !=null){
                    mListener.onConfirm();
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are null when the fragment was created with the no-argument constructor
        // instead of newInstance, and then the four fields stay null.
        if (getArguments()!=null){
            mTitle = getArguments().getString(TITLE);
            mContent = getArguments().getString(CONTENT);
            mLeftButtonStr = getArguments().getString(LEFT_BUTTON_STR);
            mRightButtonStr = getArguments().getString(RIGHT_BUTTON_STR);
        }

        // setStyle must run in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogLightFullScreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // The window exists by onStart; MATCH_PARENT on both sides lets the layout cover
                // the whole screen.
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
            }
        }
    }

    public void setButtonListener (CommonDialogListener listener){
        mListener = listener;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
