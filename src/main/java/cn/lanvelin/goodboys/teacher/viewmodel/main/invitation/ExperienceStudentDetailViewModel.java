/*
 * Backs the detail screen for one experience student. initView stores the student and rebuilds
 * classInfoItems with one ExperienceClassViewModel per class. It passes this view model as the
 * parent, so the nested rows post their actions here. The call button posts ACTION_CALL_PHONE with
 * the student only when a phone number is present, and the back button calls onBackPressed.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ClassInfoBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.ExperienceStudentDetailActivity;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ActionEvent;
import com.norbelix.app.library.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExperienceStudentDetailViewModel extends BaseViewModel {

    public ObservableField<ExperienceStudentInfoBean> itemData = new ObservableField<>();
    ///////////////////////////////体验班///////////////////////////////////
    public final ObservableList<ExperienceClassViewModel> classInfoItems = new ObservableArrayList<>();
    public final ItemBinding<ExperienceClassViewModel> classInfoItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_experience_classes);
    //////////////////////////////////////////////////////////////////

    public GuardedCall onClickCallPhone = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // initView must run first, or itemData.get() is null and reading phone throws. A null
            // or empty phone makes the tap do nothing.
            if (!TextUtils.isEmpty(itemData.get().phone))
                postAction(new ActionEvent(ExperienceStudentDetailActivity.ACTION_CALL_PHONE, itemData.get()));
        }
    });

    /**
     * Clearing first means a second call replaces the cards instead of adding to them.
     */
    public void initView(ExperienceStudentInfoBean data) {
        this.itemData.set(data);
        this.classInfoItems.clear();
        for (ClassInfoBean classInfoBean : data.classInfo) {
            // data.classInfo must not be null. Its order sets the order of the cards.
            classInfoItems.add(new ExperienceClassViewModel(this, classInfoBean));
        }
    }

    public ExperienceStudentDetailViewModel(@NonNull Application application) {
        super(application);
    }
    public GuardedCall onBackClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

}
