/*
 * Groups a main question with its child questions on the Q&A detail screen. refreshChildren clears
 * the list and rebuilds one QuestionAnswerItem per child, marked as appended, and can be called
 * again with a new bean to update the group in place.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.norbelix.app.library.base.ViewModelHolder;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.QADetailViewModel2;

import java.util.List;

public class QuestionGroupItem extends ViewModelHolder<QADetailViewModel2> {

    public ObservableField<ProblemInClassBean> item = new ObservableField<>();
    public ObservableField<String> index = new ObservableField<>();
    public final ObservableList<QuestionAnswerItem> items = new ObservableArrayList<>();
    public final ItemBinding<QuestionAnswerItem> itemBinding = ItemBinding.of(10, R.layout.item_qa_detail_1);

    public QuestionGroupItem(QADetailViewModel2 viewModel, final ProblemInClassBean problemInClassBean) {
        super(viewModel);
        item.set(problemInClassBean);
        refreshChildren(problemInClassBean);
    }

    public void refreshChildren(ProblemInClassBean problemInClassBean) {
        items.clear();
        List<ProblemInClassBean> children = problemInClassBean.childrenQuestions;
        if (children != null) {
            int index = 0;
            for (ProblemInClassBean child : children) {
                // Child indexes are reset to their zero-based positions, so child labels run 附题干1,
                // 附题干2 and so on, whatever values they held before.
                child.index = index;
                QuestionAnswerItem inClassItemViewModel6 = new QuestionAnswerItem(viewModel, child, true);
                items.add(inClassItemViewModel6);
                index++;
            }
        }
        item.set(problemInClassBean);
        // The label uses the main question's index plus one; for example, index 1 gives "第2题：主题干".
        index.set("第" + (problemInClassBean.index + 1) + "题：" + "主题干");
    }

}
