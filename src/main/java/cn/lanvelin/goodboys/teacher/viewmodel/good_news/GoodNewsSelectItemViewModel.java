/*
 * One row of a selectable list owned by CustomSelectViewModel_GoodNews. The row exposes its name
 * and checked state for binding. A click reports the row's type and code back to the owner through
 * refreshItem, and setItemCheck lets the owner change the checked state afterwards.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.good_news;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

public class GoodNewsSelectItemViewModel extends ViewModelHolder<CustomSelectViewModel_GoodNews> {


    public ObservableField<String> itemName = new ObservableField<>();
    /**
     * Holds a boxed Boolean, so a null passed to the constructor is stored as null rather than
     * false.
     */
    public ObservableField<Boolean> itemCheck = new ObservableField<>();
    /**
     * The action reads type and code when the click happens, so a later change to type is reported
     * too.
     */
    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            viewModel.refreshItem(type,code);
        }
    });

    /**
     * Final, so the code passed in at construction identifies the row for its whole life, while
     * type can be reassigned.
     */
    public final int code;
    public int type;

    public GoodNewsSelectItemViewModel(CustomSelectViewModel_GoodNews viewModel, String itemName, Boolean itemCheck, int code, int type) {
        super(viewModel);
        this.itemName.set(itemName);
        this.itemCheck.set(itemCheck);
        this.code = code;
        this.type = type;
    }
    public void setItemCheck(boolean check) {
        itemCheck.set(check);
    }
}
