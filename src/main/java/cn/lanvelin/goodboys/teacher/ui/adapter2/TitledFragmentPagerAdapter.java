/*
 * Serves ViewPager pages from a caller-owned Fragment list, with a tab title per page from a
 * matching list of strings. The page count comes from the fragments alone, and a null fragment
 * list gives zero pages.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TitledFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;
    private final List<String> titles;

    public TitledFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
        // Titles are kept by reference and are not checked against the fragment list.
        this.titles = (titles);

    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least getCount() entries, because position runs up to getCount() -
        // 1; with 3 fragments and 2 titles, position 2 throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
