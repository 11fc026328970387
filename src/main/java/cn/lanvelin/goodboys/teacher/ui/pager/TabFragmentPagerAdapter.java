/*
 * Serves a fixed list of fragments to a pager, with each position's title taken from a parallel
 * list.
 */
package cn.lanvelin.goodboys.teacher.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private final List<String> titles;

    public TabFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is indexed by the same position as fragments, so it needs at least as many
        // entries or this throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
