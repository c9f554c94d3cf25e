/*
 * Exposes the views of the activity_hint_music layout, a RecyclerView and an included
 * white-toolbar binding, together with the HintMusicViewModel they are bound to. The static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_hint_music, so callers receive the concrete subclass that the library maps to
 * that layout. The overloads without a component pass DataBindingUtil's default component.
 * Subclasses must implement setViewModel so that storing mViewModel also schedules a rebind.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.hint.HintMusicViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHintMusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imRV;

  /**
   * A binding of its own rather than a view, so the toolbar layout's views are reached through it.
   */
  @NonNull
  public final ToolbarWhiteLayoutBinding toolbar;

  /**
   * Read back through getViewModel; it stays null until setViewModel is called.
   */
  @Bindable
  protected HintMusicViewModel mViewModel;

  public ActivityHintMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imRV, ToolbarWhiteLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imRV = imRV;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HintMusicViewModel viewModel);

  @Nullable
  public HintMusicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHintMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHintMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHintMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHintMusicBinding>inflateInternal(inflater, R.layout.activity_hint_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHintMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityHintMusicBinding>inflateInternal(inflater, R.layout.activity_hint_music, null, false, component);
  }

  public static ActivityHintMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHintMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_hint_music for the cast to hold.
    return (ActivityHintMusicBinding)bind(component, view, R.layout.activity_hint_music);
  }
}
