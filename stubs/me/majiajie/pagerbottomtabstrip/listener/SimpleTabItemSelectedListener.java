/*
 * Stand-in for the unserved PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip): told
 * when a tab becomes selected; repeated selections are not reported.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {

    /** Tab index is now selected; old was selected before. */
    void onSelected(int index, int old);
}
