/*
 * Spaces the items of a grid: hSpacing between the columns, vSpacing between the rows, and
 * edgeSpacing at the left and right edges of the grid.
 */
package ac.ourselves.belief.viewadapter.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int hSpacing;
    private final int vSpacing;
    private final int edgeSpacing;

    public GridSpacingItemDecoration(int spanCount, int hSpacing, int vSpacing, int edgeSpacing) {
        this.spanCount = spanCount;
        this.hSpacing = hSpacing;
        this.vSpacing = vSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each column gives up the same width, so the items stay equally wide.
        outRect.left = column == 0 ? edgeSpacing : column * hSpacing / spanCount;
        outRect.right = column == spanCount - 1 ? edgeSpacing : hSpacing - (column + 1) * hSpacing / spanCount;
        outRect.top = position < spanCount ? 0 : vSpacing;
    }
}
