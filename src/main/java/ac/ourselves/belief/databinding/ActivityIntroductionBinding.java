/*
 * Exposes the views of activity_introduction, which are the ConstraintLayout root main, the
 * ConstraintCard views cBirthday, cGender and tvNick, and an included ToolbarWhiteLayoutBinding,
 * together with the IntroductionViewModel bound to them. The view fields are final and are set
 * once by the constructor from the views the concrete subclass maps out of the layout. All inflate
 * and bind factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_introduction. The overloads without a component pass DataBindingUtil's default
 * one.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.introduction.IntroductionViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.ConstraintCard;

public abstract class ActivityIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCard cBirthday;

  @NonNull
  public final ConstraintCard cGender;

  @NonNull
  public final ConstraintLayout main;

  /**
   * A binding of its own rather than a view, so the toolbar layout's views are reached through it.
   */
  @NonNull
  public final ToolbarWhiteLayoutBinding toolbar;

  @NonNull
  public final ConstraintCard tvNick;

  /**
   * Stays null until the subclass's setViewModel stores a view model.
   */
  @Bindable
  protected IntroductionViewModel mViewModel;

  public ActivityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCard cBirthday, ConstraintCard cGender, ConstraintLayout main,
      ToolbarWhiteLayoutBinding toolbar, ConstraintCard tvNick) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cBirthday = cBirthday;
    this.cGender = cGender;
    this.main = main;
    this.toolbar = toolbar;
    this.tvNick = tvNick;
  }

  public abstract void setViewModel(@Nullable IntroductionViewModel viewModel);

  @Nullable
  public IntroductionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, null, false, component);
  }

  public static ActivityIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_introduction for the cast to hold.
    return (ActivityIntroductionBinding)bind(component, view, R.layout.activity_introduction);
  }
}
