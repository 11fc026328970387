/*
 * Row model for one experience student in the list. It wraps the student bean and builds at most
 * two ClassInfoItemViewModel children. A tap on the row and a tap on any child class both call
 * openDetail, which starts ExperienceStudentDetailActivity with the bean in a Bundle. The phone
 * button posts ExperienceStudentFragment.ACTION_CALL_PHONE with the bean to the parent view model
 * when a number is present.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ClassInfoBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.ExperienceStudentDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.ExperienceStudentFragment;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ActionEvent;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExperienceStudentItemViewModel extends ViewModelHolder<BaseViewModel> {
    public ObservableField<ExperienceStudentInfoBean> itemData = new ObservableField<>();
    public final ObservableList<ClassInfoItemViewModel> classInfoItems = new ObservableArrayList<>();
    public final ItemBinding<ClassInfoItemViewModel> classInfoItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_experience_class);
    public GuardedCall onClickItem = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Opens whatever itemData holds at tap time.
            openDetail(itemData.get());
        }
    });

    public GuardedCall onClickCallPhone = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // A null or empty phone makes the tap do nothing.
            if (!TextUtils.isEmpty(itemData.get().phone))
                viewModel.postAction(new ActionEvent(ExperienceStudentFragment.ACTION_CALL_PHONE, itemData.get()));
        }
    });

    /**
     * One listener is shared by every child, so a tap on any class opens this student's detail.
     */
    public ClassInfoItemViewModel.OnClassClickListener listener;

    /**
     * @param viewModel 父类的vm
     */
    public ExperienceStudentItemViewModel(BaseViewModel viewModel, ExperienceStudentInfoBean itemData) {
        super(viewModel);
        this.itemData.set(itemData);
        classInfoItems.clear();
        listener = new ClassInfoItemViewModel.OnClassClickListener() {
            @Override
            public void onItemClick() {
                openDetail(ExperienceStudentItemViewModel.this.itemData.get());
            }
        };
        // only the first two classes are shown in the list item
        for (int i = 0; i < itemData.classInfo.size()&&i<2; i++) {
            ClassInfoBean classInfoBean = itemData.classInfo.get(i);
            classInfoItems.add(new ClassInfoItemViewModel(viewModel, classInfoBean, listener));
        }
    }

    /**
     * The bean goes in under the key "ExperienceStudentInfoBean", which the started screen has to
     * read. putSerializable needs the bean to be Serializable.
     */
    public void openDetail(ExperienceStudentInfoBean itemData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ExperienceStudentInfoBean", itemData);
        viewModel.startActivity(ExperienceStudentDetailActivity.class, bundle);
    }

}
