/*
 * Declares typed references to the views of a center screen layout, a slot for its
 * CenterViewModel, and the static entry points that create a binding for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the
 * library's bind, all with the same layout id, so the views come back already mapped. Subclasses
 * receive those views through the constructor and implement setViewModel.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.center.CenterViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.wustfly.cardviews.ConstraintCard;
import com.wustfly.cardviews.ImageCard;
import com.wustfly.cardviews.LinearCard;

public abstract class ActivityCenterBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView cAccount;
    @NonNull
    public final ConstraintCard cMedal;
    @NonNull
    public final LinearCard cMenu;
    @NonNull
    public final ConstraintCard cTrend;
    @NonNull
    public final ConstraintLayout cVip;
    @NonNull
    public final ImageCard ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMedal;
    @NonNull
    public final ImageView ivTrend;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;
    @NonNull
    public final TextView tv7;
    @NonNull
    public final TextView tvMedal;
    @NonNull
    public final TextView tvMedalCount;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvTrend;
    @NonNull
    public final View viewStatus;
    /**
     * Read here only through getViewModel, and it stays null until a setViewModel implementation
     * assigns it.
     */
    @Bindable
    protected CenterViewModel mViewModel;

    /**
     * The views arrive already located by the subclass, and _localFieldCount tells the base class
     * how many observables it can track.
     */
    public ActivityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperTextView cAccount, ConstraintCard cMedal, LinearCard cMenu, ConstraintCard cTrend,
        ConstraintLayout cVip, ImageCard ivAvatar, ImageView ivBack, ImageView ivMedal,
        ImageView ivTrend, TextView tv1, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
        TextView tv7, TextView tvMedal, TextView tvMedalCount, TextView tvNick, TextView tvTrend,
        View viewStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cAccount = cAccount;
        this.cMedal = cMedal;
        this.cMenu = cMenu;
        this.cTrend = cTrend;
        this.cVip = cVip;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivMedal = ivMedal;
        this.ivTrend = ivTrend;
        this.tv1 = tv1;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tvMedal = tvMedal;
        this.tvMedalCount = tvMedalCount;
        this.tvNick = tvNick;
        this.tvTrend = tvTrend;
        this.viewStatus = viewStatus;
    }

    /**
     * Implementations decide how the view model is stored and when the views are rebound.
     */
    public abstract void setViewModel(@Nullable CenterViewModel viewModel);

    @Nullable
    public CenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflating overloads and bind name the same layout id, so each one produces a
        // binding over the same layout.
        return ViewDataBinding.<ActivityCenterBinding>inflateInternal(inflater, R.layout.activity_center, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the inflated root is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<ActivityCenterBinding>inflateInternal(inflater, R.layout.activity_center, null, false, component);
    }

    public static ActivityCenterBinding bind(@NonNull View view) {
        // Binds views that are already inflated instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view belonging to this layout id.
        return (ActivityCenterBinding)bind(component, view, R.layout.activity_center);
    }
}
