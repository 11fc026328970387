/*
 * Holds one selectable option for a bound row: its label, check state, code and group type.
 * Tapping it passes type and code to the parent CustomSelectViewModel_WrongTopic's refreshItem;
 * setItemCheck changes only this row's flag.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class WrongTopicSelectItemViewModel extends ViewModelHolder<CustomSelectViewModel_WrongTopic> {
    public ObservableField<String> itemName = new ObservableField<>();
    public ObservableField<Boolean> itemCheck = new ObservableField<>();
    public int type;
    /**
     * Fixed at construction, unlike type, which stays writable.
     */
    public final int code;
    public WrongTopicSelectItemViewModel(CustomSelectViewModel_WrongTopic viewModel, String itemName, Boolean itemCheck, int code,int  type) {
        super(viewModel);
        this.itemName.set(itemName);
        this.itemCheck.set(itemCheck);
        this.code = code;
        this.type=type;
    }

    public void setItemCheck(boolean check) {
        this.itemCheck.set(check);
    }

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            viewModel.refreshItem(type,code);
        }
    });
}
