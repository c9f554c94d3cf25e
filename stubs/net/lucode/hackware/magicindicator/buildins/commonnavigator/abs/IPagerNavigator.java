/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): what a
 * MagicIndicator hands its pager events to. A navigator that is a View is shown inside the
 * MagicIndicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerNavigator {

    /** The pager shows position, moved by positionOffset (0 to 1) towards position + 1. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
