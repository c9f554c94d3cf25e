/*
 * Bottom dialog that shows which parts of a breathing session are locked to VIP members. It is
 * built from a BreatheAction passed in the fragment arguments. onCreate reads the action back out,
 * and initData hands it to UnlockVipDialogViewModel.setData, which fills the bound rows. The
 * fragment observes the view model's dismissEvent; when it fires, any registered OnUnLockListener
 * is told and then the dialog closes. The view model's other buttons close the dialog through the
 * base dialog-fragment event instead, so they do not notify the listener.
 */
package ac.ourselves.belief.ui.dialog.unlock;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.UnlockVipDialogBinding;
import ac.ourselves.libcoremodel.base.BaseBottomDialogFragment;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.entity.BreatheAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import listener.OnUnLockListener;

public class UnlockVipDialog extends BaseBottomDialogFragment<UnlockVipDialogBinding, UnlockVipDialogViewModel> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private BreatheAction mBreatheAction;
    private String mParam2;

    private OnUnLockListener mOnUnLockListener;

    @Override
    public UnlockVipDialogViewModel initViewModel() {
        // The view model's constructor takes an Application and a DataRepository, so the default
        // provider cannot build it and this factory is passed instead; scoping to this fragment
        // gives each dialog its own instance.
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(UnlockVipDialogViewModel.class);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param action breathe action shown in the dialog
     * @return A new instance of fragment UnlockVipDialog.
     */
    public static UnlockVipDialog newInstance(BreatheAction action) {
        UnlockVipDialog fragment = new UnlockVipDialog();
        Bundle args = new Bundle();
        // Stored as Serializable so the action comes back when the fragment is re-created; a null
        // action is allowed and makes setData hide the action row.
        args.putSerializable(ARG_PARAM1, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.unlock_vip_dialog;
    }

    @Override
    public void initData() {
        super.initData();
        // mBreatheAction is null when the dialog has no arguments; setData handles that by hiding
        // the action name.
        viewModel.setData(mBreatheAction);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // resetClick in the view model fires this event, so the reset button is the path that
        // reports onUnLock before closing.
        viewModel.uc.dismissEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The listener is optional; without one the dialog still closes.
                if (mOnUnLockListener!=null){
                    mOnUnLockListener.onUnLock();
                }
                UnlockVipDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, or the style has no effect.
        setStyle(STYLE_NORMAL, R.style.Dialog_No_Board);
        if (getArguments() != null) {
            mBreatheAction = (BreatheAction) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    /**
     * A later call replaces the earlier listener; passing null turns the callback off.
     */
    public void setOnUnLockListener(OnUnLockListener onUnLockListener) {
        mOnUnLockListener = onUnLockListener;
    }
}
