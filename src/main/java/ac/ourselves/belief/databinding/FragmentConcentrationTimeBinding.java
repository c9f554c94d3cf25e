/*
 * Declares the binding for the fragment_concentration_time layout: a card, three
 * DiscreteScrollView wheels, two TextViews and a @Bindable ConcentrationTimeFragmentViewModel
 * slot. The constructor takes the views in a fixed order and assigns them to final public fields,
 * so callers reach them as binding.viewHour and so on. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand
 * fragment_concentration_time to ViewDataBinding. Applying the view model to the views is left to
 * the concrete subclass through the abstract setViewModel.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.fragment.time.concentration.ConcentrationTimeFragmentViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConcentrationTimeBinding extends ViewDataBinding {
    @NonNull
    public final com.wustfly.cardviews.ConstraintCard cTime;
    @NonNull
    public final ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView hourDiscreteScrollView;
    @NonNull
    public final ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView minuteDiscreteScrollView;
    @NonNull
    public final ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView timeDiscreteScrollView;
    @NonNull
    public final TextView viewHour;
    @NonNull
    public final TextView viewMinute;
    /**
     * Holds the model given to setViewModel; it stays null until that is called.
     */
    @Bindable
    protected ConcentrationTimeFragmentViewModel mViewModel;

    /**
     * A subclass must pass the views in exactly this parameter order; two arguments of the same
     * type swapped would compile yet bind the wrong views.
     */
    public FragmentConcentrationTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.wustfly.cardviews.ConstraintCard cTime
        , ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView hourDiscreteScrollView
        , ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView minuteDiscreteScrollView
        , ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView timeDiscreteScrollView
        , TextView viewHour
        , TextView viewMinute
    ) {
        // _localFieldCount tells the base class how many observable ids the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cTime = cTime;
        this.hourDiscreteScrollView = hourDiscreteScrollView;
        this.minuteDiscreteScrollView = minuteDiscreteScrollView;
        this.timeDiscreteScrollView = timeDiscreteScrollView;
        this.viewHour = viewHour;
        this.viewMinute = viewMinute;
    }

    /**
     * Whether this also marks the bindings dirty and notifies listeners depends on the subclass.
     */
    public abstract void setViewModel(@Nullable ac.ourselves.belief.ui.fragment.time.concentration.ConcentrationTimeFragmentViewModel ViewModel);

    /**
     * Returns the stored reference, which may be null.
     */
    @Nullable
    public ac.ourselves.belief.ui.fragment.time.concentration.ConcentrationTimeFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The same as the four-argument overload with the default component.
     */
    @NonNull
    public static FragmentConcentrationTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConcentrationTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConcentrationTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConcentrationTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is inflated into root and attached to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentConcentrationTimeBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.fragment_concentration_time, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentConcentrationTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return ViewDataBinding.<FragmentConcentrationTimeBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.fragment_concentration_time, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentConcentrationTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view should come from
        // fragment_concentration_time.
        return (FragmentConcentrationTimeBinding)bind(component, view, ac.ourselves.belief.R.layout.fragment_concentration_time);
    }
}
