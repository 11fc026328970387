/*
 * Shows one entry in the list of notes not yet submitted and labels it with the bean's position.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftNotCommitBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class InClassNoteDraftNotCommitItemViewModel extends ViewModelHolder<InClassNoteDraftNotCommitViewModel> {

    public ObservableField<String> numberStr = new ObservableField<>();

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {

        }
    });

    public InClassNoteDraftNotCommitBean bean;

    public InClassNoteDraftNotCommitItemViewModel(InClassNoteDraftNotCommitViewModel viewModel, InClassNoteDraftNotCommitBean bean) {
        super(viewModel);
        this.bean = bean;
        initNumber();
    }

    private void initNumber() {
        // With a null bean, the label keeps its initial null.
        if (bean == null) return;
        bindNumberStr();
    }

    private void bindNumberStr() {
        // Example: pos 3 gives the label "3.", and pos 0 gives "0.".
        numberStr.set(bean.pos + ".");
    }
}
