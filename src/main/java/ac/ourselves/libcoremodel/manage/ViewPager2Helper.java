/*
 * Keeps a MagicIndicator in step with a ViewPager2: the pager's scroll, selection and scroll state
 * go to the indicator.
 */
package ac.ourselves.libcoremodel.manage;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * bind registers one page-change callback on the pager, which passes each of the three events to
 * the indicator with the same arguments. The callback is never unregistered, so calling bind twice
 * on one pager passes every event twice.
 */
public final class ViewPager2Helper {
    private ViewPager2Helper() {
    }

    public static void bind(MagicIndicator magicIndicator, ViewPager2 viewPager) {
        // The callback fires for swipes and for setCurrentItem alike, so the indicator follows
        // both.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
