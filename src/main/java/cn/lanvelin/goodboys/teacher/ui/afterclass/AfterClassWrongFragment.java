/*
 * Shows the students of one practice in three tabs, all fed by a single paged request: correction
 * in progress (items31), not yet corrected (items32) and finished (items33). initView reads the
 * class, practice and type from the arguments. Both refresh and loadMore go through loadWrongList,
 * and bindWrongList turns each response into item view models cached per tab. The tab handlers
 * only copy a cached list into items3, the displayed list, and restyle the recycler view. A sort
 * change sets the sort fields and forces a refresh, which restarts paging for both paged tabs.
 */
package cn.lanvelin.goodboys.teacher.ui.afterclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AfterClassBinding5;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AfterWrongBean;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.WrongPracticeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassStudentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassWrongPracticeViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;

import java.util.List;

public class AfterClassWrongFragment extends BaseFragment<AfterClassBinding5, AfterClassViewModel> {


    /**
     * Read once from the fragment arguments in initView and sent unchanged with every list
     * request; they stay 0 when no arguments are set.
     */
    private long classId, practiceId;
    private int practiceType;

    /**
     * Next page to request for the finished list (stuList); it is also the page sent while the
     * not-corrected tab is shown. It is reset to 1 on refresh and advanced in bindWrongList only
     * when that page came back non-empty.
     */
    private int stuPage = 1;
    private final int pageSize = 10;
    /**
     * sortType 1 sorts by the accuracy label and 2 by the complete label; sortOrder 1 shows the up
     * arrow and 2 the down arrow. The sort event sets both, and each request sends them.
     */
    private int sortType = 1, sortOrder = 1;
    /**
     * Page number of the latest request; onSuccess and bindWrongList read it back to tell which
     * lists the response is the next page of.
     */
    int queryType = 1;
    /**
     * Next page to request for the in-progress list, kept apart from stuPage so that each tab
     * pages on its own.
     */
    private int inPracticePage;
    /**
     * Kept in a field so the tab handlers can remove and re-add the same 15dp spacing instance.
     */
    private SpaceItemDecoration itemDecoration;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_wrong_practice;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            classId = bundle.getLong("classId");
            practiceId = bundle.getLong("practiceId");
            practiceType = bundle.getInt("practiceType");
        }

        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.recyclerView.setEmptyDataText("还没有" + AppTexts.getStudentTitle() + "去纠错哦~");
        binding.smartRefreshLayout.setEnableLoadMore(true);
        itemDecoration = new SpaceItemDecoration(DensityUtils.dp2px(15.0F));
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Tab switches only copy the cached list into items3 and make no request, so a tab shows
        // whatever pages were loaded earlier.
        viewModel.wrongClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                //纠错中的学生
                binding.recyclerView.setEmptyDataText("还没有" + AppTexts.getStudentTitle() + "去纠错哦~");
                updateTabColors(0);
                binding.recyclerView.setBackground(null);
                // Adds the spacing only if none is present, so switching between this tab and the
                // finished tab never stacks it twice.
                if (binding.recyclerView.getItemDecorationCount() == 0) {
                    binding.recyclerView.addItemDecoration(itemDecoration);
                }
                viewModel.wrongType.set(0);
                viewModel.items3.removeAll();
                viewModel.items3.insertList(viewModel.items31);
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }
        });

        viewModel.unWrongClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                //未纠错的学生
                binding.recyclerView.setEmptyDataText(AppTexts.getStudentTitle() + "都已成功纠错，表现优秀请继续保持");
                updateTabColors(1);
                // The not-corrected tab draws a background image and drops the spacing. Load-more
                // is off here because every response replaces that list whole.
                binding.recyclerView.setBackgroundResource(R.mipmap.goodboys_teacher_empty_process_correct_img);
                binding.recyclerView.removeItemDecoration(itemDecoration);
                viewModel.wrongType.set(1);
                viewModel.items3.removeAll();
                viewModel.items3.insertList(viewModel.items32);
                binding.smartRefreshLayout.setEnableLoadMore(false);
            }
        });

        viewModel.wrongfinish = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                //已完成纠错的学生
                binding.recyclerView.setEmptyDataText("还没有" + AppTexts.getStudentTitle() + "纠错完成，快去督促一下吧");
                updateTabColors(2);
                binding.recyclerView.setBackground(null);
                if (binding.recyclerView.getItemDecorationCount() == 0) {
                    binding.recyclerView.addItemDecoration(itemDecoration);
                }
                viewModel.wrongType.set(2);
                viewModel.items3.removeAll();
                viewModel.items3.insertList(viewModel.items33);
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }
        });

        // sortOrder starts at 2 (down) and becomes 1 only when the observable for the chosen label
        // is true. Example: event 2 with completeSortObservable true gives sortType 2 and
        // sortOrder 1, so the complete label turns orange with the up arrow. Any other event value
        // picks the accuracy label.
        viewModel.wrongPracticeSortEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                sortOrder = 2;
                if (integer == 2) {
                    sortType = 2;
                    if (viewModel.completeSortObservable.get()) {
                        sortOrder = 1;
                    }
                } else {
                    sortType = 1;
                    if (viewModel.accuracySortObservable.get()) {
                        sortOrder = 1;
                    }
                }
                updateSortIcons(sortType, sortOrder);
                // Goes back to page 1 through refresh, since the pages loaded before were in a
                // different order.
                setLoadingEnabled(true);
                showLoading();
                refresh();
            }
        });
    }

    @Override
    public void loadMore() {
        loadWrongList(true);
    }

    @Override
    public void refresh() {
        loadWrongList(false);
    }

    /**
     * A refresh resets both page counters to 1 before the request; load-more keeps them. One
     * request answers for all three lists; the shown tab's counter picks the page, and the other
     * paged list takes it only when it is that list's next page.
     */
    private void loadWrongList(boolean isLoadMore) {
        if (!isLoadMore) {
            inPracticePage = 1;
            stuPage = 1;
        }

        // Example: after one refresh with both lists non-empty, both counters are 2. A load-more
        // on the in-progress tab then sends page 2, and because stuPage is also 2, the finished
        // list's page 2 in the same response is appended too.
        queryType = viewModel.wrongType.get() == 0 ? inPracticePage : stuPage;
        viewModel.practiceDetailErrorPractice(new ApiListener() {
            @Override
            public void onError(Object object) {
                // finishRefreshAndLoad runs first in both callbacks, so it still runs when the
                // response body is null.
                finishRefreshAndLoad();
                super.onError(object);
            }

            @Override
            public void onSuccess(Object object) {
                finishRefreshAndLoad();
                AfterWrongBean mData = (AfterWrongBean) object;
                if (mData != null) {
                    // A counter advances only on a non-empty page. So a load-more after an empty
                    // first page sends page 1 again and also resets these counts.
                    if (queryType == 1) {
                        //只在第一页刷新头部
                        viewModel.wrongCount.set(((AfterWrongBean) object).inPracticeStuCount);
                        viewModel.unWrongCount.set(((AfterWrongBean) object).notPracticeStuCount);
                        viewModel.finishCount.set(((AfterWrongBean) object).stuCount);
                    }
                    bindWrongList(isLoadMore, mData);
                }
            }
        }, classId, queryType, pageSize, practiceId, practiceType, sortType, sortOrder);
    }

    /**
     * Resets all three tab colours to pink, then marks the chosen tab orange. A value of 2, or any
     * value other than 0 or 1, marks the finished tab.
     */
    private void updateTabColors(int selectType) {
        viewModel.wrongColor.set(ToastUtils.getColor(R.color.goodboys_teacher_pink_deep));
        viewModel.unWrongColor.set(ToastUtils.getColor(R.color.goodboys_teacher_pink_deep));
        viewModel.finishColor.set(ToastUtils.getColor(R.color.goodboys_teacher_pink_deep));
        switch (selectType) {
            case 0:
                viewModel.wrongColor.set(ToastUtils.getColor(R.color.goodboys_teacher_orange_deep));
                break;
            case 1:
                viewModel.unWrongColor.set(ToastUtils.getColor(R.color.goodboys_teacher_orange_deep));
                break;
            default:
                viewModel.finishColor.set(ToastUtils.getColor(R.color.goodboys_teacher_orange_deep));
                break;
        }
    }

    /**
     * Clears the colour and arrow on both labels, then highlights one. sortType 2 highlights the
     * complete label and any other value the accuracy label; sortOrder 1 gives the up arrow and
     * anything else the down arrow. The parameters shadow the fields of the same name.
     */
    private void updateSortIcons(int sortType, int sortOrder) {
        binding.tvAccuracySort.setTextColor(ToastUtils.getColor(R.color.goodboys_teacher_text3));
        binding.tvCompleteSort.setTextColor(ToastUtils.getColor(R.color.goodboys_teacher_text3));
        binding.tvAccuracySort.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.tvCompleteSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        switch (sortType) {
            default:
                binding.tvAccuracySort.setTextColor(ToastUtils.getColor(R.color.goodboys_teacher_orange_deep));
                if (sortOrder == 1) {
                    binding.tvAccuracySort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goodboysteacher_sort_up, 0);
                } else {
                    binding.tvAccuracySort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goodboysteacher_sort_down, 0);
                }
                break;
            case 2:
                binding.tvCompleteSort.setTextColor(ToastUtils.getColor(R.color.goodboys_teacher_orange_deep));
                if (sortOrder == 1) {
                    binding.tvCompleteSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goodboysteacher_sort_up, 0);
                } else {
                    binding.tvCompleteSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goodboysteacher_sort_down, 0);
                }
                break;
        }
    }

    private void bindWrongList(boolean isLoadMore, AfterWrongBean mData) {
        // On refresh the two paged caches are emptied before the new first page is added; on
        // load-more the new page is appended to them.
        if (!isLoadMore) {
            viewModel.items31.clear();
            viewModel.items33.clear();
        }
        if (mData != null) {
            List<WrongPracticeBean> data1 = mData.inPracticeStuList;
            // Each list takes the page only when it is that list's next page, as one request
            // answers for both.
            if (data1 != null && data1.size() > 0 && queryType == inPracticePage) {
                inPracticePage += 1;
                for (WrongPracticeBean wrongPracticeBean : data1) {
                    AfterClassWrongPracticeViewModel itemViewModel = new AfterClassWrongPracticeViewModel(viewModel, wrongPracticeBean, practiceType, getActivity());
                    viewModel.items31.add(itemViewModel);
                }
            }
            // The not-corrected list is unpaged: every response, load-more included, clears it and
            // rebuilds it from this response.
            viewModel.items32.clear();
            List<WrongPracticeBean> data2 = mData.notPracticeStuList;
            if (data2 != null && data2.size() > 0) {
                //未纠错的学生 不增加页码
                for (WrongPracticeBean wrongPracticeBean : data2) {
                    AfterClassStudentViewModel itemViewModel = new AfterClassStudentViewModel(viewModel, wrongPracticeBean, getActivity());
                    viewModel.items32.add(itemViewModel);
                }
            }
            List<WrongPracticeBean> data3 = mData.stuList;
            if (data3 != null && data3.size() > 0 && queryType == stuPage) {
                stuPage += 1;
                for (WrongPracticeBean wrongPracticeBean : data3) {
                    AfterClassWrongPracticeViewModel itemViewModel = new AfterClassWrongPracticeViewModel(viewModel, wrongPracticeBean, practiceType, getActivity());
                    viewModel.items33.add(itemViewModel);
                }
            }
            // Only the shown tab's cache is copied into items3. For the in-progress and finished
            // tabs, a load-more returns before this copy, so items3 is rebuilt from those caches
            // only on refresh. The not-corrected tab is rebuilt after every response.
            if (viewModel.wrongType.get() == 1) {
                //未纠错的学生
                viewModel.items3.removeAll();
                viewModel.items3.insertList(viewModel.items32);
            } else if (viewModel.wrongType.get() == 2) {
                if (isLoadMore) {
                    return;
                }
                //完成纠错
                viewModel.items3.removeAll();
                viewModel.items3.insertList(viewModel.items33);
            } else {
                if (isLoadMore) {
                    return;
                }
                //纠错中的学生列表
                viewModel.items3.removeAll();
                viewModel.items3.insertList(viewModel.items31);
            }
        }
    }
}
