/*
 * Collapsible group header in the exercise list. Each tap flips the bean's expand flag and updates
 * only the title, arrow angle and child visibility. Child practice rows are built once, in the
 * constructor, and each gets a 1-based position written into its bean before the row reads it. The
 * expand state lives on the bean, so it persists with the bean rather than with this object.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IssueExerciseListBean1;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IssueExerciseListBean2;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class IssueExerciseGroupViewModel extends ViewModelHolder<IssueExerciseListViewModel> {

    public IssueExerciseListBean1 bean;

    //=====================binding
    //箭头旋转
    public ObservableInt arrowRotation = new ObservableInt(0);
    //标题
    public ObservableField<String> titleText = new ObservableField<>();
    //显示item2，即子item
    public ObservableBoolean item2Visible = new ObservableBoolean(false);
    //子item
    public final ObservableList<IssueExercisePracticeItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<IssueExercisePracticeItemViewModel> itemBinding = ItemBinding.of(BR.itemViewModel, R.layout.item_of_issue_exercise_list2);
    //=====================binding

    //点击展开
    public GuardedCall onItemClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            //展开
            bean.expand = !bean.expand;
            // false keeps the existing child rows and only refreshes the header state, so toggling
            // never rebuilds or renumbers children.
            refreshItems(false);
        }
    });

    public IssueExerciseGroupViewModel(@androidx.annotation.NonNull IssueExerciseListViewModel viewModel, IssueExerciseListBean1 bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        // true is passed only here, so children are created once per group.
        refreshItems(true);
    }

    private void refreshItems(boolean isFirst) {
        if (bean == null) {
            return;
        }
        //父级item
        titleText.set(bean.pos + "." + bean.title);
        //箭头
        arrowRotation.set(bean.expand ? 90 : 0);
        //显示item2
        item2Visible.set(bean.expand);

        if (isFirst) {
            items.clear();
            //子级item
            if (bean.practiceList != null && bean.practiceList.size() > 0) {
                for (int i = 0; i < bean.practiceList.size(); i++) {
                    IssueExerciseListBean2 bean2 = bean.practiceList.get(i);
                    // Written before the row is constructed, because
                    // IssueExercisePracticeItemViewModel reads pos in its constructor. The first
                    // practice therefore shows "1.".
                    bean2.pos = i + 1;
                    items.add(new IssueExercisePracticeItemViewModel(viewModel, bean2));
                }
            }
        }
    }

}
