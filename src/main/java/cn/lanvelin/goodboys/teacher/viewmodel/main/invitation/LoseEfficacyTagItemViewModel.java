/*
 * Backs an expired trial-class row with no nested course list. It holds a selected flag that
 * toggles on tap and, on becoming selected, passes the stuId to the parent's unSelectedOther. The
 * parent must therefore be a LoseEfficacyExperienceViewModel. A separate tag tap posts
 * ActionEvent(1) to the parent.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.invitation.LoseEfficacyExperienceBean;

import com.norbelix.app.library.base.ActionEvent;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * 失效体验课列表条目
 */

public class LoseEfficacyTagItemViewModel extends ViewModelHolder<BaseViewModel> {
    //失效体验课 对象
    public ObservableField<LoseEfficacyExperienceBean> itemData = new ObservableField<>();

    /**
     * Starts false; each item tap flips it, and only the flip to true calls the parent.
     */
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);

    public LoseEfficacyTagItemViewModel(BaseViewModel viewModel, LoseEfficacyExperienceBean item) {
        super(viewModel);
        itemData.set(item);
    }

    public GuardedCall onClickItem = new GuardedCall(new Action() {
        @Override
        public void call() {
            isSelected.set(!isSelected.get());
            if (isSelected.get()) {
                ((LoseEfficacyExperienceViewModel) viewModel).unSelectedOther(itemData.get().stuId);
            }
        }
    });

    public GuardedCall onClickTag = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Posts the event code 1 without any row data, so the receiver cannot tell which row's
            // tag was tapped.
            viewModel.postAction(new ActionEvent(1));
        }
    });
}
