/*
 * Builds the decoration of a bound grid: spacing (in dp) between its columns and rows.
 */
package ac.ourselves.belief.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public final class SpacingItemDecoration {
    private SpacingItemDecoration() {
    }

    public static RecyclerView.ItemDecoration create(int spanCount, int spacingDp, int edgeDp) {
        int spacing = ConvertUtils.dp2px(spacingDp);
        return new GridSpacingItemDecoration(spanCount, spacing, spacing, ConvertUtils.dp2px(edgeDp));
    }
}
