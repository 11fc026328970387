package cn.lanvelin.goodboys.teacher.ui.activity.diploma;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.DiplomaHomeBinding;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.diploma.home.DiplomaHomeFragment1;
import cn.lanvelin.goodboys.teacher.ui.diploma.home.DiplomaHomeFragment2;
import cn.lanvelin.goodboys.teacher.ui.diploma.home.DiplomaHomeFragment3;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaHomeViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The diploma home: three tabs (awards by class, by student, by practice) over one view model that
 * loads the filter options they share, and the good-news entry.
 */
public class DiplomaHomeActivity extends BaseActivity<DiplomaHomeBinding, DiplomaHomeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_diploma_home;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {
    }

    /** The tabs observe the view model's searchData through this. */
    public DiplomaHomeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DiplomaHomeFragment1());
        fragments.add(new DiplomaHomeFragment2());
        fragments.add(new DiplomaHomeFragment3());
        List<String> titles = Arrays.asList(AppTexts.classTerm(), AppTexts.studentTerm(), AppTexts.getPracticeTerm());
        binding.viewPager.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments));
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.divGoodNews.setVisibility(View.GONE);
        binding.divGoodNews.setOnClickListener(v -> viewModel.openGoodNews());
        viewModel.loadSearchData();
        viewModel.loadGoodNewsStatus();
    }

    @Override
    public void initViewObservable() {
        viewModel.goodNewsStatus.observe(this, bean -> binding.divGoodNews.setVisibility(
                bean != null && (bean.isHeadTeacher || bean.hasGoodNews) ? View.VISIBLE : View.GONE));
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
