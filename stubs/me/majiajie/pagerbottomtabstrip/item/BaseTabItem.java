/*
 * Stand-in for the unserved PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip): the base
 * of a tab. The NavigationController checks the selected tab and unchecks the others; a tab shows
 * its checked state and its title its own way.
 */
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    /** Shows the tab as selected or not. */
    public abstract void setChecked(boolean checked);

    public abstract void setTitle(String title);
}
