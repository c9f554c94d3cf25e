/*
 * Binds the item_time_unit layout, whose root is the single TextView held in tvTime. Each inflate
 * overload without a component looks up the default component and passes it on to its deprecated
 * counterpart. That counterpart calls inflateInternal with the layout id. The bind pair follows
 * the same route through the base bind.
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

public abstract class ItemTimeUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  /**
   * The one field is assigned once here. Because the view is the layout root, no lookup below it
   * is involved.
   */
  public ItemTimeUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTimeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so any parent-dependent layout params are
    // left unset.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeUnitBinding>inflateInternal(inflater, R.layout.item_time_unit, null, false, component);
  }

  @NonNull
  public static ItemTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. attachToRoot decides whether the view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeUnitBinding>inflateInternal(inflater, R.layout.item_time_unit, root, attachToRoot, component);
  }

  public static ItemTimeUnitBinding bind(@NonNull View view) {
    // Wraps a TextView already inflated from item_time_unit, with the layout id choosing the
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeUnitBinding)bind(component, view, R.layout.item_time_unit);
  }
}
