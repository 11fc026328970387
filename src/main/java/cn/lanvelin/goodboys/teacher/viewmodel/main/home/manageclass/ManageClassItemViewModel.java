/*
 * Turns one ManageClassInfoBean into labelled strings for a class list row and opens the class
 * detail screen on tap. The constructor stores the bean in a LiveData and calls bindData once, so
 * the strings reflect the bean as it was at construction. The tap reads the LiveData's current
 * value and passes it as a Serializable under "classInfo".
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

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
    public MutableLiveData<ManageClassInfoBean> bean = new MutableLiveData<>();

    public MutableLiveData<String> studentCounts = new MutableLiveData<>();//人数

    public MutableLiveData<String> subjectName = new MutableLiveData<>();//科目

    public MutableLiveData<String> special = new MutableLiveData<>();//专项

    public MutableLiveData<String> limitTimePractice = new MutableLiveData<>();//限时

    public MutableLiveData<String> mBeginTime = new MutableLiveData<>();

    public MutableLiveData<String> mStartClassTime = new MutableLiveData<>();

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("classInfo", bean.getValue());
            viewModel.startActivity(ManageClassDetailActivity.class, bundle);
        }
    });

    public ManageClassItemViewModel(ManageClassViewModel viewModel, ManageClassInfoBean item) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean.setValue(item);
        bindData(item);

    }

    /**
     * Counts are concatenated as they are, so a studentCounts of 3 gives "人数：3人" and a special of
     * 2 gives "专项：2套". The two time fields fall back to "暂无" when TextUtils.isEmpty reports them
     * null or empty.
     */
    private void bindData(ManageClassInfoBean item) {
        studentCounts.setValue("人数：" + item.studentCounts + "人");
        subjectName.setValue(AppTexts.subjectLabel() + "：" + item.subjectName);
        special.setValue("专项：" + item.special + "套");
        limitTimePractice.setValue("限时：" + item.limitTimePractice + "套");
        // mBeginTime shows startClassTime while mStartClassTime shows classHours, so each name
        // does not match the bean field it displays.
        mBeginTime.setValue(AppTexts.beginTimeLabel() + "：" + (TextUtils.isEmpty(item.startClassTime) ? "暂无" : item.startClassTime));
        mStartClassTime.setValue(AppTexts.classHoursLabel() + "时间：" + (TextUtils.isEmpty(item.classHours) ? "暂无" : item.classHours));
    }
}
