/*
 * Builds the row for one question: a one-based position label, the question's accuracy as a
 * percentage, and a nested list of class rows made from its top three classes. Each nested
 * ClassDataDetailClassItemViewModel gets the same knowledge view model as its parent. A click
 * hands the question bean up through the parent's questionDetailEvent.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.NumberUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClassDataDetailQuestionItemViewModel extends ViewModelHolder<ClassDataDetailKnowledgeViewModel> {

    public ClassDataDetailKnowledgeViewModel viewModel;

    public ObservableField<String> posStr = new ObservableField<>();
    public ObservableField<String> thisAccuracy = new ObservableField<>();
    public ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean bean;
    public final ObservableList<ClassDataDetailClassItemViewModel> items13 = new ObservableArrayList<>();
    /**
     * Each nested class row is bound to its layout through the BR.viewModel variable.
     */
    public final ItemBinding<ClassDataDetailClassItemViewModel> itemBinding13 = ItemBinding.of(BR.viewModel, R.layout.item_of_class_data_knowledge3);

    public ClassDataDetailQuestionItemViewModel(ClassDataDetailKnowledgeViewModel viewModel,ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        loadData();
    }

    private void loadData() {
        if (bean == null) return;

        // pos is zero-based, so a question with pos 0 is labelled "1、".
        posStr.set((bean.pos+1) + "、");
        // This uses the same scaling as the class rows: 7200 becomes 72.0 before formatting and
        // the percent sign.
        thisAccuracy.set((NumberUtil.formatNumber(bean.thisAccuracy / 100.00)) + "%");

        loadctivity(bean.topThreeClasses);
    }

    private void loadctivity(List<ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean.ClassBean> list) {
        // Clearing first keeps a repeated call from stacking duplicate rows. A null or empty list
        // leaves the nested list empty.
        items13.clear();
        //加载数据
        if(list != null && list.size() > 0){
            for (ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean.ClassBean classBean : list) {
                ClassDataDetailClassItemViewModel questionItemViewModel = new ClassDataDetailClassItemViewModel(viewModel,classBean);
                items13.add(questionItemViewModel);
            }
        }
    }

    public GuardedCall onDetailClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Publishes this row's question bean on the parent's questionDetailEvent.
            viewModel.questionDetailEvent.setValue(bean);
        }
    });


}
