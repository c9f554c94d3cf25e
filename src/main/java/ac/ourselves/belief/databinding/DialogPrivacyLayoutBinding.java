/*
 * Exposes the dialog_privacy_layout layout of the first launch: the title, the text naming the user
 * agreement and the privacy policy (tvStr2, whose two titles RegisterPrivacyDialog turns into
 * links) and the yes and no buttons; it holds the RegisterPrivacyDialogViewModel bound to them.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.dialog.agreement.RegisterPrivacyDialogViewModel;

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
 * Gives typed access to the no, yes, title and agreement-text TextViews of dialog_privacy_layout.
 * It obtains the binding by inflating that layout or by attaching to a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil's default component on to their
 * deprecated twins, which call inflateInternal or ViewDataBinding.bind with the
 * dialog_privacy_layout id. The subclass supplies the views in its constructor and implements
 * setViewModel, which getViewModel reads back.
 */
public abstract class DialogPrivacyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvStr2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYes;

    @Bindable
    protected RegisterPrivacyDialogViewModel mViewModel;

    /**
     * Stores the views chosen by the subclass. _localFieldCount is how many observables the
     * subclass may register.
     */
    public DialogPrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvNo, TextView tvStr2, TextView tvTitle, TextView tvYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNo = tvNo;
        this.tvStr2 = tvStr2;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

    public abstract void setViewModel(@Nullable RegisterPrivacyDialogViewModel viewModel);

    @Nullable
    public RegisterPrivacyDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot chooses whether the inflated tree is added to root or root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyLayoutBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.dialog_privacy_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the tree stays detached and gets no layout parameters from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyLayoutBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.dialog_privacy_layout, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from dialog_privacy_layout, creating one if
     * none is attached.
     */
    public static DialogPrivacyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPrivacyLayoutBinding) bind(component, view, ac.ourselves.belief.R.layout.dialog_privacy_layout);
    }
}
