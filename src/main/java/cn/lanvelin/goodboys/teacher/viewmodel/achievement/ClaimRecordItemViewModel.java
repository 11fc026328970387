/*
 * Turns one claim-record bean into display state for its list row: a time label and a status
 * badge, both chosen by bean.status.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.achievement;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimRecordBean;

import com.norbelix.app.library.base.ViewModelHolder;

/**
 * 类描述：成果申报记录视图模型
 */
public class ClaimRecordItemViewModel extends ViewModelHolder<AchievementClaimRecordViewModel> {

    public ObservableBoolean statusVisible = new ObservableBoolean(false);
    public ObservableField<Integer> statusImg = new ObservableField<>();
    public ObservableField<String> commitTimeStr = new ObservableField<>();

    public AchievementClaimRecordBean bean;

    public ClaimRecordItemViewModel(AchievementClaimRecordViewModel viewModel, AchievementClaimRecordBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;

        refreshStatus();

    }

    private void refreshStatus() {
        if (bean == null) return;

        // Status 1 labels bean.examineTime as the submit time. Every other status, including
        // unknown ones, labels the same value as the review time.
        commitTimeStr.set((bean.status == 1 ? "提交时间：" : "审核时间：") + bean.examineTime);
        // Statuses 1, 2 and 3 each show their own badge. Any other value hides the badge and
        // clears the image to 0.
        if (bean.status == 1) {
            statusVisible.set(true);
            statusImg.set(R.mipmap.achievement_not_examine);
        } else if (bean.status == 2) {
            statusVisible.set(true);
            statusImg.set(R.mipmap.achievement_examined_yes);
        } else if (bean.status == 3) {
            statusVisible.set(true);
            statusImg.set(R.mipmap.achievement_examined_no);
        } else {
            statusVisible.set(false);
            statusImg.set(0);
        }

    }


}
