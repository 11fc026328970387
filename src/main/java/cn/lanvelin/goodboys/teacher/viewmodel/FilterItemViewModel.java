/*
 * Wraps one filter entry for a list cell. It copies the entry's name and selected flag into
 * observable fields, and it forwards taps to the owning filter dialog view model.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.one_key_test.FilterItemBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class FilterItemViewModel extends ViewModelHolder<FilterDialogViewModel> {
    public FilterItemBean itemBean;
    public ObservableField<Boolean> isSelect = new ObservableField<>(false);
    public ObservableField<String> name = new ObservableField<>("");
    /**
     * These colours are parsed once per item from hex strings. They are plain ints rather than
     * observables, so changing them later does not update bound views.
     */
    public int selBgColor = Color.parseColor("#0081F4");
    public int unselBgColor = Color.parseColor("#F6F7FB");

    public int selTextColor = Color.parseColor("#FFFFFF");
    public int unselTextColor = Color.parseColor("#444D5D");

    public FilterItemViewModel(FilterDialogViewModel viewModel, FilterItemBean itemBean) {
        super(viewModel);
        this.itemBean = itemBean;
        name.set(itemBean.name);
        isSelect.set(itemBean.isSelected);
    }

    /**
     * Hands this item to the parent's selectItem, which decides the new selection; this item does
     * not change its own isSelect here.
     */
    public GuardedCall onClickItem = new GuardedCall(new Action() {
        @Override
        public void call() {
            viewModel.selectItem(FilterItemViewModel.this);
        }
    });
}
