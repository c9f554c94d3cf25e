/*
 * Holds typed references to the views of the activity_room layout, including the nested input-box
 * binding, together with the RoomViewModel variable, and offers static inflate and bind entry
 * points. Every inflate overload ends in inflateInternal with R.layout.activity_room, and bind
 * casts the binding found for an existing view. The concrete subclass supplies setViewModel and
 * the view lookup that fills these fields.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.room.RoomViewModel;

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
import androidx.recyclerview.widget.RecyclerView;

/**
 * View fields are final and set once by the constructor, so a reference never changes for the
 * binding's lifetime; only mViewModel varies.
 */
public abstract class ActivityRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imRV;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final ImInputboxLayoutBinding wrapperInputBox;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set, and getViewModel
   * returns whatever was last stored.
   */
  @Bindable
  protected RoomViewModel mViewModel;

  public ActivityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imRV, ImageView ivBack, ImageView ivSet, ConstraintLayout toolbar, TextView tvAi,
      TextView tvAiName, ImInputboxLayoutBinding wrapperInputBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imRV = imRV;
    this.ivBack = ivBack;
    this.ivSet = ivSet;
    this.toolbar = toolbar;
    this.tvAi = tvAi;
    this.tvAiName = tvAiName;
    this.wrapperInputBox = wrapperInputBox;
  }

  public abstract void setViewModel(@Nullable RoomViewModel viewModel);

  @Nullable
  public RoomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is also added to
   * root.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_room, using the default component.
   */
  public static ActivityRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomBinding)bind(component, view, R.layout.activity_room);
  }
}
