/*
 * Serves ViewPager pages from a caller-owned Fragment list, with the page at index i being
 * fragments.get(i).
 */
package cn.lanvelin.goodboys.teacher.ui.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;

    }

    @Override
    public int getCount() {
        // There is no null check here, so the list must be non-null before the pager asks for a
        // count.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
}
