/*
 * Builds the card for one experience class. It sets the title from a fixed prefix plus the class
 * name, and turns each detail entry of the bean into an InvitationItemViewModel that uses the
 * item_experience_class_detail layout.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ClassDetailInfoBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ClassInfoBean;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExperienceClassViewModel extends ViewModelHolder<BaseViewModel> {

    public ObservableField<ClassInfoBean> item = new ObservableField<>();
    public ObservableField<String> className = new ObservableField<>();

    public final ObservableList<InvitationItemViewModel> classInfoItems = new ObservableArrayList<>();
    /**
     * Each child is bound to the layout variable viewModel.
     */
    public final ItemBinding<InvitationItemViewModel> classInfoItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_experience_class_detail);

    public ExperienceClassViewModel(BaseViewModel viewModel, ClassInfoBean itemData) {
        super(viewModel);
        this.item.set(itemData);
        // For className "A" the title is "体验班：A".
        className.set("体验班："+itemData.className);

        this.classInfoItems.clear();
        // classDetailInfo must not be null. Its order sets the display order, and an empty list
        // leaves the card with no rows.
        for (ClassDetailInfoBean classDetailInfoBean : itemData.classDetailInfo) {
            classInfoItems.add(new InvitationItemViewModel(viewModel, classDetailInfoBean));
        }
    }

}
