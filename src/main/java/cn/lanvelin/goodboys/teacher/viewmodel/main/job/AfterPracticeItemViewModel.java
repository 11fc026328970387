/*
 * Presents one practice entry. The constructor fills the time label from timeMode, rewrites the
 * practice's rate fields into percent strings and picks an icon from practiceType. A click opens
 * the statistic screen with the practice's ids and a history flag, then clears the local new
 * marker.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.job;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.ui.activity.home.managehomework.AfterClassStatisticActivity;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.bean.homework.PracticeListBean;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.NumberUtils;

public class AfterPracticeItemViewModel extends ViewModelHolder<BaseViewModel> {
    public ObservableField<PracticeListBean.PracticeItem> itemData = new ObservableField<>();
    public ObservableField<Integer> titleSrc = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> mTimeKey = new ObservableField<>();
    public ObservableField<Boolean> isNew = new ObservableField<>();
    /**
     * Stays false for every timeMode except 3.
     */
    public ObservableField<Boolean> isHistory = new ObservableField<>(false);
    private final int timeMode;

    public AfterPracticeItemViewModel(BaseViewModel viewModel, PracticeListBean.PracticeItem practiceListBean, int timeMode) {
        super(viewModel);
        this.timeMode = timeMode;
        setTimeText(practiceListBean);
        bindPracticeData(practiceListBean);
    }

    private void bindPracticeData(PracticeListBean.PracticeItem practiceListBean) {
        PracticeListBean.PracticeItem practice = practiceListBean;
        // The rates are rewritten in place on the passed bean, so each must still be a plain
        // numeric string here; a value already ending in % makes Double.valueOf throw
        // NumberFormatException.
        practice.errorCorrectRate = NumberUtils.format(Double.valueOf(practice.errorCorrectRate)) +"%";
        practice.watchRate =NumberUtils.format(Double.valueOf(practice.watchRate))+"%";
        practice.joinRate=NumberUtils.format(Double.valueOf(practice.joinRate)) +"%";
        practice.correctRate=NumberUtils.format(Double.valueOf(practice.correctRate))+"%";
        isNew.set(practiceListBean.red);
        itemData.set(practice);
        // Practice types other than 1 and 2 leave titleSrc unset.
        if (practiceListBean.practiceType == 1) {
            titleSrc.set(R.mipmap.journal_iocn_paper);
        } else if (practiceListBean.practiceType == 2) {
            titleSrc.set(R.mipmap.journal_iocn_question);
        }
    }

    private void setTimeText(PracticeListBean.PracticeItem practiceListBean) {
        // Mode 2 shows the remaining time and mode 3 the deadline; any other mode leaves time and
        // mTimeKey empty.
        if (timeMode == 2) {
            // remainTime is in seconds and is scaled to milliseconds for the formatter, e.g. 90
            // becomes 90000.
            String remainTime = DateUtils.formatDurationChinese(practiceListBean.remainTime * 1000L);
            time.set(remainTime);
            mTimeKey.set("剩余时间：");
            isHistory.set(false);
        } else if (timeMode == 3) {
            mTimeKey.set("截止时间：");
            isHistory.set(true);
            time.set(DateUtils.formatDateTime(practiceListBean.endTime));
        }

    }

    public GuardedCall onItemCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Without item data the statistic screen still opens, with an empty bundle.
            if (itemData.get() != null) {
                bundle.putString("title", itemData.get().practiceName);
                bundle.putLong("practiceId", itemData.get().practiceId.intValue());
                bundle.putInt("practiceType", itemData.get().practiceType);
                bundle.putLong("classId", itemData.get().classId.intValue());
                // The bundle's history flag follows timeMode, not the isHistory field.
                bundle.putBoolean("isHistory", timeMode == 3);
            }
            viewModel.startActivity(AfterClassStatisticActivity.class, bundle);
            if (isNew.get()) isNew.set(false);
        }
    });
}
