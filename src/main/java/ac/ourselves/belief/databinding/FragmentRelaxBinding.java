/*
 * Defines the binding for the fragment_relax layout. It exposes one RecyclerView and a bindable
 * RelaxFragmentViewModel and leaves setViewModel to a subclass. Static factories inflate the
 * layout or bind an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.voice.relax.RelaxFragmentViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRelaxBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass passes in.
     */
    @NonNull
    public final RecyclerView imRV;
    /**
     * Filled by the subclass's setViewModel and returned by getViewModel; it may be null.
     */
    @Bindable
    protected RelaxFragmentViewModel mViewModel;

    public FragmentRelaxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView imRV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imRV = imRV;
    }
    public abstract void setViewModel(@Nullable RelaxFragmentViewModel viewModel);

    @Nullable
    public RelaxFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRelaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attach choices through and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRelaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRelaxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRelaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRelaxBinding>inflateInternal(inflater, R.layout.fragment_relax, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentRelaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, using the given component.
        return ViewDataBinding.<FragmentRelaxBinding>inflateInternal(inflater, R.layout.fragment_relax, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentRelaxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_relax and casts the result to this type.
        return (FragmentRelaxBinding)bind(bindingComponent, view, R.layout.fragment_relax);
    }
}
