/*
 * Backs one practice row on a student screen. The constructor calls bindData once to format the
 * title, release and end times, correct rate and status, and a tap opens AnswerSheetsActivity for
 * the practice id. The same blank-specialName test picks the title and the type sent on tap.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassStudentInfoBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass.AnswerSheetsActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.ToastUtils;

/**
 * @ClassName : SpecialPracticeItemViewModel
 */
public class SpecialPracticeItemViewModel extends ViewModelHolder<ManageClassStudentViewModel> {
    private ManageClassStudentInfoBean.SpecialPracticeDTO specialPractice;

    public MutableLiveData<String> specialName = new MutableLiveData<>();
    public MutableLiveData<String> mTestState = new MutableLiveData<>();
    public MutableLiveData<String> startTime = new MutableLiveData<>();
    public MutableLiveData<String> endTime = new MutableLiveData<>();
    public MutableLiveData<String> currectRate = new MutableLiveData<>();
    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The type is 1 when specialName is null or empty and 0 otherwise; bindData uses the
            // same test to choose between name and specialName for the title.
            bundle.putInt("type", TextUtils.isEmpty(specialPractice.specialName) ? 1 : 0);
            bundle.putInt("id", specialPractice.id);
            viewModel.startActivity(AnswerSheetsActivity.class, bundle);
        }
    });

    public SpecialPracticeItemViewModel(ManageClassStudentViewModel viewModel, ManageClassStudentInfoBean.SpecialPracticeDTO specialPracticeBean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.specialPractice = specialPracticeBean;
        bindData(specialPracticeBean);
    }

    private void bindData(ManageClassStudentInfoBean.SpecialPracticeDTO bean) {
        specialName.setValue(TextUtils.isEmpty(bean.specialName) ? bean.name : bean.specialName);
        // Both times are formatted from millisecond values with the pattern yyyy-MM-dd HH:mm:ss.
        startTime.setValue("开始时间：" + DateUtils.formatMillis(bean.releaseTime, "yyyy-MM-dd HH:mm:ss"));
        endTime.setValue("截止时间：" + DateUtils.formatMillis(bean.endTime, "yyyy-MM-dd HH:mm:ss"));
        currectRate.setValue("正确率：" + ToastUtils.formatRate(bean.currectRate));
        // Status 1 shows submitted, 2 shows not done, and any other value, including 0, shows not
        // submitted.
        if (bean.status == 1) {
            mTestState.setValue("状态：已提交");
        } else if (bean.status == 2) {
            mTestState.setValue("状态：未做");
        } else {
            mTestState.setValue("状态：未提交");
        }
    }
}
