/*
 * Exposes the activity_ai_model layout as typed fields: a root ConstraintLayout, the included
 * toolbar binding and four text views, together with the AiModelViewModel bound to them. Instances
 * come from the static inflate and bind methods, which hand the layout resource to ViewDataBinding
 * with the default binding component unless one is passed. A subclass implements setViewModel and
 * fills the fields through the constructor.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.model.AiModelViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAiModelBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout main;

    /**
     * Holds the binding of the included toolbar_white_layout rather than a view, so the toolbar's
     * views are reached through it.
     */
    @NonNull
    public final ToolbarWhiteLayoutBinding toolbar;

    @NonNull
    public final TextView tvArithmetic;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvModelName;

    @NonNull
    public final TextView tvNumber;

    /**
     * Written by the subclass's setViewModel, and getViewModel returns null before that.
     */
    @Bindable
    protected AiModelViewModel mViewModel;

    /**
     * Each field is assigned once, as passed. _localFieldCount goes to the base class, which uses
     * it to size its observer slots.
     */
    public ActivityAiModelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout main,
                                     ToolbarWhiteLayoutBinding toolbar, TextView tvArithmetic, TextView tvModel, TextView tvModelName,
                                     TextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.toolbar = toolbar;
        this.tvArithmetic = tvArithmetic;
        this.tvModel = tvModel;
        this.tvModelName = tvModelName;
        this.tvNumber = tvNumber;
    }

    public abstract void setViewModel(@Nullable AiModelViewModel viewModel);

    @Nullable
    public AiModelViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAiModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAiModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAiModelBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAiModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_ai_model under root and returns its binding as this
        // type.
        return ViewDataBinding.<ActivityAiModelBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_ai_model, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAiModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiModelBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_ai_model, null, false, component);
    }
    @Deprecated
    public static ActivityAiModelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAiModelBinding)bind(component, view, ac.ourselves.belief.R.layout.activity_ai_model);
    }
}
