/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): a filled
 * rounded rectangle that wraps the selected title's text, padded by the vertical padding above and
 * below and twice that at the sides. While the pager scrolls it slides between two titles.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int verticalPadding;
    private float roundRadius;
    /** Without setRoundRadius the ends are half circles. */
    private boolean roundRadiusSet;
    private List<Rect> positions;

    public WrapPagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        verticalPadding = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        roundRadiusSet = true;
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
    }

    @Override
    public void onPositionDataProvide(List<Rect> positions) {
        this.positions = positions;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // Positions past either end are clamped to the first or last title here, where the library
        // imitates a title beyond the row.
        Rect current = positions.get(Math.min(position, positions.size() - 1));
        Rect next = positions.get(Math.min(position + 1, positions.size() - 1));
        // The side padding here is always twice the vertical one; the library keeps a separate
        // horizontal padding, 10 dp by default.
        int horizontalPadding = verticalPadding * 2;
        rect.left = current.left - horizontalPadding + (next.left - current.left) * positionOffset;
        rect.right = current.right + horizontalPadding + (next.right - current.right) * positionOffset;
        rect.top = current.top - verticalPadding;
        rect.bottom = current.bottom + verticalPadding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = roundRadiusSet ? roundRadius : rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
