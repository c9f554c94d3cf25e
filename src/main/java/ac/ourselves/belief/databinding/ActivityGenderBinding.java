/*
 * Exposes the activity_gender layout: the white toolbar and the two choices, male and female; it
 * holds the GenderViewModel bound to them.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.introduction.GenderViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the two choice views and the included toolbar's binding of the gender screen;
 * ActivityGenderBindingImpl fills them, and instances come only from the static inflate and bind
 * methods, which hand the layout id to the data-binding lookup.
 */
public abstract class ActivityGenderBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarWhiteLayoutBinding toolbar;

    /**
     * Selected while the view model's isFemale is true; a click runs femaleClick.
     */
    @NonNull
    public final TextView tvFemale;

    /**
     * Selected while isMale is true; a click runs maleClick.
     */
    @NonNull
    public final TextView tvMale;

    /**
     * The view model last passed to setViewModel, null until one is set.
     */
    @Bindable
    protected GenderViewModel mViewModel;

    /**
     * Views come in the alphabetical order of their fields; the Impl maps them from their slots.
     */
    public ActivityGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarWhiteLayoutBinding toolbar, TextView tvFemale, TextView tvMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }

    public abstract void setViewModel(@Nullable GenderViewModel viewModel);

    @Nullable
    public GenderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGenderBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_gender, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attaching give a detached root that the caller must place itself.
        return ViewDataBinding.<ActivityGenderBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_gender, null, false, component);
    }

    public static ActivityGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data-binding lookup build this view's binding; the result is cast
        // to this type.
        return (ActivityGenderBinding) bind(component, view, ac.ourselves.belief.R.layout.activity_gender);
    }
}
