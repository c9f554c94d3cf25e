/*
 * Pages a fixed list of fragments in a ViewPager2, one page per fragment in list order.
 */
package ac.ourselves.belief.viewadapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages a given list of fragments in a ViewPager2. Page n shows the fragment at index n, and the
 * page count is the list's size.
 */
public class MyViewPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public MyViewPagerAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragments, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // The list is held as passed, not copied, so later changes the caller makes to it show
        // through here.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
