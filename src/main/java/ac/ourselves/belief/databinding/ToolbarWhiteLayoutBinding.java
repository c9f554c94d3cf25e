/*
 * Exposes the toolbar_white_layout layout, the bar at the top of a screen with a back button and a title, and holds
 * the ToolbarViewModel bound to it. The binding of a screen that includes this layout hands its
 * view model's toolbarViewModel to setToolbarViewModel.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the back button, title and bound ToolbarViewModel of toolbar_white_layout; a subclass
 * implements setToolbarViewModel.
 */
public abstract class ToolbarWhiteLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    /**
     * The views are passed in already located; _localFieldCount is how many observable fields the
     * binding tracks.
     */
    public ToolbarWhiteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    /**
     * Subclasses implement it; getToolbarViewModel returns whatever they store in
     * mToolbarViewModel.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static ToolbarWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates toolbar_white_layout; root supplies layout parameters and is the parent only
        // when attachToRoot is true.
        return ViewDataBinding.<ToolbarWhiteLayoutBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.toolbar_white_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is not attached and the caller adds it.
        return ViewDataBinding.<ToolbarWhiteLayoutBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.toolbar_white_layout, null, false, component);
    }

    public static ToolbarWhiteLayoutBinding bind(@NonNull View view) {
        // Returns the binding of a view already inflated from toolbar_white_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarWhiteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view of toolbar_white_layout, since the binding is chosen by
        // that layout id.
        return (ToolbarWhiteLayoutBinding) bind(component, view, ac.ourselves.belief.R.layout.toolbar_white_layout);
    }
}
