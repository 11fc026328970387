/*
 * Holds one student name for a list row whose parent is a ClassDataDetailExcellentViewModel; the
 * constructor calls setup, which has an empty body.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import com.norbelix.app.library.base.ViewModelHolder;

public class ClassDataExcellentItemViewModel extends ViewModelHolder<ClassDataDetailExcellentViewModel> {

    public String stuName;


    public ClassDataExcellentItemViewModel(ClassDataDetailExcellentViewModel viewModel, String stuName) {
        super(viewModel);
        this.viewModel = viewModel;
        this.stuName = stuName;
        setup();
    }

    private void setup() {

    }
}
