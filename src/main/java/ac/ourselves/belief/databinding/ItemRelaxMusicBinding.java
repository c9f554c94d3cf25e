/*
 * Gives typed access to the views of the item_relax_music layout, so callers never look views up
 * by id. The static inflate and bind methods create or attach an instance. Every overload without
 * a component argument fetches DataBindingUtil.getDefaultComponent() and passes it on to the
 * deprecated overload that takes one. As a result, every path ends in inflateInternal or the base
 * bind with the same layout id. The public final fields are set once in the constructor and never
 * reassigned.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.libcoremodel.view.MusicBarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.LinearCard;

public abstract class ItemRelaxMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLockSel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearCard layoutPlay;

  @NonNull
  public final LinearCard layoutSelect;

  @NonNull
  public final MusicBarView soundWave;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the located views in the order declared. _localFieldCount goes straight to the base
   * class, which sizes its observable-field tracking from it.
   */
  public ItemRelaxMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView ivLock, ImageView ivLockSel, ImageView ivPlay,
      LinearCard layoutPlay, LinearCard layoutSelect, MusicBarView soundWave, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivLock = ivLock;
    this.ivLockSel = ivLockSel;
    this.ivPlay = ivPlay;
    this.layoutPlay = layoutPlay;
    this.layoutSelect = layoutSelect;
    this.soundWave = soundWave;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRelaxMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelaxMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRelaxMusicBinding>inflateInternal(inflater, R.layout.item_relax_music, null, false, component);
  }

  @NonNull
  public static ItemRelaxMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout params, which is how list or adapter items are usually inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelaxMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelaxMusicBinding>inflateInternal(inflater, R.layout.item_relax_music, root, attachToRoot, component);
  }

  public static ItemRelaxMusicBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_relax_music. The layout id tells the base bind which
    // binding class to build for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelaxMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRelaxMusicBinding)bind(component, view, R.layout.item_relax_music);
  }
}
