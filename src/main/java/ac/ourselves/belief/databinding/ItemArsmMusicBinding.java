/*
 * Abstract binding for a music list item that exposes each of its views as a public field and
 * declares no bindable variable, so calling code fills those views directly after inflating. Each
 * inflate overload and the bind method resolve to ViewDataBinding with the item_arsm_music layout.
 * The concrete subclass supplies the views through the constructor.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.libcoremodel.view.MusicBarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.LinearCard;

public abstract class ItemArsmMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearCard layoutPlay;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final MusicBarView soundWave;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments arrive in the order the subclass passes them, each taken from its own bindings slot;
   * none may be null.
   */
  public ItemArsmMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView ivLock, ImageView ivPlay, LinearLayout layoutEnd,
      LinearCard layoutPlay, AppCompatSeekBar seekbar, MusicBarView soundWave, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivLock = ivLock;
    this.ivPlay = ivPlay;
    this.layoutEnd = layoutEnd;
    this.layoutPlay = layoutPlay;
    this.seekbar = seekbar;
    this.soundWave = soundWave;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemArsmMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArsmMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the item view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemArsmMusicBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.item_arsm_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArsmMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArsmMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated item has no layout parameters from a container.
    return ViewDataBinding.<ItemArsmMusicBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.item_arsm_music, null, false, component);
  }

  public static ItemArsmMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArsmMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_arsm_music.
    return (ItemArsmMusicBinding)bind(component, view, ac.ourselves.belief.R.layout.item_arsm_music);
  }
}
