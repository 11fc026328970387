package cn.lanvelin.goodboys.teacher.ui.activity.job.management;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBinding5;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.jobmanagement.fragment.JobManagementAfterFragment;
import cn.lanvelin.goodboys.teacher.ui.jobmanagement.fragment.JobManagementBeforeFragment;
import cn.lanvelin.goodboys.teacher.ui.pager.TabFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.CustomSelectViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.bean.homework.HomeWorkSearchInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Current job management (activity_management): tab 0 the works assigned before class, tab 1 those
 * after class, each a fragment sharing this screen's JobManagementViewModel (getViewModel). The filter
 * dialog, built once the filter choices arrived, refreshes both tabs.
 */
public class JobManagementActivity extends BaseActivity<JobManagementBinding5, JobManagementViewModel> {

    private BasePopupView basePopupView;
    private SelectDialog customSelectView;
    private CustomSelectViewModel customSelectViewModel;
    private final List<String> subjectList = new ArrayList<>();
    private final List<Fragment> fragmentSubjectList = new ArrayList<>();
    private int selectPage = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_management;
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
    public void initData() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = AppTexts.homeworkManageText();
        titleBarBean.rightText = AppTexts.getJobName() + "历史";
        titleBarBean.bgColor = getResources().getColor(R.color.white);
        titleBarBean.textColor = getResources().getColor(R.color.inclass_title_text);
        titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8, titleBarBean);
        initTabLayout();
        binding.mCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        viewModel.beforeRefreshFinish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                ((JobManagementBeforeFragment) fragmentSubjectList.get(0)).setLoadMoreEnabled(hasMore);
            }
        });
        viewModel.AfterRefreshFinish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                ((JobManagementAfterFragment) fragmentSubjectList.get(1)).setLoadMoreEnabled(hasMore);
            }
        });
        viewModel.getData();
    }

    private void initTabLayout() {
        subjectList.add(AppTexts.getPreviewPrefix() + "预习");
        subjectList.add(AppTexts.getAfterClassPrefix() + AppTexts.getJobName());
        Fragment beforeFragment = findRestoredFragment(JobManagementBeforeFragment.class);
        Fragment afterFragment = findRestoredFragment(JobManagementAfterFragment.class);
        fragmentSubjectList.add(beforeFragment != null ? beforeFragment : JobManagementBeforeFragment.newInstance());
        fragmentSubjectList.add(afterFragment != null ? afterFragment : JobManagementAfterFragment.newInstance());
        binding.mClassBeforeVp.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), subjectList, fragmentSubjectList));
        binding.mClassBeforeVp.setOffscreenPageLimit(2);
        binding.mMyTabLayout.setViewPager(binding.mClassBeforeVp);
        binding.mClassBeforeVp.setCurrentItem(0);
        binding.mClassBeforeVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage = position;
                if (customSelectViewModel != null) {
                    customSelectViewModel.selectPage.set(position);
                    if (position == 0) {
                        customSelectViewModel.setSubPracticeType();
                    }
                }
            }
        });
    }

    private Fragment findRestoredFragment(Class<?> type) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    private void initDialog(HomeWorkSearchInfoBean searchInfoBean) {
        customSelectViewModel = new CustomSelectViewModel(MyApplication.getInstance(), searchInfoBean, selectPage);
        customSelectView = new SelectDialog(this, customSelectViewModel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customSelectView.dismiss();
                viewModel.setCodeType(customSelectViewModel.showType, customSelectViewModel.subPracticeTypeCode,
                        customSelectViewModel.getGradeIdCode(), customSelectViewModel.getClassTypeCode(),
                        customSelectViewModel.classFlagCode);
                ((JobManagementBeforeFragment) fragmentSubjectList.get(0)).refreshList();
                ((JobManagementAfterFragment) fragmentSubjectList.get(1)).refreshList();
            }
        });
        basePopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(customSelectView);
    }

    public JobManagementViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }
}
