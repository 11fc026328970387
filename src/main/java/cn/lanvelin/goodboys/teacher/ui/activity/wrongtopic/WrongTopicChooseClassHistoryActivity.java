/*
 * Sets up a class list whose view model gets bound data and the activity reference, plus a filter
 * popup built from the same options query as WrongTopicChooseClassActivity. Unlike that screen, it
 * returns no refresh layout, leaves onRefresh empty and makes no request on resume. This class
 * only calls setBindData, setContext and setCodeType on its view model; confirming the filter
 * dialog passes four selected codes through setCodeType.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic;

import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.WrongTopicApi;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicChooseClassHistoryBinding;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicSearchList;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.CustomSelectViewModel_ClassSearch;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseClassHistoryViewModel;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog_ClassSearch;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.net.RxScheduler;

public class WrongTopicChooseClassHistoryActivity extends BaseActivity<WrongTopicChooseClassHistoryBinding, WrongTopicChooseClassHistoryViewModel> {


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
        return R.layout.activity_wrong_topic_choose_class_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.setBindData();
        // Hands the view model the activity reference held by the base class.
        viewModel.setContext(baseActivity);
        // The request starts before the click listener exists; either order works because the
        // listener checks basePopupView for null at tap time.
        getSearchData();
        initListener();
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // No refresh layout is supplied, and onRefresh and onLoadMore are empty.
        return null;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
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
                // passed on in the order start time, class type, subject, grade.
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
        // The popup ignores outside touches and is closed by the confirm listener above.
        basePopupView = new XPopup.Builder(WrongTopicChooseClassHistoryActivity.this)
                .dismissOnTouchOutside(false).asCustom(customSelectView);
    }

    private void initListener() {
        binding.mCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the filter options arrive, or if their request fails, basePopupView is
                // null and taps do nothing.
                if (basePopupView != null)
                    basePopupView.show();
            }
        });
    }

}
