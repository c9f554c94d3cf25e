/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): drives
 * MagicIndicators when pages are switched by hand instead of by a pager. handlePageSelected selects
 * the page on every attached indicator and moves their indicators to it, sliding over 150 ms when
 * smooth (the default) or jumping there at once. Selecting the page already selected does nothing.
 */
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private static final int DURATION_MILLIS = 150;

    private final List<MagicIndicator> magicIndicators = new ArrayList<>();
    private ValueAnimator scrollAnimator;
    private int lastSelectedIndex;

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (lastSelectedIndex == selectedIndex) {
            return;
        }
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        for (MagicIndicator magicIndicator : magicIndicators) {
            magicIndicator.onPageSelected(selectedIndex);
        }
        if (smooth) {
            // Walks the pages between the two as a pager scroll would: 1.25 is page 1 moved a
            // quarter of the way towards page 2.
            scrollAnimator = ValueAnimator.ofFloat(lastSelectedIndex, selectedIndex);
            scrollAnimator.setDuration(DURATION_MILLIS);
            scrollAnimator.addUpdateListener(animation -> {
                float positionOffsetSum = (float) animation.getAnimatedValue();
                int position = (int) positionOffsetSum;
                dispatchPageScrolled(position, positionOffsetSum - position);
            });
            scrollAnimator.start();
        } else {
            dispatchPageScrolled(selectedIndex, 0);
        }
        lastSelectedIndex = selectedIndex;
    }

    private void dispatchPageScrolled(int position, float positionOffset) {
        for (MagicIndicator magicIndicator : magicIndicators) {
            magicIndicator.onPageScrolled(position, positionOffset, 0);
        }
    }
}
