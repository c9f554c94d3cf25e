/*
 * Exposes the activity_action_bg_music layout as a fragment container and the included toolbar
 * binding, together with the ActionBgMusicViewModel bound to them. The static inflate and bind
 * methods turn the layout, or an existing view of it, into this type through ViewDataBinding. They
 * use the default binding component unless one is passed, and a subclass implements setViewModel.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.action.music.ActionBgMusicViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityActionBgMusicBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ToolbarWhiteLayoutBinding toolbar;

    @Bindable
    protected ActionBgMusicViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass registers.
     * Both views are stored as passed.
     */
    public ActivityActionBgMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer,
                                           ToolbarWhiteLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ActionBgMusicViewModel viewModel);

    @Nullable
    public ActionBgMusicViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityActionBgMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActionBgMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActionBgMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityActionBgMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends here with the activity_action_bg_music resource and the
        // chosen component.
        return ViewDataBinding.<ActivityActionBgMusicBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_action_bg_music, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityActionBgMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityActionBgMusicBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_action_bg_music, null, false, component);
    }
    @Deprecated
    public static ActivityActionBgMusicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityActionBgMusicBinding)bind(component, view, ac.ourselves.belief.R.layout.activity_action_bg_music);
    }
}
