/*
 * Holds one selectable option (its name, checked state, code and group type) for a list owned by a
 * CustomSelectViewModel, and forwards clicks to that owner.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.job;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class CustomSelectItemViewModel extends ViewModelHolder<CustomSelectViewModel> {

    public MutableLiveData<String> itemName = new MutableLiveData<>();
    public ObservableField<Boolean> itemCheck = new ObservableField<>();
    public int type;
    public final int code;

    public CustomSelectItemViewModel(CustomSelectViewModel viewModel, String name, Boolean isChecked, int code, int type) {
        super(viewModel);
        itemName.setValue(name);
        itemCheck.set(isChecked);
        this.code=code;
        this.type=type;
    }

    public void setChecked(boolean isChecked) {
        itemCheck.set(isChecked);
    }

    public GuardedCall onItemCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // A click does not change itemCheck here. It reports the option's group and code to
            // the owner, and the checked state changes only through setChecked.
            viewModel.refreshItem(type,code);
        }
    });
}
