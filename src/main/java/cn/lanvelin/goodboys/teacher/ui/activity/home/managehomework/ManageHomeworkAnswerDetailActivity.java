/*
 * Shows the answers to a class's questions as swipeable pages, one per question, with a numbered
 * tab strip above them. initData reads the ids from the launch extras and calls onRefresh, which
 * sends a request to the view model. A successful result goes to setPracticeData, which keeps a
 * copy of the list and passes it to setQuestionData. setQuestionData builds one
 * AnswerDetailFragment per question, sets up the pager and its tabs, and opens the page whose
 * questionId matches the one passed in.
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
import cn.lanvelin.goodboys.teacher.binding.ManageHomeworkAnswerDetailBinding5;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.afterclass.AnswerDetailFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageHomeworkAnswerDetailActivity extends BaseActivity<ManageHomeworkAnswerDetailBinding5, ManageHomeworkAnswerDetailViewModel> {

    /******************************************参数*****************************************/
    private FragmentManager fragmentManager;
    /**
     * fragmentList and titles are rebuilt together in the same order, so page i and tab title i
     * always belong to the same question.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private TitledFragmentPagerAdapter commonFragmentPagerAdapter;
    /**
     * Starts at 2, and initData keeps it whenever the extras carry no "sortType".
     */
    private int sortType = 2;
    /******************************************数据*****************************************/
    private long classId;
    private long practiceId;
    private int practiceType;
    private long questionId;
    /**
     * Index of the page shown first. It comes from the "pos" extra, and setQuestionData replaces
     * it with the index of the question whose questionId matches.
     */
    private int position;
    private int classType;
    //记录所有的题目数据
    private List<AnswerDetailBean> questionList0 = new ArrayList<>();


    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarStyle(this);
        return R.layout.activity_manage_homework_answer_detail;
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
        viewModel.title.set("答题详情");

        // If the intent has no extras, every id stays 0 and sortType stays 2.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            classId = bundle.getLong("classId", 0);
            practiceId = bundle.getLong("practiceId", 0);
            practiceType = bundle.getInt("practiceType", 0);
            // Apart from sortType, these reads have no explicit default, so a missing key gives 0.
            questionId = bundle.getLong("questionId");
            sortType = bundle.getInt("sortType", sortType);
            position = bundle.getInt("pos");
            classType = bundle.getInt("classType");
        }
        // The loading flag is set before the first request, so that request shows the loading
        // state.
        setShowLoading(true);
        onRefresh();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onRefresh() {
        accuracyQuestionDetail();
    }

    @Override
    public void onLoadMore() {

    }

    /*******************************************************************************************
     **************************************** 网络请求 *****************************************
     *******************************************************************************************/

    private void accuracyQuestionDetail() {
        showLoading();
        // A classType of 1 uses newAccuracyQuestionDetail. Any other value, including 0 when the
        // extra is missing, uses previewAccuracyQuestionDetail. Both calls get the same six
        // arguments and the same callback handling.
        if (classType == 1) {
            //较准练习
            viewModel.newAccuracyQuestionDetail(new ApiListener<List<AnswerDetailBean>>() {
                @Override
                public void onSuccess(List<AnswerDetailBean> result) {
                    // finishLoad runs before the result is used, so loading ends even when the
                    // list turns out to be empty.
                    finishLoad();
                    setPracticeData(result);
                }

                @Override
                public void onError(Object error) {
                    finishLoad();
                    super.onError(error);
                }
            }, classId, practiceId, practiceType, questionId, sortType);
        } else {
            viewModel.previewAccuracyQuestionDetail(new ApiListener<List<AnswerDetailBean>>() {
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
            }, classId, practiceId, practiceType, questionId, sortType);
        }
    }


    /****************************************************************************************************************
     ***************************************************** 数据处理 ***************************************************
     ****************************************************************************************************************/

    /**
     * 设置练习的数据
     */
    private void setPracticeData(List<AnswerDetailBean> questionList) {
        // A null or empty result only shows the empty view, and any pages already built stay in
        // the pager.
        if (questionList != null && questionList.size() > 0) {
            binding.llEmptyView.setVisibility(View.GONE);
            //记录所有的题目数据
            questionList0.clear();
            questionList0.addAll(questionList);
            fragmentManager = getSupportFragmentManager();
            //设置问题列表数据
            setQuestionData(questionList0, false);
        } else {
            binding.llEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置问题的数据
     */
    private void setQuestionData(List<AnswerDetailBean> questionList, boolean resetPosition) {
        fragmentList.clear();
        titles.clear();
        if (questionList != null && questionList.size() > 0) {
            for (int i = 0; i < questionList.size(); i++) {
                Fragment fragment = new AnswerDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("showType", 1);
                bundle.putLong("practiceId", practiceId);
                bundle.putInt("practiceType", practiceType);
                bundle.putInt("classType", classType);
                bundle.putSerializable("answerDetailBean", questionList.get(i));
                fragment.setArguments(bundle);
                fragmentList.add(fragment);

                // The only caller passes false, so questions are numbered 1..n in list order and
                // that number is written into each bean's index. With true, the index already on
                // each bean is used as the title.
                if (!resetPosition) {
                    questionList.get(i).index = i + 1;
                    titles.add(questionList.get(i).index + "");
                } else {
                    titles.add(questionList.get(i).index + "");
                }

                // Example: questionIds [11, 22, 33] with questionId 22 give position 1 and titles
                // "1", "2", "3". If nothing matches, the "pos" extra (or 0) is kept.
                if (questionId == questionList.get(i).questionId) {
                    position = i;
                }
            }
        }

        // A new adapter is built on every call, so the pager always reflects the current
        // fragmentList and titles.
        commonFragmentPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        binding.viewPager.setAdapter(commonFragmentPagerAdapter);
        binding.viewPager.setCurrentItem(position);
        // ViewPager keeps three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        // The tab strip is bound after the adapter is set, so it creates one tab per title.
        binding.tabLayout.setViewPager(binding.viewPager);

        //修改tab栏数据
        if (binding.tabLayout.getTabCount() > 0) {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                final TextView textTV = binding.tabLayout.getTitleView(i);
                textTV.setPadding(0, 0, 0, 0);
                // This cast assumes each tab title sits in a RelativeLayout. Any other parent
                // layout throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textTV.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(48.0F);
                layoutParams.height = DensityUtils.dp2px(48.0F);
                layoutParams.leftMargin = DensityUtils.dp2px(10.0F);
                layoutParams.rightMargin = DensityUtils.dp2px(10.0F);
                layoutParams.bottomMargin = DensityUtils.dp2px(6.0F);

                // Redraws the tab after its size and margins have changed.
                textTV.postInvalidate();
                textTV.setBackgroundResource(R.drawable.answer_tab_other);
                textTV.setTextColor(ToastUtils.getColor(R.color.white));
            }
        }

        // When a page is selected, every tab's text is set back to white, the same colour the
        // styling loop above gives it.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //改变title的颜色
                for (int x = 0; x < binding.tabLayout.getTabCount(); x++) {
                    final TextView textTV = binding.tabLayout.getTitleView(x);
                    textTV.setTextColor(ToastUtils.getColor(R.color.white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
