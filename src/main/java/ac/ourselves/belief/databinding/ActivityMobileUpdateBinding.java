/*
 * Holds the views and the view model for the mobile update screen, and lets callers attach that
 * binding to an existing view tree or inflate it from its layout. The concrete subclass supplies
 * the setViewModel logic that pushes data into these views. Every factory method resolves the same
 * layout id and, when no component is given, falls back to DataBindingUtil's default component.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.mobile.MobileUpdateViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final and set once in the constructor, and toolbar is itself a nested
 * binding, not a plain view.
 */
public abstract class ActivityMobileUpdateBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MobileUpdateViewModel mViewModel;

    // views
    @NonNull
    public final TextView btCode;
    @NonNull
    public final ConstraintLayout cCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvTitle;

    /**
     * Left to the subclass, which must store the view model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable MobileUpdateViewModel viewModel);

    @Nullable
    public MobileUpdateViewModel getViewModel()  {
        return mViewModel;
    }

    /**
     * _localFieldCount is the number of observable slots the subclass will register, and it is
     * passed straight through to ViewDataBinding.
     */
    public ActivityMobileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btCode, ConstraintLayout cCode, EditText etPhone, ToolbarLayoutBinding toolbar, TextView tv1, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCode = btCode;
        this.cCode = cCode;
        this.etPhone = etPhone;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tvTitle = tvTitle;
    }
    /**
     * Binds a view tree that has already been inflated, using the default component.
     */
    public static ActivityMobileUpdateBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMobileUpdateBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast holds only when the root came from the layout id given here.
        return (ActivityMobileUpdateBinding)ViewDataBinding.bind(component, root, R.layout.activity_mobile_update);
    }
    @NonNull
    public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMobileUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile_update, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMobileUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile_update, null, false, component);
    }

}
