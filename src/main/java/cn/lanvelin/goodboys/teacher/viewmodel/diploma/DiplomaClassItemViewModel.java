package cn.lanvelin.goodboys.teacher.viewmodel.diploma;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaClassDetailBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * One award row of a class's award list; the call button hands the student's phone to the
 * screen through the list's callEvent.
 */
public class DiplomaClassItemViewModel extends ViewModelHolder<DiplomaClassDetailViewModel> {

    public final DiplomaClassDetailBean bean;
    public ObservableField<String> indexStr = new ObservableField<>();
    public ObservableInt typeImg = new ObservableInt();

    public DiplomaClassItemViewModel(DiplomaClassDetailViewModel viewModel, DiplomaClassDetailBean bean) {
        super(viewModel);
        this.bean = bean;
        indexStr.set(bean.pos + ".");
        typeImg.set(DiplomaStudentItemViewModel.typeImage(bean.certificateType));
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
