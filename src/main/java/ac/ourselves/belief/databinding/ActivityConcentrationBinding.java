/*
 * Declares the typed binding for the activity_concentration layout. It holds the six views that
 * the layout exposes and a bindable ConcentrationViewModel, and it gives factories that inflate
 * the layout or bind an existing view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, and the layer beneath
 * them creates the concrete subclass. Subclasses supply setViewModel, which must store mViewModel
 * so that getViewModel returns it.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.action.concentration.ConcentrationViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.LinearCard;

public abstract class ActivityConcentrationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBgMusic;
    @NonNull
    public final LinearCard layoutStop;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final View viewStatus;
    @Bindable
    protected ConcentrationViewModel mViewModel;

    /**
     * The views are passed in already cast by the subclass constructor and are final, so they stay
     * fixed for the life of the binding.
     */
    public ActivityConcentrationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBgMusic,
                                           LinearCard layoutStop, ConstraintLayout main, TextView tvTime, TextView tvUnit,
                                           View viewStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgMusic = ivBgMusic;
        this.layoutStop = layoutStop;
        this.main = main;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
        this.viewStatus = viewStatus;
    }

    public abstract void setViewModel( @Nullable ConcentrationViewModel viewModel);

    @Nullable
    public ConcentrationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() through to the
     * deprecated forms, which accept any Object as the component.
     */
    @NonNull
    public static ActivityConcentrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConcentrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityConcentrationBinding)ViewDataBinding.inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_concentration, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityConcentrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ((ActivityConcentrationBinding)ViewDataBinding.inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_concentration, root, attachToRoot, component));
    }
    /**
     * bind wraps a view that was already inflated from activity_concentration rather than
     * inflating a new one.
     */
    public static ActivityConcentrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConcentrationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConcentrationBinding)bind(component, view, ac.ourselves.belief.R.layout.activity_concentration);
    }
}
