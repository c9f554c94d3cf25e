/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): a row of
 * titles with an indicator drawn behind them. The adapter gives one title view per position and the
 * indicator; in adjust mode the titles share the width equally. onPageSelected marks the selected
 * title (onSelected, the others onDeselected) and onPageScrolled moves the indicator. Clicks on a
 * title are left to the listener the caller sets on it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final LinearLayout titleContainer;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int selectedIndex;
    private int scrollPosition;
    private float scrollOffset;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
    }

    /** In adjust mode every title gets an equal share of the width; set it before setAdapter. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Builds the indicator and the titles from the adapter; title 0 starts selected. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        titleContainer.removeAllViews();
        titles.clear();
        selectedIndex = 0;
        scrollPosition = 0;
        scrollOffset = 0;
        indicator = adapter.getIndicator(getContext());
        // The indicator goes in first, so it is drawn behind the titles.
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, params);
        }
        selectTitles();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        selectTitles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Nothing to do: the indicator follows onPageScrolled alone.
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) {
            return;
        }
        // Title places are known only now; the indicator is then put back where the pager is.
        List<Rect> positions = new ArrayList<>();
        for (IPagerTitleView title : titles) {
            positions.add(contentBounds((View) title));
        }
        indicator.onPositionDataProvide(positions);
        indicator.onPageScrolled(scrollPosition, scrollOffset, 0);
    }

    private void selectTitles() {
        for (int i = 0; i < titles.size(); i++) {
            if (i == selectedIndex) {
                titles.get(i).onSelected(i, titles.size());
            } else {
                titles.get(i).onDeselected(i, titles.size());
            }
        }
    }

    /** The bounds of a title's text, centred in the title as TextView draws it; else the view's. */
    private Rect contentBounds(View title) {
        Rect bounds = new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom());
        if (title instanceof TextView) {
            TextView textView = (TextView) title;
            Paint paint = textView.getPaint();
            Paint.FontMetrics metrics = paint.getFontMetrics();
            int textWidth = (int) paint.measureText(textView.getText().toString());
            int textHeight = (int) (metrics.descent - metrics.ascent);
            int centerX = bounds.centerX();
            int centerY = bounds.centerY();
            bounds.set(centerX - textWidth / 2, centerY - textHeight / 2,
                    centerX + textWidth / 2, centerY + textHeight / 2);
        }
        return bounds;
    }
}
