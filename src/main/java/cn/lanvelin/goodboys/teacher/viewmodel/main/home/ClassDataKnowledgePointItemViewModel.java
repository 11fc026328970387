/*
 * Backs one expandable knowledge-point row. It colors and formats the point's last accuracy, and
 * on the first build it creates a child row for each question in bean.questionVos. A guarded tap
 * flips the bean's clickFlag and reruns refreshState without rebuilding the children, which turns
 * the arrow 180 degrees and shows or hides the child list. The expanded state is kept in the bean,
 * so a row rebuilt from the same bean opens in the same state.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.NumberUtil;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClassDataKnowledgePointItemViewModel extends ViewModelHolder<ClassDataDetailKnowledgeViewModel> {

    /**
     * This field hides the base class's viewModel, so the constructor assigns it itself. The tap
     * handler and the child rows use this typed field.
     */
    public ClassDataDetailKnowledgeViewModel viewModel;
    public ClassDataDetailBean.KnowledgePointsBean bean;

    public ObservableInt arrowRotation = new ObservableInt(0);
    public ObservableField<String> accuracyText = new ObservableField<>();
    public ObservableInt accuracyColor = new ObservableInt();
    public ObservableBoolean item2Visible = new ObservableBoolean(false);

    public final ObservableList<ClassDataDetailQuestionItemViewModel> items12 = new ObservableArrayList<>();
    public final ItemBinding<ClassDataDetailQuestionItemViewModel> itemBinding12 = ItemBinding.of(10, R.layout.item_of_class_data_knowledge);

    public ClassDataKnowledgePointItemViewModel(ClassDataDetailKnowledgeViewModel viewModel, ClassDataDetailBean.KnowledgePointsBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        refreshState(true);
    }

    private void refreshState(boolean firsttime) {
        if (bean == null) {
            return;
        }
        int accuracyNow = bean.lastAccuracy;
        // lastAccuracy is divided by 100 before it is compared: 8500 gives 85 and the good color,
        // and 6000 gives 60 and the normal color. Exactly 5000 gives 50, which is not above 50, so
        // it gets the bad color.
        if (accuracyNow / 100.0F > 80.0F) {
            accuracyColor.set(ToastUtils.getColor(R.color.accuracy_rate_good));
        } else if (accuracyNow / 100.0F > 50.0F) {
            accuracyColor.set(ToastUtils.getColor(R.color.accuracy_rate_normal));
        } else {
            accuracyColor.set(ToastUtils.getColor(R.color.accuracy_rate_bad));
        }
        accuracyText.set(NumberUtil.formatDouble(bean.lastAccuracy/100.0) + "%");
        arrowRotation.set(bean.clickFlag ? 180 : 0);
        item2Visible.set(bean.clickFlag);
        // Children are built only on the first call. Taps pass false, so toggling never clears or
        // recreates items12.
        if (firsttime) {
            items12.clear();
            List<ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean> datas = bean.questionVos;
            if (datas != null && datas.size() > 0) {
                for (int s = 0; s < datas.size(); s++) {
                    ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean bean = datas.get(s);
                    // Each question bean gets its index, and only the last has lineVisible false,
                    // so the final child row has no divider. These writes change the question
                    // beans shared with the parent bean.
                    bean.pos = s;
                    if (s == datas.size() - 1) {
                        bean.lineVisible = false;
                    } else {
                        bean.lineVisible = true;
                    }
                    ClassDataDetailQuestionItemViewModel itemModel = new ClassDataDetailQuestionItemViewModel(viewModel, bean);
                    items12.add(itemModel);
                }
            }
        }

    }

    //BindingCommand===============================================================
    public GuardedCall itemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The bean is read back through the parent's items11, so this row must be in that list
            // before it can be tapped.
            int index = viewModel.items11.indexOf(ClassDataKnowledgePointItemViewModel.this);
            bean = viewModel.items11.get(index).bean;
            bean.clickFlag = !bean.clickFlag;
            refreshState(false);
        }
    });
}
