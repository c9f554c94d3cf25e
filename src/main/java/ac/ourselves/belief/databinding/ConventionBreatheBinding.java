/*
 * Exposes the convention_breathe layout, a time picker that shows either its hour list or its
 * minute list, each under its label; it holds the ConventionBreatheViewModel whose isTimeMinute
 * chooses which.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.breathe.convention.ConventionBreatheViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives callers typed access to the hour and minute lists and their two labels in the
 * convention_breathe layout. It also obtains the binding, by inflating that layout or by attaching
 * to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, so every path ends in
 * inflateInternal or ViewDataBinding.bind with the convention_breathe layout id. The subclass
 * fills the four view fields and implements setViewModel, and getViewModel reads back what it
 * stored.
 */
public abstract class ConventionBreatheBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView hourRecyclerView;

    @NonNull
    public final RecyclerView minuteRecyclerView;

    @NonNull
    public final TextView viewHour;

    @NonNull
    public final TextView viewMinute;

    @Bindable
    protected ConventionBreatheViewModel mViewModel;

    /**
     * Assigns the views as given; the subclass decides which inflated view fills each parameter.
     */
    public ConventionBreatheBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView hourRecyclerView, RecyclerView minuteRecyclerView, TextView viewHour,
            TextView viewMinute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourRecyclerView = hourRecyclerView;
        this.minuteRecyclerView = minuteRecyclerView;
        this.viewHour = viewHour;
        this.viewMinute = viewMinute;
    }

    public abstract void setViewModel(@Nullable ConventionBreatheViewModel viewModel);

    @Nullable
    public ConventionBreatheViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConventionBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConventionBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConventionBreatheBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.convention_breathe, root, attachToRoot, component);
    }

    @NonNull
    public static ConventionBreatheBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root stays detached and gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConventionBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConventionBreatheBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.convention_breathe, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from convention_breathe, creating one if
     * none is attached.
     */
    public static ConventionBreatheBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConventionBreatheBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConventionBreatheBinding) bind(component, view, ac.ourselves.belief.R.layout.convention_breathe);
    }
}
