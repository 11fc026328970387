/*
 * Backs the load-more footer row: a click on the row is passed straight to the FooterClickListener
 * given at construction, so the owner decides what gets loaded.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.job;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

public class FooterViewModel extends ViewModelHolder<BaseViewModel> {
    /**
     * Must not be null, since the click handler calls it without a check.
     */
    private final FooterClickListener listener;

    public FooterViewModel(BaseViewModel viewModel, FooterClickListener listener) {
        super(viewModel);
        this.listener = listener;
    }

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            listener.onClick();
        }
    });


    public interface FooterClickListener {
        void onClick();
    }
}
