/*
 * Represents one question on the Q&A detail screen, with its rendered answer, a label, the
 * correct, wrong and unanswered counts, and a nested grid of per-student answers. The constructor
 * sets the label from isAppend and then delegates to refreshStudents. The view model can call
 * refreshStudents again with a fresh bean to rebuild the grid and counts in place. A click handler
 * toggles whether the student grid is shown.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.ToastUtils;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.StudentAnswerInfoListBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.QADetailViewModel2;

import java.util.List;

public class QuestionAnswerItem extends ViewModelHolder<QADetailViewModel2> {
    public ObservableField<String> mCorrectNumber = new ObservableField<>();//正确人数
    public ObservableField<String> mErrorNumber = new ObservableField<>(); //错误人数
    public ObservableField<String> mNotAnswerNumber = new ObservableField<>();//未答人数
    public ObservableField<String> answer = new ObservableField<>();

    public ObservableField<ProblemInClassBean> item = new ObservableField<>();
    public final ObservableList<InClassItemViewModel6> items = new ObservableArrayList<>();
    public final ItemBinding<InClassItemViewModel6> itemBinding = ItemBinding.of(10, R.layout.in_class_student_grid_item);

    public ObservableField<String> index = new ObservableField<>();
    public ObservableField<String> textCloseOrOpen = new ObservableField<>("展开");
    public ObservableField<Drawable> drawableCloseOrOpen = new ObservableField<>(ToastUtils.getDrawable(R.mipmap.icon_close));
    public ObservableField<Boolean> isShowStudents = new ObservableField<>(false);

    public QuestionAnswerItem(QADetailViewModel2 viewModel, final ProblemInClassBean problemInClassBean, boolean isAppend) {
        super(viewModel);
        item.set(problemInClassBean);
        answer.set(problemInClassBean.getAnswerHtml());
        // When isAppend is true the label marks a child stem as "附题干n："; otherwise it reads
        // "第n题：". With index 0, both give n = 1.
        index.set(isAppend ? "附题干" + (problemInClassBean.index + 1) + "：" : "第" + (problemInClassBean.index + 1) + "题：");
        refreshStudents(problemInClassBean);
    }

    public GuardedCall onClickCloseOrOpen = new GuardedCall<>(new Action() {
        @Override
        public void call() {/*没选显示并选中 否则相反*/
            // The icon is held as a Drawable, so it is reloaded through ToastUtils on every
            // toggle.
            isShowStudents.set(!isShowStudents.get());
            textCloseOrOpen.set(isShowStudents.get() ? "收起" : "展开");
            drawableCloseOrOpen.set(ToastUtils.getDrawable(isShowStudents.get() ? R.mipmap.icon_open : R.mipmap.icon_close));
        }
    });

    public void refreshStudents(ProblemInClassBean problemInClassBean) {
        // Clearing first makes a repeated refresh replace the grid instead of adding to it.
        items.clear();
        List<StudentAnswerInfoListBean> studentAnswerInfoList = problemInClassBean.studentAnswerInfoList;
        // A null list leaves the grid empty, while the counts, item and answer are still updated.
        if (studentAnswerInfoList != null) {
            int index = 0;
            for (StudentAnswerInfoListBean studentAnswerInfoListBean : studentAnswerInfoList) {
                // Each student bean gets its zero-based position before wrapping, overwriting any
                // earlier index.
                studentAnswerInfoListBean.index = index;
                InClassItemViewModel6 inClassItemViewModel6 = new InClassItemViewModel6(viewModel, studentAnswerInfoListBean);
                items.add(inClassItemViewModel6);
                index++;
            }
        }
        // Counts become strings by concatenation; for example, 12 becomes "12".
        mCorrectNumber.set(problemInClassBean.answerCorrectCount + "");
        mErrorNumber.set(problemInClassBean.answerErrorCount + "");
        mNotAnswerNumber.set(problemInClassBean.answerNotCount + "");
        // item and answer are reset so that a refresh with a new bean also updates the header.
        item.set(problemInClassBean);
        answer.set(problemInClassBean.getAnswerHtml());
    }
}
