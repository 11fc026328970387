/*
 * Drives a pull-to-refresh, pageable list that is filtered in two ways: by a name typed into a
 * search box and by choices made in a filter dialog. The dialog is rebuilt each time the host
 * DiplomaHomeActivity's view model emits searchData. Confirming the dialog copies the chosen codes
 * and dates into this fragment's fields and passes them to the view model. Refresh and load-more
 * gestures are forwarded to the view model, and each value posted to hasNextPage ends the running
 * refresh or load animation.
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
import cn.lanvelin.goodboys.teacher.binding.DiplomaHomeFragment1Binding;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1SearchData;
import cn.lanvelin.goodboys.teacher.ui.activity.diploma.DiplomaHomeActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaHomeFragment1ViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaSearchViewModel;
import cn.lanvelin.goodboys.teacher.widget.diploma.SelectDialog_Diploma;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.ToastUtils;

public class DiplomaHomeFragment1 extends BaseFragment<DiplomaHomeFragment1Binding, DiplomaHomeFragment1ViewModel> {

    /**
     * Host activity, assigned in initView; its view model supplies the data the filter dialog is
     * built from.
     */
    private DiplomaHomeActivity activity;

    /**
     * Stays null until searchData first emits, so a tap on the filter button before then does
     * nothing.
     */
    private BasePopupView searchPopup;
    private DiplomaSearchViewModel searchViewModel;
    /**
     * Starts at -1 and is overwritten only when a filter dialog is confirmed.
     */
    private int classStatusCode = -1;
    private String dateRange, subjectList, grandCode, classTypeCode;

    public DiplomaHomeFragment1() {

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
            String className = binding.mClassName.getText().toString();
            binding.mClassName.clearFocus();
            viewModel.setClassName(className);
        });

        // Uses the view's lifecycle owner, so the observer goes away with the view rather than
        // with the fragment; each emission replaces both searchViewModel and searchPopup.
        activity.getViewModel().searchData.observe(getViewLifecycleOwner(), data -> {
            createSearchDialog(data);
        });
    }

    private void createSearchDialog(DiplomaFragment1SearchData data) {
        // The last argument is 1 here, where the sibling fragments pass 2 and 3.
        searchViewModel = new DiplomaSearchViewModel(MyApplication.getInstance(), data, getActivity(), 1);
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

    /**
     * Runs only from the dialog's confirm click, after searchViewModel has been created, and sends
     * all five filter values at once.
     */
    private void applySearch() {
        classTypeCode = searchViewModel.getClassTypeCode();
        classStatusCode = searchViewModel.classStatusCode;
        subjectList = searchViewModel.getSubjectList();
        grandCode = searchViewModel.getGrandCode();

        // Reset first, so that a previous range does not linger once either date has been cleared.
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
        viewModel.setSearchData(dateRange, subjectList, grandCode, classTypeCode, classStatusCode);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.mRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // layout resource id
        return R.layout.diploma_home_fragment_1;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setBindData();
        activity = (DiplomaHomeActivity) getActivity();
        binding.mRefreshLayout.setEnableLoadMore(true);
        viewModel.emptyDataViewModel.noDataText.set("暂时还没有"+ AppTexts.getClassText()
                +"获奖,\n要多多总结"+AppTexts.getSummaryText()+"努力提升哦~");
        bindListeners();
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
        // With no next page no request is made, so nothing will post to hasNextPage; the animation
        // is therefore ended here, next to the toast.
        if (viewModel.hasNextPage.getValue()) {
            viewModel.getData();
        } else {
            ToastUtils.showToast("没有更多啦");
            finishRefreshAndLoad();
        }
    }
}
