/*
 * Declares the views of the breathe layout as public final fields and keeps the bound
 * BreatheViewModel, leaving the wiring of observables to a concrete subclass. Callers get an
 * instance from inflate or bind, which route through ViewDataBinding with this layout's resource
 * id, and then call setViewModel.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.action.breathe.BreatheViewModel;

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
import com.wustfly.cardviews.LinearCard;

public abstract class ActivityBreatheBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnima;

  @NonNull
  public final ImageView ivBgMusic;

  @NonNull
  public final ImageView ivHintMusic;

  @NonNull
  public final LinearCard layoutStop;

  @NonNull
  public final ConstraintCard main;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final ImageView viewWave;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns null until then.
   */
  @Bindable
  protected BreatheViewModel mViewModel;

  /**
   * The constructor only stores the views; _localFieldCount is how many observables the subclass
   * can watch at once.
   */
  public ActivityBreatheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnima, ImageView ivBgMusic, ImageView ivHintMusic, LinearCard layoutStop,
      ConstraintCard main, TextView tvTime, TextView tvUnit, View viewStatus, ImageView viewWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnima = ivAnima;
    this.ivBgMusic = ivBgMusic;
    this.ivHintMusic = ivHintMusic;
    this.layoutStop = layoutStop;
    this.main = main;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.viewStatus = viewStatus;
    this.viewWave = viewWave;
  }

  /**
   * The subclass stores the model, marks its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable BreatheViewModel viewModel);

  @Nullable
  public BreatheViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBreatheBinding>inflateInternal(inflater, R.layout.activity_breathe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ActivityBreatheBinding>inflateInternal(inflater, R.layout.activity_breathe, null, false, component);
  }

  public static ActivityBreatheBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_breathe.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBreatheBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBreatheBinding) bind(component, view, R.layout.activity_breathe);
  }
}
