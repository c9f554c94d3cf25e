/*
 * The base of the dialogs that slide up from the bottom. A caller builds the dialog, hands it the activity with init and
 * calls show. The content is inflated from initContentView through data binding with the view
 * model of initViewModel under initVariableId; then initData, initViewObservable and initView run.
 * The view model closes the dialog through getUc().getDialogFragmentEvent().
 */
package ac.ourselves.libcoremodel.base;

import ac.ourselves.libcoremodel.bus.Messenger;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseBottomDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BottomSheetDialogFragment {
    protected V binding;
    protected VM viewModel;
    private Activity mActivity;

    /**
     * The activity whose fragment manager show() uses.
     */
    public void init(Activity activity) {
        mActivity = activity;
    }

    public void show() {
        show(((FragmentActivity) mActivity).getSupportFragmentManager(), getClass().getSimpleName());
    }

    public void setCanceledOnTouch(boolean cancel) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        UiEvents.observe(this, viewModel, requireActivity(), this::dismiss);
        viewModel.getUc().getDialogFragmentEvent().observe(this, unused -> dismiss());
        initData();
        initViewObservable();
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public abstract void onDebouncingClick(@NonNull View view);

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void initView() {
    }

    /**
     * Whether the dialog applies the immersive status bar; a subclass that keeps the host's bar
     * returns false.
     */
    public boolean isImmersionBarEnabled() {
        return true;
    }
}
