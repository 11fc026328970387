/*
 * Backs one selectable option in the diploma search filter. It holds the option's label and
 * checked state, and a click hands the option's group type and code to the parent, which decides
 * what becomes checked.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class DiplomaSearchItemViewModel extends ViewModelHolder<DiplomaSearchViewModel> {

    public ObservableField<String> itemName = new ObservableField<>();
    public ObservableField<Boolean> itemCheck = new ObservableField<>();
    public int type;
    public final int code;

    public DiplomaSearchItemViewModel(DiplomaSearchViewModel viewModel, String name, Boolean check, int code, int type) {
        super(viewModel);
        itemName.set(name);
        itemCheck.set(check);
        this.code = code;
        this.type = type;
    }

    /**
     * The row never flips its own check; the parent's refreshItem updates it through setItemCheck.
     */
    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            ((DiplomaSearchViewModel)viewModel).refreshItem(type, code);
        }
    });

    public void setItemCheck(boolean itemCheck) {
        this.itemCheck.set(itemCheck);
    }
}
