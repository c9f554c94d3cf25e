/*
 * Defines the binding for the fragment_sleep layout. It holds one RecyclerView and a bindable
 * SleepFragmentViewModel, and a subclass implements setViewModel. Static factories inflate the
 * layout or bind an existing view. The overloads without a component argument use
 * DataBindingUtil's default component and pass it to the overloads that take one explicitly.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.voice.sleep.SleepFragmentViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSleepBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass finds in the layout.
     */
    @NonNull
    public final RecyclerView imRV;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
     */
    @Bindable
    protected SleepFragmentViewModel mViewModel;

    public FragmentSleepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView imRV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imRV = imRV;
    }
    public abstract void setViewModel(@Nullable SleepFragmentViewModel viewModel);

    @Nullable
    public SleepFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attach arguments through unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSleepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view is not attached.
        return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentSleepBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from fragment_sleep, cast to this type.
        return (FragmentSleepBinding)bind(bindingComponent, view, R.layout.fragment_sleep);
    }
}
