/*
 * Lists the students of one class for a certificate type, with keyword search, time sorting,
 * paging and a call-and-log action for each student. The class id, certificate type and time
 * parameter come from the launching intent and are stored on the view model before any request.
 * initData wires the input listeners and triggers awardsByClassInsertRedDot, and later reloads go
 * through awardsByClassSecondList, with false for refresh and true for load-more. The view model
 * drives the screen through two LiveData events: timeSortImgEvent switches the sort order and
 * reloads, and callEvent opens a dial-confirmation popup whose right button dials and submits a
 * call record through CourseRequests.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.diploma;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.binding.DiplomaClassDetailBinding;
import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaClassDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

public class DiplomaClassDetailActivity extends BaseActivity<DiplomaClassDetailBinding, DiplomaClassDetailViewModel> {
    private BasePopupView basePopupView;
    private CommonDialog commonDialog;//自定义dialog布局
    private CommonDialogViewModel commonDialogViewModel;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_diploma_class_detail;
    }


    @Override
    public int initVariableId() {
        return 10;
    }


    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        //获取传递过来的参数
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys fall back to classId 0 and certificateType 1, and timeParam stays null,
            // because getString returns null for an absent key.
            viewModel.classId = bundle.getLong("classId",0L);
            viewModel.certificateType = bundle.getInt("certificateType",1);
            viewModel.timeParam = bundle.getString("timeParam");
        }
        // initListener only wires input. The first data request comes from
        // awardsByClassInsertRedDot, which receives the three values just read.
        initListener();
        awardsByClassInsertRedDot();
    }

    @Override
    public void initViewObservable() {
        //监听时间排序按钮点击
        viewModel.timeSortImgEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true selects sortType 1 with the up icon, and false selects sortType 2 with the
                // down icon. The list then reloads from its first page with the loading indicator
                // shown.
                if (aBoolean) {
                    viewModel.sortType = 1;
                    viewModel.sortImg.set(R.drawable.icon_sort_up);
                }else {
                    viewModel.sortType = 2;
                    viewModel.sortImg.set(R.drawable.icon_sort_down);
                }
                setShowLoading(true);
                showLoading();
                onRefresh();
            }
        });
        //监听呼叫点击事件
        viewModel.callEvent.observe(this, new Observer<CommonPhoneNameBean>() {
            @Override
            public void onChanged(CommonPhoneNameBean bean) {
                // Entries without a phone number are ignored, so no popup opens for them.
                if(!TextUtils.isEmpty(bean.phone)){
                    initDialog(bean.phone,bean.name,bean.studentId);
                }
            }
        });
    }

    private void initListener() {
        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The keyword is stored on every edit, but only clearing the box reloads, which
                // brings back the unfiltered list. A non-empty keyword waits for the search
                // button.
                viewModel.keyWords.set(TextUtils.isEmpty(editable)?"":editable.toString());
                if(TextUtils.isEmpty(editable)){
                    setShowLoading(true);
                    showLoading();
                    onRefresh();
                }
            }
        });
        viewModel.onSearchClick=new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Search shows the loading indicator and reloads from the first page, using the
                // keyword the watcher has already stored.
                setShowLoading(true);
                showLoading();
                onRefresh();
            }
        });
    }

    //获取学员列表并插入红点
    private void awardsByClassInsertRedDot() {
        // The class id, certificate type and time parameter from the intent are passed explicitly,
        // while the paging call below passes only timeParam besides the page flag.
        viewModel.awardsByClassInsertRedDot(viewModel.classId,viewModel.certificateType,viewModel.timeParam);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onRefresh() {
        awardsByClassSecondList(false);
    }

    @Override
    public void onLoadMore() {
        awardsByClassSecondList(true);
    }

    //拉取学员列表，isLoadMore：true加载更多 false：刷新
    private void awardsByClassSecondList(boolean isLoadMore){
        viewModel.awardsByClassSecondList(isLoadMore,viewModel.timeParam);
    }

    /**
     * The arguments are captured as final for the button callbacks, and basePopupView is assigned
     * before show(), so each button dismisses this popup.
     */
    private void initDialog(final String phone, final String name, final long studentId) {
        commonDialogViewModel = new CommonDialogViewModel(baseActivity.getApplication());
        commonDialogViewModel.htmlText1.set("使用该号码联系"+name+"?");
        commonDialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        commonDialogViewModel.textSize.set(DensityUtils.sp2px(14.0F));
        commonDialogViewModel.text2Size.set(DensityUtils.sp2px(25.0F));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("立即呼叫");
        commonDialog = new CommonDialog(baseActivity, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                basePopupView.dismiss();
            }

            @Override
            public void onCloseClick() {
                basePopupView.dismiss();
            }

            @Override
            public void onRightClick() {
                // Dials the raw number, closes the popup, then records the call through apiCallLog
                // with this student's phone, name and id.
                AppUtils.callPhone(baseActivity, phone);
                basePopupView.dismiss();
                apiCallLog(phone,name, studentId);
            }
        });
        basePopupView = new XPopup.Builder(baseActivity)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
        basePopupView.show();
    }

    public void apiCallLog(String phone, String name, long studentId) {
        // Submits the call record through CourseRequests.submitCourse with a fixed last argument
        // of 2. Success needs no handling here, and errors fall through to ApiListener's default
        // onError.
        CourseRequests.submitCourse(new ApiListener() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(Object o) {
                super.onError(o);
            }
        },phone,name,studentId, 2);
    }
}
