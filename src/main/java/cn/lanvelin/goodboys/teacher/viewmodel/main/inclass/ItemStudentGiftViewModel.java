/*
 * Holds the icon URL, name and count of one reward for a list row, filled once from a RewardBean.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.inclass.RewardBean;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ItemStudentGiftViewModel extends BaseViewModel {


    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> count = new ObservableField<>();

    public ItemStudentGiftViewModel(Application application, RewardBean bean) {
        super(application);

        imageUrl.set(bean.icon);
        name.set(bean.name);
        // A num of 3 shows as "x 3"; later changes to the bean do not reach these fields.
        count.set("x " + bean.num);
    }

    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
}
