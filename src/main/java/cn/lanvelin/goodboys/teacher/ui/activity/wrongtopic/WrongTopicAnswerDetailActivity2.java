/*
 * Shows a student's answers to a practice as one swipeable page per question, with a numbered tab
 * strip above the pages. initData reads the request identifiers from the launch extras, and
 * onRefresh picks one of three view-model requests by detailType. Each successful response lands
 * in setPracticeData, which stores the full list in questionList0, numbers it and decides the
 * initial "only wrong" state. changeErrorQuestionList filters that list, and setQuestionData
 * rebuilds the fragments, adapter and tab styling from the result, copying it into tempList for
 * the page listener. The toggle handler reruns the filter over questionList0 without a new
 * request.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicDetailBinding2;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.fragment.wrongtopic.WrongTopicDetailFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAnswerDetailViewModel2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WrongTopicAnswerDetailActivity2 extends BaseActivity<WrongTopicDetailBinding2, WrongTopicAnswerDetailViewModel2> {
    private String title;
    /**
     * Defaults to 1, the basic-practice request, but initData overwrites it with getInt, which
     * yields 0 when a bundle exists without the key; 0 also falls to the default branch in
     * onRefresh.
     */
    private int detailType = 1;
    private long practiceId;
    private int practiceType;
    private long questionId;
    private int errorPracticeLogId;
    private long classLogDetailId;
    private long studentId;
    private FragmentManager fragmentManager;
    private TitledFragmentPagerAdapter commonFragmentPagerAdapter;
    /**
     * fragmentList and titles are rebuilt together in setQuestionData and given to the adapter as
     * parallel lists, so entry i of one matches entry i of the other.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Full, unfiltered list from the last non-empty response; every filter change reads from here.
     */
    private List<AnswerDetailBean> questionList0 = new ArrayList<>();
    /**
     * Copy of the list currently shown in the pager; onPageSelected indexes it by tab position, so
     * it must hold one entry per tab.
     */
    private List<AnswerDetailBean> tempList = new ArrayList<>();

    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_topic_answer_detail2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        setShowLoading(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            detailType = bundle.getInt("detailType");
            practiceId = bundle.getLong("practiceId", 0);
            practiceType = bundle.getInt("practiceType", 0);
            questionId = bundle.getLong("questionId", 0);
            errorPracticeLogId = bundle.getInt("errorPracticeLogId", 0);
            classLogDetailId = bundle.getLong("classLogDetailId", 0);
            studentId = bundle.getLong("studentId", 0);
        }
        viewModel.title.set(title);
        // Loads after the extras are read, because each request method takes its identifiers from
        // these fields.
        onRefresh();
    }

    @Override
    public void initViewObservable() {
        viewModel.onlyLookErrorClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // The state is read before it is flipped, so the branch below tests the old value:
                // an unchecked (false) filter becomes checked and gets check_selected.
                boolean isLook = viewModel.onlyLookError.get();
                viewModel.onlyLookError.set(!isLook);
                if (!isLook) {
                    binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.check_selected, 0, 0);
                } else {
                    binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.check_normal, 0, 0);
                }
                // Rebuilds the pages from questionList0 under the new state; no network call is
                // made.
                changeErrorQuestionList();
            }
        });
    }

    @Override
    public void onRefresh() {

        // Types 2 and 4 both use the error-practice request keyed by errorPracticeLogId; 3 uses
        // practiceId and studentId; 1 and any other value use classLogDetailId, practiceType and
        // studentId.
        switch (detailType) {
            case 1:
            default:
                basicPracticeAnswerDetail();
                break;
            case 2:
                errorPracticeAnswerDetail();
                break;
            case 3:
                previewAnswerDetail();
                break;
            case 4://错题训练
                errorPracticeAnswerDetail();
                break;
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    /**
     * The three request methods share one shape: the refresh state is finished on both paths, and
     * a success forwards the list to setPracticeData.
     */
    private void basicPracticeAnswerDetail() {
        showLoading();
        viewModel.basicPracticeAnswerDetail(new ApiListener<List<AnswerDetailBean>>() {
            @Override
            public void onSuccess(List<AnswerDetailBean> answerDetailBeans) {
                finishRefreshAndLoad();
                setPracticeData(answerDetailBeans);
            }

            @Override
            public void onError(Object o) {
                finishRefreshAndLoad();
                super.onError(o);
            }
        }, classLogDetailId, practiceType, studentId);
    }

    private void errorPracticeAnswerDetail() {
        showLoading();
        viewModel.errorPracticeAnswerDetail(new ApiListener<List<AnswerDetailBean>>() {
            @Override
            public void onSuccess(List<AnswerDetailBean> answerDetailBeans) {
                finishRefreshAndLoad();
                setPracticeData(answerDetailBeans);
            }

            @Override
            public void onError(Object o) {
                finishRefreshAndLoad();
                super.onError(o);
            }
        }, errorPracticeLogId);
    }

    private void previewAnswerDetail() {
        showLoading();
        viewModel.previewAnswerDetail(new ApiListener<List<AnswerDetailBean>>() {
            @Override
            public void onSuccess(List<AnswerDetailBean> answerDetailBeans) {
                finishRefreshAndLoad();
                setPracticeData(answerDetailBeans);
            }

            @Override
            public void onError(Object o) {
                finishRefreshAndLoad();
                super.onError(o);
            }
        }, practiceId, studentId);
    }

    /**
     * With the filter on, only entries whose results is 1 are kept; otherwise questionList0 itself
     * is passed, which setQuestionData only reads. For results [0, 1, 2] with the filter on, one
     * page is built, for the second question.
     */
    private void changeErrorQuestionList() {
        List<AnswerDetailBean> questionList = new ArrayList<>();
        if (viewModel.onlyLookError.get()) {
            for (AnswerDetailBean bean : questionList0) {
                if (bean.results == 1) {
                    questionList.add(bean);
                }
            }
        } else {
            questionList = questionList0;
        }
        setQuestionData(questionList);
    }

    /**
     * A null or empty response shows the empty view and turns the filter off, leaving
     * questionList0 and the pager as they were. Otherwise the list replaces questionList0 and each
     * entry gets a 1-based index that later becomes its tab title, so filtered tabs keep their
     * original numbers.
     */
    private void setPracticeData(List<AnswerDetailBean> list) {
        if (list != null && list.size() > 0) {
            binding.llEmptyView.setVisibility(View.GONE);
            questionList0.clear();
            questionList0.addAll(list);
            boolean isError = false;
            for (int i = 0; i < questionList0.size(); i++) {
                questionList0.get(i).index = i + 1;
                if (questionList0.get(i).results == 1 && !isError) {
                    isError = true;
                }
            }
            // The filter starts on whenever at least one answer has results 1, and off otherwise;
            // for results [0, 1, 2] it starts on and the strip shows only tab "2".
            if (isError) {
                viewModel.onlyLookError.set(true);
                binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.check_selected, 0, 0);
            } else {
                viewModel.onlyLookError.set(false);
                binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.check_normal, 0, 0);
            }
            fragmentManager = getSupportFragmentManager();
            changeErrorQuestionList();
        }else{
            viewModel.onlyLookError.set(false);
            binding.tvOnlyLookError.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.check_normal, 0, 0);
            binding.llEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void setQuestionData(List<AnswerDetailBean> questionList) {
        // All three lists are cleared first so a rebuild never appends to the previous pages; an
        // empty list still installs an empty adapter, which empties the pager.
        fragmentList.clear();
        titles.clear();
        tempList.clear();
        if (questionList != null && questionList.size() > 0) {
            binding.llEmptyView.setVisibility(View.GONE);
            tempList.addAll(questionList);
            for (int i = 0; i < questionList.size(); i++) {
                Fragment question = new WrongTopicDetailFragment();
                Bundle bundle = new Bundle();
                // Each page receives its bean as a Serializable argument, along with showType 2
                // and the current detailType.
                bundle.putInt("showType", 2);
                bundle.putSerializable("answerDetailBean", questionList.get(i));
                bundle.putInt("detailType", detailType);
                question.setArguments(bundle);
                fragmentList.add(question);
                titles.add(questionList.get(i).index + "");
            }
        } else {
            binding.llEmptyView.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every rebuild, and the tab strip is rebound to the pager
        // afterwards so its tabs follow the new titles.
        commonFragmentPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        binding.viewPager.setAdapter(commonFragmentPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setViewPager(binding.viewPager);
        if (binding.tabLayout.getTabCount() > 0) {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TextView textView = binding.tabLayout.getTitleView(i);
                textView.setPadding(0, 0, 0, 0);

                // The cast requires each title view to sit in a RelativeLayout; its params are
                // changed in place to a 48dp square with 10dp side margins and a 6dp bottom
                // margin.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                params.width = DensityUtils.dp2px(48f);
                params.height = DensityUtils.dp2px(48f);
                params.leftMargin = DensityUtils.dp2px(10f);
                params.rightMargin = DensityUtils.dp2px(10f);
                params.bottomMargin = DensityUtils.dp2px(6f);
                textView.postInvalidate();

                int color;
                // Tab i is styled from questionList entry i, which relies on one tab per title: 0
                // gets the right background, 1 the wrong one, 2 the unanswered one with
                // color_4daa3c text, and any other value the fallback with white text.
                switch (questionList.get(i).results) {
                    case 0:
                        textView.setBackgroundResource(R.drawable.answer_tab_right);
                        color = ToastUtils.getColor(R.color.white);
                        break;
                    case 1:
                        textView.setBackgroundResource(R.drawable.answer_tab_wrong);
                        color = ToastUtils.getColor(R.color.white);
                        break;

                    case 2:
                        textView.setBackgroundResource(R.drawable.answer_tab_unanswered);
                        color = ToastUtils.getColor(R.color.color_4daa3c);
                        break;

                    default:
                        textView.setBackgroundResource(R.drawable.answer_tab_other);
                        color = ToastUtils.getColor(R.color.white);
                }
                textView.setTextColor(color);
            }
        }
        // Removing the listener before adding it keeps one registration across repeated rebuilds.
        binding.viewPager.removeOnPageChangeListener(onPageChangeListener);
        binding.viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The position is ignored; every tab's text color is reset from tempList using the
            // same mapping as setQuestionData.
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TextView textView = binding.tabLayout.getTitleView(i);
                switch (tempList.get(i).results) {
                    case 0:
                        textView.setTextColor(ToastUtils.getColor(R.color.white));
                        break;
                    case 1:
                        textView.setTextColor(ToastUtils.getColor(R.color.white));
                        break;

                    case 2:
                        textView.setTextColor(ToastUtils.getColor(R.color.color_4daa3c));
                        break;

                    default:
                        textView.setTextColor(ToastUtils.getColor(R.color.white));
                }
            }

        }
    };
}
