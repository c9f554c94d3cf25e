/*
 * Binds the views of the vip_include_layout resource, whose root is a LinearLayout, to typed
 * public fields. Both inflate overloads create the view tree and pass it to bind, which looks up
 * twelve child views by ID and hands them, with the root, to the private constructor. The fields
 * are final and set only there, so a binding object either holds every view or is never created.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipIncludeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBreathe;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivMelody;

  @NonNull
  public final ImageView ivSilence;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBreathe;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvMelody;

  @NonNull
  public final TextView tvSilence;

  @NonNull
  public static VipIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards, so the view handed
    // to bind is the layout's own LinearLayout rather than the parent; parent is still passed so
    // layout params for the root can be generated from it.
    View root = inflater.inflate(R.layout.vip_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private VipIncludeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBreathe,
      @NonNull ImageView ivChat, @NonNull ImageView ivMelody, @NonNull ImageView ivSilence,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvBreathe, @NonNull TextView tvChat, @NonNull TextView tvMelody,
      @NonNull TextView tvSilence) {
    this.rootView = rootView;
    this.ivBreathe = ivBreathe;
    this.ivChat = ivChat;
    this.ivMelody = ivMelody;
    this.ivSilence = ivSilence;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBreathe = tvBreathe;
    this.tvChat = tvChat;
    this.tvMelody = tvMelody;
    this.tvSilence = tvSilence;
  }

  @NonNull
  public static VipIncludeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a lookup returns null, the break
    // leaves id naming the first missing view, and the code after the block turns it into the
    // error message. Lookups run in a fixed order and stop at the first failure.
    missingId: {
      id = R.id.iv_breathe;
      ImageView ivBreathe = ViewBindings.findChildViewById(rootView, id);
      if (ivBreathe == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_melody;
      ImageView ivMelody = ViewBindings.findChildViewById(rootView, id);
      if (ivMelody == null) {
        break missingId;
      }

      id = R.id.iv_silence;
      ImageView ivSilence = ViewBindings.findChildViewById(rootView, id);
      if (ivSilence == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_breathe;
      TextView tvBreathe = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathe == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_melody;
      TextView tvMelody = ViewBindings.findChildViewById(rootView, id);
      if (tvMelody == null) {
        break missingId;
      }

      id = R.id.tv_silence;
      TextView tvSilence = ViewBindings.findChildViewById(rootView, id);
      if (tvSilence == null) {
        break missingId;
      }

      // The cast assumes bind received the LinearLayout at the top of this layout; any other root
      // type throws ClassCastException here, after all children were found.
      return new VipIncludeLayoutBinding((LinearLayout) rootView, ivBreathe, ivChat, ivMelody,
          ivSilence, tv1, tv2, tv3, tv4, tvBreathe, tvChat, tvMelody, tvSilence);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // missing ID, so a layout lacking tv_chat yields an exception naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
