/*
 * Exposes the activity_about layout: the white toolbar, the logo and version, the rows that check
 * for a new version, open the two agreements, the contact and the AI model page, and the ICP
 * number and company at the bottom; it holds the AboutViewModel bound to them.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.about.AboutViewModel;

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
 * Holds one field for each view of the about screen that ActivityAboutBindingImpl binds or a
 * caller may reach, plus the included toolbar's binding; instances come only from the static
 * inflate and bind methods, which hand the layout id to the data-binding lookup.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;

    /**
     * The included toolbar_white_layout arrives as its own binding, not as a view; the Impl passes
     * it the view model's toolbarViewModel.
     */
    @NonNull
    public final ToolbarWhiteLayoutBinding toolbar;

    @NonNull
    public final TextView tvAiModel;

    /**
     * The row that runs the view model's versionClick.
     */
    @NonNull
    public final TextView tvCheckVersion;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvIcp;

    /**
     * The mark the Impl shows or hides from isUpdateVersion.
     */
    @NonNull
    public final TextView tvNewVersion;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvTelephone;

    @NonNull
    public final TextView tvVersion;

    /**
     * The view model last passed to setViewModel, null until one is set.
     */
    @Bindable
    protected AboutViewModel mViewModel;

    /**
     * The views come in the alphabetical order of their fields, whatever slot mapBindings found
     * them in; the Impl does the reordering.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLogo, ToolbarWhiteLayoutBinding toolbar, TextView tvAiModel,
            TextView tvCheckVersion, TextView tvCompany, TextView tvIcp, TextView tvNewVersion,
            TextView tvPrivacy, TextView tvRegister, TextView tvTelephone, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.toolbar = toolbar;
        this.tvAiModel = tvAiModel;
        this.tvCheckVersion = tvCheckVersion;
        this.tvCompany = tvCompany;
        this.tvIcp = tvIcp;
        this.tvNewVersion = tvNewVersion;
        this.tvPrivacy = tvPrivacy;
        this.tvRegister = tvRegister;
        this.tvTelephone = tvTelephone;
        this.tvVersion = tvVersion;
    }

    /**
     * The Impl stores the value, flags it dirty and asks for a rebind.
     */
    public abstract void setViewModel(@Nullable AboutViewModel viewModel);

    @Nullable
    public AboutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attaching return a detached root that the caller must place, for
        // example as an activity's content view.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_about, null, false, component);
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data-binding lookup build the binding for this view; the result
        // is cast to this type.
        return (ActivityAboutBinding) bind(component, view, ac.ourselves.belief.R.layout.activity_about);
    }
}
