/*
 * Drives a pull-to-refresh, pageable list that is filtered by a name search, by a filter dialog
 * and by a sort order that can be toggled. The filter dialog is rebuilt each time the host
 * DiplomaHomeActivity emits searchData, and confirming it sends class type, practice type, grade
 * and a date text to the view model. Tapping item1 flips orderType between 1 and 2, swaps the sort
 * icon and reloads. Unlike the sibling fragments, initView requests the first page itself, and
 * each hasNextPage value ends the running refresh or load animation.
 */
package cn.lanvelin.goodboys.teacher.ui.diploma.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.binding.DiplomaHomeFragment3Binding;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1SearchData;
import cn.lanvelin.goodboys.teacher.ui.activity.diploma.DiplomaHomeActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaHomeFragment3ViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaSearchViewModel;
import cn.lanvelin.goodboys.teacher.widget.diploma.SelectDialog_Diploma;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.ToastUtils;

public class DiplomaHomeFragment3 extends BaseFragment<DiplomaHomeFragment3Binding, DiplomaHomeFragment3ViewModel> {

    private DiplomaHomeActivity activity;
    /**
     * Stays null until searchData first emits, so the filter button does nothing before then.
     */
    private BasePopupView searchPopup;
    private DiplomaSearchViewModel searchViewModel;
    private String classTypeCode, practiceTypeCode, grandCode, dateRange;

    public DiplomaHomeFragment3() {
    }

    /**
     * Dereferences activity, so initView must assign activity before calling this.
     */
    private void bindListeners() {
        binding.mCheckType.setOnClickListener(v -> {
            if (searchPopup != null) {
                searchPopup.show();
            }
        });

        binding.mSearch.setOnClickListener(v -> {
            String name = binding.mName.getText().toString();
            binding.mName.clearFocus();
            // The typed text goes to setPracticeName, unlike the siblings, which use setClassName.
            viewModel.setPracticeName(name);
        });

        activity.getViewModel().searchData.observe(getViewLifecycleOwner(), data -> {
            createSearchDialog(data);
        });

        binding.item1.setOnClickListener(v -> {
            // Any value other than 1 becomes 1, so a starting value of 0 turns into 1 on the first
            // tap and then alternates 2, 1, 2.
            viewModel.orderType.set(viewModel.orderType.get() == 1?2:1);
            // sort order icon resource ids
            if (viewModel.orderType.get() == 1) {
                viewModel.titleSrc.set(R.mipmap.paixu_shan);
            } else {
                viewModel.titleSrc.set(R.mipmap.paixu_shan2);
            }
            // Reloads from the first page so the new order applies to the whole list rather than
            // only to later pages.
            refresh();
        });
    }

    private void createSearchDialog(DiplomaFragment1SearchData data) {
        // The last argument is 3 here, where the sibling fragments pass 1 and 2.
        searchViewModel = new DiplomaSearchViewModel(MyApplication.getInstance(), data, getActivity(), 3);
        SelectDialog_Diploma selectDialog = new SelectDialog_Diploma(activity,
                searchViewModel,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchPopup.dismiss();
                        applySearch();
                    }
                });
        searchPopup = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(selectDialog);

    }

    private void applySearch() {
        classTypeCode = searchViewModel.getClassTypeCode();
        practiceTypeCode = searchViewModel.getPracticeTypeCode();
        grandCode = searchViewModel.getGrandCode();

        // Reset first, so a range that has been cleared is not sent again.
        dateRange = "";
        if (!TextUtils.isEmpty(searchViewModel.beginDate) && !TextUtils.isEmpty(searchViewModel.endDate)) {
            // Example: begin "A" and end "A" give "A", while begin "A" and end "B" give "A - B".
            if (searchViewModel.beginDate.equals(searchViewModel.endDate)) {
                dateRange = searchViewModel.beginDate;
            } else {
                dateRange = searchViewModel.beginDate + " - " +
                        searchViewModel.endDate;
            }
        }
        // Sends four values; this view model's setSearchData takes no status code.
        viewModel.setSearchData(dateRange, practiceTypeCode, grandCode, classTypeCode);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.mRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // layout resource id
        return R.layout.diploma_home_fragment_3;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initView() {
        super.initView();
        activity = (DiplomaHomeActivity) getActivity();
        binding.mRefreshLayout.setEnableLoadMore(true);
        bindListeners();
        viewModel.setBindData();
        // Loads the first page right after the bindings are set up, with no filters applied yet.
        viewModel.getData();
        viewModel.emptyDataViewModel.noDataText.set("暂时还没有"+AppTexts.getPracticeText()+ "获奖,\n要多多总结"
                +AppTexts.getSummaryText()+"努力提升哦~");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both true and false end the animation, because any page result marks the end of a
        // refresh or load.
        viewModel.hasNextPage.observe(this, b -> {
            finishRefreshAndLoad();
        });
    }

    @Override
    public void refresh() {
        viewModel.refreshData();
    }

    @Override
    public void loadMore() {
        // With no next page no request is made, so the toast is shown and the animation is ended
        // here instead of by the hasNextPage observer.
        if (viewModel.hasNextPage.getValue()) {
            viewModel.getData();
        } else {
            ToastUtils.showToast("没有更多啦");
            finishRefreshAndLoad();
        }
    }
}
