/*
 * Exposes the dialog_logout layout, the question whether to log out with its confirm and cancel
 * buttons; it holds the LogoutViewModel bound to them.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.dialog.logout.LogoutViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Gives typed access to the cancel, confirm and content TextViews of dialog_logout. It obtains the
 * binding by inflating that layout or by attaching to a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component on to their deprecated
 * twins, which call inflateInternal or ViewDataBinding.bind with the dialog_logout layout id. The
 * subclass supplies the views and implements setViewModel.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @Bindable
    protected LogoutViewModel mViewModel;

    /**
     * Stores the views chosen by the subclass. _localFieldCount is how many observables the
     * subclass may register.
     */
    public DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvConfirm, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    public abstract void setViewModel(@Nullable LogoutViewModel viewModel);

    @Nullable
    public LogoutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot chooses whether the inflated tree is added to root or root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.dialog_logout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the tree stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.dialog_logout, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from dialog_logout, creating one if none is
     * attached.
     */
    public static DialogLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLogoutBinding) bind(component, view, ac.ourselves.belief.R.layout.dialog_logout);
    }
}
