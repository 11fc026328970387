/*
 * Builds the display state for one student row in a class-practice result list and opens that
 * student's answer details when the row is tapped. The constructor stores the bean and fills the
 * observable fields once, so later changes to the bean are not shown until a new item is built.
 * The tap handler combines the bean's student and practice ids with task settings read from the
 * parent view model.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassPracticeStudentDetailBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassPracticeAnswerDetailActivity2;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.NumberUtils;

public class ClassPracticeStudentItemViewModel extends ViewModelHolder<ClassPracticeStudentDetailViewModel> {

    public ObservableInt rankImg = new ObservableInt();
    /**
     * The 40 dp corner radius is converted to pixels once, when the item is created.
     */
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(40.0F));
    public ObservableInt defaultImg = new ObservableInt(R.mipmap.default_icon);
    public ObservableField<String> scoreText = new ObservableField<>();
    public ObservableField<String> consumingText = new ObservableField<>();

    /**
     * 点击查看作答
     */
    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The extras take the student and practice from the bean and the task settings from
            // the parent, so both must be set before the row is tapped.
            Bundle bundle = new Bundle();
            bundle.putString("title", bean.name);
            bundle.putLong("stuId", bean.stuId);
            bundle.putLong("timetableTaskId", viewModel.timetableTaskId);
            bundle.putBoolean("isOneKeyTest", viewModel.isOneKeyTest);
            bundle.putLong("practiceId", bean.practiceId);
            viewModel.startActivity(ClassPracticeAnswerDetailActivity2.class, bundle);
        }
    });

    public ClassPracticeStudentDetailBean bean;

    public ClassPracticeStudentItemViewModel(ClassPracticeStudentDetailViewModel viewModel,
                                             ClassPracticeStudentDetailBean bean) {
        super(viewModel);
        this.bean = bean;
        bindData();
    }

    private void bindData() {
        if (bean == null) return;
        // Only ranks 1 to 3 get a medal image. Any other sort value, including 0 or a negative
        // one, sets 0, which is not a resource id.
        if (bean.sort == 1) {
            rankImg.set(R.mipmap.first);
        } else if (bean.sort == 2) {
            rankImg.set(R.mipmap.second);
        } else if (bean.sort == 3) {
            rankImg.set(R.mipmap.third);
        } else {
            rankImg.set(0);
        }
        // The score and time labels are computed here once and are not refreshed if the bean
        // changes later.
        scoreText.set(NumberUtils.format(bean.score));
        consumingText.set(DateUtils.formatDurationHms(bean.timeConsuming));
    }
}
