/*
 * The binding adapters of images: a drawable resource, an image loaded from an address, and the
 * selected state of an image used as a switch. image.ImageResourceBinder points here.
 */
package imageadapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ImageResourceBinder {
    private ImageResourceBinder() {
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Loads url into view through Glide; placeholder (a drawable resource id) shows meanwhile,
     * circle crops the image round, and a width and height above 0 resize it.
     */
    public static void loadImage(ImageView view, String url, Object placeholder, boolean circle, int width, int height) {
        RequestOptions options = new RequestOptions();
        if (placeholder instanceof Integer) {
            options = options.placeholder((Integer) placeholder);
        }
        if (circle) {
            options = options.circleCrop();
        }
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(view).load(url).apply(options).into(view);
    }

    public static void setSelected(ImageView view, boolean selected) {
        view.setSelected(selected);
    }
}
