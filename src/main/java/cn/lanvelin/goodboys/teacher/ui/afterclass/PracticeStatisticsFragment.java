/*
 * Shows where a class's students stand on one practice, split into three tabs: submitted, in
 * progress and not started. refresh and loadMore call loadPractice, which sends classId, paging,
 * practiceType, sortType and historyType through viewModel.practiceDetailBase. On success,
 * fillPracticeLists turns the three returned lists into item view models in items11, items12 and
 * items13, then copies the one chosen by basePracticeType into items, the list the screen shows.
 * Only the submitted list is paged. The tab actions switch the list, the colors, the item spacing
 * and load more, and the sort event flips sortType and reloads from page one.
 */
package cn.lanvelin.goodboys.teacher.ui.afterclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AfterClassHomeworkBindingBase;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AfterBaseBean;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.BasePracticeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassPracticeItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassStudentItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;

import java.util.List;

public class PracticeStatisticsFragment extends BaseFragment<AfterClassHomeworkBindingBase, AfterClassViewModel> {
    /**
     * 1 when the sort event says descending and 2 otherwise; it starts at 1.
     */
    public int sortType;
    private long classId;
    private long practiceId;
    private int practiceType;
    /**
     * Read from the isHistory argument; it decides historyType and whether the practice section is
     * visible.
     */
    private boolean history;
    /**
     * 1 for a live practice and 2 for history, set in initView from history.
     */
    public int historyType;
    /**
     * The next page of the submitted list to request; it starts at 1 and only fillPracticeLists
     * advances it.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;

    /**
     * Kept as a field so the tab actions can remove and re-add this same instance.
     */
    private SpaceItemDecoration itemDecoration;

    public PracticeStatisticsFragment() {

        this.sortType = 1;
        this.historyType = 1;
    }

    private void loadPractice(final boolean isLoadMore) {
        // A refresh restarts at page 1, while a load more keeps the page reached so far.
        if (!isLoadMore) {
            pageIndex = 1;
        }
        super.viewModel.practiceDetailBase(new ApiListener() {
            @Override
            public void onSuccess(Object model) {
                finishRefreshAndLoad();
                final AfterBaseBean listBean = (AfterBaseBean) model;
                if (listBean != null) {
                    // pageIndex is read here before fillPracticeLists advances it, so the counts
                    // update only on a first-page reply. For example, a refresh that returns 10
                    // submitted students sets the counts and moves pageIndex to 2, and the
                    // following load more leaves the counts alone.
                    if (pageIndex == 1) {
                        viewModel.commitedCount.set(listBean.commitStuNum);
                        viewModel.practiceCount.set(listBean.processStuNum);
                        viewModel.unPracticeCount.set(listBean.notPracticeStuNum);
                    }
                    fillPracticeLists(isLoadMore, listBean);
                }
            }

            @Override
            public void onError(Object model) {
                finishRefreshAndLoad();
                super.onError(model);
            }
        }, classId, pageIndex, pageSize, practiceId, practiceType, sortType, historyType);
    }

    /**
     * Sets all three tab colors to black, then turns the chosen one green. 1 marks the in-progress
     * tab, 2 the not-started tab, and any other value, such as the 0 passed by the submitted tab,
     * marks the submitted tab.
     */
    private void updateTabColors(int i){
        viewModel.commitedColor.set(ToastUtils.getColor(R.color.black));
        viewModel.practiceColor.set(ToastUtils.getColor(R.color.black));
        viewModel.unPracticeColor.set(ToastUtils.getColor(R.color.black));
        (i == 1 ? viewModel.practiceColor :
                (i == 2 ? viewModel.unPracticeColor : viewModel.commitedColor))
                .set(ToastUtils.getColor(R.color.text_green));
    }

    private void fillPracticeLists(boolean isLoadMore, AfterBaseBean data) {
        // The submitted list is the paged one, so it is emptied only on refresh and appended to on
        // load more.
        if (!isLoadMore) {
            viewModel.items11.clear();
        }

        if (data == null) {
            return;
        }

        final List<BasePracticeBean> commitStuList = data.commitStuList;
        if (commitStuList != null && commitStuList.size() > 0) {
            // Advances only when the page had entries. An empty page leaves pageIndex unchanged,
            // so the next load more asks for the same page again.
            pageIndex++;
            for (final BasePracticeBean stamp : commitStuList) {
                AfterClassPracticeItemViewModel afterClassVideoItemViewModel = new AfterClassPracticeItemViewModel(viewModel, stamp, practiceType, getActivity());
                viewModel.items11.add(afterClassVideoItemViewModel);
            }
        }

        // The in-progress and not-started lists are not paged and are rebuilt from each reply.
        viewModel.items12.clear();
        final List<BasePracticeBean> processStuList = data.processStuList;
        if (processStuList != null && processStuList.size() > 0) {
            for (final BasePracticeBean stamp : processStuList) {
                AfterClassStudentItemViewModel afterClassVideoItemViewModel = new AfterClassStudentItemViewModel(viewModel, stamp, getActivity());
                viewModel.items12.add(afterClassVideoItemViewModel);
            }
        }


        viewModel.items13.clear();
        final List<BasePracticeBean> notPracticeStuList = data.notPracticeStuList;
        if (notPracticeStuList != null && notPracticeStuList.size() > 0) {
            for (final BasePracticeBean stamp : notPracticeStuList) {
                AfterClassStudentItemViewModel afterClassVideoItemViewModel = new AfterClassStudentItemViewModel(viewModel, stamp, getActivity());
                viewModel.items13.add(afterClassVideoItemViewModel);
            }
        }
        // Copies the current tab's list into items: 1 uses items12, 2 uses items13, and any other
        // value uses items11.
        if(viewModel.basePracticeType.get() == 1){
            viewModel.items.removeAll();
            super.viewModel.items.insertList(viewModel.items12);
        }else if(viewModel.basePracticeType.get() == 2){
            viewModel.items.removeAll();
            super.viewModel.items.insertList(viewModel.items13);
        }else{
            // For the submitted tab, items is refilled here only on a refresh; a load more leaves
            // it as it is at this point.
            if (!isLoadMore) {
                viewModel.items.removeAll();
                super.viewModel.items.insertList(viewModel.items11);
            }
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.swipeRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_base_practice;
    }

    @Override
    public void initView() {
        super.initView();
        final Bundle arguments = getArguments();
        if (arguments != null) {
            classId = arguments.getLong("classId");
            practiceId = arguments.getLong("practiceId");
            practiceType = arguments.getInt("practiceType");
            history = arguments.getBoolean("isHistory");
        }
        // true becomes 2, while false or a missing argument becomes 1.
        this.historyType = history ? 2 : 1;

        //recyclerView
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        // Empty-state text for the submitted tab, which is the tab shown first.
        binding.recyclerView.setEmptyDataText("还没有"+ AppTexts.getStudentLabel() +"去答题哦~");

        viewModel.practiceVisible.set(!history);
        // Load more starts enabled because the first tab shown is the paged submitted list.
        binding.swipeRefreshLayout.setEnableLoadMore(true);  //启用上拉加载
        // Item spacing of 15 dp, converted to pixels once and reused by the tab actions.
        itemDecoration = new SpaceItemDecoration(DensityUtils.dp2px(15.0F));
        this.binding.recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.accuracySortImgEvent1.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDesc) {
                // true maps to sortType 1 and false to 2, and the arrow icon on tvAccuracySort
                // follows the same choice.
                if (isDesc) {
                    sortType = 1;
                    binding.tvAccuracySort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.panel_top, 0);
                } else {
                    sortType = 2;
                    binding.tvAccuracySort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.panel_default, 0);
                }
                // refresh reloads from page 1, so the new order replaces the list rather than
                // being appended to it.
                setLoadingEnabled(true);
                showLoading();
                refresh();
            }
        });

        viewModel.commitedClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                binding.recyclerView.setEmptyDataText("还没有"+ AppTexts.getStudentLabel() +"去答题哦~");
                updateTabColors(0);
                binding.recyclerView.setBackground(null);
                // Adds the spacing only when no decoration is present, so switching back to this
                // tab repeatedly does not add it twice.
                if(binding.recyclerView.getItemDecorationCount() == 0){
                    binding.recyclerView.addItemDecoration(itemDecoration);
                }
                // basePracticeType is set before the copy so that later replies handled by
                // fillPracticeLists fill this same tab.
                viewModel.basePracticeType.set(0);
                viewModel.items.removeAll();
                PracticeStatisticsFragment.super.viewModel.items.insertList(viewModel.items11);
                binding.swipeRefreshLayout.setEnableLoadMore(true);  //启用上拉加载
            }
        });
        viewModel.practiceClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                binding.recyclerView.setEmptyDataText("还没有"+ AppTexts.getStudentLabel() +"去答题哦~");
                updateTabColors(1);
                binding.recyclerView.setBackgroundResource(R.drawable.shape_gray_white);
                // This tab and the not-started tab use a shaped background instead of item
                // spacing.
                binding.recyclerView.removeItemDecoration(itemDecoration);
                viewModel.basePracticeType.set(1);
                viewModel.items.removeAll();
                PracticeStatisticsFragment.super.viewModel.items.insertList(viewModel.items12);
                // Turned off because items12 arrives whole in each reply and has no further pages.
                binding.swipeRefreshLayout.setEnableLoadMore(false);  //禁用上拉加载
            }
        });
        viewModel.unPracticeClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                binding.recyclerView.setEmptyDataText(""+ AppTexts.getStudentLabel() +"都完成了"+ AppTexts.getHomeworkLabel() +"，表现优秀请继续保持");
                updateTabColors(2);
                binding.recyclerView.setBackgroundResource(R.drawable.shape_gray_white);
                binding.recyclerView.removeItemDecoration(itemDecoration);
                viewModel.basePracticeType.set(2);
                viewModel.items.removeAll();
                PracticeStatisticsFragment.super.viewModel.items.insertList(viewModel.items13);
                // As on the in-progress tab, items13 arrives whole in each reply, so there is
                // nothing more to load.
                binding.swipeRefreshLayout.setEnableLoadMore(false);  //禁用上拉加载
            }
        });
    }

    @Override
    public void loadMore() {
        // Keeps pageIndex, so the next page is requested and appended.
        loadPractice(true);
    }

    @Override
    public void refresh() {
        loadPractice(false);
    }
}
