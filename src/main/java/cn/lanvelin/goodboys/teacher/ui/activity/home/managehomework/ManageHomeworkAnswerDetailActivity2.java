/*
 * Shows one student's answers as swipeable pages, one per question, and can filter the pages down
 * to the wrong answers only. detailType, read from the extras, decides which of three requests
 * onRefresh sends. Each result goes to setPracticeData, which numbers the full list and turns the
 * filter on if any answer is wrong. changeErrorQuestionList then passes either the full list or
 * only the wrong answers to setQuestionData. That method rebuilds the pages and colours each tab
 * by the answer result, and keeps tempList for the page listener.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.managehomework;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ManageHomeworkAnswerDetailBinding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.afterclass.AnswerDetailFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerDetailViewModel2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageHomeworkAnswerDetailActivity2 extends BaseActivity<ManageHomeworkAnswerDetailBinding, ManageHomeworkAnswerDetailViewModel2> {

    /******************************************参数*****************************************/
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private TitledFragmentPagerAdapter commonFragmentPagerAdapter;
    //展示类型:1-家庭作业,2-错题本,3-预习测试,4-较准练习
    private int detailType = 1;
    private String title;
    /******************************************数据*****************************************/
    private long practiceId;
    private int practiceType;
    private long questionId;
    /**
     * Used only by errorPracticeAnswerDetail. classLogDetailId, practiceType and studentId feed
     * basicPracticeAnswerDetail, and practiceId and studentId feed previewAnswerDetail.
     */
    private int errorPracticeLogId;
    private long classLogDetailId;
    private long studentId;
    //记录所有的题目数据
    private List<AnswerDetailBean> questionList0 = new ArrayList<>();


    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarStyle(this);
        return R.layout.activity_manage_homework_answer_detail2;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initData() {
        // The loading flag is set before the first request, so that request shows the loading
        // state.
        setShowLoading(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            // detailType has no explicit default here, so a missing key gives 0, which falls to
            // the default branch in onRefresh.
            detailType = bundle.getInt("detailType");
            practiceId = bundle.getLong("practiceId", 0);
            practiceType = bundle.getInt("practiceType", 0);
            questionId = bundle.getLong("questionId", 0);
            errorPracticeLogId = bundle.getInt("errorPracticeLogId", 0);
            classLogDetailId = bundle.getLong("classLogDetailId", 0);
            studentId = bundle.getLong("studentId", 0);
        }
        // If the extras carry no "title", a null title is set.
        viewModel.title.set(title);
        onRefresh();
    }

    @Override
    public void initViewObservable() {
        // Flips the filter and swaps the icon to match, then rebuilds the pages from the stored
        // full list without sending a new request.
        viewModel.onlyLookErrorClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                boolean b = viewModel.onlyLookError.get();
                viewModel.onlyLookError.set(!b);
                binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(0, !b ? R.mipmap.only_error_checked : R.mipmap.only_error_unchecked, 0, 0);
                changeErrorQuestionList();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Cases 2 and 4 send the same request, and 1, 0 and any unlisted value send the homework
        // request.
        switch (detailType) {
            case 1://家庭作业
                basicPracticeAnswerDetail();
                break;
            case 2://错题本
                errorPracticeAnswerDetail();
                break;
            case 3://预习测试
                previewAnswerDetail();
                break;
            case 4://较准练习
                errorPracticeAnswerDetail();
                break;
            default:
                basicPracticeAnswerDetail();
                break;
        }
    }

    @Override
    public void onLoadMore() {

    }


    /**
     * 切换只知晓显示题目的数据
     */
    private void changeErrorQuestionList() {
        // The pages are always filtered from questionList0, so turning the filter off brings back
        // every question.
        List<AnswerDetailBean> answerDetailBeanList = new ArrayList<>();
        if (!viewModel.onlyLookError.get()) {
            setQuestionData(questionList0);
        } else {
            for (AnswerDetailBean answerDetailBean : questionList0) {
                // Only a result of 1 passes the filter. Because index was set on the full list,
                // the tab numbers keep their place in the full list.
                if (answerDetailBean.results == 1) {
                    answerDetailBeanList.add(answerDetailBean);
                }
            }
            setQuestionData(answerDetailBeanList);
        }
    }

    /**
     * 预习测试答题详情
     */
    private void previewAnswerDetail() {
        showLoading();
        viewModel.previewAnswerDetail(new ApiListener<List<AnswerDetailBean>>() {
            @Override
            public void onSuccess(List<AnswerDetailBean> result) {
                finishLoad();
                setPracticeData(result);
            }

            @Override
            public void onError(Object error) {
                finishLoad();
                super.onError(error);
            }
        }, practiceId, studentId);
    }


    /**
     * 获取作业题目详情<classLogDetailId,practiceType,studentId>
     */
    private void basicPracticeAnswerDetail() {
        showLoading();
        viewModel.basicPracticeAnswerDetail(new ApiListener<List<AnswerDetailBean>>() {
            @Override
            public void onSuccess(List<AnswerDetailBean> result) {
                finishLoad();
                setPracticeData(result);
            }

            @Override
            public void onError(Object error) {
                finishLoad();
                super.onError(error);
            }
        }, classLogDetailId, practiceType, studentId);
    }

    /**
     * 获取错题本/较准练习答题详情
     */
    private void errorPracticeAnswerDetail() {
        showLoading();
        viewModel.errorPracticeAnswerDetail(new ApiListener<List<AnswerDetailBean>>() {
            @Override
            public void onSuccess(List<AnswerDetailBean> result) {
                finishLoad();
                setPracticeData(result);
            }

            @Override
            public void onError(Object error) {
                finishLoad();
                super.onError(error);
            }
        }, errorPracticeLogId);
    }

    /**********************
     * 数据
     **********************/
    private void setPracticeData(List<AnswerDetailBean> questionList) {
        if (questionList != null && questionList.size() > 0) {
            binding.llEmptyView.setVisibility(View.GONE);
            //记录所有的题目数据
            questionList0.clear();
            questionList0.addAll(questionList);

            // Numbers every question 1..n before any filtering. Example: results [2, 1, 0, 1] give
            // indexes 1 to 4, and since a 1 is present the filter starts on, showing tabs "2" and
            // "4".
            boolean isWrong = false;
            for (int i = 0; i < questionList0.size(); i++) {
                questionList0.get(i).index = i + 1;
                if (questionList0.get(i).results == 1 && !isWrong) {
                    isWrong = true;
                }
            }
            if (isWrong) {
                viewModel.onlyLookError.set(true);
                binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.only_error_checked, 0, 0);
            } else {
                viewModel.onlyLookError.set(false);
                binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.only_error_unchecked, 0, 0);
            }
            fragmentManager = getSupportFragmentManager();
            //是否知晓显示做对错<true:仅看错题、false:全部题目>
            changeErrorQuestionList();
        } else {
            // An empty or null result turns the filter off and shows the empty view, and pages
            // already built stay in the pager.
            viewModel.onlyLookError.set(false);
            binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.only_error_unchecked, 0, 0);
            binding.llEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void setQuestionData(List<AnswerDetailBean> questionList) {
        fragmentList.clear();
        titles.clear();
        tempList.clear();
        // pos stays 0 if questionId is not in the list shown. For example, it stays 0 when the
        // filter hides a question that was answered correctly.
        int pos = 0;
        if (questionList != null && questionList.size() > 0) {
            binding.llEmptyView.setVisibility(View.GONE);
            // tempList mirrors the list behind the current tabs, so the page listener can look up
            // each tab's result by tab index.
            tempList.addAll(questionList);
            for (int i = 0; i < questionList.size(); i++) {
                Fragment fragment = new AnswerDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("showType", 2);
                bundle.putSerializable("answerDetailBean", questionList.get(i));
                bundle.putInt("detailType", detailType);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
                titles.add(questionList.get(i).index + "");
                // If several questions match, the last one wins.
                if (questionList.get(i).questionId == questionId) pos = i;
            }
        } else {
            binding.llEmptyView.setVisibility(View.VISIBLE);
        }

        commonFragmentPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        binding.viewPager.setAdapter(commonFragmentPagerAdapter);
        // ViewPager keeps three pages on each side of the current one alive.
        binding.viewPager.setCurrentItem(pos);
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setViewPager(binding.viewPager);

        //修改tab栏数据
        if (binding.tabLayout.getTabCount() > 0) {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                final TextView textTV = binding.tabLayout.getTitleView(i);
                textTV.setPadding(0, 0, 0, 0);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textTV.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(48.0F);
                layoutParams.height = DensityUtils.dp2px(48.0F);
                layoutParams.leftMargin = DensityUtils.dp2px(10.0F);
                layoutParams.rightMargin = DensityUtils.dp2px(10.0F);
                layoutParams.bottomMargin = DensityUtils.dp2px(6.0F);

                textTV.postInvalidate();
                int resId;
                int txtColor;
                // The tab background and text colour both follow the result. manage_color_79 is
                // used only for a result of 2, and every other result gets white text.
                switch (questionList.get(i).results) {//0-未答题 1-回答错误 2-回答正确
                    case 0:
                        resId = R.drawable.answer_tab_right;
                        textTV.setBackgroundResource(resId);
                        txtColor = ToastUtils.getColor(R.color.white);
                        break;
                    case 1:
                        resId = R.drawable.answer_tab_wrong;
                        textTV.setBackgroundResource(resId);
                        txtColor = ToastUtils.getColor(R.color.white);
                        break;
                    case 2:
                        resId = R.drawable.answer_tab_unanswered;
                        textTV.setBackgroundResource(resId);
                        txtColor = ToastUtils.getColor(R.color.manage_color_79);
                        break;
                    default:
                        resId = R.drawable.answer_tab_other;
                        textTV.setBackgroundResource(resId);
                        txtColor = ToastUtils.getColor(R.color.white);
                        break;
                }
                textTV.setTextColor(txtColor);
            }
        }
        // setQuestionData runs again on every filter toggle. Removing the listener before adding
        // it keeps it registered only once.
        binding.viewPager.removeOnPageChangeListener(onPageChangeListener);
        binding.viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    private List<AnswerDetailBean> tempList = new ArrayList<>();
    /**
     * On each page change, every tab's text colour is set again from tempList using the same
     * result rule as setQuestionData. The colours depend on each question's result, not on which
     * page is selected.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            int txtColor;
            for (int x = 0; x < binding.tabLayout.getTabCount(); x++) {
                final TextView textTV = binding.tabLayout.getTitleView(x);
                // Reads tempList by tab index, so it relies on tempList having one entry per tab.
                switch (tempList.get(x).results) {//0-未答题 1-回答错误 2-回答正确
                    case 0:
                        txtColor = ToastUtils.getColor(R.color.white);
                        break;
                    case 1:
                        txtColor = ToastUtils.getColor(R.color.white);
                        break;
                    case 2:
                        txtColor = ToastUtils.getColor(R.color.manage_color_79);
                        break;
                    default:
                        txtColor = ToastUtils.getColor(R.color.white);
                        break;
                }
                textTV.setTextColor(txtColor);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
