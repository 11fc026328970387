/*
 * Holds four display strings for a points recharge dialog: total points, recharge points, given
 * points and reward balance. Each starts null and is filled by whatever code shows the dialog.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.BaseViewModel;

public class RechargePointsDialogViewModel extends BaseViewModel {
    public RechargePointsDialogViewModel(Application application) {
        super(application);
    }

    public ObservableField<String> totalPoints = new ObservableField<>();
    public ObservableField<String> rechargePoints = new ObservableField<>();
    public ObservableField<String> givePoints = new ObservableField<>();
    public ObservableField<String> rewardBalance = new ObservableField<>();

}
