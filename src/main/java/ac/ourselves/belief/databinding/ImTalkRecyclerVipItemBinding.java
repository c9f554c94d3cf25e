/*
 * Abstract binding for the VIP item row of a talk list, holding direct references to its
 * guideline, parent layout and two text views plus the bindable VipFreeViewModel. The static
 * inflate and bind methods all go through ViewDataBinding with the im_talk_recycler_vip_item
 * layout. The concrete subclass implements setViewModel and fills the view fields through this
 * constructor.
 */
package ac.ourselves.belief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.VipFreeViewModel;

public abstract class ImTalkRecyclerVipItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline line;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Written only through the subclass's setViewModel and returned unchanged by getViewModel, so it
   * is null until a view model is set.
   */
  @Bindable
  protected VipFreeViewModel mViewModel;

  /**
   * Every view argument must be non-null to match the NonNull fields; _localFieldCount tells the
   * base class how many observables the subclass may register.
   */
  public ImTalkRecyclerVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline line, ConstraintLayout llParent, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llParent = llParent;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setViewModel(@Nullable VipFreeViewModel viewModel);

  @Nullable
  public VipFreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImTalkRecyclerVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the application-wide DataBindingComponent held by DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImTalkRecyclerVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ImTalkRecyclerVipItemBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.im_talk_recycler_vip_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImTalkRecyclerVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImTalkRecyclerVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ImTalkRecyclerVipItemBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.im_talk_recycler_vip_item, null, false, component);
  }

  public static ImTalkRecyclerVipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImTalkRecyclerVipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast holds only if the view came from this
    // same layout.
    return (ImTalkRecyclerVipItemBinding)bind(component, view, ac.ourselves.belief.R.layout.im_talk_recycler_vip_item);
  }
}
