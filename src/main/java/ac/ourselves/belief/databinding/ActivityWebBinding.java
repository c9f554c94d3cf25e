/*
 * Gives typed access to the activity_web layout, whose only exposed part is the included white
 * toolbar, and holds a bindable WebViewModel. Every static inflate and bind factory ends in a
 * ViewDataBinding call with the activity_web layout id. A concrete subclass supplies the toolbar
 * binding and implements setViewModel, and getViewModel returns the stored model.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.web.WebViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout, not a View, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarWhiteLayoutBinding toolbar;

  /**
   * Stored by the subclass's setViewModel. It is null until a model is set.
   */
  @Bindable
  protected WebViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. toolbar comes already
   * bound from the included layout.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWhiteLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes pass the activity_web layout id, so the result always carries this
    // toolbar.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_web, null, false, component);
  }

  /**
   * Wraps an already inflated activity_web root view using the default component.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, ac.ourselves.belief.R.layout.activity_web);
  }
}
