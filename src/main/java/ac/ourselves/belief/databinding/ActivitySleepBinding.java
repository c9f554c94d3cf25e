/*
 * Gives typed access to the views of the activity_sleep layout and holds a bindable
 * SleepViewModel. Every static inflate and bind factory ends in a ViewDataBinding call that
 * carries the activity_sleep layout id, so callers receive a concrete subclass. That subclass
 * locates the views, passes them to the constructor and implements setViewModel. The view fields
 * are set once and never reassigned, while mViewModel is written by the subclass and read back
 * through getViewModel.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.action.sleep.SleepViewModel;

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

import com.wustfly.cardviews.LinearCard;

public abstract class ActivitySleepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnima;

  @NonNull
  public final ImageView ivBgMusic;

  @NonNull
  public final LinearCard layoutStop;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvBreathName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewStatus;

  /**
   * Protected so the concrete subclass's setViewModel can store the model here. It stays null
   * until a model is set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected SleepViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass, which picks them from its bindings array.
   * _localFieldCount is the number of observable fields that subclass will watch, and it is handed
   * straight to the superclass.
   */
  public ActivitySleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnima, ImageView ivBgMusic, LinearCard layoutStop, ConstraintLayout main,
      TextView tvBreathName, TextView tvTime, TextView tvUnit, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnima = ivAnima;
    this.ivBgMusic = ivBgMusic;
    this.layoutStop = layoutStop;
    this.main = main;
    this.tvBreathName = tvBreathName;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.viewStatus = viewStatus;
  }

  public abstract void setViewModel(@Nullable SleepViewModel viewModel);

  @Nullable
  public SleepViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root and attachToRoot have the usual LayoutInflater
   * meaning: the parent supplies layout params and, if attachToRoot is true, receives the inflated
   * view.
   */
  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path passes the fixed activity_sleep layout id, so the returned binding always
    // matches this view set.
    return ViewDataBinding.<ActivitySleepBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which is the same as the four-argument
    // overload called with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_sleep, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. That view is expected to
   * be the root of an activity_sleep layout.
   */
  public static ActivitySleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySleepBinding)bind(component, view, ac.ourselves.belief.R.layout.activity_sleep);
  }
}
