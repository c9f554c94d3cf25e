/*
 * A horizontal picker that always comes to rest with one item centred: the current item. It is a
 * RecyclerView with a horizontal LinearLayoutManager and a snap helper; side padding equal to half
 * the free width lets the first and last items reach the centre. Scroll state listeners hear when
 * a scroll starts, how far it has gone and on which item it ended; item-changed listeners hear the
 * current item after every scroll and after scrollToPosition.
 */
package ac.ourselves.libcoremodel.view.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    private final PickerLayoutManager layoutManager;
    private final PickerSnapHelper snapHelper = new PickerSnapHelper();
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private final List<OnItemChangedListener<ViewHolder>> onItemChangedListeners = new ArrayList<>();

    private int currentPosition = 0;
    /**
     * A smoothScrollToPosition asked for before the items were laid out; started after layout.
     */
    private int pendingSmoothPosition = NO_POSITION;
    /**
     * True from the first move of a scroll until the list is idle again.
     */
    private boolean scrolling;

    private boolean slideOnFling;
    /**
     * With slide on fling, a fling moves one item per this much velocity (pixels per second).
     */
    private int slideOnFlingThreshold = 2100;
    /**
     * Time a smooth scroll takes to move by one item.
     */
    private int itemTransitionTimeMillis = 150;
    private int offscreenItems;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutManager = new PickerLayoutManager(context);
        setLayoutManager(layoutManager);
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                onStateChanged(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                notifyScroll();
            }
        });
    }

    /**
     * True: a fast fling moves several items; false: a fling moves one item.
     */
    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    public void setSlideOnFlingThreshold(int threshold) {
        this.slideOnFlingThreshold = threshold;
    }

    public void setItemTransitionTimeMillis(int millis) {
        this.itemTransitionTimeMillis = millis;
    }

    /**
     * Number of items laid out beyond each edge, ready before they scroll in.
     */
    public void setOffscreenItems(int items) {
        this.offscreenItems = items;
        layoutManager.requestLayout();
    }

    public void setOverScrollEnabled(boolean enabled) {
        setOverScrollMode(enabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        onItemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    /**
     * Jumps to position without animation; it becomes the current item at once and the
     * item-changed listeners hear it once the jump is laid out.
     */
    @Override
    public void scrollToPosition(int position) {
        stopScroll();
        currentPosition = position;
        pendingSmoothPosition = NO_POSITION;
        // The side padding makes offset 0 the centre.
        layoutManager.scrollToPositionWithOffset(position, 0);
        post(this::notifyCurrentItemChanged);
    }

    /**
     * Scrolls to position, taking itemTransitionTimeMillis per item; the scroll listeners hear
     * start, progress and end, and the item-changed listeners the new item. Asking for the current
     * item does nothing.
     */
    @Override
    public void smoothScrollToPosition(int position) {
        if (position == currentPosition) {
            return;
        }
        if (getChildCount() == 0 || isLayoutRequested() || !isCentred()) {
            // The scroller needs laid-out items and the final side padding to measure the
            // distance; onLayout starts it then.
            pendingSmoothPosition = position;
            return;
        }
        LinearSmoothScroller scroller = new CentreSmoothScroller(getContext());
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() == 0) {
            return;
        }
        int side = sidePadding();
        if (!isCentred()) {
            // Padding changes ask for another layout, so they wait until this one is over.
            post(() -> {
                setPadding(side, getPaddingTop(), side, getPaddingBottom());
                layoutManager.scrollToPositionWithOffset(currentPosition, 0);
            });
        } else if (pendingSmoothPosition != NO_POSITION) {
            int position = pendingSmoothPosition;
            pendingSmoothPosition = NO_POSITION;
            post(() -> smoothScrollToPosition(position));
        }
    }

    private void onStateChanged(int newState) {
        if (newState != SCROLL_STATE_IDLE) {
            if (!scrolling) {
                scrolling = true;
                ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
                if (holder != null) {
                    for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                        listener.onScrollStart(holder, currentPosition);
                    }
                }
            }
            return;
        }
        // The snap helper may start its own settling scroll from an idle report; this report is
        // then stale and the scroll goes on.
        if (!scrolling || getScrollState() != SCROLL_STATE_IDLE) {
            return;
        }
        scrolling = false;
        View centre = snapHelper.findSnapView(layoutManager);
        if (centre == null) {
            return;
        }
        currentPosition = getChildAdapterPosition(centre);
        ViewHolder holder = getChildViewHolder(centre);
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
            listener.onScrollEnd(holder, currentPosition);
        }
        notifyCurrentItemChanged();
    }

    /**
     * Reports how far the current item has moved from the centre, in item widths from -1 to 1;
     * positive means towards the next item.
     */
    private void notifyScroll() {
        if (scrollStateChangeListeners.isEmpty()) {
            return;
        }
        ViewHolder currentHolder = findViewHolderForAdapterPosition(currentPosition);
        if (currentHolder == null || currentHolder.itemView.getWidth() == 0) {
            return;
        }
        View view = currentHolder.itemView;
        float centre = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float offset = (centre - (view.getLeft() + view.getWidth() / 2f)) / view.getWidth();
        float scrollPosition = Math.max(-1f, Math.min(1f, offset));
        int newPosition = currentPosition + (offset > 0 ? 1 : -1);
        newPosition = Math.max(0, Math.min(layoutManager.getItemCount() - 1, newPosition));
        ViewHolder newHolder = findViewHolderForAdapterPosition(newPosition);
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
            listener.onScroll(scrollPosition, currentPosition, newPosition, currentHolder, newHolder);
        }
    }

    private void notifyCurrentItemChanged() {
        ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
        for (OnItemChangedListener<ViewHolder> listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, currentPosition);
        }
    }

    /**
     * Padding on each side that lets the first and last items reach the centre.
     */
    private int sidePadding() {
        return Math.max(0, (getWidth() - itemWidth()) / 2);
    }

    private boolean isCentred() {
        int side = sidePadding();
        return side == getPaddingLeft() && side == getPaddingRight();
    }

    /**
     * Width of one item, from the first laid-out one; 0 before layout.
     */
    private int itemWidth() {
        View child = getChildAt(0);
        return child == null ? 0 : child.getWidth();
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        /**
         * viewHolder is null when the item is not laid out yet.
         */
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private class PickerLayoutManager extends LinearLayoutManager {
        PickerLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }

        @Override
        protected void calculateExtraLayoutSpace(@NonNull State state, @NonNull int[] extraLayoutSpace) {
            int extra = offscreenItems * itemWidth();
            extraLayoutSpace[0] = extra;
            extraLayoutSpace[1] = extra;
        }
    }

    /**
     * Snaps the nearest item to the centre; a fling moves one item, or with slide on fling one
     * item per slideOnFlingThreshold of velocity.
     */
    private class PickerSnapHelper extends LinearSnapHelper {
        @Override
        public int findTargetSnapPosition(LayoutManager manager, int velocityX, int velocityY) {
            View centre = findSnapView(manager);
            if (centre == null || velocityX == 0) {
                return NO_POSITION;
            }
            int steps = slideOnFling ? Math.max(1, Math.abs(velocityX) / slideOnFlingThreshold) : 1;
            int target = manager.getPosition(centre) + (velocityX > 0 ? steps : -steps);
            return Math.max(0, Math.min(manager.getItemCount() - 1, target));
        }
    }

    /**
     * Brings the target to the centre, itemTransitionTimeMillis per item width.
     */
    private class CentreSmoothScroller extends LinearSmoothScroller {
        CentreSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {
            int width = itemWidth();
            if (width == 0) {
                return itemTransitionTimeMillis;
            }
            return Math.max(1, (int) Math.ceil(itemTransitionTimeMillis * Math.abs(dx) / (float) width));
        }
    }
}
