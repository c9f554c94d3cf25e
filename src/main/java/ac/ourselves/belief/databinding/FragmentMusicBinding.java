/*
 * Defines the binding for the fragment_music layout. It exposes the layout's MagicIndicator and
 * ViewPager2 as public final fields next to a bindable MusicFragmentViewModel. Static inflate and
 * bind factories build it. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one explicitly. The concrete subclass
 * provides setViewModel and the bind pass.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.fragment.music.MusicFragmentViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMusicBinding extends ViewDataBinding {

    /**
     * Taken from the inflated layout in the constructor; it never changes after that.
     */
    @NonNull
    public final MagicIndicator musicMagicIndicator;
    /**
     * Set once from the subclass's bindings array, like the indicator.
     */
    @NonNull
    public final ViewPager2 musicViewPager;
    /**
     * Holds the model last given to setViewModel; getViewModel returns it, and it may be null.
     */
    @Bindable
    protected MusicFragmentViewModel mViewModel;

    public FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator musicMagicIndicator
        , ViewPager2 musicViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.musicMagicIndicator = musicMagicIndicator;
        this.musicViewPager = musicViewPager;
    }
    public abstract void setViewModel(@Nullable MusicFragmentViewModel viewModel);

    @Nullable
    public MusicFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and leaves parent and attach choices to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, using the component supplied.
        return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentMusicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that already exists from fragment_music and casts the result to this type.
        return (FragmentMusicBinding)bind(bindingComponent, view, R.layout.fragment_music);
    }
}
