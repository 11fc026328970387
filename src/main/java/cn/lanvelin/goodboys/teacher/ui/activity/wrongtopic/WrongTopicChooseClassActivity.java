/*
 * Lists classes and lets the user narrow them with a filter popup. initData wires the filter
 * button, binds view-model data and requests the filter options; only when that request succeeds
 * are the dialog and its popup built, so until then the button does nothing. Confirming the dialog
 * copies four selected codes into the list view model through setCodeType. The list itself is
 * requested by viewModel.getData from onResume and onRefresh, and each post to finishRefresh ends
 * the loading state.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.WrongTopicApi;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicChooseClassBinding;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicSearchList;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.CustomSelectViewModel_ClassSearch;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseClassViewModel;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog_ClassSearch;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.net.RxScheduler;

public class WrongTopicChooseClassActivity extends BaseActivity<WrongTopicChooseClassBinding, WrongTopicChooseClassViewModel> {


    private SelectDialog_ClassSearch customSelectView;
    private CustomSelectViewModel_ClassSearch customSelectViewModel;
    private String classTypeCode;
    private String gradeIdCode;
    private String startTimeCode;
    private String subjectCode;
    private BasePopupView basePopupView;

    @Override
    public void initParam() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_topic_choose_class;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        initlistener();
        viewModel.setBindData();
        getSearchData();
    }

    @Override
    public void initViewObservable() {
        // The Boolean value is ignored; any post to finishRefresh only calls finishLoad.
        viewModel.finishRefresh.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                finishLoad();
            }
        });
    }

    @Override
    public void onRefresh() {
        viewModel.getData();              //请求网络数据

    }


    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Unlike the history screen, this one gives its refresh layout to the base class.
        return binding.mRefreshLayout;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after the first start and on every return to the foreground, so the list
        // is requested each of those times.
        viewModel.getData();              //请求网络数据
    }

    private void getSearchData() {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongTopicApi.class)
                .getWrongClassQueryInfo(), new ApiListener<WrongTopicSearchList>() {
            @Override
            public void onSuccess(WrongTopicSearchList wrongTopicSearchList) {
                initDialog(wrongTopicSearchList);
            }

            @Override
            public void onError(Object o) {
                super.onError(o);
            }
        });
    }

    /**
     * 筛选 Dialog
     */
    private void initDialog(WrongTopicSearchList list) {
        customSelectViewModel = new CustomSelectViewModel_ClassSearch(MyApplication.getInstance(), list, -1);

        customSelectView = new SelectDialog_ClassSearch(this, customSelectViewModel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // After dismissing, the four selections are read from the dialog's view model and
                // passed to the list view model in the order start time, class type, subject,
                // grade.
                if (customSelectView != null) {
                    customSelectView.dismiss();
                    classTypeCode = customSelectViewModel.getClassTypeCode();
                    gradeIdCode = customSelectViewModel.getGradeIdCode();
                    startTimeCode = customSelectViewModel.getStartTime();
                    subjectCode = customSelectViewModel.getSubject();
                    viewModel.setCodeType(startTimeCode, classTypeCode, subjectCode, gradeIdCode);
                }
            }
        });
        // dismissOnTouchOutside(false) keeps the popup open on outside touches; the confirm
        // listener above is what dismisses it.
        basePopupView = new XPopup.Builder(WrongTopicChooseClassActivity.this)
                .dismissOnTouchOutside(false).asCustom(customSelectView);
    }

    private void initlistener() {
        binding.mCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // basePopupView stays null until the filter options arrive, and for good if that
                // request fails, so taps in that time are ignored.
                if (basePopupView != null)
                    basePopupView.show();

            }
        });

    }

}
