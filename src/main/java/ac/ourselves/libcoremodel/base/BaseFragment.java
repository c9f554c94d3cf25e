/*
 * The base of every page fragment. The view is inflated from initContentView through data
 * binding; once it exists, the view model of initViewModel is bound under initVariableId, follows
 * the fragment's lifecycle, and initData, initViewObservable and initView run in that order.
 */
package ac.ourselves.libcoremodel.base;

import ac.ourselves.libcoremodel.bus.Messenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * binding exists only from onCreateView on and viewModel only from onViewCreated on, so both are
 * still null in onCreate and in any code that runs before the view is made.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The root is inflated without attaching it (false) because the fragment manager adds the
        // returned view to the container itself.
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
        // The fragment is already created when this observer is added, so the lifecycle replays
        // ON_CREATE to it and the view model's onCreate runs here rather than at the fragment's
        // own creation.
        getLifecycle().addObserver(viewModel);
        // A finish event from the view model finishes the host activity, not just this fragment;
        // toasts and started activities also go through that activity.
        UiEvents.observe(this, viewModel, requireActivity(), () -> requireActivity().finish());
        initData();
        initViewObservable();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind leaves the field set, so binding points to a released binding until the next
        // onCreateView replaces it.
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
        // viewModel stays null when no view was ever created, so there is nothing to remove.
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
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
}
