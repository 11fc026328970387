/*
 * Shows a two-tab pager of change-detail fragments: the first tab's fragment gets type 1 and is
 * titled with the class-change term plus "details", and the second gets type 2 and is titled
 * "removal details". initData calls initViewPager, which builds the fragment list and the title
 * list side by side and gives both to a titled pager adapter. It then binds the tab layout to the
 * pager and keeps the selected tab's title enlarged through initCheckText. The refresh, load-more
 * and other base hooks are empty, and no refresh layout is supplied.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassChangeDetailBinding;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.home.fragment.manageclass.ClassChangeDetailFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ClassChangeDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassChangeDetailActivity extends BaseActivity<ClassChangeDetailBinding, ClassChangeDetailViewModel> {

    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragmentList;
    /**
     * Title sizes in sp; the selected tab gets the larger one.
     */
    private float bigTextSize = 18;
    private float smallTextSize = 16;
    private ClassChangeDetailFragment fragment1;
    private ClassChangeDetailFragment fragment2;
    private List<String> title;

    /**
     * Walks every title index so that only the title at position gets bigTextSize and all the
     * others get smallTextSize. For example, with two titles and position 1, tab 0 is set to 16sp
     * and tab 1 to 18sp. title must already be filled, because each of its indexes is looked up in
     * the tab layout.
     */
    private void initCheckText(int position) {
        for (int i = 0; i < title.size(); i++) {
            if (position == i) {
                binding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, bigTextSize);
            } else {
                binding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, smallTextSize);
            }
        }
    }

    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        // The null check makes the setup run once; a later call finds the list already built and
        // does nothing.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            title = new ArrayList<>();
            // Reuses a fragment that the fragment manager already holds under this tag, so a
            // restored instance is not duplicated. Only a newly created fragment is given its type
            // argument.
            fragment1 = (ClassChangeDetailFragment) fragmentManager.findFragmentByTag("android:switcher:2131298295:0");
            if (fragment1 == null) {
                fragment1 = new ClassChangeDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                fragment1.setArguments(bundle);
            }
            // fragmentList and title grow in step, so the same index in each describes the same
            // tab.
            fragmentList.add(fragment1);
            title.add(AppTexts.changeClassTerm() + "详情");

            fragment2 = (ClassChangeDetailFragment) fragmentManager.findFragmentByTag("android:switcher:2131298295:1");
            if (fragment2 == null) {
                fragment2 = new ClassChangeDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                fragment2.setArguments(bundle);
            }
            fragmentList.add(fragment2);
            title.add("移除详情");
            TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), title, fragmentList);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(0);
            // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either
            // fragment.
            binding.viewPager.setOffscreenPageLimit(2);
            // The tab layout is bound after the adapter is set, so the titles are available when
            // it binds.
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    initCheckText(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // setCurrentItem(0) ran before the listener was added, so the first tab's sizing has
            // to be applied here by hand.
            initCheckText(0);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_change_detail;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        initViewPager();
    }

    @Override
    public void initViewObservable() {

    }

    @Nullable
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }
}
