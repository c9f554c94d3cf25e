/*
 * Declares typed view references and a view-model slot for the fragment_sleep_time layout, and
 * leaves setViewModel to a concrete subclass. Every static inflate overload funnels into the
 * four-argument form. The shorter overloads fill in the default DataBindingComponent, or a null
 * parent with attachToRoot false. The four-argument form calls ViewDataBinding.inflateInternal
 * with the layout id. bind does the same for an existing view and casts whatever binding the
 * library returns for that layout.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.fragment.time.sleep.SleepTimeFragmentViewModel;
import ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.ConstraintCard;

public abstract class FragmentSleepTimeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintCard cTime;
    @NonNull
    public final DiscreteScrollView hourDiscreteScrollView;
    @NonNull
    public final DiscreteScrollView minuteDiscreteScrollView;
    @NonNull
    public final DiscreteScrollView timeDiscreteScrollView;
    @NonNull
    public final TextView viewHour;
    @NonNull
    public final TextView viewMinute;

    /**
     * Protected so the subclass's setViewModel can assign it directly; getViewModel returns it as
     * is, and it is null until a model is set.
     */
    @Bindable
    protected SleepTimeFragmentViewModel mViewModel;

    /**
     * Receives views already located by the subclass, plus the number of observable fields it
     * watches, which the base class needs so it can hold one listener per observed field.
     */
    public FragmentSleepTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintCard cTime
        , DiscreteScrollView hourDiscreteScrollView
        , DiscreteScrollView minuteDiscreteScrollView
        , DiscreteScrollView timeDiscreteScrollView
        , TextView viewHour
        , TextView viewMinute
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cTime = cTime;
        this.hourDiscreteScrollView = hourDiscreteScrollView;
        this.minuteDiscreteScrollView = minuteDiscreteScrollView;
        this.timeDiscreteScrollView = timeDiscreteScrollView;
        this.viewHour = viewHour;
        this.viewMinute = viewMinute;
    }

    public abstract void setViewModel(@Nullable SleepTimeFragmentViewModel viewModel);

    @Nullable
    public SleepTimeFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSleepTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSleepTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated root is attached nowhere, so the caller must add
        // binding.getRoot() to a container itself.
        return inflate(inflater, null, false, component);
    }
    public static FragmentSleepTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSleepTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a fragment_sleep_time layout.
        return (FragmentSleepTimeBinding)bind(component, view, ac.ourselves.belief.R.layout.fragment_sleep_time);
    }
    @NonNull
    @Deprecated
    public static FragmentSleepTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload ends here; the component may be null and is handed straight
        // to the library.
        return ViewDataBinding.<FragmentSleepTimeBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.fragment_sleep_time, root, attachToRoot, component);
    }
}
