/*
 * Declares the data binding type for the item_hour_time layout, which has one text view and no
 * model variable. Static inflate methods build it from the layout resource, and bind methods wrap
 * a view that is already inflated. When no binding component is given, the default one from
 * DataBindingUtil is used.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHourTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  public ItemHourTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemHourTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHourTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_hour_time into root, attaching when attachToRoot is true, and casts the result
    // to this type.
    return ViewDataBinding.<ItemHourTimeBinding>inflateInternal(inflater, R.layout.item_hour_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHourTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHourTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<ItemHourTimeBinding>inflateInternal(inflater, R.layout.item_hour_time, null, false, component);
  }

  public static ItemHourTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHourTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_hour_time instead of inflating again.
    return (ItemHourTimeBinding)bind(component, view, R.layout.item_hour_time);
  }
}
