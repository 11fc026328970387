/*
 * One entry of the three-step grade, subject and campus picker; its level decides which parent
 * selection it is compared with at creation and which next step a tap starts.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.GetGradeForNameBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.view.BindClassSelectDialogViewModel;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * 班级选择列表项
 */
public class ClassSelectItemViewModel extends ViewModelHolder<BindClassSelectDialogViewModel> {
    public ObservableField<Boolean> isCheck = new ObservableField<>();
    public ObservableField<GetGradeForNameBean> item = new ObservableField<>();
    private final int selectLevel;

    public ClassSelectItemViewModel(BindClassSelectDialogViewModel mViewModel, GetGradeForNameBean item, int level) {
        super(mViewModel);
        this.item.set(item);
        this.selectLevel = level;
        // Level 1 rows compare with gradeId and level 2 rows with subjectId; level 3 rows leave
        // isCheck null, so none shows as selected until tapped.
        if (level == 1) {
            isCheck.set(mViewModel.gradeId.get() == item.id);
        } else if (level == 2) {
            isCheck.set(mViewModel.subjectId.get() == item.id);
        }
    }

    public GuardedCall onItemClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // 选中
            isCheck.set(true);
            item.get().check = true;
            // refreshData runs on the list currently shown, unchecking every other row, before the
            // next level's request replaces that list asynchronously.
            viewModel.refreshData(item.get().id);
            if (selectLevel == 1) {
                viewModel.getSubjectListForNG(item.get().id);
                viewModel.text1.set(item.get().name);
                viewModel.type.set(2);
            } else if (selectLevel == 2) {
                viewModel.campusList(item.get().id);
                viewModel.text2.set(item.get().name);
                viewModel.type.set(3);
            } else if (selectLevel == 3) {
                viewModel.text3.set(item.get().name);
                viewModel.campusId.set(item.get().id);
            }

        }
    });
}
