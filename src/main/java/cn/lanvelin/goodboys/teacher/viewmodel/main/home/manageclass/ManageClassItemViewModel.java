package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.r;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassInfoBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass.ManageClassDetailActivity;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * @ClassName : ManageClassItemViewModel
 */
public class ManageClassItemViewModel extends ViewModelHolder<ManageClassViewModel> {
    public r<ManageClassInfoBean> bean = new r<>();

    public r<String> studentCounts = new r<>();//人数

    public r<String> subjectName = new r<>();//科目

    public r<String> special = new r<>();//专项

    public r<String> limitTimePractice = new r<>();//限时

    public r<String> mBeginTime = new r<>();

    public r<String> mStartClassTime = new r<>();

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Passes the bound bean as is, so the detail screen gets the same object this row
            // shows.
            bundle.putSerializable("classInfo", bean.f());
            viewModel.startActivity(ManageClassDetailActivity.class, bundle);
        }
    });

    public ManageClassItemViewModel(ManageClassViewModel viewModel, ManageClassInfoBean item) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean.o(item);
        bindData(item);

    }

    private void bindData(ManageClassInfoBean item) {
        studentCounts.o("人数：" + item.studentCounts + "人");
        subjectName.o(AppTexts.subjectLabel() + "：" + item.subjectName);
        special.o("专项：" + item.special + "套");
        limitTimePractice.o("限时：" + item.limitTimePractice + "套");
        // Empty start time or class hours are shown as "暂无" and never as a blank field.
        mBeginTime.o(AppTexts.beginTimeLabel() + "：" + (TextUtils.isEmpty(item.startClassTime) ? "暂无" : item.startClassTime));
        mStartClassTime.o(AppTexts.classHoursLabel() + "时间：" + (TextUtils.isEmpty(item.classHours) ? "暂无" : item.classHours));
    }
}
