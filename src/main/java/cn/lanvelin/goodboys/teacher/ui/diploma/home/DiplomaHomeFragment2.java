/*
 * Drives a pull-to-refresh, pageable list that is filtered by a name typed into a search box and
 * by codes picked in a filter dialog. The dialog is rebuilt each time the host DiplomaHomeActivity
 * emits searchData, and confirming it passes the chosen grade, class type and status to the view
 * model. A callEvent from the view model opens a confirmation popup; accepting it starts a phone
 * call to the number and then sends a request that carries the phone, name and student id. Refresh
 * and load-more are forwarded to the view model, and each hasNextPage value ends the running
 * animation.
 */
package cn.lanvelin.goodboys.teacher.ui.diploma.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.binding.DiplomaHomeFragment2Binding;
import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1SearchData;
import cn.lanvelin.goodboys.teacher.ui.activity.diploma.DiplomaHomeActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaHomeFragment2ViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaSearchViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;
import cn.lanvelin.goodboys.teacher.widget.diploma.SelectDialog_Diploma;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

public class DiplomaHomeFragment2 extends BaseFragment<DiplomaHomeFragment2Binding, DiplomaHomeFragment2ViewModel> {

    private DiplomaHomeActivity activity;

    /**
     * Stays null until searchData first emits, so the filter button does nothing before then.
     */
    private BasePopupView searchPopup;
    /**
     * dateRange and practiceTypeCode are read in applyStudentSearch but are assigned nowhere in
     * this class.
     */
    private String classTypeCode, grandCode,
            practiceTypeCode, dateRange;
    private CommonDialog callDialog;
    private BasePopupView callDialogPopup;
    private CommonDialogViewModel callDialogViewModel;
    private DiplomaSearchViewModel searchViewModel;
    /**
     * Starts at -1 and is overwritten only when a filter dialog is confirmed.
     */
    private int studentStatusCode = -1;

    public DiplomaHomeFragment2() {
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.mRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // layout resource id
        return R.layout.diploma_home_fragment_2;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        // activity must be assigned before bindListeners, which calls activity.getViewModel().
        activity = (DiplomaHomeActivity) getActivity();
        binding.mRefreshLayout.setEnableLoadMore(true);
        bindListeners();
        viewModel.setBindData();
        viewModel.emptyDataViewModel.noDataText.set("暂时还没有"+ AppTexts.getStudentText()
                +"获奖,\n要多多总结"+AppTexts.getSummaryText()+"努力提升哦~");
    }

    private void bindListeners() {
        binding.mCheckType.setOnClickListener(v -> {
            if (searchPopup != null) {
                searchPopup.show();
            }
        });

        binding.mSearch.setOnClickListener(v -> {
            String name = binding.mStudentName.getText().toString();
            binding.mStudentName.clearFocus();
            // The typed text goes to setClassName, the same setter the first fragment uses.
            viewModel.setClassName(name);
        });

        // Observed with the view's lifecycle owner; each emission replaces both searchViewModel
        // and searchPopup.
        activity.getViewModel().searchData.observe(getViewLifecycleOwner(), data -> {
            createSearchDialog(data);
        });
    }

    private void createSearchDialog(DiplomaFragment1SearchData data) {
        // The last argument is 2 here, where the sibling fragments pass 1 and 3.
        searchViewModel = new DiplomaSearchViewModel(MyApplication.getInstance(), data, getActivity(), 2);
        SelectDialog_Diploma selectDialog = new SelectDialog_Diploma(activity,
                searchViewModel,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchPopup.dismiss();
                        applyStudentSearch();

                    }
                });
        searchPopup = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(selectDialog);

    }

    /**
     * Unlike the other fragments, this reads studentStatusCode and builds no date text; the call
     * passes whatever dateRange and practiceTypeCode already hold.
     */
    private void applyStudentSearch() {
        classTypeCode = searchViewModel.getClassTypeCode();
        studentStatusCode = searchViewModel.studentStatusCode;
        grandCode = searchViewModel.getGrandCode();
        viewModel.setSearchData(dateRange, practiceTypeCode, grandCode, classTypeCode, studentStatusCode);
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.hasNextPage.observe(this, b -> {
            finishRefreshAndLoad();
        });

        // Events with an empty or null phone are ignored, so no popup opens without a number to
        // call.
        viewModel.callEvent.observe(this, phoneNameBean -> {
            if (!TextUtils.isEmpty(phoneNameBean.phone)) {
                showCallConfirm(phoneNameBean.phone,
                        phoneNameBean.name,
                        phoneNameBean.studentId);
            }
        });
    }

    /**
     * Builds a fresh dialog view model and popup on every call and replaces the fields that held
     * the previous ones, so the listener always dismisses the popup that is currently shown.
     */
    private void showCallConfirm(String phone, String name, long studentId) {
        callDialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        callDialogViewModel.htmlText1.set("使用该号码联系" + name + "?");
        callDialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        // Sizes are converted from dp to pixels so the number line shows larger than the prompt
        // line.
        callDialogViewModel.textSize.set(DensityUtils.dp2px(14.0F));
        callDialogViewModel.text2Size.set(DensityUtils.dp2px(25.0F));
        callDialogViewModel.leftText.set("取消");
        callDialogViewModel.rightText.set("立即呼叫");
        callDialog = new CommonDialog(activity,
                callDialogViewModel,
                new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onLeftClick() {
                        callDialogPopup.dismiss();
                    }

                    @Override
                    public void onCloseClick() {
                        callDialogPopup.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        // Order on confirm: close the popup, start the call, then send the
                        // request; the close and cancel buttons only close the popup.
                        callDialogPopup.dismiss();
                        AppUtils.callPhone(viewModel.getApplication(), phone);
                        callStudent(phone, name, studentId);
                    }
                });
        callDialogPopup = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(callDialog);
        callDialogPopup.show();
    }

    /**
     * Passes 2 as the last argument alongside phone, name and studentId; a successful reply
     * changes nothing on screen.
     */
    public void callStudent(String phone, String name, long studentId) {
        CourseRequests.submitCourse(new ApiListener() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(Object error) {
                super.onError(error);
            }
        }, phone, name, studentId, 2);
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
