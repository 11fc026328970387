/*
 * Backs a single-choice dialog whose options are arbitrary objects, each shown with a label in a
 * horizontal button row, plus a tag string for the view. Selecting an option notifies the listener
 * at once, and confirming reports the current choice.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HorizontalSelectDialogViewModel extends BaseViewModel {
    public ItemBinding<HorizontalSelectItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_select_button_horizontal);
    public ObservableList<HorizontalSelectItemViewModel> items = new ObservableArrayList<>();
    public ObservableField<String> tag = new ObservableField<>("");

    private HorizontalSelectDialogViewModel.OnSelectListener onSelectListener;

    public HorizontalSelectDialogViewModel(Application application, HorizontalSelectDialogViewModel.OnSelectListener onSelectListener, String tag) {
        super(application);
        this.onSelectListener = onSelectListener;
        this.tag.set(tag);
    }

    /**
     * Reports only the first selected option; if nothing is selected, the listener gets no confirm
     * callback.
     */
    public GuardedCall onClickOk = new GuardedCall(new Action() {
        @Override
        public void call() {
            for (HorizontalSelectItemViewModel itemViewModel : items) {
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

    /**
     * Several options may be added with isSelect true; confirm and getSelectItem then both use the
     * earliest one in list order.
     */
    public void addItem(Object object, String text, boolean isSelect) {
        items.add(new HorizontalSelectItemViewModel(this, object, text, isSelect));
    }

    public HorizontalSelectItemViewModel getSelectItem() {
        for (HorizontalSelectItemViewModel itemViewModel : items) {
            if (itemViewModel.isSelect.get()) {
                return itemViewModel;
            }
        }
        return null;
    }

    /**
     * Tapping the option that is already selected returns without a callback. Otherwise every
     * option is cleared, this one is set, and onItemSelected receives its object.
     */
    public void selectItem(HorizontalSelectItemViewModel selItemVm) {
        if (selItemVm.isSelect.get()) {
            return;
        }
        for (HorizontalSelectItemViewModel viewModel : items) {
            viewModel.isSelect.set(false);
        }
        selItemVm.isSelect.set(true);
        if (onSelectListener != null) {
            onSelectListener.onItemSelected(selItemVm.item);
        }
    }
}
