/*
 * Declares the binding for the fragment_concentration layout: a RecyclerView field imRV and a
 * @Bindable view model slot, with static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one, and those hand the layout resource to ViewDataBinding. setViewModel is left abstract for
 * the concrete binding class.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.voice.concentration.ConcentrationFragmentViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentConcentrationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView imRV;
    /**
     * Written only through setViewModel in a subclass; getViewModel returns it as is, possibly
     * null.
     */
    @Bindable
    protected ConcentrationFragmentViewModel mViewModel;

    /**
     * imRV is set once here and never changes for the life of the binding.
     */
    public FragmentConcentrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView imRV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imRV = imRV;
    }

    public abstract void setViewModel(@Nullable ac.ourselves.belief.ui.activity.voice.concentration.ConcentrationFragmentViewModel ViewModel);

    @Nullable
    public ac.ourselves.belief.ui.activity.voice.concentration.ConcentrationFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConcentrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConcentrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConcentrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConcentrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is inflated into root and attached to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentConcentrationBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.fragment_concentration, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentConcentrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentConcentrationBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.fragment_concentration, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentConcentrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so bind is meant for a view inflated from
        // fragment_concentration.
        return (FragmentConcentrationBinding)bind(component, view, ac.ourselves.belief.R.layout.fragment_concentration);
    }
}
