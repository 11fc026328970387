/*
 * Shows each student's correct rate for a before-class (preview) practice as item view models in
 * viewModel.items6. refresh() sets the sort event to null, which clears the icon and sets sortType
 * to 2. It then calls loadCorrectRate, which sends classId, practiceId, practiceType and sortType
 * through previewDetailCorrectRate, numbers the rows and rebuilds the items. Later true/false sort
 * values reorder the loaded rows on the device by correctRate and rebuild the list without asking
 * the server again.
 */
package cn.lanvelin.goodboys.teacher.ui.afterclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.BeforeClassListBinding;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AfterAccuracyBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 课前 - 正确率
 */
public class BeforeClassFragment extends BaseFragment<BeforeClassListBinding, BeforeClassViewModel> {

    /**
     * Rows from the last successful load; sorting changes their order in place but not their
     * index, so a row keeps the number it got when it arrived.
     */
    private List<AfterAccuracyBean> accuracyBeans = new ArrayList<>();
    /**
     * Taken from the arguments in initView and sent with each request; both default to 0 when no
     * arguments are passed.
     */
    private long practiceId;
    private int practiceType;

    /**
     * 课前 - 加载正确率
     */
    private void loadCorrectRate() {
        // classId and sortType are read at call time from the view model that is shared with the
        // observer below.
        viewModel.previewDetailCorrectRate(new ApiListener() {
            @Override
            public void onSuccess(Object o) {
                finishRefreshAndLoad();
                // The listener gives an Object, so this cast relies on the view model passing a
                // List of AfterAccuracyBean.
                List<AfterAccuracyBean> list = (List<AfterAccuracyBean>) o;
                accuracyBeans.clear();
                // A null response leaves accuracyBeans empty, which empties items6 and brings up
                // the empty view.
                if (list != null) {
                    accuracyBeans.addAll(list);
                    for (int i = 0; i < accuracyBeans.size(); i++) {
                        AfterAccuracyBean afterAccuracyBean = accuracyBeans.get(i);
                        // Index starts at 1 and follows the server's order: the first row is 1,
                        // the second 2.
                        afterAccuracyBean.index = i + 1;
                    }
                }
                showItems(accuracyBeans);
            }

            @Override
            public void onError(Object o) {
                // The refresh indicator is stopped on error as well; previously shown rows remain.
                finishRefreshAndLoad();
                super.onError(o);
            }
        }, viewModel.classId, practiceId, practiceType, viewModel.sortType);
    }

    /**
     * 正确率
     */
    private void showItems(List<AfterAccuracyBean> accuracyBeans) {
        // Cleared first so that repeated loads or sorts replace the rows instead of duplicating
        // them.
        viewModel.items6.clear();
        if (accuracyBeans != null && accuracyBeans.size() > 0) {
            for (int i = 0; i < accuracyBeans.size(); i++) {
                AfterAccuracyBean afterAccuracyBean = accuracyBeans.get(i);
                BeforeClassItemViewModel afterClassItemViewModel =
                        new BeforeClassItemViewModel(viewModel, afterAccuracyBean);
                viewModel.items6.add(afterClassItemViewModel);
            }
        }
    }


    /**
     * 正确率排序
     */
    private void sortByAccuracy(final int type) {
        // An empty list is not sorted and the items are not rebuilt.
        if (accuracyBeans.size() > 0) {
            //对集合进行排序
            Collections.sort(accuracyBeans, new Comparator<AfterAccuracyBean>() {
                @Override
                public int compare(AfterAccuracyBean studentBean1, AfterAccuracyBean studentBean2) {
                    double accuracy1 = studentBean1.correctRate;
                    double accuracy2 = studentBean2.correctRate;
                    // Type 1 gives ascending order and every other value gives descending, e.g.
                    // 60, 90, 75 become 90, 75, 60 for type 2.
                    if (type == 1) {
                        //升序
                        return Double.compare(accuracy1, accuracy2);
                    } else {
                        //降序
                        return Double.compare(accuracy2, accuracy1);
                    }
                }
            });

            // The wrappers in items6 were built in the old order, so they are rebuilt after
            // sorting.
            showItems(accuracyBeans);
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_accuracy2;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            //班级编号
            viewModel.classId = bundle.getLong("classId");
            //作业id
            practiceId = bundle.getLong("practiceId");
            //练习类型
            practiceType = bundle.getInt("practiceType");
        }
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.recyclerView.setEmptyDataText("还没有" + AppTexts.getStudentTerm() + "去答题哦~");
        // 15 dp of spacing, converted to pixels, between rows.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(15.0F)));
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        super.initListener();
        //切换正确率排序
        viewModel.accuracySortImgEvent2.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean down) {
                // A null value only resets the icon and sortType and returns, so no sort is
                // applied.
                if (down == null) {
                    //没有排序
                    viewModel.sortType = 2;
                    binding.tvAccuracySort.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    return;
                } else if (down) {
                    // True means ascending (type 1) with its arrow icon; false falls to the
                    // descending branch.
                    viewModel.sortType = 1;
                    binding.tvAccuracySort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.paixu_shan, 0);
                } else {
                    viewModel.sortType = 2;
                    binding.tvAccuracySort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.paixu_shan2, 0);
                }

                //按正确率排序
                sortByAccuracy(viewModel.sortType);
            }
        });
    }

    /**
     * The sort is reset before loading, so when the observer is active each refresh requests with
     * sortType 2 and no icon.
     */
    @Override
    public void refresh() {
        //重置排序
        viewModel.accuracySortImgEvent2.setValue(null);
        //加载正确率
        loadCorrectRate();
    }

    /**
     * No paging: all rows come in the single load.
     */
    @Override
    public void loadMore() {

    }

}
