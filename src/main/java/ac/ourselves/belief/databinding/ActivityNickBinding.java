/*
 * Exposes the activity_nick layout: the white toolbar, the nickname field and the save button; it
 * holds the NickViewModel bound to them.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.introduction.NickViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the activity_nick views. Instances come from inflate or bind, which return
 * the concrete subclass.
 */
public abstract class ActivityNickBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNick;

    @NonNull
    public final ToolbarWhiteLayoutBinding toolbar;

    @NonNull
    public final TextView tvSave;

    /**
     * Stays null until setViewModel is called; the subclass reads it in its next binding pass.
     */
    @Bindable
    protected NickViewModel mViewModel;

    /**
     * The views arrive already found in the inflated tree. _localFieldCount tells the base class
     * how many observable fields the subclass may register.
     */
    public ActivityNickBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNick,
            ToolbarWhiteLayoutBinding toolbar, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNick = etNick;
        this.toolbar = toolbar;
        this.tvSave = tvSave;
    }

    /**
     * The implementation also marks the view model dirty and schedules a rebind, so calling it is
     * the way to change what the views show.
     */
    public abstract void setViewModel(@Nullable NickViewModel viewModel);

    @Nullable
    public NickViewModel getViewModel() {
        // Returns null before any view model is set.
        return mViewModel;
    }

    @NonNull
    public static ActivityNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Behaves like the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_nick under root, attaching it only if attachToRoot is
        // true, and returns the binding for it.
        return ViewDataBinding.<ActivityNickBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_nick, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is not attached, and the layout parameters on its XML root
        // are not applied.
        return ViewDataBinding.<ActivityNickBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_nick, null, false, component);
    }

    public static ActivityNickBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_nick, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNickBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNickBinding) bind(component, view, ac.ourselves.belief.R.layout.activity_nick);
    }
}
