/*
 * The binding adapters of text: paint flags such as strike-through, and the text colour.
 * textcolor.TextFlagBindingAdapter points here.
 */
package textadapter;

import android.widget.TextView;

public final class TextFlagBindingAdapter {
    private TextFlagBindingAdapter() {
    }

    /**
     * Adds flags (Paint flags, such as Paint.STRIKE_THRU_TEXT_FLAG) to the text's paint.
     */
    public static void setTextFlag(TextView view, int flags) {
        view.getPaint().setFlags(view.getPaint().getFlags() | flags);
        view.invalidate();
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
}
