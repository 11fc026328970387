/*
 * Backs a dialog with two single-choice groups of filter entries, split by each entry's type.
 * Entries arrive through addItem, and selectItem keeps the selection exclusive within a group. The
 * confirm action reads the chosen entry from each group and passes both to the listener given at
 * construction. Both groups use the same row layout.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.one_key_test.FilterQuestionItemBean;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FilterQuestionDialogViewModel extends BaseViewModel {
    public ItemBinding<FilterQuestionItemViewModel> starItemBinding = ItemBinding.of(10, R.layout.item_filter_question);
    public ObservableList<FilterQuestionItemViewModel> starItems = new ObservableArrayList<>();

    public ItemBinding<FilterQuestionItemViewModel> typeItemBinding = ItemBinding.of(10, R.layout.item_filter_question);
    public ObservableList<FilterQuestionItemViewModel> typeItems = new ObservableArrayList<>();

    private OnSelectListener onSelectListener;

    public FilterQuestionDialogViewModel(Application application, OnSelectListener onSelectListener) {
        super(application);
        this.onSelectListener = onSelectListener;
    }

    /**
     * Takes the first selected entry of each group; a group with nothing selected yields null, so
     * the listener must accept null for either argument.
     */
    public GuardedCall onClickOk = new GuardedCall(new Action() {
        @Override
        public void call() {
            FilterQuestionItemBean typeBean = null;
            for (FilterQuestionItemViewModel viewModel : typeItems) {
                if (viewModel.isSelect.get()) {
                    typeBean = viewModel.itemBean;
                    break;
                }
            }
            FilterQuestionItemBean starBean = null;
            for (FilterQuestionItemViewModel viewModel : starItems) {
                if (viewModel.isSelect.get()) {
                    starBean = viewModel.itemBean;
                    break;
                }
            }
            // Runs even when both beans are null.
            if (onSelectListener != null) {
                onSelectListener.onSelect(typeBean, starBean);
            }
        }
    });

    public interface OnSelectListener {
        void onSelect(FilterQuestionItemBean typeBean, FilterQuestionItemBean starBean);
    }

    /**
     * Entries whose type is 2 go to the type group; every other type value, for example 1, goes to
     * the star group.
     */
    public void addItem(FilterQuestionItemBean itemBean) {
        if (itemBean.type == 2) {
            typeItems.add(new FilterQuestionItemViewModel(this, itemBean));
        } else {
            starItems.add(new FilterQuestionItemViewModel(this, itemBean));
        }
    }

    /**
     * The early return checks the bean's flag, not the observable, so the two must stay in step;
     * every write below updates both.
     */
    public void selectItem(FilterQuestionItemViewModel selItemVm) {
        if (selItemVm.itemBean.isSelected) {
            return;
        }
        // Only the group that matches the tapped entry's type is cleared, so picking a type entry
        // leaves the star selection as it was.
        if (selItemVm.itemBean.type == 2) {
            for (FilterQuestionItemViewModel viewModel : typeItems) {
                viewModel.itemBean.isSelected = false;
                viewModel.isSelect.set(false);
            }
        } else {
            for (FilterQuestionItemViewModel viewModel : starItems) {
                viewModel.itemBean.isSelected = false;
                viewModel.isSelect.set(false);
            }
        }
        selItemVm.itemBean.isSelected = true;
        selItemVm.isSelect.set(true);
    }
}
