package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.invitation.ClassDetailInfoBean;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

/**
 * One lesson of an experience class (item_experience_class_detail): its lesson number ("第N节"), the
 * subject and task, the date and the state text (booked, signed in, reviewed; may hold html).
 */
public class InvitationItemViewModel extends ViewModelHolder<BaseViewModel> {
    public ObservableField<ClassDetailInfoBean> itemData = new ObservableField<>();
    public ObservableField<String> index = new ObservableField<>();
    public ObservableField<String> mClassState = new ObservableField<>();

    public InvitationItemViewModel(BaseViewModel viewModel, ClassDetailInfoBean bean) {
        super(viewModel);
        itemData.set(bean);
        if (bean != null) {
            index.set("第" + bean.classSort + "节");
            mClassState.set(bean.statusText);
        }
    }
}
