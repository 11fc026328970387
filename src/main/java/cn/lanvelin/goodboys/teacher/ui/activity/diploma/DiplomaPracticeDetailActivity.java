/*
 * Shows a paged, searchable list of award records for one practice, with a certificate-type filter
 * and a confirm-then-dial action for student phone numbers. initData copies practiceId,
 * practiceType and timeParam from the launching intent into the view model. It then requests the
 * filter options, wires the search box and buttons, and sends a red-dot request. Search, a cleared
 * keyword and filter confirm all show a loading indicator and then call onRefresh, which requests
 * the list with isLoadMore false; onLoadMore passes true. The filter popup exists only after its
 * options arrive, and calls placed from the contact popup are reported through apiCallLog.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.diploma;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.binding.DiplomaPracticeDetailBinding;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaStudentDetailFilterBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.CustomSelectViewModel_Diploma;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog_Diploma;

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

public class DiplomaPracticeDetailActivity extends BaseActivity<DiplomaPracticeDetailBinding, DiplomaPracticeDetailViewModel> {

    /**
     * Filter popup; it stays null until the filter options load, so onFilterClick does nothing
     * before then or after a failed load.
     */
    private BasePopupView basePopupView;
    private CustomSelectViewModel_Diploma customSelectViewModel_diploma;

    private CommonDialogViewModel commonDialogViewModel;
    /**
     * Contact-confirmation popup; it is rebuilt and replaced on every call event, and the dialog
     * listener dismisses whichever one is current.
     */
    private BasePopupView basePopupView1;
    private CommonDialog commonDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_diploma_practice_detail;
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
        binding.smartRefreshLayout.setEnableLoadMore(true);

        // Extras are copied before any request is sent because the red-dot request reads these
        // view-model fields and the list request reads timeParam; with no extras the fields keep
        // their existing values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getLong and getInt return 0 for an absent key, and getString returns null.
            viewModel.practiceId = bundle.getLong("practiceId");
            viewModel.practiceType = bundle.getInt("practiceType");
            viewModel.timeParam = bundle.getString("timeParam");
        }

        getSearchData();
        initListener();
        awardsByPracticeInsertRedDot();
    }

    private void getSearchData() {
        // Only a successful response builds the filter popup; errors fall through to the
        // listener's default handling.
        viewModel.awardsTypeList(new ApiListener<DiplomaStudentDetailFilterBean>() {
            @Override
            public void onError(Object error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(DiplomaStudentDetailFilterBean bean) {
                initDialog(bean);
            }
        });
    }

    /**
     * Builds the filter popup from the loaded options but does not show it; onFilterClick shows it
     * later, and confirming applies the choice and reloads.
     */
    private void initDialog(DiplomaStudentDetailFilterBean bean) {
        customSelectViewModel_diploma = new CustomSelectViewModel_Diploma(MyApplication.getInstance(), bean, 0, 1, baseActivity);

        SelectDialog_Diploma selectDialog_diploma = new SelectDialog_Diploma(baseActivity, 1, customSelectViewModel_diploma, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }

                // Integer.parseInt needs the type code to be a decimal integer string.
                viewModel.certificateType = (Integer.parseInt(customSelectViewModel_diploma.getTypeCode()));
                setShowLoading(true);
                showLoading();
                onRefresh();
            }
        });

        // Touching outside does not close this popup; the confirm handler dismisses it.
        basePopupView = new XPopup.Builder(baseActivity)
                .dismissOnTouchOutside(false)
                .asCustom(selectDialog_diploma);
    }

    @Override
    public void initViewObservable() {
        // Each callEvent carries a phone, name and student id; a null or empty phone is skipped,
        // so no dialog opens.
        viewModel.callEvent.observe(this, new Observer<CommonPhoneNameBean>() {
            @Override
            public void onChanged(CommonPhoneNameBean phoneName) {
                if (!TextUtils.isEmpty(phoneName.phone)) {
                    initDialog(phoneName.phone, phoneName.name, phoneName.studentId);
                }
            }
        });
    }

    /**
     * Builds and immediately shows a confirmation popup with the contact prompt and the formatted
     * number; the left and close buttons only dismiss it.
     */
    private void initDialog(final String phone, final String name, final long studentId) {
        commonDialogViewModel = new CommonDialogViewModel(baseActivity.getApplication());

        commonDialogViewModel.htmlText1.set("使用该号码联系" + name + "?");
        commonDialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));

        commonDialogViewModel.textSize.set(DensityUtils.sp2px(14.0F));
        commonDialogViewModel.text2Size.set(DensityUtils.sp2px(25.0F));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("立即呼叫");

        commonDialog = new CommonDialog(baseActivity, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                basePopupView1.dismiss();
            }

            @Override
            public void onCloseClick() {
                basePopupView1.dismiss();
            }

            @Override
            public void onRightClick() {
                // Dials the number; the call is logged
                // after the popup closes.
                AppUtils.callPhone(baseActivity, phone);
                basePopupView1.dismiss();
                // The log request uses the same phone, name and student id the dialog was built
                // with, captured as final parameters.
                apiCallLog(phone, name, studentId);
            }
        });

        basePopupView1 = new XPopup.Builder(baseActivity)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);

        basePopupView1.show();
    }

    private void initListener() {
        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the text in keyWords (an empty string when the field is
                // empty), but only clearing the field reloads; a non-empty keyword waits for
                // onSearchClick.
                viewModel.keyWords.set(TextUtils.isEmpty(s) ? "" : s.toString());

                if (TextUtils.isEmpty(s)) {
                    setShowLoading(true);
                    showLoading();
                    onRefresh();
                }
            }
        });

        viewModel.onSearchClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                setShowLoading(true);
                showLoading();
                onRefresh();
            }
        });

        viewModel.onFilterClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Shows the filter popup if its options have loaded; otherwise the click has no
                // effect.
                if (basePopupView != null) {
                    basePopupView.show();
                }
            }
        });
    }

    /**
     * Passes the stored timeParam together with the paging flag; onRefresh sends false and
     * onLoadMore sends true.
     */
    private void awardsByPracticeSecondList(boolean isLoadMore) {
        viewModel.awardsByPracticeSecondList(isLoadMore, viewModel.timeParam);
    }

    /**
     * Uses the practice id, type and time copied from the intent extras in initData.
     */
    private void awardsByPracticeInsertRedDot() {
        viewModel.awardsByPracticeInsertRedDot(viewModel.practiceId, viewModel.practiceType, viewModel.timeParam);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onRefresh() {
        awardsByPracticeSecondList(false);
    }

    @Override
    public void onLoadMore() {
        awardsByPracticeSecondList(true);
    }

    /**
     * Reports a placed call through CourseRequests.submitCourse; the success result is ignored,
     * and errors fall to the listener's default handling.
     */
    public void apiCallLog(String phone, String name, long studentId) {
        CourseRequests.submitCourse(new ApiListener() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onError(Object error) {
                super.onError(error);
            }
        }, phone, name, studentId, 2);
    }
}
