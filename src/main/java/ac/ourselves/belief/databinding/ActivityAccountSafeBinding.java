/*
 * Exposes the views of the activity_account_safe layout as typed fields and keeps the
 * AccountSafeViewModel they are bound to. Callers get an instance through the static inflate or
 * bind methods, which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout resource. A subclass supplies setViewModel and fills the fields through the constructor.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.safe.AccountSafeViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.ConstraintCard;
import com.wustfly.cardviews.LinearCard;
import com.wustfly.cardviews.TextCard;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {

    @NonNull
    public final TextCard btOpen;

    @NonNull
    public final LinearCard c1;

    @NonNull
    public final ConstraintLayout cMobile;

    @NonNull
    public final ConstraintCard cMsg;

    @NonNull
    public final ConstraintLayout cPush;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Holds the binding object of the included toolbar_white_layout rather than a view, so the
     * toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarWhiteLayoutBinding toolbar;

    @NonNull
    public final TextView tv1;

    @Bindable
    protected AccountSafeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass tracks. The
     * view arguments are stored as given, without checks.
     */
    public ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextCard btOpen, LinearCard c1,
                                         ConstraintLayout cMobile, ConstraintCard cMsg, ConstraintLayout cPush, ConstraintLayout main,
                                         ToolbarWhiteLayoutBinding toolbar, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOpen = btOpen;
        this.c1 = c1;
        this.cMobile = cMobile;
        this.cMsg = cMsg;
        this.cPush = cPush;
        this.main = main;
        this.toolbar = toolbar;
        this.tv1 = tv1;
    }

    public abstract void setViewModel(@Nullable AccountSafeViewModel viewModel);

    @Nullable
    public AccountSafeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default binding component. With attachToRoot false, the inflated root
     * comes back unattached and root only supplies layout parameters.
     */
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountSafeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here: inflateInternal inflates the layout resource and returns
        // its binding, typed by the type argument.
        return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_account_safe, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_account_safe, null, false, component);
    }
    @Deprecated
    public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base-type result of ViewDataBinding.bind, which is looked up by
        // this layout's id.
        return (ActivityAccountSafeBinding)bind(component, view, ac.ourselves.belief.R.layout.activity_account_safe);
    }
}
