/*
 * Holds one student name for a list row whose parent is a ClassDataKnowledgeDetailViewModel; the
 * constructor calls setup, which has an empty body.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import com.norbelix.app.library.base.ViewModelHolder;

public class ClassDataKnowledgeItemViewModel extends ViewModelHolder<ClassDataKnowledgeDetailViewModel> {

    public String stuName;


    public ClassDataKnowledgeItemViewModel(ClassDataKnowledgeDetailViewModel viewModel, String stuName) {
        super(viewModel);
        this.viewModel = viewModel;
        this.stuName = stuName;
        setup();
    }

    private void setup() {

    }
}
