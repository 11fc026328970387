/*
 * Holds one checked flag for a list item owned by an OffLineCLassInformPViewModel; the bound click
 * command flips the flag and the view observes it through data binding.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.OffLineCLassInformPViewModel;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

public class AverageViewModel extends ViewModelHolder<OffLineCLassInformPViewModel> {
    /**
     * Starts as false, so the get() in the toggle below never unboxes a null.
     */
    public ObservableField<Boolean> isCheck = new ObservableField<>(false);
    public AverageViewModel(OffLineCLassInformPViewModel viewModel) {
        super(viewModel);
    }

    public GuardedCall onItemCheck = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // 改变勾选
            isCheck.set(!isCheck.get());
        }
    });
}
