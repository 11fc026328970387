/*
 * Row model for one class in the parent contacts list. The first character of the trimmed class
 * name is computed once when the row is built, and a click opens ContactParentActivity2 with the
 * class id in the bundle.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.contact;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.contact.ContactParentBean;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactParentActivity2;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ContactParentItemViewModel extends ViewModelHolder<ContactParentViewModel> {
    public ContactParentBean bean;
    public ObservableField<String> firstStr = new ObservableField<>();
    public ContactParentItemViewModel(@NonNull ContactParentViewModel viewModel,ContactParentBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        bindFirstLetter();
    }

    private void bindFirstLetter() {
        // A null bean leaves firstStr null, not "".
        if(bean ==null) return;
        // A blank className such as "   " gives "", and " 3A" gives "3".
        if(!TextUtils.isEmpty(bean.className) && !TextUtils.isEmpty(bean.className.trim())){
            firstStr.set(bean.className.trim().substring(0,1));
        }else{
            firstStr.set("");
        }
    }

    public GuardedCall itemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Reads bean.classId when the click happens, so the bean must be set by then.
            bundle.putLong("classId",bean.classId);
            viewModel.startActivity(ContactParentActivity2.class, bundle);
        }
    });
}
