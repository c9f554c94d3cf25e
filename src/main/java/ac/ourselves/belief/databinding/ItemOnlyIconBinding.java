/*
 * Holds a plain view binding for item_only_icon, a FrameLayout root with one ImageView. inflate
 * creates the root without attaching and adds it to the parent only when asked. It then hands the
 * root to bind, which finds the icon child and builds the binding. If that child is not found,
 * bind throws.
 */
package ac.ourselves.belief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ac.ourselves.belief.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOnlyIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public static ItemOnlyIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so a missing parent only matters
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_only_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemOnlyIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @NonNull
  public static ItemOnlyIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is taken from androidx.media.R, not from the app's own R class.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        // Leaving the labeled block skips the return and reaches the throw below.
        break missingId;
      }

      return new ItemOnlyIconBinding((FrameLayout) rootView, icon);
    }
    // The message names the missing id's resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
