/*
 * The binding adapters of RecyclerView: its adapter, layout manager, item animator and item
 * decorations. A null value leaves the view as it is, except for the item animator, where null
 * turns the animations off.
 */
package ac.ourselves.belief.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewAdapter {
    private ViewAdapter() {
    }

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagerFactory.Factory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }

    /**
     * A decoration that draws the lines between the items.
     */
    public static void setLineManager(RecyclerView recyclerView, RecyclerView.ItemDecoration line) {
        setItemDecoration(recyclerView, line);
    }

    public static void setItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }
}
