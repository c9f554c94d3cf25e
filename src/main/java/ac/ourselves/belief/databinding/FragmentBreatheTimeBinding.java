/*
 * Declares the binding type for the breathe-time fragment layout: public final references to its
 * views, the @Bindable BreatheTimeFragmentViewModel slot, and static factories that inflate or
 * bind that layout. A concrete subclass must supply setViewModel and fill mViewModel; callers
 * reach it only through the inflate and bind methods, which route to ViewDataBinding with the same
 * layout resource id.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.fragment.time.breathe.BreatheTimeFragmentViewModel;
import ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wustfly.cardviews.ConstraintCard;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract because the logic that moves view model values into the views belongs to a subclass.
 */
public abstract class FragmentBreatheTimeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView actionRV;
    @NonNull
    public final DiscreteScrollView breatheDiscreteScrollView;
    @NonNull
    public final MagicIndicator breatheMagicIndicator;
    @NonNull
    public final ConstraintLayout c1;
    @NonNull
    public final ConstraintCard cAction;
    @NonNull
    public final ConstraintCard cTime;
    @NonNull
    public final TextView desc;
    @NonNull
    public final DiscreteScrollView hourDiscreteScrollView;
    @NonNull
    public final TextView ivImg;
    @NonNull
    public final LinearLayout layoutUnit;
    @NonNull
    public final DiscreteScrollView minuteDiscreteScrollView;
    @NonNull
    public final TextView tvActionExpiration;
    @NonNull
    public final TextView tvActionFirstKeep;
    @NonNull
    public final TextView tvActionInhale;
    @NonNull
    public final TextView tvActionLastKeep;
    @NonNull
    public final TextView tvSuggest;
    @NonNull
    public final TextView tvSuggestDesc;
    @NonNull
    public final TextView viewHour;
    @NonNull
    public final TextView viewMinute;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected BreatheTimeFragmentViewModel mViewModel;

    /**
     * Each view argument is stored unchanged. _localFieldCount is passed up so the base class can
     * track the observable fields the subclass registers.
     */
    public FragmentBreatheTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView actionRV, DiscreteScrollView breatheDiscreteScrollView, MagicIndicator breatheMagicIndicator, ConstraintLayout c1, ConstraintCard cAction, ConstraintCard cTime, TextView desc, DiscreteScrollView hourDiscreteScrollView, TextView ivImg, LinearLayout layoutUnit, DiscreteScrollView minuteDiscreteScrollView, TextView tvActionExpiration, TextView tvActionFirstKeep, TextView tvActionInhale, TextView tvActionLastKeep, TextView tvSuggest, TextView tvSuggestDesc, TextView viewHour, TextView viewMinute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionRV = actionRV;
        this.breatheDiscreteScrollView = breatheDiscreteScrollView;
        this.breatheMagicIndicator = breatheMagicIndicator;
        this.c1 = c1;
        this.cAction = cAction;
        this.cTime = cTime;
        this.desc = desc;
        this.hourDiscreteScrollView = hourDiscreteScrollView;
        this.ivImg = ivImg;
        this.layoutUnit = layoutUnit;
        this.minuteDiscreteScrollView = minuteDiscreteScrollView;
        this.tvActionExpiration = tvActionExpiration;
        this.tvActionFirstKeep = tvActionFirstKeep;
        this.tvActionInhale = tvActionInhale;
        this.tvActionLastKeep = tvActionLastKeep;
        this.tvSuggest = tvSuggest;
        this.tvSuggestDesc = tvSuggestDesc;
        this.viewHour = viewHour;
        this.viewMinute = viewMinute;
    }

    /**
     * Implementations are expected to store the value in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable BreatheTimeFragmentViewModel viewModel);

    @Nullable
    public BreatheTimeFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBreatheTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent so the four-argument overload can stay
        // deprecated for callers.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBreatheTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view. The view must come from the same layout, since the
     * deprecated overload checks it against that layout id.
     */
    public static FragmentBreatheTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBreatheTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here must match the one in the other two calls below; otherwise inflate
        // and bind would build bindings for different layouts.
        return (FragmentBreatheTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_breathe_time, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBreatheTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (FragmentBreatheTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_breathe_time, null, false, component);
    }

    @Deprecated
    public static FragmentBreatheTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for this layout is a FragmentBreatheTimeBinding
        // subclass.
        return (FragmentBreatheTimeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_breathe_time);
    }
}
