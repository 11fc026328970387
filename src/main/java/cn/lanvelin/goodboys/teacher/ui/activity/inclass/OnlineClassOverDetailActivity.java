/*
 * Shows the results of a finished class as a swipeable, tabbed set of up to four fragments.
 * initData copies intent extras and config values into the view model and works out whether the
 * user counts as a big teacher. It then builds the pager, wires the leave-words button and starts
 * loading data. initViewPager depends on those view model fields, because it copies them into the
 * fragment arguments and uses isStrut and isBigTeacher to choose which pages appear. Selecting a
 * page records it in curPage and resizes the tab titles through initCheckText.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassOverDetailBinding;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.classpractice.OverClassFragment1;
import cn.lanvelin.goodboys.teacher.ui.classpractice.OverClassFragment2;
import cn.lanvelin.goodboys.teacher.ui.classpractice.OverClassFragment3;
import cn.lanvelin.goodboys.teacher.ui.classpractice.OverClassFragment4;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassOverDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OnlineClassOverDetailActivity extends BaseActivity<ClassOverDetailBinding, ClassOverDetailViewModel> {

    /**
     * Index of the selected page, set only by onPageSelected; it starts at 0, matching
     * setCurrentItem(0).
     */
    private int curPage;
    /**
     * Title sizes in sp: bigTextSize for the selected tab, smallTextSize for every other tab.
     */
    private float bigTextSize = 16;
    private float smallTextSize = 14;
    private FragmentManager fragmentManager;
    /**
     * Stays null until initViewPager first builds the pages, so a second call leaves the pager as
     * it is.
     */
    private ArrayList<Fragment> fragmentList;

    /**
     * Parallel to fragmentList: the title at index i labels the fragment at index i.
     */
    private List<String> titles;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_on_line_over;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // No refresh layout is supplied, so the refresh and load-more callbacks below are left
        // empty.
        return null;
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initData() {
        StatusBarUtils.setStatusBarColor(this, R.color.inclass_status_bar_home, false, true);
        //取得Activity传过来的值
        Bundle bundle = getIntent().getExtras();
        // Without extras the view model keeps its defaults, and identityType is not read from
        // config either.
        if (bundle != null) {
            viewModel.timetableTaskId.set(bundle.getLong("timetableTaskId"));
            viewModel.type.set(bundle.getInt("type"));
            viewModel.status.set(bundle.getInt("status"));
            viewModel.isStrut.set(bundle.getBoolean("isStrut"));
            // Unlike the other fields, identityType comes from stored config rather than from the
            // intent.
            viewModel.identityType.set(TeacherConfigHelper.getInstance().getIntValue("identityType"));
            viewModel.teacherId.set(bundle.getLong("teacherId"));
            viewModel.operationPermitted = bundle.getBoolean("operationPermitted");
            viewModel.categoryType = bundle.getInt("categoryType");
            // isBigTeacher is derived only in class model 3, where it becomes true when
            // identityType is 2.
            if (TeacherConfigHelper.getInstance().getIntValue("classModel") == 3) {
                viewModel.showText1.set(AppTexts.classModelShowText());
                viewModel.isBigTeacher.set(
                        TeacherConfigHelper.getInstance().getIntValue("identityType") == 2
                );
            }
            // For category type 2, any identity other than assistant clears isBigTeacher,
            // overriding the value set just above.
            if (viewModel.categoryType == 2 && viewModel.identityType.get() != IdentityTypeEnum.ASSISTANT.value) {
                viewModel.isBigTeacher.set(false);
            }
        }
        // Runs after the extras are copied, because the pager reads those view model values.
        initViewPager();
        binding.divLeaveWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that ends a drag of the movable button is ignored, so moving it does not
                // open the message list.
                if (!binding.divLeaveWords.isDragged()) {
                    // Assistants in category type 2 get a no-permission toast instead of the
                    // message list.
                    if (viewModel.categoryType == 2 && viewModel.identityType.get() == IdentityTypeEnum.ASSISTANT.value) {
                        ToastUtils.showToast("没有权限");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isOnline", false);
                    bundle.putLong("timetableTaskId", viewModel.timetableTaskId.get());
                    startActivity(InClassUserMessageListActivity.class, bundle);
                }
            }
        });
        // Loading starts only after the pager exists, so the fragments are already in place when
        // data arrives.
        viewModel.getData();
        //获取用户当前货币余额
        viewModel.apiGetUserCurrency();
    }

    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        // One Bundle instance is given to every fragment, so all of them receive the same keys and
        // values.
        Bundle bundle = new Bundle();
        bundle.putLong("timetableTaskId", viewModel.timetableTaskId.get());
        bundle.putInt("type", viewModel.type.get());
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            titles = new ArrayList<>();
            // Reuses a fragment the manager restored under the position-based tag that
            // FragmentPagerAdapter gives its pages, instead of creating a duplicate after
            // recreation.
            OverClassFragment1 class1Fragment = (OverClassFragment1) fragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
            if (class1Fragment == null) {
                class1Fragment = new OverClassFragment1();
            }
            bundle.putInt("status", viewModel.status.get());
            bundle.putBoolean("isStrut", viewModel.isStrut.get());
            bundle.putLong("teacherId", viewModel.teacherId.get());
            bundle.putInt("identityType", viewModel.identityType.get());
            bundle.putBoolean("operationPermitted", viewModel.operationPermitted);
            bundle.putInt("categoryType", viewModel.categoryType);
            class1Fragment.setArguments(bundle);
            // Pages 1–3 are dropped when class model is 3 and the user is a big teacher, leaving
            // only page 4.
            if (TeacherConfigHelper.getInstance().getIntValue("classModel") != 3 || !viewModel.isBigTeacher.get()) {
                fragmentList.add(class1Fragment);
                titles.add(AppTexts.firstDetailTitlePrefix() + "详情");
            }
            // When isStrut is true, pages 2–4 are never built, so at most page 1 appears.
            if (!viewModel.isStrut.get()) {
                OverClassFragment2 class2Fragment = (OverClassFragment2) fragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
                if (class2Fragment == null) {
                    class2Fragment = new OverClassFragment2();
                }
                class2Fragment.setArguments(bundle);

                if (TeacherConfigHelper.getInstance().getIntValue("classModel") != 3 || !viewModel.isBigTeacher.get()) {
                    fragmentList.add(class2Fragment);
                    titles.add("答题榜");
                }

                OverClassFragment3 class3Fragment = (OverClassFragment3) fragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 2);
                if (class3Fragment == null) {
                    class3Fragment = new OverClassFragment3();
                }
                class3Fragment.setArguments(bundle);

                if (TeacherConfigHelper.getInstance().getIntValue("classModel") != 3 || !viewModel.isBigTeacher.get()) {
                    fragmentList.add(class3Fragment);
                    titles.add("奖励榜");
                }

                OverClassFragment4 class4Fragment = (OverClassFragment4) fragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 3);
                if (class4Fragment == null) {
                    class4Fragment = new OverClassFragment4();
                }
                class4Fragment.setArguments(bundle);
                fragmentList.add(class4Fragment);
                titles.add(AppTexts.lastDetailTitlePrefix() + "详情");
            }
            // The tabs are hidden in the two cases that leave at most one page: isStrut, or a big
            // teacher in class model 3.
            binding.tabLayout.setVisibility(viewModel.isStrut.get() || (TeacherConfigHelper.getInstance().getIntValue("classModel") == 3 && viewModel.isBigTeacher.get()) ? View.GONE : View.VISIBLE);

            // Uses 1 when a single page is expected; otherwise 4 keeps all pages alive while
            // swiping.
            int vlimit = viewModel.isStrut.get() || (TeacherConfigHelper.getInstance().getIntValue("classModel") == 3 && viewModel.isBigTeacher.get()) ? 1 : 4;

            TitledFragmentPagerAdapter TitledFragmentPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
            binding.viewPager.setAdapter(TitledFragmentPagerAdapter);
            binding.viewPager.setCurrentItem(0);
            binding.viewPager.setOffscreenPageLimit(vlimit);
            // Attached after setAdapter, so the tab strip can read the adapter's titles.
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageSelected(int position) {
                    curPage = position;
                    initCheckText(curPage);

                }
            });

            // An empty list happens when isStrut is true and a big teacher in class model 3 also
            // drops page 1; the empty view then shows.
            if (fragmentList.size() == 0) {
                binding.llEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.llEmpty.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Enlarges the title at position and shrinks all others; the index must be below
     * titles.size().
     */
    private void initCheckText(int position) {
        for (int i = 0; i < titles.size(); i++) {
            if (position == i) {
                binding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, bigTextSize);
            } else {
                binding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, smallTextSize);
            }
        }
    }


}
