/*
 * Wraps one student in the reward selection list of SendRewardCheckViewModel2. A tap toggles the
 * check mark, adds or removes the student's objectId in the view model's checkStu, and then asks
 * the view model to refresh its selection text.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardCheckViewModel2;
import cn.lanvelin.goodboys.teacher.websocket.bean.SendRewardResBean;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

public class RewardCheckStudent2Item extends ViewModelHolder<SendRewardCheckViewModel2> {

    public ObservableField<Boolean> isCheck = new ObservableField<>(false);
    public ObservableField<SendRewardResBean.UsersDTO> item = new ObservableField<>();

    public RewardCheckStudent2Item(SendRewardCheckViewModel2 viewModel, SendRewardResBean.UsersDTO usersDTO) {
        super(viewModel);
        item.set(usersDTO);
    }

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Once isAlreadyAddRewards is set, taps are ignored and the selection is frozen.
            if (viewModel.isAlreadyAddRewards.get()) {
                return;
            }
            isCheck.set(!isCheck.get());
            // checkStu is updated from the flag just flipped, so the list follows the check mark
            // for this student.
            if (isCheck.get()) {
                viewModel.checkStu.add(item.get().objectId);
            } else {
                viewModel.checkStu.remove(item.get().objectId);
            }
            viewModel.refreshCheckText();
        }
    });

}
