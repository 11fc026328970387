package cn.lanvelin.goodboys.teacher.viewmodel.diploma;

import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaStudentDetailBean;

import com.norbelix.app.library.base.BaseViewModel;

/**
 * One award of a student inside a practice's award list (the nested rows of a practice row).
 */
public class DiplomaPracticeStudentItemViewModel extends DiplomaStudentItemViewModel {

    public DiplomaPracticeStudentItemViewModel(BaseViewModel viewModel, DiplomaStudentDetailBean bean) {
        super(viewModel, bean);
    }
}
