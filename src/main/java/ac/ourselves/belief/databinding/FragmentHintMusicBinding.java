/*
 * Defines the binding for the fragment_hint_music layout. It holds the layout's RecyclerView and a
 * bindable HintMusicViewModel, and offers static inflate and bind factories. A subclass supplies
 * setViewModel and the bind pass. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.voice.hint.HintMusicViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHintMusicBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass finds, and public so callers can fill
     * the list.
     */
    @NonNull
    public final RecyclerView imRV;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
     */
    @Bindable
    protected HintMusicViewModel mViewModel;

    public FragmentHintMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView imRV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imRV = imRV;
    }
    public abstract void setViewModel(@Nullable HintMusicViewModel viewModel);

    @Nullable
    public HintMusicViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHintMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHintMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHintMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHintMusicBinding>inflateInternal(inflater, R.layout.fragment_hint_music, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentHintMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view is not attached to any
        // parent.
        return ViewDataBinding.<FragmentHintMusicBinding>inflateInternal(inflater, R.layout.fragment_hint_music, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentHintMusicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from fragment_hint_music, cast to this
        // type.
        return (FragmentHintMusicBinding)bind(bindingComponent, view, R.layout.fragment_hint_music);
    }
}
