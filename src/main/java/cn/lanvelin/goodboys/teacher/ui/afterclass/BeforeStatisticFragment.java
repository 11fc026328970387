/*
 * Loads answer statistics for a preview practice and splits students into two lists: answered
 * students in items1 and students who have not answered in items2, with phone-call item view
 * models. viewModel.items shows one of them, chosen by answerStatisticType (1 for not answered,
 * anything else for answered). answerClick and unAnswerClick switch tabs by changing
 * answerStatisticType, the highlight colours, background, spacing, sort visibility and empty text,
 * then swapping the list. Changing the sort does not reorder rows on the device; it stores
 * sortType and reloads, so the server returns the new order.
 */
package cn.lanvelin.goodboys.teacher.ui.afterclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.BeforeClassFragmentBinding;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AnswerStatisticBean;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.BeforeStatisticBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassPhoneCallViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassStudentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;
import com.norbelix.app.library.util.DensityUtils;

import java.util.List;

/**
 * 课前 - 情况
 */
public class BeforeStatisticFragment extends BaseFragment<BeforeClassFragmentBinding, BeforeClassViewModel> {

    /**
     * Read from the arguments in initView; it is sent to previewDetail and passed to every
     * answered-student item.
     */
    private long practiceId;
    /**
     * Sent with each request; starts at 2 and becomes 1 when the sort event is true, 2 when false.
     */
    private int sortType = 2;
    /**
     * Kept as a field so the same instance can be removed on the not-answered tab and added again
     * on the answered tab.
     */
    private SpaceItemDecoration itemDecoration;


    /**
     * 课前 - 情况
     */
    private void loadPreviewDetail() {
        // On success a null bean leaves the counts and both lists unchanged.
        viewModel.previewDetail(new ApiListener() {
            @Override
            public void onSuccess(Object o) {
                finishRefreshAndLoad();
                BeforeStatisticBean beforeStatisticBean = (BeforeStatisticBean) o;
                if (beforeStatisticBean != null) {
                    viewModel.answerCount.set(beforeStatisticBean.answerStuNum);
                    viewModel.unAnswerCount.set(beforeStatisticBean.notAnswerStuNum);
                    //显示统计
                    showStatistics(beforeStatisticBean);
                }
            }

            @Override
            public void onError(Object o) {
                finishRefreshAndLoad();
                super.onError(o);
            }
        }, practiceId, sortType);
    }

    /**
     * 更新 - 答题和未答题
     */
    private void updateAnswerColors(int type) {
        // Both labels are reset to manage_color_4e, then only the selected one gets
        // manage_color_49: type 1 marks the not-answered label, any other value the answered one.
        viewModel.answerColor.set(ToastUtils.getColor(R.color.manage_color_4e));
        viewModel.unAnswerColor.set(ToastUtils.getColor(R.color.manage_color_4e));
        if (type == 1) {
            //未答题
            viewModel.unAnswerColor.set(ToastUtils.getColor(R.color.manage_color_49));
        } else {
            //已答题
            viewModel.answerColor.set(ToastUtils.getColor(R.color.manage_color_49));
        }
    }

    /**
     * 显示统计
     */
    private void showStatistics(BeforeStatisticBean beforeStatisticBean) {
        if (beforeStatisticBean != null) {
            // Both lists are rebuilt on every load, even though only one is shown.
            viewModel.items1.clear();
            List<AnswerStatisticBean> answerStatisticsList = beforeStatisticBean.answerStatisticsList;
            if (answerStatisticsList != null && answerStatisticsList.size() > 0) {
                for (AnswerStatisticBean answerStatisticBean : answerStatisticsList) {
                    BeforeClassStudentViewModel beforeClassStudentViewModel =
                            new BeforeClassStudentViewModel(viewModel, answerStatisticBean, practiceId, getActivity());
                    viewModel.items1.add(beforeClassStudentViewModel);
                }
            }

            viewModel.items2.clear();
            List<AnswerStatisticBean> notAnswerStuList = beforeStatisticBean.notAnswerStuList;
            if (notAnswerStuList != null && notAnswerStuList.size() > 0) {
                for (AnswerStatisticBean answerStatisticBean : notAnswerStuList) {
                    BeforeClassPhoneCallViewModel beforeClassStudentViewModel =
                            new BeforeClassPhoneCallViewModel(viewModel, answerStatisticBean, getActivity());
                    viewModel.items2.add(beforeClassStudentViewModel);
                }
            }

            // The list shown follows the current tab, so a reload or sort keeps the user on the
            // tab they chose.
            if (viewModel.answerStatisticType.get() == 1) {
                //未答题
                viewModel.items.removeAll();
                viewModel.items.insertList(viewModel.items2);
            } else {
                //答题
                viewModel.items.removeAll();
                viewModel.items.insertList(viewModel.items1);
            }
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_answer_statistic;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            //作业id
            practiceId = bundle.getLong("practiceId");
        }
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.recyclerView.setEmptyDataText("还没有" + AppTexts.getStudentTerm() + "去答题哦~");
        // Stored before being added so the tab handlers can remove and re-add this exact instance.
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
        viewModel.accuracySortImgEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean down) {
                // True sends ascending order (1) and false descending (2), each with its own arrow
                // icon.
                if (down) {
                    sortType = 1;
                    binding.tvAccuracySort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.paixu_shan, 0);
                } else {
                    sortType = 2;
                    binding.tvAccuracySort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.paixu_shan2, 0);
                }

                // The loading indicator is shown before refresh because the new order comes from a
                // new request.
                setLoadingEnabled(true);
                showLoading();

                refresh();
            }
        });

        //答题;
        viewModel.answerClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                //答题
                binding.recyclerView.setEmptyDataText("还没有" + AppTexts.getStudentTerm() + "去答题哦~");
                viewModel.sortVisible.set(true);
                updateAnswerColors(0);
                binding.recyclerView.setBackground(null);
                // Adding only when none is present stops the spacing from being doubled when the
                // answered tab is tapped again.
                if (binding.recyclerView.getItemDecorationCount() == 0) {
                    binding.recyclerView.addItemDecoration(itemDecoration);
                }
                // Setting the type here makes later loads in showStatistics fill viewModel.items
                // from items1.
                viewModel.answerStatisticType.set(0);
                viewModel.items.removeAll();
                viewModel.items.insertList(viewModel.items1);
            }
        });

        //未答题;
        viewModel.unAnswerClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                //未答题
                binding.recyclerView.setEmptyDataText(AppTexts.getStudentTerm() + "都完成了" + AppTexts.getTaskTerm() + "，表现优秀请继续保持");
                // Sorting is hidden on this tab, and the list gets a background drawable with no
                // row spacing.
                viewModel.sortVisible.set(false);
                updateAnswerColors(1);
                binding.recyclerView.setBackgroundResource(R.drawable.manage_unanswered_list_bg);
                binding.recyclerView.removeItemDecoration(itemDecoration);
                // Type 1 makes later loads show items2, so the tab persists across refreshes.
                viewModel.answerStatisticType.set(1);
                viewModel.items.removeAll();
                viewModel.items.insertList(viewModel.items2);
            }
        });

    }


    /**
     * Unlike the correct-rate lists, refresh keeps the current sortType and does not reset the
     * sort icon.
     */
    @Override
    public void refresh() {
        //加载情况
        loadPreviewDetail();
    }

    /**
     * No paging: both lists come from the single previewDetail response.
     */
    @Override
    public void loadMore() {

    }
}
