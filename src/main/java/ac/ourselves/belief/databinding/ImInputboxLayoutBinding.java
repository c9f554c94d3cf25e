/*
 * Declares the binding for the im_inputbox_layout layout: eight views, including a RecordButton,
 * an EditText and the voice, keyboard and send icons, plus two bindable variables, a click
 * listener and a RoomViewModel. The setters are abstract, so a subclass decides how each variable
 * reaches the views, while the getters return the stored field as it is. The inflate and bind
 * methods pass R.layout.im_inputbox_layout to ViewDataBinding, and the short overloads supply the
 * default binding component.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.room.RoomViewModel;
import ac.ourselves.belief.widget.RecordButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImInputboxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final LinearLayout clVoiceRoomInputRoot;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ConstraintLayout imEditBgCL;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutSwitch;

  /**
   * getClickListener returns this field as it is, so it stays null until a listener is stored.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected RoomViewModel mViewModel;

  /**
   * The views arrive already resolved and are only stored, so the order of the arguments must
   * match the subclass's call.
   */
  public ImInputboxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecordButton btnAudio, LinearLayout clVoiceRoomInputRoot, EditText etInput,
      ConstraintLayout imEditBgCL, ImageView ivKeyboard, ImageView ivSend, ImageView ivVoice,
      LinearLayout layoutSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.clVoiceRoomInputRoot = clVoiceRoomInputRoot;
    this.etInput = etInput;
    this.imEditBgCL = imEditBgCL;
    this.ivKeyboard = ivKeyboard;
    this.ivSend = ivSend;
    this.ivVoice = ivVoice;
    this.layoutSwitch = layoutSwitch;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable RoomViewModel viewModel);

  @Nullable
  public RoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImInputboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImInputboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates the binding with no parent view and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImInputboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImInputboxLayoutBinding>inflateInternal(inflater, R.layout.im_inputbox_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImInputboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImInputboxLayoutBinding>inflateInternal(inflater, R.layout.im_inputbox_layout, null, false, component);
  }

  public static ImInputboxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImInputboxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This is valid only for a view inflated from im_inputbox_layout, because the layout id
    // selects which binding class is built.
    return (ImInputboxLayoutBinding)bind(component, view, R.layout.im_inputbox_layout);
  }
}
