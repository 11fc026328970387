/*
 * Row model for one student in the invalid contact list, built from one ContactInvalidBean. The
 * constructor computes the cover flag, the first character of the name and the level colours once.
 * A click opens the detail screen in showType 3. Delete looks up this row's position in the
 * parent's items and passes it, with the student id, to the parent's delOverDue.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.contact;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactInvalidBean;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactPersonDetailActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

public class ContactInvalidItemViewModel extends ViewModelHolder<ContactInvalidListViewModel> {
    public ContactInvalidBean bean;
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(50.0F));
    public ObservableBoolean hasHead = new ObservableBoolean(false);
    public ObservableBoolean levelVisible = new ObservableBoolean(false);
    public ObservableField<String> firstStr = new ObservableField<>();
    public ObservableInt bgColor = new ObservableInt();
    public ObservableInt textColor = new ObservableInt();

    public ContactInvalidItemViewModel(@NonNull ContactInvalidListViewModel viewModel,ContactInvalidBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        initData();
    }

    private void initData() {
        // A null bean leaves every bound field at its default value.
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
            // Unlike the admission row, this row always opens the detail screen with showType 3.
            bundle.putInt("showType",3);
            bundle.putLong("studentId",bean.stuId);
            viewModel.startActivity(ContactPersonDetailActivity.class, bundle);
        }
    });

    public GuardedCall onItemDeleteCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // indexOf matches this exact object in the parent's list and gives -1 if the row is no
            // longer in it. That value is passed on as is to delOverDue together with the student
            // id.
            int index = viewModel.items.indexOf(ContactInvalidItemViewModel.this);
            viewModel.delOverDue(bean.stuId,index);
        }
    });
}
