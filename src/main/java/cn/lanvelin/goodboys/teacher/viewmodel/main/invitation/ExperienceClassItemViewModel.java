/*
 * Row model for one selectable experience class. It wraps the bean, copies its isSelected flag
 * into an observable field, and on click posts action code 1 with the bean to the parent view
 * model, which decides what selection means.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceClassBean;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ActionEvent;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

public class ExperienceClassItemViewModel extends ViewModelHolder<BaseViewModel> {

    public ObservableField<ExperienceClassBean> item = new ObservableField<>();

    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    /**
     * Refers to the same bean that item holds, so setIsSelected writes the flag to one object
     * twice before updating the observable the layout reads.
     */
    public ExperienceClassBean classBean;

    public GuardedCall onClickItem = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The parent reads code 1 as a class tap and gets the bean, not this row.
            viewModel.postAction(new ActionEvent(1, item.get()));
        }
    });

    /**
     * item must still hold a bean, or item.get() is null and this throws.
     */
    public void setIsSelected(boolean isSelected) {
        classBean.isSelected = isSelected;
        this.item.get().isSelected = isSelected;
        this.isSelected.set(isSelected);
    }

    public ExperienceClassItemViewModel(BaseViewModel viewModel, ExperienceClassBean itemData) {
        super(viewModel);
        this.item.set(itemData);
        this.classBean = itemData;
        isSelected.set(itemData.isSelected);
    }
}
