/*
 * Declares the typed handle for the vip_dialog_layout layout: public references to its nineteen
 * named views, a bindable VipDialogViewModel slot and static factories. All inflate and bind
 * overloads end in the ViewDataBinding helpers with R.layout.vip_dialog_layout; the non-deprecated
 * ones add DataBindingUtil.getDefaultComponent() as the component. After creating one, callers
 * pass a model through setViewModel so the implementation can fill in prices and wire the clicks.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.dialog.vip.VipDialogViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.ConstraintCard;
import com.wustfly.cardviews.TextCard;

public abstract class VipDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextCard btPay;

  @NonNull
  public final ConstraintCard cGood;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGoodMore;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalSymbol;

  @NonNull
  public final TextView tvOriginalUnit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvThink;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVoice;

  @Bindable
  protected VipDialogViewModel mViewModel;

  /**
   * Arguments are positional and the subclass passes its array slots in exactly this order, so
   * swapping two TextView parameters would still compile but would point fields at the wrong
   * views.
   */
  public VipDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextCard btPay, ConstraintCard cGood, ImageView ivStart, TextView ivTitle, TextView tv1,
      TextView tvAgreement, TextView tvGoodMore, TextView tvLuck, TextView tvOriginal,
      TextView tvOriginalPrice, TextView tvOriginalSymbol, TextView tvOriginalUnit, TextView tvPrice,
      TextView tvSymbol, TextView tvTalk, TextView tvThink, TextView tvTitle, TextView tvUnit,
      TextView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.cGood = cGood;
    this.ivStart = ivStart;
    this.ivTitle = ivTitle;
    this.tv1 = tv1;
    this.tvAgreement = tvAgreement;
    this.tvGoodMore = tvGoodMore;
    this.tvLuck = tvLuck;
    this.tvOriginal = tvOriginal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalSymbol = tvOriginalSymbol;
    this.tvOriginalUnit = tvOriginalUnit;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvTalk = tvTalk;
    this.tvThink = tvThink;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvVoice = tvVoice;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; getViewModel
   * returns whatever was stored last, possibly null.
   */
  public abstract void setViewModel(@Nullable VipDialogViewModel viewModel);

  @Nullable
  public VipDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout into root and attaches it only when attachToRoot is true; root may be
   * null, as in the two-argument overload, which passes null and false.
   */
  @NonNull
  public static VipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipDialogLayoutBinding>inflateInternal(inflater, R.layout.vip_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipDialogLayoutBinding>inflateInternal(inflater, R.layout.vip_dialog_layout, null, false, component);
  }

  /**
   * Binds an existing view inflated from vip_dialog_layout; the cast assumes that origin.
   */
  public static VipDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipDialogLayoutBinding)bind(component, view, R.layout.vip_dialog_layout);
  }
}
