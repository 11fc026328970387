/*
 * Shows the history screen as two tabbed pages, one per practice type, each backed by its own
 * fragment, and lets the teacher filter both pages with a select dialog and a date-range calendar.
 * initData builds the title, pages and observers, then requests data. A searchData emission from
 * the view model builds the select dialog. Confirming the dialog or picking a date range writes
 * the new filter into the view model and calls refreshList on both fragments. The fragments are
 * reached by position in fragmentSubjectList, so index 0 must stay the before fragment and index 1
 * the after fragment.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.job.management;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBindingBase;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.HomeworkApi;
import cn.lanvelin.goodboys.teacher.ui.jobmanagement.fragment.JobManagementHistoryBeforeFragment;
import cn.lanvelin.goodboys.teacher.ui.jobmanagement.fragment.JobManagementHistoryAfterFragment;
import cn.lanvelin.goodboys.teacher.ui.pager.TabFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.CalendarChooseDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.CustomSelectViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModelHistory;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.bean.homework.HomeWorkSearchInfoBean;
import com.norbelix.app.library.bean.homework.RedMsgBean;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class JobManagementHistoryActivity extends BaseActivity<JobManagementBindingBase, JobManagementViewModelHistory> {


    /**
     * Filter values copied from CustomSelectViewModel each time the select dialog is confirmed,
     * then passed to viewModel.setCodeType together.
     */
    public int showTypeCode;

    public int subPracticeTypeCode;

    private String gradeIdCode;

    private String classTypeCode;

    public int classFlagCode;


    private BasePopupView basePopupView;
    private SelectDialog customSelectView;
    private CustomSelectViewModel customSelectViewModel;
    private List<String> subjectList = new ArrayList<>();
    private List<Fragment> fragmentSubjectList = new ArrayList<>();
    /**
     * Index of the page currently shown, updated in onPageSelected. It seeds each new
     * CustomSelectViewModel so a rebuilt dialog matches the visible page.
     */
    private int selectPage = 0;

    public int sortColumn;

    public int sortType;

    public int practiceType;


    /**
     * Maps a red-dot entry to a tab: practiceType 1 marks tab 0 and practiceType 2 marks tab 1,
     * only when hasNewPractice is true. Any other type is ignored, and no dot is cleared here.
     */
    private void iniRed(RedMsgBean redMsgBean) {
        if (redMsgBean.practiceType == 1) {
            if (redMsgBean.hasNewPractice) {
                binding.mMyTabLayout.showDot(0);
            }
        } else if (redMsgBean.practiceType == 2) {
            if (redMsgBean.hasNewPractice) {
                binding.mMyTabLayout.showDot(1);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBar(this);
        return R.layout.activity_management_history;
    }


    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }

    /**
     * Runs on every searchData emission, so each emission replaces both the dialog view model and
     * the popup. The new dialog starts from the current selectPage.
     */
    private void initDialog(HomeWorkSearchInfoBean searchInfoBean) {
        customSelectViewModel = new CustomSelectViewModel(MyApplication.getInstance(), searchInfoBean, selectPage);
        customSelectView = new SelectDialog(this, customSelectViewModel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm the dialog is dismissed, and all five filter values are read back
                // from its view model.
                if (customSelectView != null) {
                    customSelectView.dismiss();
                    showTypeCode = customSelectViewModel.showType;
                    subPracticeTypeCode = customSelectViewModel.subPracticeTypeCode;
                    gradeIdCode = customSelectViewModel.getGradeIdCode();
                    classTypeCode = customSelectViewModel.getClassTypeCode();
                    classFlagCode = customSelectViewModel.classFlagCode;
                    // The view model gets the new codes before either page is refreshed. The casts
                    // rely on the order in which initTabLayout added the fragments.
                    viewModel.setCodeType(showTypeCode, subPracticeTypeCode, gradeIdCode, classTypeCode, classFlagCode);
                    ((JobManagementHistoryBeforeFragment) fragmentSubjectList.get(0)).refreshList();
                    ((JobManagementHistoryAfterFragment) fragmentSubjectList.get(1)).refreshList();
                }
            }
        });
        // Touching outside does not dismiss the popup, so only the dialog's own controls close it.
        basePopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(customSelectView);
    }


    /**
     * Must run after initTabLayout, because the load-more observers index fragmentSubjectList at
     * positions 0 and 1.
     */
    private void initListner() {

        binding.mCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // basePopupView stays null until searchData first emits, so taps before that point
                // do nothing.
                if (basePopupView != null) {
                    basePopupView.show();
                }
            }
        });

        viewModel.searchData.observe(this, new Observer<HomeWorkSearchInfoBean>() {
            @Override
            public void onChanged(HomeWorkSearchInfoBean data) {
                initDialog(data);
            }
        });
        // Each page's load-more switch follows its own LiveData: beforeRefreshFinish drives page 0
        // and AfterRefreshFinish drives page 1.
        viewModel.beforeRefreshFinish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                ((JobManagementHistoryBeforeFragment) fragmentSubjectList.get(0)).setLoadMoreEnabled(data);
            }
        });
        viewModel.AfterRefreshFinish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                ((JobManagementHistoryAfterFragment) fragmentSubjectList.get(1)).setLoadMoreEnabled(data);


            }
        });


    }

    /**
     * The first tab title comes from a prefix plus a fixed word, and the second from a prefix plus
     * the job name.
     */
    private void initTabLayout() {
        subjectList.add(AppTexts.getPreviewPrefix() + "预习");
        subjectList.add(AppTexts.getAfterClassPrefix() + AppTexts.getJobName());
        // 预习
        Fragment beforeFragment = findRestoredFragment(JobManagementHistoryBeforeFragment.class);
        // After the activity is recreated, the FragmentManager may already hold these fragments.
        // Reusing them keeps the list pointing at the instances that are actually shown, and
        // avoids creating duplicates.
        Fragment afterFragment = findRestoredFragment(JobManagementHistoryAfterFragment.class);
        fragmentSubjectList.add(beforeFragment != null ? beforeFragment : JobManagementHistoryBeforeFragment.newInstance());
        fragmentSubjectList.add(afterFragment != null ? afterFragment : JobManagementHistoryAfterFragment.newInstance());

        TabFragmentPagerAdapter mTabPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), subjectList, fragmentSubjectList);
        binding.mClassBeforeVp.setAdapter(mTabPagerAdapter);
        // With two pages and a limit of 2, the pager keeps both pages once they are created, so
        // neither is destroyed on a swipe.
        binding.mClassBeforeVp.setOffscreenPageLimit(2);
        binding.mMyTabLayout.setViewPager(binding.mClassBeforeVp);

        binding.mClassBeforeVp.setCurrentItem(0);
        binding.mClassBeforeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When the select dialog exists, it is told the new page. Moving to page 0 also
                // calls setSubPracticeType on the dialog view model. Before the first searchData
                // emission only selectPage is updated.
                selectPage = position;
                if (customSelectViewModel != null){
                    customSelectViewModel.selectPage.set(position);
                    if (selectPage == 0) {
                        customSelectViewModel.setSubPracticeType();
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Returns the first fragment in the support FragmentManager that is an instance of the given
     * class, or null if there is none, for example on a first launch.
     */
    private Fragment findRestoredFragment(Class<?> type) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * The title reads as the job name followed by a fixed suffix, with a back icon and a
     * right-hand calendar entry.
     */
    private void initTitleView() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = AppTexts.getJobName() + "历史";
        titleBarBean.bgColor = getResources().getColor(R.color.white);
        titleBarBean.textColor = getResources().getColor(R.color.inclass_title_text);
        titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8, titleBarBean);
        titleBarBean.rightSrc = getResources().getDrawable(R.mipmap.manage_calendar_icon);
        titleBarBean.rightText = "选择时间";
        titleBarBean.isShowRight = true;
    }

    /**
     * 初始化ViewObservable
     */
    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
        // Order matters: the pages must exist before initListner registers observers that cast
        // them, and before the view model's data arrives.
        initTitleView();
        initTabLayout();
        initListner();
        initNewMsg();
        viewModel.getData();
        viewModel.onRightClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar opens on the view model's current startTime and endTime. Choosing a
                // range stores it and then reloads both pages, in the same way a filter confirm
                // does.
                CalendarChooseDialog.Builder builder = new CalendarChooseDialog.Builder(JobManagementHistoryActivity.this, viewModel.startTime, viewModel.endTime).setRangeListener(new CalendarChooseDialog.RangeDateListener() {
                    @Override
                    public void onRangeSelected(String startDate, String endDate) {
                        viewModel.setStartAndEndTime(startDate, endDate);
                        ((JobManagementHistoryBeforeFragment) fragmentSubjectList.get(0)).refreshList();
                        ((JobManagementHistoryAfterFragment) fragmentSubjectList.get(1)).refreshList();

                    }
                });
                builder.show().build();
            }
        };


    }

    @Override
    public void finish() {
        super.finish();
        // Raw animation resource ids are passed to overridePendingTransition after super.finish().
        overridePendingTransition(2130772024, 2130771981);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter transition is set before super.onCreate, again with raw resource ids.
        overridePendingTransition(2130771980, 2130772024);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
    }

    /**
     * No SmartRefreshLayout is given to the base class, and onRefresh and onLoadMore are empty.
     * Paging is handled by the fragments.
     */
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }


    /**
     * Fetches the red-dot list with argument 3 and passes every item to iniRed. Errors go only to
     * the listener's default handling, so a failed request leaves both tabs without dots.
     */
    private void initNewMsg() {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(HomeworkApi.class).getPracticeType(3),
                new ApiListener<List<RedMsgBean>>() {
                    @Override
                    public void onSuccess(List<RedMsgBean> data) {
                        for (RedMsgBean item : data) {
                            iniRed(item);
                        }
                    }

                    @Override
                    public void onError(Object error) {
                        super.onError(error);

                    }
                });
    }

    /**
     * Exposes this activity's view model to callers that hold the activity, such as its fragments.
     */
    public JobManagementViewModelHistory getViewModel(){return viewModel;}

}
