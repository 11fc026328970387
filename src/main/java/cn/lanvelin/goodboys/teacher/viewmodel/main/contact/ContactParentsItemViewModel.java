/*
 * Row model for one parent in the parent contacts list. When the row is built, the constructor
 * sets the row number from the parent's items31 list, the cover flag and the first character of
 * the trimmed parent name. The call action posts the parent's phone, the parent's name and the
 * student id on the shared callEvent.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.contact;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactParentBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;

public class ContactParentsItemViewModel extends ViewModelHolder<ContactParentViewModel> {
    public ContactParentBean.ParentsBean bean;
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(50.0F));
    public ObservableBoolean hasHead = new ObservableBoolean(false);
    public ObservableField<String> firstStr = new ObservableField<>();
    public ObservableField<String> index = new ObservableField<>();
    /**
     * Both bindData and onCallClick read the parent through this field, which the constructor
     * sets.
     */
    public ContactParentViewModel viewModel;

    public ContactParentsItemViewModel(@NonNull ContactParentViewModel viewModel,ContactParentBean.ParentsBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        bindData();
    }

    private void bindData() {
        // The number is items31's size plus one, so the row must be built before it is added: an
        // empty list gives "1.".
        index.set(viewModel.items31.size()+1 + ".");
        if(bean ==null) return;
        //头像
        if(TextUtils.isEmpty(bean.cover)){
            hasHead.set(false);
        }else{
            hasHead.set(true);
        }
        //第一个字
        if(!TextUtils.isEmpty(bean.parentName) && !bean.parentName.trim().isEmpty()){
            firstStr.set(bean.parentName.trim().substring(0,1));
        }else{
            firstStr.set("");
        }
    }

    /**
     * 打电话
     */
    public GuardedCall onCallClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Nothing happens without a phone. The posted name is the parent's, but the id is the
            // student's stuId.
            if (!TextUtils.isEmpty(bean.phone)){
                CommonPhoneNameBean phoneNameBean = new CommonPhoneNameBean();
                phoneNameBean.phone = bean.phone;
                phoneNameBean.name = bean.parentName;
                phoneNameBean.studentId = bean.stuId;
                viewModel.callEvent.setValue(phoneNameBean);
            }
        }
    });
}
