/*
 * Holds typed references to the activity_room_set views, namely four ConstraintCard rows, an arrow
 * image, the root ConstraintLayout, a text view and the included white toolbar binding, plus the
 * RoomSetViewModel variable. The static inflate overloads all reach inflateInternal with
 * R.layout.activity_room_set, and the bind overloads cast the binding found for an already
 * inflated view. The concrete subclass fills the fields from the view tree and implements
 * setViewModel.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.room.set.RoomSetViewModel;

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

import com.wustfly.cardviews.ConstraintCard;

/**
 * Every view field is final and assigned once in the constructor; only the view model changes
 * after construction.
 */
public abstract class ActivityRoomSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCard cComposition;

  @NonNull
  public final ConstraintCard cMemory;

  @NonNull
  public final ConstraintCard cThink;

  @NonNull
  public final ConstraintCard cTone;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The included toolbar is held as its own binding, so its views are reached through it rather
   * than directly.
   */
  @NonNull
  public final ToolbarWhiteLayoutBinding toolbar;

  @NonNull
  public final TextView tvTone;

  /**
   * Set only through the subclass's setViewModel; null until then, which getViewModel returns as
   * is.
   */
  @Bindable
  protected RoomSetViewModel mViewModel;

  public ActivityRoomSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCard cComposition, ConstraintCard cMemory, ConstraintCard cThink,
      ConstraintCard cTone, ImageView ivArrow, ConstraintLayout main,
      ToolbarWhiteLayoutBinding toolbar, TextView tvTone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cComposition = cComposition;
    this.cMemory = cMemory;
    this.cThink = cThink;
    this.cTone = cTone;
    this.ivArrow = ivArrow;
    this.main = main;
    this.toolbar = toolbar;
    this.tvTone = tvTone;
  }

  public abstract void setViewModel(@Nullable RoomSetViewModel viewModel);

  @Nullable
  public RoomSetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSetBinding>inflateInternal(inflater, R.layout.activity_room_set, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSetBinding>inflateInternal(inflater, R.layout.activity_room_set, null, false, component);
  }

  /**
   * For a view already inflated from activity_room_set, using the default component.
   */
  public static ActivityRoomSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomSetBinding)bind(component, view, R.layout.activity_room_set);
  }
}
