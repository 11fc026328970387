/*
 * Shows the gift details of one student in one lesson. initParam reads the lesson and student ids
 * from the extras, and the view model loads the details each time the refresh layout triggers
 * onRefresh.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.StudentGiftDetailBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.StudentGiftDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.StatusBarUtils;

public class StudentGiftDetaileActivity extends BaseActivity<StudentGiftDetailBinding, StudentGiftDetailViewModel> {

    /**
     * Both ids stay 0 when the extras are missing, since getLong defaults to 0, and the request
     * then goes out with 0.
     */
    public long timetableTaskId;

    public long stuId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The status bar colour is set here, before the content view is built from the returned
        // layout.
        StatusBarUtils.setStatusBarColor(this, R.color.black_333, false, true);
        return R.layout.activity_student_gift_detail;
    }

    @Override
    public int initVariableId() {
        return 10;
    }


    @Override
    public void initParam() {
        // getExtras gives null when the launching intent carried no extras, and the ids then keep
        // their defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            timetableTaskId = bundle.getLong("timetableTaskId");
            stuId = bundle.getLong("stuId");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onRefresh() {
        // Data is loaded only through pull-to-refresh; initData loads nothing. The lesson goes first, as
        // rewardDetail(timetableTaskId, userId) takes it.
        viewModel.rewardDetail(timetableTaskId, stuId);
    }

    @Override
    public void onLoadMore() {

    }
}
