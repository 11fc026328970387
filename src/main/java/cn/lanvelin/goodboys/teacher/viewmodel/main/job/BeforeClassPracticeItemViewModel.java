/*
 * Wraps one before-class practice item for a list row. The constructor fills the time fields from
 * the mode, rewrites three rates as percent strings and publishes the item and its new-flag. A
 * click opens BeforeClassStatisticActivity with the item's title, ids and type, then clears the
 * new-flag.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.job;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.ui.activity.home.managehomework.BeforeClassStatisticActivity;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.bean.homework.PracticeListBean;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.NumberUtils;

/**
 * 课前作业
 */
public class BeforeClassPracticeItemViewModel extends ViewModelHolder<BaseViewModel>
{
    public ObservableField<PracticeListBean.PracticeItem> itemData = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> mTimeKey = new ObservableField<>();
    public ObservableField<Boolean> isNew = new ObservableField<>();
    public ObservableField<Boolean> isHistory = new ObservableField<>(false);

    /**
     * Has the same meaning as in the after-class row: 2 for a remaining-time countdown, 3 for an
     * end time on a history row.
     */
    private int mode;

    public BeforeClassPracticeItemViewModel(BaseViewModel viewModel, PracticeListBean.PracticeItem practiceItem, int mode)
    {
        super(viewModel);
        this.mode = mode;
        bindTime(practiceItem);
        formatRates(practiceItem);
    }

    /**
     * Only the correct, watch and join rates are converted. Each is parsed as a double and stored
     * back with a trailing %, so the item must not pass through here twice, or parsing the %
     * string throws.
     */
    private void formatRates(PracticeListBean.PracticeItem practiceItem) {
        practiceItem.correctRate = NumberUtils.formatRate(Double.valueOf(practiceItem.correctRate)) + "%";
        practiceItem.watchRate = NumberUtils.formatRate(Double.valueOf(practiceItem.watchRate)) + "%";
        practiceItem.joinRate = NumberUtils.formatRate(Double.valueOf(practiceItem.joinRate)) + "%";
        itemData.set(practiceItem);

        isNew.set(practiceItem.red);
    }

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // A missing item still launches the activity, with an empty Bundle and, unlike the
            // after-class row, with no isHistory key.
            if (itemData.get() != null) {
                bundle.putString("title", itemData.get().practiceName);
                bundle.putLong("practiceId", itemData.get().practiceId.intValue());
                bundle.putInt("practiceType", itemData.get().practiceType);
                bundle.putLong("classId", itemData.get().classId.intValue());
            }
            viewModel.startActivity(BeforeClassStatisticActivity.class, bundle);

            if (isNew.get()) {
                isNew.set(false);
            }
        }
    });

    private void bindTime(PracticeListBean.PracticeItem practiceItem) {
        if (mode == 2) {
            // The value is scaled by 1000L before formatting, so 45 becomes 45000, in long
            // arithmetic.
            String formatDurationChinese = DateUtils.formatDurationChinese(practiceItem.remainTime * 1000L);
            time.set(formatDurationChinese);
            mTimeKey.set("剩余时间：");
            isHistory.set(false);
        } else if (mode == 3) {
            mTimeKey.set("截止时间：");
            isHistory.set(true);
            String timeFormat = DateUtils.formatDateTime(practiceItem.endTime);
            time.set(timeFormat);
        }
    }
}
