/*
 * Shows a paged, searchable list of awards for one student, with a filter over certificate type,
 * grade, class and time range, plus a sort toggle. initData reads stuId from the intent extras,
 * loads the filter options for that student, wires the search box and buttons, and sends a red-dot
 * request for the student. Search, a cleared keyword, filter confirm and the sort toggle all show
 * the loading indicator and call onRefresh, which requests the list with isLoadMore false;
 * onLoadMore passes true. The filter popup exists only once its options have loaded.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.diploma;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.DiplomaStudentDetailBinding;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaStudentDetailFilterBean;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.CustomSelectViewModel_Diploma;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaStudentDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog_Diploma;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;

public class DiplomaStudentDetailActivity extends BaseActivity<DiplomaStudentDetailBinding, DiplomaStudentDetailViewModel> {

    /**
     * Filter popup; it is null until the options for stuId load, so onFilterClick does nothing
     * until then.
     */
    private BasePopupView basePopupView;
    private CustomSelectViewModel_Diploma customSelectViewModel_diploma;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_diploma_student_detail;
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

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // An absent key yields 0 from Bundle.getLong, and with no extras at all stuId keeps
            // its current value; it must be set before getSearchData and the red-dot call, since
            // both use it.
            viewModel.stuId = bundle.getLong("stuId");
        }

        getSearchData();
        initListener();
        awardsByStudentInsertRedDot();
    }

    private void getSearchData() {
        // Filter options are fetched per student, and only a successful response builds the popup.
        viewModel.awardsByStudentSecondListParam(new ApiListener<DiplomaStudentDetailFilterBean>() {
            @Override
            public void onError(Object error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(DiplomaStudentDetailFilterBean bean) {
                initDialog(bean);
            }
        }, viewModel.stuId);
    }

    private void initDialog(DiplomaStudentDetailFilterBean bean) {
        customSelectViewModel_diploma = new CustomSelectViewModel_Diploma(MyApplication.getInstance(), bean, 0, 0, baseActivity);

        SelectDialog_Diploma selectDialog_diploma = new SelectDialog_Diploma(baseActivity, 0, customSelectViewModel_diploma, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }

                // Choosing the custom-time label clears timeParam; otherwise the range is joined
                // as begin plus " - " plus end, so a begin of X and an end of Y give "X - Y".
                if ("自定义".equals(customSelectViewModel_diploma.customTime)) {
                    viewModel.timeParam = "";
                } else {
                    viewModel.timeParam = customSelectViewModel_diploma.beginDate + " - " + customSelectViewModel_diploma.endDate;
                }

                // The type, grade and class codes are copied as returned, without parsing, before
                // the reload is triggered.
                viewModel.certificateTypes = customSelectViewModel_diploma.getTypeCode();
                viewModel.gradeIds = customSelectViewModel_diploma.getGradeCode();
                viewModel.classTypeIds = customSelectViewModel_diploma.getClassCode();
                setShowLoading(true);
                showLoading();
                onRefresh();
            }
        });

        basePopupView = new XPopup.Builder(baseActivity)
                .dismissOnTouchOutside(false)
                .asCustom(selectDialog_diploma);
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
                // Every edit updates keyWords, but only clearing the field reloads; a non-empty
                // keyword waits for onSearchClick.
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
                // Shows the filter popup when it exists; before the options load, the click does
                // nothing.
                if (basePopupView != null) {
                    basePopupView.show();
                }
            }
        });
    }

    private void awardsByStudentSecondList(boolean isLoadMore) {
        // Unlike the practice screen, no time argument is passed here; only the paging flag is.
        viewModel.awardsByStudentSecondList(isLoadMore);
    }

    @Override
    public void initViewObservable() {
        // The sort toggle maps true to sortType 1 with the up icon and false to sortType 2 with
        // the down icon, then reloads so the new order takes effect.
        viewModel.timeSortImgEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCheck) {
                if (isCheck) {
                    viewModel.sortType = 1;
                    viewModel.sortImg.set(R.drawable.img_alphabetical_up);
                } else {
                    viewModel.sortType = 2;
                    viewModel.sortImg.set(R.drawable.img_alphabetical_down);
                }

                setShowLoading(true);
                showLoading();
                onRefresh();
            }
        });
    }

    private void awardsByStudentInsertRedDot() {
        // Sends the red-dot request for the student id read in initData.
        viewModel.awardsByStudentInsertRedDot(viewModel.stuId);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onRefresh() {
        awardsByStudentSecondList(false);
    }

    @Override
    public void onLoadMore() {
        awardsByStudentSecondList(true);
    }
}
