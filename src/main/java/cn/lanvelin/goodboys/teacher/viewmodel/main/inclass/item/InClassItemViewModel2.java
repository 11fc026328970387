/*
 * A selectable row for the timetable chooser that holds a display name and check state. On click
 * it passes its type and code to the owning view model's refreshItem. The owner then sets the
 * check state through setChecked.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.CustomSelectViewModel_TimeTable;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class InClassItemViewModel2 extends ViewModelHolder<CustomSelectViewModel_TimeTable> {

    public MutableLiveData<String> itemName = new MutableLiveData<>();

    public ObservableField<Boolean> itemCheck = new ObservableField<>();

    /**
     * Fixed at construction; with type it tells refreshItem which row was tapped.
     */
    public final int code;

    public int type;

    /**
     * 初始化
     * @param viewModel
     */
    public InClassItemViewModel2(CustomSelectViewModel_TimeTable viewModel, String name, Boolean check, int code, int type) {
        super(viewModel);

        // LiveData.setValue must run on the main thread, so rows are built there.
        this.itemName.setValue(name);
        this.itemCheck.set(check);
        this.code = code;
        this.type = type;
    }

    /**
     * 单击监听
     */
    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The click does not flip itemCheck itself; the owner decides and calls setChecked.
            viewModel.refreshItem(type, code);
        }
    });

    public void setChecked(boolean check) {
        itemCheck.set(check);
    }
}
