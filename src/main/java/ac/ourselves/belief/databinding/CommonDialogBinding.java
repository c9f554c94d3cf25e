/*
 * Exposes the common_dialog layout, a title, a message and two buttons; it holds the
 * CommonViewModel that supplies their texts and clicks.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.dialog.common.CommonViewModel;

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
 * Gives callers typed access to the four TextViews of the common_dialog layout. It also obtains
 * the binding, either by inflating that layout or by attaching to a view already inflated from it.
 * Each overload without a component argument hands DataBindingUtil's default component to its
 * deprecated twin, so every path ends in inflateInternal or ViewDataBinding.bind with the
 * common_dialog layout id. The subclass fills the view fields in its constructor and implements
 * setViewModel, and getViewModel only reads back what that stored.
 */
public abstract class CommonDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected CommonViewModel mViewModel;

    /**
     * Stores the views the subclass picks out of the inflated tree. _localFieldCount is the number
     * of observables the subclass may register.
     */
    public CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable CommonViewModel viewModel);

    @Nullable
    public CommonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.common_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view stays detached and gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.common_dialog, null, false, component);
    }

    /**
     * For a view tree already inflated from common_dialog, returns the binding attached to it or
     * creates one.
     */
    public static CommonDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonDialogBinding) bind(component, view, ac.ourselves.belief.R.layout.common_dialog);
    }
}
