/*
 * Exposes the acticity_splash layout, the splash screen with the app's logo, and holds the
 * SplashViewModel bound to it; the view model has nothing the layout shows.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.splash.SplashViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the logo view and the view-model slot that ActicitySplashBindingImpl fills; instances come
 * only from the static inflate and bind methods, which hand the layout id to the data-binding
 * lookup.
 */
public abstract class ActicitySplashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;

    /**
     * The view model last passed to setViewModel, null until one is set; getViewModel returns it
     * as is.
     */
    @Bindable
    protected SplashViewModel mViewModel;

    /**
     * Called by ActicitySplashBindingImpl once mapBindings has found the logo; the count of
     * observed fields goes to ViewDataBinding unchanged.
     */
    public ActicitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
    }

    /**
     * Implemented by ActicitySplashBindingImpl, which only stores the value.
     */
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActicitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the app-wide default binding component, so callers need none of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActicitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActicitySplashBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.acticity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActicitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActicitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root comes back detached and the caller must
        // place it, for example as an activity's content view.
        return ViewDataBinding.<ActicitySplashBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.acticity_splash, null, false, component);
    }

    public static ActicitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActicitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data-binding lookup build the binding for this view's layout; the
        // result is cast to this type.
        return (ActicitySplashBinding) bind(component, view, ac.ourselves.belief.R.layout.acticity_splash);
    }
}
