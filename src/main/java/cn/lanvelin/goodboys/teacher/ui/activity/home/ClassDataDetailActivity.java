/*
 * Shows one class's data across four tabbed fragment pages (teaching, knowledge points, error
 * correction, excellent-student share), with a dot on each tab driven by a per-page count.
 * initData reads the class bean from the intent and builds the pager once. The view model's
 * classDataDetailEvent then delivers a ClassDataDetailBean; its flags set the dots and its parts
 * are pushed into each fragment. Each fragment reports later counts through its tabCountEvent,
 * which updates that tab's dot and posts a WorkTaskRefreshEvent. A SortTypeEvent or a refresh
 * re-requests the data with the current sortType, so the bean, sortType and fragment fields are
 * shared by every path.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailBinding;
import cn.lanvelin.goodboys.teacher.event.SortTypeEvent;
import cn.lanvelin.goodboys.teacher.event.WorkTaskRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingDataDetailBean;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.fragment.ClassDataErrorFragment;
import cn.lanvelin.goodboys.teacher.ui.fragment.ClassDataExcellentFragment;
import cn.lanvelin.goodboys.teacher.ui.fragment.ClassDataKnowledgeFragment;
import cn.lanvelin.goodboys.teacher.ui.fragment.ClassDataTeachingFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班级数据详情
 */
public class ClassDataDetailActivity extends BaseActivity<ClassDataDetailBinding, ClassDataDetailViewModel> {
    /**
     * Pages in tab order 0 to 3; the index matches the positions used by setTabCount and
     * teachReadDot.
     */
    private ArrayList<Fragment> fragmentList;
    private FragmentManager fragmentManager;
    /**
     * Tab titles, parallel to fragmentList.
     */
    private List<String> titles;
    /**
     * Kept so data and count requests can reach each page directly; set once in initViewPager,
     * either restored or newly created.
     */
    private ClassDataTeachingFragment classDataDetailDataFragment;//教学
    private ClassDataKnowledgeFragment classDataDetailKnowledgeFragment;//知识点
    private ClassDataErrorFragment classDataDetailErrorFragment;//错误纠正
    private ClassDataExcellentFragment classDataDetailExcellentFragment;//优生占比
    /**
     * Index of the selected page, 0 until onPageSelected reports another; teachReadDot uses it to
     * refresh only that page's count.
     */
    private int curPage;
    /**
     * Latest detail data from the view model; null until the first response arrives.
     */
    public ClassDataDetailBean classDataDetailBean;//班级数据详情
    /**
     * Sort order sent with every request; replaced by each SortTypeEvent.
     */
    public int sortType = 1;
    /**
     * Class chosen on the previous screen, read from the "classBean" extra; the bean is sent to
     * apiNewClassInfo and its id feeds every tab-count request.
     */
    private TeachingDataDetailBean.PracticeInfoListVosBean bean; //作为接口参数

    @Override
    public void initParam() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_data_detail;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Returns early while the view model is not yet available, because this can also be
        // reached from onRefreshClassDataHomeEvent.
        if (viewModel == null) {
            return;
        }
        // Requests fresh data for the class; the answer comes back through classDataDetailEvent,
        // observed in initViewObservable.
        viewModel.apiNewClassInfo(bean, sortType);
    }

    @Override
    public void initData() {
        // Missing extras leave bean null and the title unset, but the pager is still built.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bean = (TeachingDataDetailBean.PracticeInfoListVosBean) bundle.getSerializable("classBean");
            if (bean != null) {
                binding.tvTitle.setText(bean.className);
            }
        }
        initViewPager();
    }

    @Override
    public void initViewObservable() {
        //班级数据详情
        viewModel.classDataDetailEvent.observe(this, new Observer<ClassDataDetailBean>() {
            @Override
            public void onChanged(ClassDataDetailBean classDataDetailBeans) {
                // The bean is stored before binding, because initClassDataDetailData reads the
                // field rather than taking a parameter.
                classDataDetailBean = classDataDetailBeans;
                initClassDataDetailData();
            }
        });
    }

    /**
     * viewpager
     */
    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        // The null check makes the pager setup run at most once per activity instance, so the
        // adapter, page listener and count observers are not added twice.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            titles = new ArrayList<>();

            //教学
            classDataDetailDataFragment = (ClassDataTeachingFragment) fragmentManager.findFragmentByTag(
                    "android:switcher:" + R.id.view_pager + ":" + 0);
            // Reuses a fragment the fragment manager restored under the tag androidx
            // FragmentPagerAdapter gives position 0, so after recreation the field points at the
            // fragment actually shown; otherwise a new one is made. Pages 1 to 3 repeat this with
            // their own positions.
            if (classDataDetailDataFragment == null) {
                classDataDetailDataFragment = new ClassDataTeachingFragment();
            }
            fragmentList.add(classDataDetailDataFragment);
            titles.add(AppTexts.teachingTitle());

            //知识点
            classDataDetailKnowledgeFragment = (ClassDataKnowledgeFragment) fragmentManager.findFragmentByTag(
                    "android:switcher:" + R.id.view_pager + ":" + 1);
            if (classDataDetailKnowledgeFragment == null) {
                classDataDetailKnowledgeFragment = new ClassDataKnowledgeFragment();
            }
            fragmentList.add(classDataDetailKnowledgeFragment);
            titles.add(ToastUtils.getString(R.string.home_string_18b));

            //错误纠正
            classDataDetailErrorFragment = (ClassDataErrorFragment) fragmentManager.findFragmentByTag(
                    "android:switcher:" + R.id.view_pager + ":" + 2);
            if (classDataDetailErrorFragment == null) {
                classDataDetailErrorFragment = new ClassDataErrorFragment();
            }
            fragmentList.add(classDataDetailErrorFragment);
            titles.add(ToastUtils.getString(R.string.home_string_189));

            //优生占比
            classDataDetailExcellentFragment = (ClassDataExcellentFragment) fragmentManager.findFragmentByTag(
                    "android:switcher:" + R.id.view_pager + ":" + 3);
            if (classDataDetailExcellentFragment == null) {
                classDataDetailExcellentFragment = new ClassDataExcellentFragment();
            }
            fragmentList.add(classDataDetailExcellentFragment);
            titles.add(ToastUtils.getString(R.string.home_string_18a));


            // The adapter gets the parallel title and fragment lists, so their order defines the
            // tab order.
            TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(0);
            // A limit of 4 with four pages keeps every page's fragment in place off screen, so the
            // fragment fields stay in use while other tabs are shown.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Switching tabs records the page and asks only that page to reload its count.
                    curPage = i;
                    teachReadDot(curPage);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Count observers are wired here, inside the once-only branch, after all four fragment
            // fields are set.
            initTabListener();
        }
    }

    /**
     * 获取数据成功
     */
    private void initClassDataDetailData() {

        // A null response does nothing.
        if (classDataDetailBean != null) {
            // Reloads the visible page's count; its tabCountEvent may later overwrite the dot set
            // just below for that tab.
            teachReadDot(curPage);
            // Each boolean flag becomes 1 or 0 for setTabCount; for example teachingSign true
            // gives 1 and shows the dot on tab 0, while false hides it.
            setTabCount(0, (classDataDetailBean.teachingSign ? 1 : 0));
            setTabCount(1, (classDataDetailBean.knowledgePointsSign ? 1 : 0));
            setTabCount(2, (classDataDetailBean.errorCorrectionSign ? 1 : 0));
            setTabCount(3, (classDataDetailBean.eugenicsProportionSign ? 1 : 0));
            // Each bind is guarded by a null check on its fragment field.
            if (classDataDetailDataFragment != null) {
                classDataDetailDataFragment.bindTeaching(classDataDetailBean.teaching);
            }
            if (classDataDetailKnowledgeFragment != null) {
                classDataDetailKnowledgeFragment.bindKnowledge(classDataDetailBean.knowledgePoints);
            }
            if (classDataDetailErrorFragment != null) {
                classDataDetailErrorFragment.bindErrorCorrection(classDataDetailBean.errorCorrection);
            }
            if (classDataDetailExcellentFragment != null) {
                classDataDetailExcellentFragment.bindExcellent(classDataDetailBean.config, classDataDetailBean.eugenicsProportion);
            }
        }
    }

    private void initTabListener() {
        // Each observer is tied to this activity's lifecycle, maps its fragment to a fixed tab
        // index, and posts a WorkTaskRefreshEvent after every count so other subscribers can
        // refresh too.
        if (classDataDetailDataFragment != null) {
            //教学
            classDataDetailDataFragment.tabCountEvent.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer count) {
                    setTabCount(0, count);
                    EventBus.getDefault().post(new WorkTaskRefreshEvent());
                }
            });
        }
        if (classDataDetailKnowledgeFragment != null) {
            //知识点
            classDataDetailKnowledgeFragment.tabCountEvent.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer count) {
                    setTabCount(1, count);
                    EventBus.getDefault().post(new WorkTaskRefreshEvent());
                }
            });
        }
        if (classDataDetailErrorFragment != null) {
            //错误纠正
            classDataDetailErrorFragment.tabCountEvent.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer count) {
                    setTabCount(2, count);
                    EventBus.getDefault().post(new WorkTaskRefreshEvent());
                }
            });
        }
        if (classDataDetailExcellentFragment != null) {
            //优生占比
            classDataDetailExcellentFragment.tabCountEvent.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer count) {
                    setTabCount(3, count);
                    EventBus.getDefault().post(new WorkTaskRefreshEvent());
                }
            });
        }
    }

    /**
     * Ignores a null count and any position at or beyond the tab count. A positive count shows a
     * dot, and zero or a negative value hides the tab's mark; for example count 3 at position 1
     * shows a dot on the second tab.
     */
    private void setTabCount(int position, Integer count) {
        if (count != null) {
            if (position < binding.tabLayout.getTabCount()) {
                if (count > 0) {
                    binding.tabLayout.showDot(position);
                } else {
                    binding.tabLayout.hideMsg(position);
                }
            }
        }
    }

    /**
     * Asks the fragment for the given page to reload its count for this class id; positions
     * outside 0 to 3 do nothing. It reads bean.id, so bean must be set.
     */
    private void teachReadDot(int curPage) {
        switch (curPage) {
            case 0:
                if (classDataDetailDataFragment != null) {
                    classDataDetailDataFragment.loadTabCount(bean.id);
                }
                break;
            case 1:
                if (classDataDetailKnowledgeFragment != null) {
                    classDataDetailKnowledgeFragment.loadTabCount(bean.id);
                }
                break;
            case 2:
                if (classDataDetailErrorFragment != null) {
                    classDataDetailErrorFragment.loadTabCount(bean.id);
                }
                break;
            case 3:
                if (classDataDetailExcellentFragment != null) {
                    classDataDetailExcellentFragment.loadTabCount(bean.id);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Supplies the binding's SmartRefreshLayout to the base class.
        return binding.smartRefreshLayout;
    }

    /**
     * 监听在主线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshClassDataHomeEvent(SortTypeEvent event) {
        // 主线程刷新班级数据
        sortType = event.sortType;
        // EventBus delivers this on the main thread; the sort type is stored first so onRefresh
        // sends the new value.
        onRefresh();
    }
}
