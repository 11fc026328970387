/*
 * Turns one ClassPracticeDetailBean into the display fields of a practice row for the fragment-4
 * view model. The constructor stores the bean and runs bindData, which fills the status, number,
 * duration, time range, score and submit rate. updateNumber can also be called alone to redraw
 * only the "pos." label. Tapping the row packs the bean's and the view model's IDs and flags into
 * a Bundle and opens ClassPracticeDetailActivity2.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassPracticeDetailBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassPracticeDetailActivity2;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.NumberUtils;
import com.norbelix.app.library.util.ToastUtils;

public class ClassPracticeItem extends ViewModelHolder<OverClassFragment4ViewModel> {
    public ObservableField<ClassRoomUser> item = new ObservableField<>();
    public ObservableField<Boolean> isCheck = new ObservableField<>(false);
    public ObservableField<String> index = new ObservableField<>();
    public ObservableField<String> numberStr = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableInt statusColor = new ObservableInt();
    public ObservableInt statusBgColor = new ObservableInt();
    public ObservableField<Integer> menuClose = new ObservableField<>(0);
    public ObservableField<String> durationStr = new ObservableField<>("");
    public ObservableField<String> timePeriod = new ObservableField<>("");
    /**
     * Starts true and stays true until updateStatus runs; after that only status 1 allows swiping.
     */
    public ObservableBoolean swipeEnable = new ObservableBoolean(true);
    public ObservableField<String> scoreText = new ObservableField<>();
    public ObservableField<String> submitPer = new ObservableField<>();

    /**
     * timetableTaskId, operationPermitted and categoryType are read from the view model at tap
     * time, so the detail screen gets their current values rather than those at construction; the
     * Bundle keys are the names the activity reads back.
     */
    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putLong("timetableTaskId",viewModel.timetableTaskId.get());
            bundle.putLong("practiceId",bean.id);
            bundle.putInt("identityType",bean.identityType);
            bundle.putInt("showVisible",bean.showVisible);
            bundle.putBoolean("operationPermitted",viewModel.operationPermitted);
            bundle.putInt("categoryType",viewModel.categoryType);
            viewModel.startActivity(ClassPracticeDetailActivity2.class,bundle);
        }
    });

    public ClassPracticeDetailBean bean;

    public ClassPracticeItem(OverClassFragment4ViewModel viewModel, ClassPracticeDetailBean bean) {
        super(viewModel);
        this.bean = bean;
        bindData();
    }

    /**
     * Maps bean.status to a label and color pair. 1 gives "进行中" (in progress) with the doing
     * colors and enables swipe. 2 gives "已结束" (ended) with the finished colors. Every other value,
     * including 0 or negatives, falls through to "已作废" (voided) with the cancelled colors.
     */
    private void updateStatus() {
        swipeEnable.set(bean.status==1);//进行中
        if (bean.status == 1) {
            statusText.set("进行中");
            statusColor.set(ToastUtils.getColor(R.color.doing));
            statusBgColor.set(ToastUtils.getColor(R.color.doing_bg));
        } else if (bean.status == 2) {
            statusText.set("已结束");
            statusColor.set(ToastUtils.getColor(R.color.finished));
            statusBgColor.set(ToastUtils.getColor(R.color.finished_bg));
        } else {
            statusText.set("已作废");
            statusColor.set(ToastUtils.getColor(R.color.cancelled));
            statusBgColor.set(ToastUtils.getColor(R.color.cancelled_bg));
        }
    }

    public void bindData() {
        // With a null bean every field keeps its initial value: empty duration and time range,
        // null status text, score and rate.
        if (bean == null) {
            return;
        }
        updateStatus();
        updateNumber();
        durationStr.set(DateUtils.formatDurationHms(bean.duration));
        // Joins the two preformatted strings with " - ", so start "08:00" and end "08:45" show as
        // "08:00 - 08:45".
        timePeriod.set(bean.startTimeStr+" - "+bean.endTimeStr);
        scoreText.set(NumberUtils.format(bean.questionTotalScore));
        // A literal "%" is appended after formatting, so the bean value is shown as a percentage
        // number.
        submitPer.set(NumberUtils.format(bean.submitPer)+"%");
    }

    public void updateNumber() {
        // bean.pos 3 becomes "3."; the number comes from the bean, so a caller renumbering the
        // list sets pos first and then calls this.
        numberStr.set(bean.pos + ".");
    }

}
