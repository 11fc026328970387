/*
 * Backs one row of a selectable text list. The row text, its colour and its selected flag are
 * observable fields for data binding. A click posts an action event carrying the row text to the
 * owning view model.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.common;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ActionEvent;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

public class CommonListItemViewModel extends ViewModelHolder<BaseViewModel> {

    public ObservableField<String> item = new ObservableField<>();
    public ObservableField<Integer> itemColor = new ObservableField<>(Color.parseColor("#8A9099"));
    public ObservableField<Boolean> isSelected = new ObservableField<>(Boolean.FALSE);

    public GuardedCall onClickItem = new GuardedCall(new Action() {
        @Override
        public void call() {
            viewModel.postAction(new ActionEvent(1, item.get()));
        }
    });


    public CommonListItemViewModel(BaseViewModel viewModel, String item) {
        super(viewModel);
        this.item.set(item);
    }

    /**
     * The colour is recomputed from the flag on every call, so the two stay in step; rows start
     * unselected with the unselected colour.
     */
    public void updateSelected(boolean isSelected) {
        this.isSelected.set(isSelected);
        this.itemColor.set(Color.parseColor(this.isSelected.get() ? "#0B8CFA" : "#8A9099"));

    }
}
