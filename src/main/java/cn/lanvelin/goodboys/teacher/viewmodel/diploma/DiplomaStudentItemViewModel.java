package cn.lanvelin.goodboys.teacher.viewmodel.diploma;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaStudentDetailBean;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

/**
 * One award row of a student's (or a practice student's) award list: its number, the picture and
 * name of its certificate type, and the award itself.
 */
public class DiplomaStudentItemViewModel extends ViewModelHolder<BaseViewModel> {

    public final DiplomaStudentDetailBean bean;
    public ObservableField<String> indexStr = new ObservableField<>();
    public ObservableInt typeImg = new ObservableInt();
    public ObservableField<String> typeName = new ObservableField<>();

    public DiplomaStudentItemViewModel(BaseViewModel viewModel, DiplomaStudentDetailBean bean) {
        super(viewModel);
        this.bean = bean;
        indexStr.set(bean.pos + ".");
        typeName.set(bean.certificateTypeDesc);
        typeImg.set(typeImage(bean.certificateType));
    }

    /** The picture of a certificate type: 1 study, 2 social, any other practice. */
    static int typeImage(int certificateType) {
        switch (certificateType) {
            case 1:
                return R.drawable.bg_diploma_study_item;
            case 2:
                return R.drawable.bg_diploma_social_item;
            default:
                return R.drawable.bg_diploma_social_practice_item;
        }
    }
}
