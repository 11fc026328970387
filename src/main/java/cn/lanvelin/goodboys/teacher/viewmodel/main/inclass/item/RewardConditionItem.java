/*
 * Holds one reward condition row, keeping the condition config in itemData. Swiping is allowed
 * only for non-default conditions. A tap opens the reward chooser with the condition's type and
 * number. The delete handler asks the view model to remove the condition by its _id.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.inclass.RewardConditionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.SendRewardChoosePpActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardByConditionViewModel;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

//课中条件item
public class RewardConditionItem extends ViewModelHolder<SendRewardByConditionViewModel> {

    public ObservableField<RewardConditionBean.TeacherRewardConditionConfigBean> itemData = new ObservableField<>();
    /**
     * Set from defaultX in the constructor: default conditions get false and all others get true.
     */
    public ObservableField<Boolean> setSwipeEnable = new ObservableField<>();

    public RewardConditionItem(SendRewardByConditionViewModel viewModel, RewardConditionBean.TeacherRewardConditionConfigBean teacherRewardConditionConfigBean) {
        super(viewModel);
        itemData.set(teacherRewardConditionConfigBean);
        if (teacherRewardConditionConfigBean.defaultX) {
            setSwipeEnable.set(false);
        } else {
            setSwipeEnable.set(true);
        }
    }


    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Only type and number are passed to the chooser; the condition's id is not.
            bundle.putInt("type", itemData.get().type);
            bundle.putInt("number", itemData.get().number);
            viewModel.startActivity(SendRewardChoosePpActivity.class, bundle);
        }
    });
    public GuardedCall onItemDeleteCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Deletion is left to the view model, keyed by _id; this item does not remove itself
            // from any list.
            viewModel.deleteCondition(itemData.get()._id);
        }
    });


}
