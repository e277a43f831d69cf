/*
 * Pages a fixed, caller-built list of fragments, one page per list entry, in list order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的分步/分页 fragment adapter
 */
public class StepPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public StepPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so getCount and getItem follow whatever the caller later
        // does to it.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
