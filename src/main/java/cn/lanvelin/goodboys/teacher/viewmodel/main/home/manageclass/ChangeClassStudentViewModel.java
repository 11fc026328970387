/*
 * Holds one student name for a list row under ManageClassChangeClassDetailViewModel; the
 * constructor passes the parent to the holder and also assigns it to viewModel directly.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import com.norbelix.app.library.base.ViewModelHolder;

/**
 * @ClassName : ChangeClassStudentViewModel
 */
public class ChangeClassStudentViewModel extends ViewModelHolder<ManageClassChangeClassDetailViewModel> {
    public String stuName;

    public ChangeClassStudentViewModel(ManageClassChangeClassDetailViewModel viewModel, String stuName) {
        super(viewModel);
        this.viewModel = viewModel;
        this.stuName = stuName;
    }
}
