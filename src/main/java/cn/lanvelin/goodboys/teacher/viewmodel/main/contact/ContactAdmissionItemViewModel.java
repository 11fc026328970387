/*
 * Row model for one student in the admission contact list, built from one ContactAdmissionBean.
 * The constructor fills the bound fields once: the row number, whether there is a cover image, the
 * first character of the name and the colours for the invitation level. Clicks open the detail
 * screen with the student id, or post the phone, name and id on the parent's callEvent for the
 * screen to handle.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.contact;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactAdmissionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactPersonDetailActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

public class ContactAdmissionItemViewModel extends ViewModelHolder<ContactAdmissionViewModel> {
    public ContactAdmissionBean bean;
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(50.0F));
    public ObservableBoolean levelVisible = new ObservableBoolean(false);
    public ObservableBoolean hasHead = new ObservableBoolean(false);
    public ObservableField<String> firstStr = new ObservableField<>();
    public ObservableInt bgColor = new ObservableInt();
    public ObservableInt textColor = new ObservableInt();
    /**
     * Starts at 1. The click handler sends showType 2 only when this is set to 2 from outside, and
     * 1 in every other case.
     */
    public int admissionType = 1;
    public ObservableField<String> index = new ObservableField<>();

    public ContactAdmissionItemViewModel(@NonNull ContactAdmissionViewModel viewModel,ContactAdmissionBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        initData();
    }

    private void initData() {
        // The number comes from the parent's current list size plus one. It is only correct if
        // this item is built before it is appended: with 3 items already present the row shows
        // "4.".
        index.set(viewModel.items.size()+1 + ".");
        // With a null bean, only the index is set and the other fields keep their defaults: no
        // head, level hidden, firstStr null.
        if(bean ==null) return;
        //头像
        if(TextUtils.isEmpty(bean.cover)){
            hasHead.set(false);
        }else{
            hasHead.set(true);
        }
        //第一个字
        if(!TextUtils.isEmpty(bean.stuName) && !TextUtils.isEmpty(bean.stuName.trim())){
            firstStr.set(bean.stuName.trim().substring(0,1));
        }else{
            firstStr.set("");
        }
        //邀约等级：1、2、3级各有背景色和字体色，其他不显示
        levelVisible.set(true);
        if(bean.invitationLevel ==1){
            bgColor.set(ToastUtils.getColor(R.color.manage_color_d2));
            textColor.set(ToastUtils.getColor(R.color.manage_color_b3));
        }else if(bean.invitationLevel ==2){
            bgColor.set(ToastUtils.getColor(R.color.contact_color_98));
            textColor.set(ToastUtils.getColor(R.color.manage_color_72));
        }else if(bean.invitationLevel ==3){
            bgColor.set(ToastUtils.getColor(R.color.contact_color_92));
            textColor.set(ToastUtils.getColor(R.color.manage_color_49));
        }else {
            levelVisible.set(false);
        }
    }

    public GuardedCall itemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            if(admissionType == 2){
                bundle.putInt("showType",2);
            }else {
                bundle.putInt("showType",1);
            }
            bundle.putLong("studentId",bean.stuId);
            viewModel.startActivity(ContactPersonDetailActivity.class, bundle);
        }
    });

    /**
     * 打电话
     */
    public GuardedCall onCallClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // An empty or null phone does nothing. Otherwise the value posted to callEvent carries
            // the phone, the name and the student id.
            if (!TextUtils.isEmpty(bean.phone)){
                CommonPhoneNameBean phoneNameBean = new CommonPhoneNameBean();
                phoneNameBean.phone = bean.phone;
                phoneNameBean.name = bean.stuName;
                phoneNameBean.studentId = bean.stuId;
                viewModel.callEvent.setValue(phoneNameBean);
            }
        }
    });
}
