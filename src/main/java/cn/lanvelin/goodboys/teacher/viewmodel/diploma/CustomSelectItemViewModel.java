package cn.lanvelin.goodboys.teacher.viewmodel.diploma;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * One entry of a list in the diploma filter dialog; a click hands the entry's list number (type)
 * and code to the dialog's view model, which decides the checked states.
 */
public class CustomSelectItemViewModel extends ViewModelHolder<CustomSelectViewModel_Diploma> {

    public ObservableField<String> itemName = new ObservableField<>();
    public ObservableField<Boolean> itemCheck = new ObservableField<>();
    public final int type;
    public final int code;

    public CustomSelectItemViewModel(CustomSelectViewModel_Diploma viewModel, String name, Boolean isChecked, int code, int type) {
        super(viewModel);
        itemName.set(name);
        itemCheck.set(isChecked);
        this.code = code;
        this.type = type;
    }

    public void setChecked(boolean isChecked) {
        itemCheck.set(isChecked);
    }

    public GuardedCall onItemCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            viewModel.refreshItem(type, code);
        }
    });
}
