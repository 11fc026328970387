/*
 * Row for an invalid invitation. It wraps the bean and shows one class line, built from the
 * subscribed course name, with the item_lose_efficacy_experience_class layout.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvalidInvitationBean;

import com.norbelix.app.library.binding.adapter.collection.ItemBinder;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InvalidInvitationItemViewModel extends ViewModelHolder<BaseViewModel> {
    public ObservableField<InvalidInvitationBean> itemData = new ObservableField<>();
    /**
     * Typed as ItemBinder, so it holds ClassInfoItemViewModel2 entries instead of the
     * ClassInfoItemViewModel used by the other rows.
     */
    public ObservableList<ItemBinder> classInfoItems = new ObservableArrayList<>();
    public ItemBinding classInfoItemView = ItemBinding.of(BR.viewModel, R.layout.item_lose_efficacy_experience_class);

    public InvalidInvitationItemViewModel(BaseViewModel viewModel, InvalidInvitationBean itemData) {
        super(viewModel);
        this.itemData.set(itemData);
        classInfoItems.clear();
        // Always exactly one child. The second argument is an empty string.
        classInfoItems.add(new ClassInfoItemViewModel2(itemData.subscribeCourseName,""));
    }
}
