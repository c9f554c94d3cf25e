/*
 * Binds the item_vip layout: six TextViews for the title, description, symbol, prices and original
 * price, plus a VipItem view model. Callers inflate or bind an instance through the static
 * methods, then hand it a VipItem through setViewModel. The component-free overloads fetch the
 * default component and pass it on to the deprecated overloads, which pass the item_vip layout id
 * to inflateInternal or the base bind.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import item.VipItem;

public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VipItem mViewModel;

  /**
   * The text fields are assigned once from views already found in the inflated tree. The view
   * model stays null here.
   */
  public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView symbol, TextView tvDesc, TextView tvOriginal, TextView tvOriginalPrice,
      TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.symbol = symbol;
    this.tvDesc = tvDesc;
    this.tvOriginal = tvOriginal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the item in mViewModel and schedule a rebind so the text views reflect it. A
   * null value is allowed.
   */
  public abstract void setViewModel(@Nullable VipItem viewModel);

  @Nullable
  public VipItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so layout params from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. attachToRoot true also adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_vip. A view model still has to be set afterwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
