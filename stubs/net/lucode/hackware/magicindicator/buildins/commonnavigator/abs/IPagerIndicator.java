/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): the mark
 * a CommonNavigator draws behind its titles. It is told where the titles' contents are and follows
 * the pager's scroll between them.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    /** Bounds of each title's content, in the navigator's coordinates, in title order. */
    void onPositionDataProvide(List<Rect> positions);

    /** The pager shows position, moved by positionOffset (0 to 1) towards position + 1. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
