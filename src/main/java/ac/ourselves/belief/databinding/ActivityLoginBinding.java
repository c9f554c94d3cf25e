/*
 * Declares the binding surface for the login layout: one final field per view with an id, plus a
 * bindable LoginViewModel slot whose setter a subclass must supply. All the static inflate and
 * bind methods route to ViewDataBinding with the activity_login layout. The shorter forms fill in
 * DataBindingUtil's default component.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.login.LoginViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCode;

  @NonNull
  public final ConstraintLayout cCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CheckBox ivBox;

  @NonNull
  public final ImageView ivHello;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ImageView tvWelcome;

  @NonNull
  public final View viewStatus;

  /**
   * Stored by setViewModel implementations; getViewModel returns it, and it stays null until one
   * is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCode, ConstraintLayout cCode, EditText etPhone, CheckBox ivBox, ImageView ivHello,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvPhone, ImageView tvWelcome,
      View viewStatus) {
    // _localFieldCount tells the base class how many observed fields subclasses will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCode = btCode;
    this.cCode = cCode;
    this.etPhone = etPhone;
    this.ivBox = ivBox;
    this.ivHello = ivHello;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvPhone = tvPhone;
    this.tvWelcome = tvWelcome;
    this.viewStatus = viewStatus;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent inflates the layout detached, with no container layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when the view was inflated from
    // activity_login.
    return (ActivityLoginBinding)bind(component, view, ac.ourselves.belief.R.layout.activity_login);
  }
}
