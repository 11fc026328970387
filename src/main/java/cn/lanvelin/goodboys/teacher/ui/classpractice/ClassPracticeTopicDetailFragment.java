/*
 * Shows every question of one class practice as a swipeable pager of
 * ClassPracticeAnswerDetailFragment pages, with a strip of numbered tabs. initView reads the task
 * and practice ids and the flags from the arguments, shows loading and calls refresh, which
 * requests the question list through questionInfoByPractice. A non-empty result replaces
 * answerDetails, and setupViewPager builds one child page per question, numbers the tabs, selects
 * the page whose question matches viewModel.questionId and styles the tabs. A page-change listener
 * then keeps the tab highlight in step with currentPosition. A null or empty result only shows the
 * empty view.
 */
package cn.lanvelin.goodboys.teacher.ui.classpractice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeTopicDetailBinding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeTopicDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课堂练习题目详情页面
 */
public class ClassPracticeTopicDetailFragment extends BaseFragment<ClassPracticeTopicDetailBinding, ClassPracticeTopicDetailViewModel> {

    /**
     * fragments and titles are parallel lists, one entry per question, and both are cleared and
     * rebuilt on every setupViewPager call.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private FragmentManager fragmentManager;

    private List<String> titles = new ArrayList<>();

    private TitledFragmentPagerAdapter pagerAdapter;

    private List<AnswerDetailBean> answerDetails = new ArrayList<>();

    /**
     * Index of the selected page. It is set when a question matches and on every page change; if
     * no question matches, it keeps its earlier value (0 at first).
     */
    private int currentPosition;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_class_practice_detial1;
    }

    private int classModel;

    private int identityType;

    private boolean isOneKeyTest;

    @Override
    public void initView() {
        super.initView();
        Bundle arguments = getArguments();
        if (arguments != null) {
            viewModel.timetableTaskId = arguments.getLong("timetableTaskId");
            viewModel.practiceId = arguments.getLong("practiceId");
            viewModel.categoryType = arguments.getInt("categoryType");
            // operationPermitted, classModel, identityType and isOneKeyTest are only forwarded
            // into each child page's arguments.
            viewModel.operationPermitted = arguments.getBoolean("operationPermitted");
            classModel = arguments.getInt("classModel");
            identityType = arguments.getInt("identityType");
            isOneKeyTest = arguments.getBoolean("isOneKeyTest");
        }
        setLoadingEnabled(true);
        showLoading();
        refresh();
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void refresh() {
        // The one-key-test flag read in initView is passed through to the request.
        loadQuestions(isOneKeyTest);
    }

    /**
     * Ends the refresh/load state on both success and error, so the UI never stays in refreshing
     * mode.
     */
    private void onDetailsRefreshed() {
        finishRefreshAndLoad();
    }

    @Override
    public void loadMore() {

    }

    private void loadQuestions(boolean isOneKeyTest) {
        // The request is keyed by timetableTaskId and practiceId, so both must already be copied
        // from the arguments.
        Map<String, Object> params = new HashMap<>();
        params.put("timetableTaskId", viewModel.timetableTaskId);
        params.put("practiceId", viewModel.practiceId);
        showLoading();
        viewModel.questionInfoByPractice(new ApiListener<List<AnswerDetailBean>>() {
            @Override
            public void onError(Object msg) {
                super.onError(msg);
                onDetailsRefreshed();
            }

            @Override
            public void onSuccess(List<AnswerDetailBean> result) {
                //设置题目详情数据。
                hideLoading();
                // The loading view is hidden before the pages are built.
                showAnswerList(result);
                onDetailsRefreshed();
            }
        }, params, isOneKeyTest);
    }

    private void showAnswerList(List<AnswerDetailBean> result) {
        // On a null or empty result only the empty view is shown, and the existing pager and its
        // tabs are left as they were.
        if (null != result && result.size() > 0) {//有数据显示
            binding.llEmptyView.setVisibility(View.GONE);
            answerDetails.clear();
            answerDetails.addAll(result);
            fragmentManager = getChildFragmentManager();

            // Passing false makes setupViewPager renumber the questions from 1.
            setupViewPager(answerDetails, false);
        } else {//无数据显示空白布局
            binding.llEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void setupViewPager(List<AnswerDetailBean> result, boolean isIndex) {
        fragments.clear();
        titles.clear();
        if (null != result && result.size() > 0) {
            // Each question gets its own child page, whose arguments carry the shared ids plus
            // this question's bean as a Serializable.
            for (int i = 0; i < result.size(); i++) {
                Fragment fragment = new ClassPracticeAnswerDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("showType", 1);
                bundle.putInt("classModel", classModel);
                bundle.putInt("identityType", identityType);
                bundle.putBoolean("isOneKeyTest", isOneKeyTest);
                bundle.putLong("practiceId", viewModel.practiceId);
                bundle.putLong("timetableTaskId", viewModel.timetableTaskId);
                // The child's questionId is taken from the bean's id field, while the selection
                // below compares viewModel.questionId with the bean's questionId field.
                bundle.putLong("questionId", result.get(i).id);
                bundle.putInt("categoryType", viewModel.categoryType);
                bundle.putBoolean("operationPermitted", viewModel.operationPermitted);
                bundle.putSerializable("answerDetailBean", result.get(i));
                fragment.setArguments(bundle);
                fragments.add(fragment);
                // With isIndex false the index is written back into the bean, so three questions
                // become 1, 2 and 3 with tab titles "1", "2" and "3". With true, each bean's
                // existing index is used as the title.
                if (!isIndex) {
                    result.get(i).index = i + 1;
                    titles.add(result.get(i).index + "");
                } else {
                    titles.add(result.get(i).index + "");
                }
                // If several questions match, the last one wins.
                if (viewModel.questionId == result.get(i).questionId) {
                    currentPosition = i;
                }
            }
        }
        // A fresh adapter over the child fragment manager is built on each call, from the rebuilt
        // titles and fragments.
        pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(currentPosition);
        // Keeps up to three pages on each side of the current one alive, so nearby pages are not
        // recreated when swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        // The tab strip takes its titles from the adapter, so its title views exist only after
        // this call.
        binding.tabLayout.setViewPager(binding.viewPager);
        //indicator
        if (binding.tabLayout.getTabCount() > 0) {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TextView titleView = binding.tabLayout.getTitleView(i);
                titleView.setPadding(0, 0, 0, 0);
                // Each title view's layout params are cast to RelativeLayout params and resized to
                // a 48dp square, with 10dp side margins and a 6dp bottom margin.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                layoutParams.height = DensityUtils.dp2px(48);
                layoutParams.width = DensityUtils.dp2px(48);
                layoutParams.leftMargin = DensityUtils.dp2px(10);
                layoutParams.rightMargin = DensityUtils.dp2px(10);
                layoutParams.bottomMargin = DensityUtils.dp2px(6);
                titleView.postInvalidate();
                // The initially selected tab gets the selected shape with white text, and the
                // others get the unselected shape with b02 text.
                if (currentPosition == i) {//选中
                    titleView.setBackgroundResource(R.drawable.shape_class_practice_topic_selected);
                    titleView.setTextColor(ToastUtils.getColor(R.color.white));
                } else {
                    titleView.setBackgroundResource(R.drawable.shape_class_practice_topic_un_seleted);
                    titleView.setTextColor(ToastUtils.getColor(R.color.b02));
                }
            }
        }
        // A new page-change listener is added on each call to setupViewPager.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every tab is restyled on each page change, so exactly one tab (the new position)
                // shows the selected style.
                currentPosition = i;
                //indicator
                for (int i1 = 0; i1 < binding.tabLayout.getTabCount(); i1++) {
                    TextView titleView = binding.tabLayout.getTitleView(i1);
                    if (currentPosition == i1) {//选中
                        titleView.setBackgroundResource(R.drawable.shape_class_practice_topic_selected);
                        titleView.setTextColor(ToastUtils.getColor(R.color.white));
                    } else {
                        titleView.setBackgroundResource(R.drawable.shape_class_practice_topic_un_seleted);
                        titleView.setTextColor(ToastUtils.getColor(R.color.b02));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
