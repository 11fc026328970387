/*
 * Wraps one FilterQuestionItemBean as a bindable row for a filter dialog. The constructor copies
 * the bean's name and selection flag into observable fields once. A click hands the whole row to
 * the owning FilterQuestionDialogViewModel through selectItem.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.one_key_test.FilterQuestionItemBean;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

public class FilterQuestionItemViewModel extends ViewModelHolder<FilterQuestionDialogViewModel> {
    public FilterQuestionItemBean itemBean;
    /**
     * Holds a copy of bean.isSelected taken in the constructor; setting it later leaves
     * itemBean.isSelected unchanged.
     */
    public ObservableField<Boolean> isSelect = new ObservableField<>(false);
    public ObservableField<String> name = new ObservableField<>("");

    public int selBgColor = Color.parseColor("#0081F4");
    public int unselBgColor = Color.parseColor("#F6F7FB");

    public int selTextColor = Color.parseColor("#FFFFFF");
    public int unselTextColor = Color.parseColor("#444D5D");

    public FilterQuestionItemViewModel(@NonNull FilterQuestionDialogViewModel viewModel, FilterQuestionItemBean
            bean) {
        super(viewModel);
        this.itemBean = bean;
        name.set(bean.name);
        isSelect.set(bean.isSelected);
    }

    public GuardedCall onClickItem = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Passes the row itself, so the dialog view model can reach both itemBean and
            // isSelect.
            viewModel.selectItem(FilterQuestionItemViewModel.this);
        }
    });
}
