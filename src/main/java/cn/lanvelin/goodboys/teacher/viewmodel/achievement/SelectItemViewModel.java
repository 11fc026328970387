/*
 * Backs one option row in the filter. It holds the display name, the checked flag, the option code
 * and the row's section type. A tap is forwarded to the parent's refreshItem, which then updates
 * this row through setItemCheck.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.achievement;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

/**
 * 类描述：选择列表每一项的视图模型
 */
public class SelectItemViewModel extends ViewModelHolder<CustomSelectViewModel_Achievement> {
    public ObservableField<String> itemName = new ObservableField<>();
    public ObservableField<Boolean> itemCheck = new ObservableField<>();

    public int type;
    /**
     * code is fixed at construction. type is the section number the parent assigns: 1 for grade, 2
     * for subject.
     */
    public final int code;

    public GuardedCall onItemCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            viewModel.refreshItem(type, code);
        }
    });

    public SelectItemViewModel(CustomSelectViewModel_Achievement viewModel, String itemName, Boolean itemCheck, int code, int type) {
        super(viewModel);
        this.itemName.set(itemName);
        this.itemCheck.set(itemCheck);

        this.code = code;
        this.type = type;
    }

    public void setItemCheck(boolean itemCheck) {
        this.itemCheck.set(itemCheck);
    }
}
