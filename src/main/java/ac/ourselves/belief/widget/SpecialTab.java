/*
 * A tab of the main screen's menu strip: an icon above a title, each switching between its normal
 * and checked look.
 */
package ac.ourselves.belief.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom-strip tab built in code: a centred vertical column holding an icon above a title,
 * filling the tab. initialize stores both drawables and the title, then shows the unchecked look.
 * The colour setters and setChecked each redraw from stored state, and mChecked keeps the last
 * state, so a colour change takes effect at once.
 */
public class SpecialTab extends BaseTabItem {
    private final ImageView mIcon;
    private final TextView mTitle;
    private int mNormalRes;
    private int mCheckedRes;
    private int mDefaultTextColor;
    /**
     * Both colours stay 0, which is fully transparent, until their setters run.
     */
    private int mCheckedTextColor;
    private boolean mChecked;

    public SpecialTab(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mTitle = new TextView(context);
        // setTextSize takes sp by default, so this is 12sp.
        mTitle.setTextSize(12);
        mTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        column.addView(mIcon);
        column.addView(mTitle);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initialize(@DrawableRes int normalRes, @DrawableRes int checkedRes, String title) {
        mNormalRes = normalRes;
        mCheckedRes = checkedRes;
        mTitle.setText(title);
        // Shows the normal icon and default colour, using the resources stored just above.
        setChecked(false);
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        // Redraws with the current checked state, so the new colour shows now and not only at the
        // next selection change.
        setChecked(mChecked);
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        setChecked(mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        mIcon.setImageResource(checked ? mCheckedRes : mNormalRes);
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
