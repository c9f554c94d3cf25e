/*
 * Declares the main screen's binding: final references to the screen's views, a bindable
 * MainViewModel slot, and static factories that inflate or bind the layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind, with the same
 * fixed id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass must supply the views through the constructor and implement setViewModel.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.MainViewModel;
import ac.ourselves.libcoremodel.view.MusicBarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.wustfly.cardviews.LinearCard;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearCard btAction;

    @NonNull
    public final ConstraintLayout c1;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView ivLamb;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearCard layoutMusic;

    @NonNull
    public final LinearCard layoutPlay;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView sentenceDesc;

    @NonNull
    public final TextView sentenceFrom;

    @NonNull
    public final MusicBarView soundWave;

    @NonNull
    public final PageNavigationView tabAction;

    @NonNull
    public final PageNavigationView tabMenu;

    @NonNull
    public final TextView tvActionName;

    @NonNull
    public final TextView tvAffect;

    @NonNull
    public final View viewStatus;

    /**
     * Holds the current view model for getViewModel. Subclasses assign it in setViewModel, and it
     * is null until they do.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Stores the view references a subclass found in the inflated tree. _localFieldCount tells
     * ViewDataBinding how many observable slots that subclass will register.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearCard btAction, ConstraintLayout c1, FrameLayout fragmentContainer, ImageView ivLamb,
            ImageView ivPlay, LinearCard layoutMusic, LinearCard layoutPlay, LottieAnimationView lottie,
            NestedScrollView nestedScrollView, TextView sentenceDesc, TextView sentenceFrom,
            MusicBarView soundWave, PageNavigationView tabAction, PageNavigationView tabMenu,
            TextView tvActionName, TextView tvAffect, View viewStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAction = btAction;
        this.c1 = c1;
        this.fragmentContainer = fragmentContainer;
        this.ivLamb = ivLamb;
        this.ivPlay = ivPlay;
        this.layoutMusic = layoutMusic;
        this.layoutPlay = layoutPlay;
        this.lottie = lottie;
        this.nestedScrollView = nestedScrollView;
        this.sentenceDesc = sentenceDesc;
        this.sentenceFrom = sentenceFrom;
        this.soundWave = soundWave;
        this.tabAction = tabAction;
        this.tabMenu = tabMenu;
        this.tvActionName = tvActionName;
        this.tvAffect = tvAffect;
        this.viewStatus = viewStatus;
    }

    /**
     * Implementations must store the model in mViewModel and schedule a rebind so the views pick
     * it up.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the plain and component overloads share one
        // inflation route.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the single-argument-component
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // root is null and attachToRoot is false, so the view is created without a parent.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed id must match the one used in bind, so that a view inflated here can later be
        // bound again.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Uses the default component, matching what the inflate overloads pass.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding found for the view is an ActivityMainBinding.
        // The id passed here must match the one used by inflate.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
