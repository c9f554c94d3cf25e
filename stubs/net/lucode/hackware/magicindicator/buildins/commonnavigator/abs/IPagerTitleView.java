/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): one title
 * of a CommonNavigator. The navigator tells every title whether it is the selected one.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
