/*
 * Serves ViewPager pages from a caller-owned Fragment list, using the state-saving adapter that
 * may destroy off-screen fragments and keep their saved state. A null list gives zero pages.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;

    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The list's instance is returned every time, so a recreated page reuses the same Fragment
        // object.
        return fragments.get(position);
    }
}
