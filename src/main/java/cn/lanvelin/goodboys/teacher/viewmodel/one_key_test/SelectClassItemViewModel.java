/*
 * Backs one selectable class row in a class picker whose parent is SelectClassViewModel. The
 * constructor keeps the ClassCourse and copies its fields into observables through
 * bindClassCourse. A tap flips isChecked, mirrors the new value into the course's tmpChecked, and
 * asks the parent to recount the checked classes.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.one_key_test.ClassCourse;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

public class SelectClassItemViewModel extends ViewModelHolder<SelectClassViewModel> {
    public ClassCourse classCourse;

    public ObservableField<Boolean> isChecked = new ObservableField<>(false);
    public ObservableField<String> subject = new ObservableField<>();
    public ObservableField<String> grade = new ObservableField<>();
    public ObservableField<String> number = new ObservableField<>();
    public ObservableField<String> className = new ObservableField<>();

    public GuardedCall onClickItem = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The course's tmpChecked is written before the parent recount, so the course holds
            // the new state when the recount runs.
            isChecked.set(!isChecked.get());
            classCourse.tmpChecked = isChecked.get();
            viewModel.calcCheckClassNumber();
        }
    });

    public SelectClassItemViewModel(SelectClassViewModel viewModel, ClassCourse classCourse) {
        super(viewModel);
        this.classCourse = classCourse;
        bindClassCourse(classCourse);
    }


    /**
     * Public so a row can be re-bound; it reads only its argument and does not replace the stored
     * classCourse.
     */
    public void bindClassCourse(ClassCourse classCourse){
        isChecked.set(classCourse.tmpChecked);
        subject.set(classCourse.subjectName);
        grade.set(classCourse.gradeName);
        // The student count gets a "人" suffix, so 30 is shown as "30人".
        number.set(classCourse.stuNumber + "人");
        className.set(classCourse.name);
    }
}
