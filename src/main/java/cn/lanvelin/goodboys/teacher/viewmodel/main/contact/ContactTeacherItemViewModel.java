/*
 * Holds the display state for one teacher row in the contact list owned by
 * ContactTeacherViewModel. The constructor stores the parent and the bean and fills the observable
 * fields once, so later changes to the bean are not picked up. A click on call copies the phone
 * and name into a CommonPhoneNameBean and posts it on the parent's callEvent, where the parent's
 * observers handle the actual call.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.contact;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactTeacherBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;

public class ContactTeacherItemViewModel extends ViewModelHolder<ContactTeacherViewModel> {

    public ContactTeacherBean bean;

    public ObservableField<String> realName = new ObservableField<>();

    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(50.0F));//图像半径 默认50

    public ObservableBoolean hasHead = new ObservableBoolean(false);//是否有头像 默认false
    public ObservableBoolean labelVisible = new ObservableBoolean(false);//是否显示标签 默认false

    public ObservableField<String> firstStr = new ObservableField<>();//名字首字
    public ObservableField<String> index = new ObservableField<>();//序号

    public ContactTeacherItemViewModel(ContactTeacherViewModel viewModel, ContactTeacherBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        initFields();
    }


    private void initFields() {
        // The number comes from the parent's items21 size at construction time, so each row must
        // be added to items21 before the next row is built; with two rows already present the new
        // one shows "3.". It is set before the null check, so a null bean still gets a number.
        index.set((viewModel.items21.size() + 1) + ".");
        if (bean == null) {
            return;
        }
        // A head image counts as present only when cover is non-null and non-empty.
        if (TextUtils.isEmpty(bean.cover)) {
            hasHead.set(false);
        } else {
            hasHead.set(true);
        }

        // Trims first, so " Li" gives "L"; a name made only of spaces trims to "" and gives "".
        firstStr.set(TextUtils.isEmpty(bean.realName) || bean.realName.trim().isEmpty() ? "" : bean.realName.trim().substring(0, 1));
    }

    public GuardedCall onCallClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // With no phone number the click does nothing and no event is posted.
            if (TextUtils.isEmpty(bean.phone)) {
                return;
            }
            //拨打电话
            CommonPhoneNameBean bean1 = new CommonPhoneNameBean();
            bean1.phone = bean.phone;
            bean1.name = bean.realName;
            viewModel.callEvent.setValue(bean1);

        }
    });

}
