/*
 * Reports a view's size once it has been laid out.
 */
package ac.ourselves.libcoremodel.utils;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewSizeUtils {

    private ViewSizeUtils() {
    }

    /**
     * Calls listener once with the view's height after its next layout pass.
     */
    public static void measureHeight(View view, OnHeightListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                listener.onHeight(view.getHeight());
            }
        });
    }

    public interface OnHeightListener {
        void onHeight(int height);
    }
}
