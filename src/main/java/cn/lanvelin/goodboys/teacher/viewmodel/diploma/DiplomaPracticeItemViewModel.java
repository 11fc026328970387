package cn.lanvelin.goodboys.teacher.viewmodel.diploma;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaPracticeDetailBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaStudentDetailBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One student of a practice's award list: number, name, call button, and the student's awards as
 * nested rows.
 */
public class DiplomaPracticeItemViewModel extends ViewModelHolder<DiplomaPracticeDetailViewModel> {

    public final DiplomaPracticeDetailBean bean;
    public ObservableField<String> indexStr = new ObservableField<>();
    public final ObservableList<DiplomaPracticeStudentItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<DiplomaPracticeStudentItemViewModel> itemBinding =
            ItemBinding.of(10, R.layout.item_of_diploma_practice_detail_list2);

    public DiplomaPracticeItemViewModel(DiplomaPracticeDetailViewModel viewModel, DiplomaPracticeDetailBean bean) {
        super(viewModel);
        this.bean = bean;
        indexStr.set(bean.pos + ".");
        if (bean.list != null) {
            for (DiplomaStudentDetailBean award : bean.list) {
                items.add(new DiplomaPracticeStudentItemViewModel(viewModel, award));
            }
        }
    }

    public GuardedCall onCallClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(bean.phone)) {
                return;
            }
            CommonPhoneNameBean phoneName = new CommonPhoneNameBean();
            phoneName.studentId = bean.stuId;
            phoneName.name = bean.stuName;
            phoneName.phone = bean.phone;
            viewModel.callEvent.setValue(phoneName);
        }
    });
}
