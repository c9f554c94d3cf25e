/*
 * Gives typed access to the views of the activity_vip layout and holds a bindable VipViewModel.
 * The included section is exposed as its own binding object rather than as a View. Every static
 * inflate and bind factory ends in a ViewDataBinding call with the activity_vip layout id. A
 * concrete subclass resolves the views, passes them to the constructor and implements
 * setViewModel. The view fields are set once, and mViewModel is the only mutable state here.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.vip.VipViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wustfly.cardviews.ConstraintCard;
import com.wustfly.cardviews.TextCard;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final TextCard btOpen;

  /**
   * A nested binding for the included layout, not a View, so the views inside the include are
   * reached through this object's own fields.
   */
  @NonNull
  public final VipIncludeLayoutBinding include;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ConstraintCard layoutOpen;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipService;

  /**
   * Holds the VIP items. The concrete subclass gives it a layout manager, a decoration and a list
   * adapter driven from the view model.
   */
  @NonNull
  public final RecyclerView vipRV;

  /**
   * Written by the subclass's setViewModel and read by getViewModel. It is null until a model is
   * set.
   */
  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The views, and the nested include binding, arrive already resolved from the subclass's
   * bindings array. _localFieldCount tells the superclass how many observables the subclass will
   * watch.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextCard btOpen, VipIncludeLayoutBinding include, ImageView ivBack, ImageView ivFace,
      ConstraintCard layoutOpen, ConstraintLayout main, Toolbar toolbar, TextView tv1,
      TextView tvVip, TextView tvVipService, RecyclerView vipRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.include = include;
    this.ivBack = ivBack;
    this.ivFace = ivFace;
    this.layoutOpen = layoutOpen;
    this.main = main;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvVip = tvVip;
    this.tvVipService = tvVipService;
    this.vipRV = vipRV;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. If attachToRoot is true, the inflated tree is added to
   * root, which otherwise only supplies layout params.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes pass the fixed activity_vip layout id, so the view set always matches
    // the fields above.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, the same as calling the four-argument form
    // with null and false.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_vip, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of an activity_vip layout.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, ac.ourselves.belief.R.layout.activity_vip);
  }
}
