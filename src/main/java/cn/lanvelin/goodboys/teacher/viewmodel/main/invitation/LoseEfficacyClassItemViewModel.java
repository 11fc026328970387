/*
 * Backs a row of the expired trial-class list. It holds the bean, a nested list with one course
 * row built from subscribeCourseName with an empty start time, and a selected flag. Tapping flips
 * the flag. When the row becomes selected, it passes its stuId to the parent's unSelectedOther, so
 * the parent must be a LoseEfficacyExperienceViewModel.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.invitation.LoseEfficacyExperienceBean;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.adapter.collection.ItemBinder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 失效体验课列表条目
 */

public class LoseEfficacyClassItemViewModel extends ViewModelHolder<BaseViewModel> {
    //失效体验课 对象
    public ObservableField<LoseEfficacyExperienceBean> itemData = new ObservableField<>();
    //班级课程列表
    public ObservableList<ItemBinder> classInfoItems = new ObservableArrayList<>();
    /**
     * Nested course rows inflate item_lose_efficacy_experience_class, binding each item to
     * variable id 10.
     */
    public ItemBinding classInfoItemView = ItemBinding.of(10, R.layout.item_lose_efficacy_experience_class);

    public ObservableField<Boolean> isSelected = new ObservableField<>(false);

    public LoseEfficacyClassItemViewModel(BaseViewModel viewModel, LoseEfficacyExperienceBean item) {
        super(viewModel);
        itemData.set(item);
        //班级课程列表
        classInfoItems.clear();
        // The list is new at this point, so after the clear it holds exactly this one entry.
        classInfoItems.add(new ClassInfoItemViewModel2(item.subscribeCourseName, ""));
    }

    public GuardedCall onClickItem = new GuardedCall(new Action() {
        @Override
        public void call() {
            // The flag starts false, so the first tap selects the row. A tap that deselects makes
            // no call to the parent.
            isSelected.set(!isSelected.get());
            if (isSelected.get()) {
                ((LoseEfficacyExperienceViewModel) viewModel).unSelectedOther(itemData.get().stuId);
            }
        }
    });
}
