/*
 * Exposes the views of activity_honor, namely a RecyclerView, the ConstraintLayout root named main
 * and an appcompat Toolbar, plus the HonorViewModel they are bound to. Every inflate and bind
 * factory resolves to ViewDataBinding.inflateInternal or bind with R.layout.activity_honor, and
 * the shorter overloads supply DataBindingUtil's default component. The concrete subclass
 * implements setViewModel, which stores mViewModel and requests a rebind; getViewModel simply
 * returns that field.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.honor.HonorViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHonorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imRV;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel runs; the subclass reads it at each binding pass.
   */
  @Bindable
  protected HonorViewModel mViewModel;

  public ActivityHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imRV, ConstraintLayout main, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imRV = imRV;
    this.main = main;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HonorViewModel viewModel);

  @Nullable
  public HonorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot decides whether the
    // new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHonorBinding>inflateInternal(inflater, R.layout.activity_honor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityHonorBinding>inflateInternal(inflater, R.layout.activity_honor, null, false, component);
  }

  public static ActivityHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHonorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_honor for the cast to hold.
    return (ActivityHonorBinding)bind(component, view, R.layout.activity_honor);
  }
}
