/*
 * Pages through a caller-supplied list of BaseFragment instances by position for a ViewPager. A
 * null list counts as zero pages.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norbelix.app.library.base.BaseFragment;

import java.util.List;

public class ItemFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> items;

    public ItemFragmentAdapter(FragmentManager fm, List<BaseFragment> _items) {
        super(fm);
        // The list is kept by reference, so later changes by the caller show up once the pager is
        // notified.
        this.items = _items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }
}
