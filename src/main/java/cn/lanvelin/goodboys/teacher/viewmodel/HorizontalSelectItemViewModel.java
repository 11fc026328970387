/*
 * Wraps an arbitrary item object as a bindable row for a horizontal selection dialog, with a
 * display name and selection flag supplied by the caller. A click forwards the row to
 * HorizontalSelectDialogViewModel.selectItem, and equality follows the wrapped item only.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.util.Objects;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

public class HorizontalSelectItemViewModel extends ViewModelHolder<HorizontalSelectDialogViewModel> {
    /**
     * equals and hashCode depend on this alone; equals dereferences it, so it must be non-null
     * whenever equals is called on this row.
     */
    public Object item;

    public ObservableField<Boolean> isSelect = new ObservableField<>(false);
    public ObservableField<String> name = new ObservableField<>("");

    public int selBgColor = Color.parseColor("#0081F4");
    public int unselBgColor = Color.parseColor("#F6F7FB");

    public int selTextColor = Color.parseColor("#FFFFFF");
    public int unselTextColor = Color.parseColor("#444D5D");

    public HorizontalSelectItemViewModel(@NonNull HorizontalSelectDialogViewModel viewModel, Object itemData,String name, boolean sel) {
        super(viewModel);
        this.item = itemData;
        this.name.set(name);
        isSelect.set(sel);
    }

    public GuardedCall onClickItem = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            viewModel.selectItem(HorizontalSelectItemViewModel.this);
        }
    });

    /**
     * Two rows with equal items are equal even if their names or isSelect values differ, so a
     * collection lookup finds a row by wrapping an equal item.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HorizontalSelectItemViewModel)) return false;
        HorizontalSelectItemViewModel that = (HorizontalSelectItemViewModel) o;
        return item.equals(that.item);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item);
    }
}
