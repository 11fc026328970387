/*
 * Holds one selectable row of a class search list: a name, a checked flag, and a code/type pair.
 * Tapping the row reports that pair to the owning list view model through refreshItem.
 * setItemCheck lets the owner change this row's checkmark afterwards.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

public class ClassSearchItemViewModel extends ViewModelHolder<CustomSelectViewModel_ClassSearch> {

    public MutableLiveData<String> itemName = new MutableLiveData<>();
    public ObservableField<Boolean> itemCheck = new ObservableField<>();
    public GuardedCall onItemCLick;
    public int type;
    public final int code;

    public ClassSearchItemViewModel(CustomSelectViewModel_ClassSearch viewModel, String itemName, Boolean itemCheck, int code, int type) {
        super(viewModel);
        this.itemName.setValue(itemName);
        this.itemCheck.set(itemCheck);
        this.code = code;
        this.type = type;
        // The click reads type and code through the outer instance when the tap happens, so a
        // later change to the mutable type field is what gets reported.
        onItemCLick = new GuardedCall(new Action() {
            @Override
            public void call() {
                viewModel.refreshItem(ClassSearchItemViewModel.this.type, ClassSearchItemViewModel.this.code);
            }
        });
    }

    public void setItemCheck(boolean b) {
        itemCheck.set(b);
    }
}
