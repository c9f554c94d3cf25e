/*
 * Stand-in for the unserved PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip): selects
 * among the tab items of one built bar. The first item starts selected. Tapping an item selects it:
 * the old item is unchecked, the new one checked, and the listeners are told (index, old); tapping
 * the selected item again only tells the OnTabItemSelectedListeners onRepeat.
 */
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NavigationController {
    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private final List<SimpleTabItemSelectedListener> simpleListeners = new ArrayList<>();
    private int selected;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            items.get(i).setChecked(i == 0);
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
        selected = 0;
    }

    /** Selects the item at index and tells the listeners. */
    public void setSelect(int index) {
        setSelect(index, true);
    }

    /** Selects the item at index; the listeners are told only when listener is true. */
    public void setSelect(int index, boolean listener) {
        if (index == selected) {
            if (listener) {
                for (OnTabItemSelectedListener tabListener : listeners) {
                    tabListener.onRepeat(index);
                }
            }
            return;
        }
        int old = selected;
        selected = index;
        items.get(old).setChecked(false);
        items.get(index).setChecked(true);
        if (listener) {
            for (OnTabItemSelectedListener tabListener : listeners) {
                tabListener.onSelected(index, old);
            }
            for (SimpleTabItemSelectedListener simpleListener : simpleListeners) {
                simpleListener.onSelected(index, old);
            }
        }
    }

    public int getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    public void setTitle(int index, String title) {
        items.get(index).setTitle(title);
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        simpleListeners.add(listener);
    }
}
