/*
 * Gives the same selection behaviour as RewardCheckStudent2Item, but for SendRewardCheckViewModel.
 * A tap flips isCheck, mirrors it into checkStu by objectId and then calls refreshCheckText.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardCheckViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.SendRewardResBean;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

public class RewardCheckStudentItem extends ViewModelHolder<SendRewardCheckViewModel> {

    public ObservableField<Boolean> isCheck = new ObservableField<>(false);
    public ObservableField<SendRewardResBean.UsersDTO> item = new ObservableField<>();

    public RewardCheckStudentItem(SendRewardCheckViewModel viewModel, SendRewardResBean.UsersDTO usersDTO) {
        super(viewModel);
        item.set(usersDTO);
    }

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // After the view model marks rewards as added, taps change nothing.
            if (viewModel.isAlreadyAddRewards.get()) {
                return;
            }
            isCheck.set(!isCheck.get());
            // Adding on check and removing on uncheck keep checkStu matched to the checked rows,
            // as long as this handler is the only code that changes it.
            if (isCheck.get()) {
                viewModel.checkStu.add(item.get().objectId);
            } else {
                viewModel.checkStu.remove(item.get().objectId);
            }
            viewModel.refreshCheckText();
        }
    });

}
