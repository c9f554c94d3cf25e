/*
 * Abstract binding for a breathing-action item that exposes its lock image as a field and holds a
 * bindable BreatheItemViewModel. The concrete subclass implements setViewModel and passes the
 * image into this constructor. The static inflate and bind overloads all resolve to
 * ViewDataBinding with the item_breathe_action layout.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.fragment.time.breathe.BreatheItemViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBreatheActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLock;

  /**
   * Read by getViewModel and written only by the subclass, so it stays null until a view model is
   * supplied.
   */
  @Bindable
  protected BreatheItemViewModel mViewModel;

  public ItemBreatheActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
  }

  /**
   * Left to the subclass, which decides how a new view model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable BreatheItemViewModel viewModel);

  @Nullable
  public BreatheItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBreatheActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreatheActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the item only when attachToRoot is true.
    return ViewDataBinding.<ItemBreatheActionBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.item_breathe_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBreatheActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreatheActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is returned detached.
    return ViewDataBinding.<ItemBreatheActionBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.item_breathe_action, null, false, component);
  }

  public static ItemBreatheActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBreatheActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_breathe_action.
    return (ItemBreatheActionBinding)bind(component, view, ac.ourselves.belief.R.layout.item_breathe_action);
  }
}
