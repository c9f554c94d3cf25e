/*
 * Exposes the breathe_end_dialog layout, the bottom sheet that asks whether to end the practice,
 * with its end and cancel buttons; it holds the BreatheEndDialogViewModel bound to them.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.dialog.breathe_end.BreatheEndDialogViewModel;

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
 * Abstract holder for the breathe_end_dialog views. inflate and bind return the concrete subclass.
 */
public abstract class BreatheEndDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEnd;

    /**
     * tvTitle is kept only for its id and takes no binding.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setViewModel is called; the subclass reads it during its binding pass.
     */
    @Bindable
    protected BreatheEndDialogViewModel mViewModel;

    /**
     * Receives views already found in the tree. The subclass passes 0 as _localFieldCount because
     * it observes no field.
     */
    public BreatheEndDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvEnd, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvEnd = tvEnd;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation sets a dirty flag and schedules a rebind, which is how the buttons get
     * new commands.
     */
    public abstract void setViewModel(@Nullable BreatheEndDialogViewModel viewModel);

    @Nullable
    public BreatheEndDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BreatheEndDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Behaves like the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BreatheEndDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates breathe_end_dialog under root, attaching it only if attachToRoot is true.
        return ViewDataBinding.<BreatheEndDialogBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.breathe_end_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BreatheEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BreatheEndDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is not attached, and the layout parameters on its XML root are
        // not applied.
        return ViewDataBinding.<BreatheEndDialogBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.breathe_end_dialog, null, false, component);
    }

    public static BreatheEndDialogBinding bind(@NonNull View view) {
        // Binds a view already inflated from breathe_end_dialog.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BreatheEndDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (BreatheEndDialogBinding) bind(component, view, ac.ourselves.belief.R.layout.breathe_end_dialog);
    }
}
