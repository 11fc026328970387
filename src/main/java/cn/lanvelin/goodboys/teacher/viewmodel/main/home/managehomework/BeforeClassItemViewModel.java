/*
 * Builds the row state for one question in the before-class preview accuracy list and launches the
 * answer detail screen for it. It reads the same AfterAccuracyBean type and follows the same steps
 * as the after-class row. The constructor fills the observable fields once via bindData, and
 * detailClick combines the bean's ids with classId and sortType from BeforeClassViewModel.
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
 * 课前预习 正确率
 */
public class BeforeClassItemViewModel extends ViewModelHolder<BeforeClassViewModel>{

    /**
     * These defaults are shown until bindData runs, and they are left as they are when the bean is
     * null.
     */
    public ObservableInt accuracyColor = new ObservableInt(ToastUtils.getColor(R.color.red22));

    public ObservableField<String> accuracyStr  = new ObservableField<>("0%");

    public ObservableField<String> numStr  = new ObservableField<>();

    public ObservableField<String> questionContent  = new ObservableField<>();

    /**
     * Differs from the after-class row only in sending classType 0 instead of 1; the other bundle
     * keys and their sources match.
     */
    public GuardedCall detailClick = new GuardedCall(() -> {
        int pos = viewModel.items6.indexOf(this);
        Bundle bundle = new Bundle();
        bundle.putLong("classId", viewModel.classId);
        bundle.putLong("practiceId", this.afterAccuracyBean.practiceId);
        bundle.putInt("practiceType", this.afterAccuracyBean.practiceType);
        bundle.putLong("questionId", this.afterAccuracyBean.questionId);
        bundle.putInt("sortType", viewModel.sortType);
        bundle.putInt("classType", 0);

        viewModel.startActivity(ManageHomeworkAnswerDetailActivity.class,bundle);
    });

    public AfterAccuracyBean afterAccuracyBean;

    public BeforeClassItemViewModel(BeforeClassViewModel viewModel, AfterAccuracyBean afterAccuracyBean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.afterAccuracyBean = afterAccuracyBean;
        bindData();
    }

    /**
     * Runs once from the constructor, so replacing afterAccuracyBean later does not refresh the
     * bound fields.
     */
    private void bindData(){
        if (afterAccuracyBean == null){
            return;
        }
        numStr.set("第" + afterAccuracyBean.index + "题");
        questionContent.set(afterAccuracyBean.questionContent);
        double rate = afterAccuracyBean.correctRate;
        // Thresholds on correctRate: a rate of 90 gives green16, 65 gives yellow8, and 50 or less,
        // such as 40, gives red9.
        if (rate > 80){
            accuracyColor.set( ToastUtils.getColor(R.color.green16));
        }else if (rate <= 50){
            accuracyColor.set( ToastUtils.getColor(R.color.red9));
        }else {
            accuracyColor.set( ToastUtils.getColor(R.color.yellow8));
        }
        accuracyStr.set(NumberUtils.formatRate(afterAccuracyBean.correctRate) + "%");
    }
}
