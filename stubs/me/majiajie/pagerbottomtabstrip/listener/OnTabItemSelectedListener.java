/*
 * Stand-in for the unserved PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip): told
 * when a tab becomes selected, and when the selected tab is selected again.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    /** Tab index is now selected; old was selected before. */
    void onSelected(int index, int old);

    /** The already selected tab index was selected again. */
    void onRepeat(int index);
}
