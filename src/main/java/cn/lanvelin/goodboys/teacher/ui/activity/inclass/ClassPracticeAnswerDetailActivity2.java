/*
 * Shows one student's answers to a practice as a tab strip of numbered question pages. initData
 * copies the ids from the intent extras into the view model and calls onRefresh, which requests
 * the answer list. setPracticeData stores the result in questionList0, numbers each item, and
 * turns the wrong-only filter on when any answer has results == 1. changeErrorQuestionList applies
 * that filter, and setQuestionData rebuilds one fragment and one tab per shown question. It also
 * mirrors the shown list into tempList so the page listener can restyle the tabs. The wrong-only
 * toggle flips the filter and rebuilds through the same two methods.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeAnswerDetailBinding2;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.classpractice.ClassPracticeAnswerDetailFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeAnswerDetailViewModel2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassPracticeAnswerDetailActivity2 extends BaseActivity<ClassPracticeAnswerDetailBinding2, ClassPracticeAnswerDetailViewModel2> {

    /**
     * Read from the extras and pushed into viewModel.title; stays null when the intent has no
     * extras.
     */
    private String title;
    private FragmentManager fragmentManager;

    private TitledFragmentPagerAdapter commonFragmentPagerAdapter;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Full answer list from the last non-empty response, with index already assigned; every
     * filtered view is derived from it, and it is only replaced when a non-empty response arrives.
     */
    private List<AnswerDetailBean> questionList0 = new ArrayList<>();
    /**
     * Copy of the list currently in the pager, in tab order, so tab i matches tempList.get(i) when
     * onPageSelected recolors the tabs.
     */
    private List<AnswerDetailBean> tempList = new ArrayList<>();

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_practice_answer_detail2;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void onRefresh() {
        // The boolean handed on is the one-key-test flag read from the extras, used as the loading
        // flag of stuAnswerInfo.
        stuAnswerInfo(viewModel.isOneKeyTest);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        setShowLoading(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            viewModel.stuId = bundle.getLong("stuId");
            viewModel.timetableTaskId = bundle.getLong("timetableTaskId");
            viewModel.practiceId = bundle.getLong("practiceId");
            // Missing extras fall back to false here and to 0 for the getLong calls above.
            viewModel.isOneKeyTest = bundle.getBoolean("isOneKeyTest", false);
        }
        viewModel.title.set(title);
        onRefresh();
    }


    @Override
    public void initViewObservable() {
        // The toggle flips the filter and then picks the icon from the old state: if the filter
        // was off, it is now on, so the checked icon is shown.
        viewModel.onlyLookErrorClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Toggle between showing all questions and only the wrong ones
                boolean currentState = viewModel.onlyLookError.get();
                viewModel.onlyLookError.set(!currentState);
                if (!currentState) {
                    binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.only_error_checked, 0, 0, 0);
                } else {
                    binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.only_error_unchecked, 0, 0, 0);
                }
                // Rebuilds the pager from questionList0 under the new filter value.
                changeErrorQuestionList();
            }
        });
    }

    private void finishLoad2() {
        finishRefreshAndLoad();
    }

    /**
     * Sends the three ids as request parameters; both callbacks end the refresh first, then
     * success passes the list to setPracticeData and error falls through to the listener's default
     * handling.
     */
    private void stuAnswerInfo(boolean isShowLoading) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("timetableTaskId", viewModel.timetableTaskId);
        params.put("practiceId", viewModel.practiceId);
        params.put("stuId", viewModel.stuId);
        viewModel.stuAnswerInfo(new ApiListener<List<AnswerDetailBean>>() {
            @Override
            public void onSuccess(List<AnswerDetailBean> data) {
                finishLoad2();
                setPracticeData(data);
            }

            @Override
            public void onError(Object data) {
                finishLoad2();
                super.onError(data);
            }
        }, params, isShowLoading);
    }

    /**
     * Example: results [0, 1, 2] gives indices 1, 2, 3, sets hasErrorQuestion, turns the filter
     * on, and the pager shows only the second question with tab title "2". A null or empty list
     * turns the filter off and shows the empty view, but leaves questionList0 and the pager as
     * they were.
     */
    private void setPracticeData(List<AnswerDetailBean> data) {
        if (data != null && data.size() > 0) {
            binding.llEmptyView.setVisibility(View.GONE);
            questionList0.clear();
            questionList0.addAll(data);
            boolean hasErrorQuestion = false;
            for (int i = 0; i < questionList0.size(); i++) {
                // Numbering is 1-based and done on the full list, so tabs keep their original
                // numbers after filtering.
                questionList0.get(i).index = i + 1;
                if (questionList0.get(i).results == 1 && !hasErrorQuestion) {
                    hasErrorQuestion = true;
                }
            }
            if (hasErrorQuestion) {
                viewModel.onlyLookError.set(true);
                binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.only_error_checked, 0, 0, 0);
            } else {
                viewModel.onlyLookError.set(false);
                binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.only_error_unchecked, 0, 0, 0);
            }
            fragmentManager = getSupportFragmentManager();
            changeErrorQuestionList();
        } else {
            viewModel.onlyLookError.set(false);
            binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.only_error_unchecked, 0, 0, 0);
            binding.llEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With the filter on, a new list holds only the items with results == 1; otherwise
     * questionList0 itself is passed, which setQuestionData reads but does not modify.
     */
    private void changeErrorQuestionList() {
        List<AnswerDetailBean> realQuestionList = null;
        if (viewModel.onlyLookError.get()) {
            realQuestionList = new ArrayList<>();
            for (AnswerDetailBean answerDetailBean : questionList0) {
                if (answerDetailBean.results == 1) {
                    realQuestionList.add(answerDetailBean);
                }
            }
        } else {
            realQuestionList = questionList0;
        }
        setQuestionData(realQuestionList);

    }

    /**
     * Clears the fragment, title and mirror lists and then refills them, so every call builds
     * fresh fragments and a new adapter; an empty list yields an empty pager plus the empty view.
     */
    private void setQuestionData(List<AnswerDetailBean> data) {
        fragmentList.clear();
        titles.clear();
        tempList.clear();
        if (data != null && data.size() > 0) {
            binding.llEmptyView.setVisibility(View.GONE);
            tempList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                ClassPracticeAnswerDetailFragment detailFragment = new ClassPracticeAnswerDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("showType", 2);
                bundle.putSerializable("answerDetailBean", data.get(i));
                bundle.putBoolean("isOneKeyTest", viewModel.isOneKeyTest);
                // Uses questionId when the item's id is 0.
                bundle.putLong("questionId", data.get(i).id == 0 ? data.get(i).questionId : data.get(i).id);
                bundle.putLong("timetableTaskId", viewModel.timetableTaskId);
                bundle.putLong("practiceId", viewModel.practiceId);
                detailFragment.setArguments(bundle);
                fragmentList.add(detailFragment);
                // Tab title is the 1-based index from the full list, so a filtered pager can read
                // "2", "5".
                titles.add(data.get(i).index + "");
            }
        } else {
            binding.llEmptyView.setVisibility(View.VISIBLE);
        }
        commonFragmentPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        binding.viewPager.setAdapter(commonFragmentPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);

        // Must follow setAdapter, because the tab strip builds its tabs from the pager's adapter
        // titles.
        binding.tabLayout.setViewPager(binding.viewPager);
        if (binding.tabLayout.getTabCount() > 0) {
            // Tabs are built from titles in data order, so tab i describes data.get(i).
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TextView textView = binding.tabLayout.getTitleView(i);
                textView.setPadding(0, 0, 0, 0);
                // The title view's layout params are cast to RelativeLayout.LayoutParams; any
                // other params type would throw ClassCastException.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                params.width = DensityUtils.dp2px(48.0f);
                params.height = DensityUtils.dp2px(48.0f);
                params.leftMargin = DensityUtils.dp2px(10.0f);
                params.rightMargin = DensityUtils.dp2px(10.0f);
                params.bottomMargin = DensityUtils.dp2px(6.0f);
                textView.postInvalidate();
                // Tab background and text color depend on the answer result
                if (data.get(i).results == 0) {
                    // Result code 0 gets the right-answer background, 1 the wrong one, 2 the
                    // unanswered one with a different text color, and any other code a fourth
                    // background.
                    textView.setBackgroundResource(R.drawable.answer_tab_right);
                    textView.setTextColor(ToastUtils.getColor(R.color.white));
                } else if (data.get(i).results == 1) {
                    textView.setBackgroundResource(R.drawable.answer_tab_wrong);
                    textView.setTextColor(ToastUtils.getColor(R.color.white));
                } else if (data.get(i).results == 2) {
                    textView.setBackgroundResource(R.drawable.answer_tab_unanswered);
                    textView.setTextColor(ToastUtils.getColor(R.color.manage_color_79));
                } else {
                    textView.setBackgroundResource(R.drawable.answer_tab_other);
                    textView.setTextColor(ToastUtils.getColor(R.color.white));
                }
            }
        }
        // Removing before adding keeps repeated rebuilds from stacking the same listener more than
        // once.
        binding.viewPager.removeOnPageChangeListener(onPageChangeListener);
        binding.viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * On each page change, text colors of every tab are reapplied from tempList with the same
     * result-code mapping; backgrounds and the selected position are not used.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TextView textView = binding.tabLayout.getTitleView(i);
                if (tempList.get(i).results == 0) {
                    textView.setTextColor(ToastUtils.getColor(R.color.white));
                } else if (tempList.get(i).results == 1) {
                    textView.setTextColor(ToastUtils.getColor(R.color.white));
                } else if (tempList.get(i).results == 2) {
                    textView.setTextColor(ToastUtils.getColor(R.color.manage_color_79));
                } else {
                    textView.setTextColor(ToastUtils.getColor(R.color.white));
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
