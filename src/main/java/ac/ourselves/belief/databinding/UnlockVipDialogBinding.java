/*
 * Declares the typed handle for the unlock_vip_dialog layout: public references to its four named
 * views, a bindable view-model slot and static factories. Every inflate and bind overload ends in
 * the ViewDataBinding helpers with R.layout.unlock_vip_dialog, so the object returned is the
 * concrete binding tied to that layout. Callers then hand it a model through setViewModel.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.dialog.unlock.UnlockVipDialogViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.TextCard;

public abstract class UnlockVipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextCard btPay;

  @NonNull
  public final LinearLayout iconsContainer;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected UnlockVipDialogViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount tells the base how many
   * observable fields it may track, one listener slot each.
   */
  public UnlockVipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextCard btPay, LinearLayout iconsContainer, ImageButton ivClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.iconsContainer = iconsContainer;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted, and in
   * the shown implementation it leaves texts null and visibilities false.
   */
  public abstract void setViewModel(@Nullable UnlockVipDialogViewModel viewModel);

  @Nullable
  public UnlockVipDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
   * the deprecated variants that do the work.
   */
  @NonNull
  public static UnlockVipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnlockVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlockVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnlockVipDialogBinding>inflateInternal(inflater, R.layout.unlock_vip_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UnlockVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnlockVipDialogBinding>inflateInternal(inflater, R.layout.unlock_vip_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from unlock_vip_dialog; the cast assumes the view came from that
   * layout.
   */
  public static UnlockVipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnlockVipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnlockVipDialogBinding)bind(component, view, R.layout.unlock_vip_dialog);
  }
}
