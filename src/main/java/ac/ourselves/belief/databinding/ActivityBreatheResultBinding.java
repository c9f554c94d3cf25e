/*
 * Declares the views of the breathe result layout, including an included toolbar exposed as its
 * own ToolbarLayoutBinding, and keeps the bound BreatheResultViewModel. Instances come from the
 * static inflate or bind methods, which hand this layout's resource id to ViewDataBinding, and a
 * concrete subclass performs the actual binding.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.action.result.BreatheResultViewModel;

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

import com.wustfly.cardviews.LinearCard;
import com.wustfly.cardviews.TextCard;

public abstract class ActivityBreatheResultBinding extends ViewDataBinding {
  @NonNull
  public final TextCard btComplete;

  @NonNull
  public final LinearCard layout;

  @NonNull
  public final ConstraintLayout main;

  /**
   * This is a nested binding for the included toolbar layout, not a plain View, so its own views
   * and variables are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBreatheName;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass's setViewModel sets this field; it is null until then, and getViewModel returns
   * it as is.
   */
  @Bindable
  protected BreatheResultViewModel mViewModel;

  /**
   * The constructor only stores the views passed in; _localFieldCount is the number of observables
   * the subclass may watch.
   */
  public ActivityBreatheResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextCard btComplete, LinearCard layout, ConstraintLayout main, ToolbarLayoutBinding toolbar,
      TextView tv1, TextView tv2, TextView tvBreatheName, TextView tvComplete, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btComplete = btComplete;
    this.layout = layout;
    this.main = main;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBreatheName = tvBreatheName;
    this.tvComplete = tvComplete;
    this.tvTime = tvTime;
  }

  /**
   * The subclass must store the model and trigger a rebind for it to reach the views.
   */
  public abstract void setViewModel(@Nullable BreatheResultViewModel viewModel);

  @Nullable
  public BreatheResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBreatheResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBreatheResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBreatheResultBinding>inflateInternal(inflater, R.layout.activity_breathe_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBreatheResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBreatheResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout has no parent and is not attached, so the caller places the returned root view.
    return ViewDataBinding.<ActivityBreatheResultBinding>inflateInternal(inflater, R.layout.activity_breathe_result, null, false, component);
  }

  public static ActivityBreatheResultBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_breathe_result; the lookup is keyed by
    // that layout's resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBreatheResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBreatheResultBinding) bind(component, view, R.layout.activity_breathe_result);
  }
}
