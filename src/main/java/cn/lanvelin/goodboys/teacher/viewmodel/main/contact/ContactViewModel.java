package cn.lanvelin.goodboys.teacher.viewmodel.main.contact;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactAdmissionActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactParentActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactTeacherActivity;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * The contacts tab (ContactFragment): three entries, teachers, parents (by class) and admissions.
 */
public class ContactViewModel extends BaseViewModel {

    public GuardedCall onTeacherClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(ContactTeacherActivity.class);
        }
    });

    public GuardedCall onParentClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(ContactParentActivity.class);
        }
    });

    public GuardedCall onAdmissionClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(ContactAdmissionActivity.class);
        }
    });

    public ContactViewModel(@NonNull Application application) {
        super(application);
    }
}
