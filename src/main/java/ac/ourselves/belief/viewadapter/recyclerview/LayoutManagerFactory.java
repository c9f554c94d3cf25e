/*
 * Builds the layout manager of a bound RecyclerView once the view exists: a vertical or
 * horizontal list, or a grid. LayoutManagers points here.
 */
package ac.ourselves.belief.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutManagerFactory {
    private LayoutManagerFactory() {
    }

    public interface Factory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    public static Factory linear() {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    public static Factory linear(int orientation, boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }

    public static Factory grid(int spanCount) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    public static Factory grid(int spanCount, int orientation, boolean reverseLayout) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount, orientation, reverseLayout);
    }
}
