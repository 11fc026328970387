/*
 * Backs one row of the achievement-claim home list. It sets the claim-button and badge visibility
 * from bean.claimStatus and counts bean.differenceTime down in milliseconds, formatted by
 * DateUtils.formatDurationHms. It removes its own row from the parent's items when the count
 * reaches zero. The constructor runs refreshView at once, so the bean must be assigned before that
 * call. Tapping the row opens the detail screen with the bean attached.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.achievement;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimHomeBean;
import cn.lanvelin.goodboys.teacher.ui.activity.achievement.AchievementClaimDetailActivity;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 类描述：成果申报项目视图模型
 */
public class ClaimHomeItemViewModel extends ViewModelHolder<AchievementClaimHomeViewModel> {

    public ObservableBoolean claimVisible = new ObservableBoolean(false);
    public ObservableBoolean statusVisible = new ObservableBoolean(false);

    public ObservableField<Integer> statusImg = new ObservableField<>(0);

    public ObservableField<String> timeDownStr = new ObservableField<>("");

    //倒计时订阅
    public Disposable subscribe;

    public AchievementClaimHomeBean bean;

    public GuardedCall detailClick = new GuardedCall(new Action() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            // The id goes into the bundle as its own long, and it is also inside the serialized
            // bean.
            bundle.putLong("recruitClaimId", bean.recruitClaimId);
            bundle.putSerializable("data", bean);
            viewModel.startActivity(AchievementClaimDetailActivity.class, bundle);
        }
    });

    public ClaimHomeItemViewModel(AchievementClaimHomeViewModel viewModel, AchievementClaimHomeBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        refreshView();
    }

    private void refreshView() {
        if (bean == null) return;

        claimVisible.set(false);
        statusVisible.set(false);
        // claimStatus 2 shows the expired badge and hides the claim button; any other value shows
        // the claim button with no badge image.
        if (bean.claimStatus == 2) {
            statusVisible.set(true);
            statusImg.set(R.mipmap.achievement_claim_expired);
        } else {
            claimVisible.set(true);

            statusImg.set(0);
        }

        timeDownStr.set(DateUtils.formatDurationHms(bean.differenceTime));

        // A remaining time already at or below zero removes the row immediately and starts no
        // timer.
        if (bean.differenceTime <= 0) {
            viewModel.items.remove(ClaimHomeItemViewModel.this);
        } else {
            // Gives one tick per remaining second, plus one. For 2500 ms this is 2500/1000 + 1 = 3
            // ticks, taking the value to 1500, 500 and -500, so the last tick always ends at or
            // below zero and removes the row.
            long count = bean.differenceTime / 1000 + 1;

            // Ticks begin one second after subscribing and are observed on the main thread,
            // because they write bound fields and the parent's list.
            subscribe = Observable.interval(1, TimeUnit.SECONDS).take(count)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {

                            // The bean itself is decremented, so a detail screen opened later is
                            // handed the bean with the time left at that moment.
                            bean.differenceTime -= 1000;
                            timeDownStr.set(DateUtils.formatDurationHms(bean.differenceTime));

                            if (bean.differenceTime <= 0) {
                                viewModel.items.remove(ClaimHomeItemViewModel.this);
                            }
                        }
                    });
        }
    }

}
