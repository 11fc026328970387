/*
 * Backs a single-choice dialog of arbitrary objects, each shown with a label in a button list.
 * Choosing an option notifies the listener at once, and confirming reports the chosen object. The
 * logic matches the horizontal variant, which differs only in its row layout and its tag field.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectDialogViewModel extends BaseViewModel {
    public ItemBinding<SelectItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_select_button);
    public ObservableList<SelectItemViewModel> items = new ObservableArrayList<>();

    private OnSelectListener onSelectListener;

    public SelectDialogViewModel(Application application, OnSelectListener onSelectListener) {
        super(application);
        this.onSelectListener = onSelectListener;
    }

    /**
     * If nothing is selected, confirm does nothing; otherwise only the first selected option's
     * object is sent.
     */
    public GuardedCall onClickOk = new GuardedCall(new Action() {
        @Override
        public void call() {
            for (SelectItemViewModel itemViewModel : items) {
                if (itemViewModel.isSelect.get()) {
                    if (onSelectListener != null) {
                        onSelectListener.onConfirm(itemViewModel.item);
                    }
                    break;
                }
            }
        }
    });

    public interface OnSelectListener {
        void onConfirm(Object object);

        void onItemSelected(Object object);
    }

    public void addItem(Object object, String text, boolean isSelect) {
        items.add(new SelectItemViewModel(this, object, text, isSelect));
    }

    /**
     * Returns null when no option is selected, so callers must check before using the result.
     */
    public SelectItemViewModel getSelectItem() {
        for (SelectItemViewModel itemViewModel : items) {
            if (itemViewModel.isSelect.get()) {
                return itemViewModel;
            }
        }
        return null;
    }

    /**
     * Clearing every option before setting this one leaves exactly one selected after the call.
     * Re-tapping the current choice skips the callback.
     */
    public void selectItem(SelectItemViewModel selItemVm) {
        if (selItemVm.isSelect.get()) {
            return;
        }
        for (SelectItemViewModel viewModel : items) {
            viewModel.isSelect.set(false);
        }
        selItemVm.isSelect.set(true);
        if (onSelectListener != null) {
            onSelectListener.onItemSelected(selItemVm.item);
        }
    }
}
