/*
 * Wraps one after-class practice item for a list row. The constructor fills the time fields from
 * the mode, rewrites the item's rates as percent strings and picks a type label and colors. It
 * then publishes the item and its new-flag through observable fields. A click opens
 * AfterClassStatisticActivity with the item's ids in a Bundle and clears the new-flag.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.job;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.ui.activity.home.managehomework.AfterClassStatisticActivity;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.bean.homework.PracticeListBean;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.NumberUtils;

/**
 * 课后作业
 */
public class AfterClassPracticeItemViewModel extends ViewModelHolder<BaseViewModel>
{
    public ObservableField<Integer> practice = new ObservableField<>();
    public ObservableField<String> practiceText = new ObservableField<>();
    public ObservableField<Integer> practiceTextColor = new ObservableField<>();
    public ObservableField<Integer> practiceBgColor = new ObservableField<>();
    public ObservableField<PracticeListBean.PracticeItem> itemData = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> mTimeKey = new ObservableField<>();
    public ObservableField<Boolean> isNew = new ObservableField<>();
    public ObservableField<Boolean> isHistory = new ObservableField<>(false);

    /**
     * Mode 2 shows a remaining-time countdown, and mode 3 shows the end time and marks the row as
     * history. Any other value leaves the time fields unset.
     */
    private final int mode;

    public AfterClassPracticeItemViewModel(BaseViewModel viewModel, PracticeListBean.PracticeItem practice, int mode)
    {
        super(viewModel);
        this.mode = mode;
        bindTime(practice);
        bindPractice(practice);
        itemData.set(practice);

        isNew.set(practice.red);
    }

    /**
     * Each rate is parsed with Double.valueOf and written back into the bean with a trailing %, so
     * the bean changes in place. It must reach here only once, because a second pass would parse a
     * string ending in % and throw NumberFormatException.
     */
    private void bindPractice(PracticeListBean.PracticeItem listBean) {
        listBean.errorCorrectRate = NumberUtils.formatRate(Double.valueOf(listBean.errorCorrectRate)) + "%";
        listBean.watchRate = NumberUtils.formatRate(Double.valueOf(listBean.watchRate)) + "%";
        listBean.joinRate = NumberUtils.formatRate(Double.valueOf(listBean.joinRate)) + "%";
        listBean.correctRate = NumberUtils.formatRate(Double.valueOf(listBean.correctRate)) + "%";
        itemData.set(listBean);
        practice.set(listBean.practiceType);
        // Types 1 and 2 each get a prefixed label and their own text and background colors; any
        // other type leaves practiceText and both colors null.
        if (listBean.practiceType == 1) {
            practiceText.set("专项" + AppTexts.getPracticeText());
            practiceTextColor.set(Color.parseColor("#70C56B"));
            practiceBgColor.set(Color.parseColor("#CDF4CB"));
        } else if (listBean.practiceType == 2) {
            practiceText.set("限时" + AppTexts.getPracticeText());
            practiceTextColor.set(Color.parseColor("#FC6F6F"));
            practiceBgColor.set(Color.parseColor("#FFDBD9"));
        }
    }


    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // If itemData is empty, the activity still starts, just with an empty Bundle.
            if (itemData.get() != null) {
                bundle.putString("title", itemData.get().practiceName);
                bundle.putLong("practiceId", itemData.get().practiceId.intValue());
                bundle.putInt("practiceType", itemData.get().practiceType);
                bundle.putLong("classId", itemData.get().classId.intValue());

                // The statistics screen is told it shows history only for mode 3, matching the
                // flag that bindTime sets.
                bundle.putBoolean("isHistory", mode == 3);
            }
            viewModel.startActivity(AfterClassStatisticActivity.class, bundle);

            // Clearing the flag after launching removes the row's new marker, so it is not shown
            // again.
            if (isNew.get()) {
                isNew.set(false);
            }
        }
    });


    private void bindTime(PracticeListBean.PracticeItem practiceItem) {
        if (mode == 2) {
            // remainTime is multiplied by 1000L before formatting, so 90 becomes 90000; the long
            // literal keeps the product in long arithmetic rather than int.
            String formatDurationChinese = DateUtils.formatDurationChinese(practiceItem.remainTime * 1000L);
            time.set(formatDurationChinese);
            mTimeKey.set("剩余时间：");
            isHistory.set(false);
        } else if (mode == 3) {
            mTimeKey.set("截止时间：");
            String timeFormat = DateUtils.formatDateTime(practiceItem.endTime);
            time.set(timeFormat);
            isHistory.set(true);
        }
    }
}
