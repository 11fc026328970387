/*
 * Turns one AfterAccuracyBean into display state for a row of the after-class accuracy list, and
 * opens the answer detail screen for that question. The constructor stores the bean and fills the
 * observable fields once through bindData. The click handler reads the same bean, plus classId and
 * sortType from the parent AfterClassViewModel.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AfterAccuracyBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.managehomework.ManageHomeworkAnswerDetailActivity;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.NumberUtils;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 课后测试正确率
 */
public class AfterClassItemViewModel extends ViewModelHolder<AfterClassViewModel> {

    /**
     * These starting colour and text values stay in place when the bean is null, because bindData
     * then returns before touching them.
     */
    public ObservableInt accuracyColor = new ObservableInt(ToastUtils.getColor(R.color.red22));

    public ObservableField<String> accuracyStr = new ObservableField<>("0%");

    public ObservableField<String> numStr = new ObservableField<>();

    public ObservableField<String> questionContent = new ObservableField<>();

    /**
     * Packs the ids the detail activity needs and starts it through the parent view model;
     * classType is 1 here, while BeforeClassItemViewModel sends 0 under the same keys.
     */
    public GuardedCall detailClick = new GuardedCall(() -> {
        int pos = viewModel.items2.indexOf(this);
        Bundle bundle = new Bundle();
        bundle.putLong("classId", viewModel.classId);
        bundle.putLong("practiceId", this.afterAccuracyBean.practiceId);
        bundle.putInt("practiceType", this.afterAccuracyBean.practiceType);
        bundle.putLong("questionId", this.afterAccuracyBean.questionId);
        bundle.putInt("sortType", viewModel.sortType);
        bundle.putInt("classType", 1);
        viewModel.startActivity(ManageHomeworkAnswerDetailActivity.class, bundle);
    });

    public AfterAccuracyBean afterAccuracyBean;

    public AfterClassItemViewModel(AfterClassViewModel viewModel, AfterAccuracyBean afterAccuracyBean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.afterAccuracyBean = afterAccuracyBean;
        bindData();
    }

    private void bindData() {
        if (afterAccuracyBean == null) {
            return;
        }
        // Builds the question label from the bean's index, so index 3 gives 第3题.
        numStr.set("第" + afterAccuracyBean.index + "题");
        questionContent.set(afterAccuracyBean.questionContent);
        double rate = afterAccuracyBean.correctRate;
        // Picks the colour from correctRate: above 80 is green16, 50 or below is red9, and
        // anything in between is yellow8, so 85 is green, 80 is yellow and 50 is red.
        if (rate > 80) {
            accuracyColor.set(ToastUtils.getColor(R.color.green16));
        } else if (rate <= 50) {
            accuracyColor.set(ToastUtils.getColor(R.color.red9));
        } else {
            accuracyColor.set(ToastUtils.getColor(R.color.yellow8));
        }
        accuracyStr.set(NumberUtils.formatRate(afterAccuracyBean.correctRate) + "%");
    }
}
