/*
 * Formats one question for a detail screen. initData stores the ProblemInClassBean in item and
 * builds an HTML string in answer according to its ansType. Free-answer questions use the answer
 * text as it is. True/false and single-choice questions list their options with the wrapping
 * paragraph tags stripped and the correct option wrapped in a font color tag. The count fields,
 * grid items, back-click listener and loadFinished event are exposed for binding.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.inclass.QADetailBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel6;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata2.SingleLiveEvent;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

@Deprecated
public class QADetailViewModel extends BaseViewModel {
    public ObservableField<ProblemInClassBean> item = new ObservableField<>();

    /**
     * Grid rows, all bound with the one layout given by itemBinding.
     */
    public final ObservableList<InClassItemViewModel6> items = new ObservableArrayList<>();
    // 10为绑定变量id
    public final ItemBinding<InClassItemViewModel6> itemBinding = ItemBinding.of(10, R.layout.in_class_student_grid_item);

    /**
     * The counts are held as strings for binding.
     */
    public ObservableField<String> mCorrectNumber = new ObservableField<>();
    public ObservableField<String> mErrorNumber = new ObservableField<>();
    public ObservableField<String> mNotAnswerNumber = new ObservableField<>();
    public ObservableField<String> answer = new ObservableField<>();


    public QADetailViewModel(Application application) {
        super(application);
    }

    /**
     * 返回按钮的点击事件
     */
    public View.OnClickListener onBackClick;


    //请求状态是否完成
    public SingleLiveEvent loadFinished = new SingleLiveEvent();

    public void initData(ProblemInClassBean problemInClassBean) {
        item.set(problemInClassBean);
        String answerAll = problemInClassBean.answer;
        int ansType = problemInClassBean.ansType;//0：单选题 1：判断题 2：问答题  3、完形填空
        // Type 2 skips all formatting; any type other than 0, 1 or 2, such as 3, also leaves
        // answerAll as the raw answer through the else branch.
        if (ansType == 2) {
            answer.set(answerAll);
        } else {
            if (ansType == 1) {
                String a = "A.";
                String b = "B.";
                // Only the first <p> is removed and only a trailing </p> is cut, so inner
                // paragraph tags stay. Example: "<p>Yes</p>" becomes "A.Yes</p>", 9 characters,
                // then "A.Yes" after cutting the last 4.
                a += problemInClassBean.flagTrue.replaceFirst("<p>", "");
                if(a.endsWith("</p>")){
                    int len = a.length();
                    a = a.substring(0, len - 4);
                }
                b += problemInClassBean.flagFalse.replaceFirst("<p>", "");
                if(b.endsWith("</p>")){
                    int len = b.length();
                    b = b.substring(0, len - 4);
                }
                // flagResult 0 highlights option A, built from flagTrue, and 1 highlights option
                // B, built from flagFalse; any other value highlights neither. The options are
                // separated by three non-breaking spaces.
                answerAll = (problemInClassBean.flagResult == 0 ? "<font color='#45C7C1'>" : "") + a
                        + (problemInClassBean.flagResult == 0 ? "</font>" : "")
                        + "&nbsp;&nbsp;&nbsp;"
                        + (problemInClassBean.flagResult == 1 ? "<font color='#45C7C1'>" : "") + b
                        + (problemInClassBean.flagResult == 1 ? "</font>" : "");
            } else if (ansType == 0) {
                //拼接A、B、C、D、选项
                String a = "A.";
                String b = "B.";
                String c = "C.";
                String d = "D.";
                // Each option is cleaned the same way as the true/false options; all four choose
                // fields must be non-null for replaceFirst.
                a += problemInClassBean.chooseA.replaceFirst("<p>", "");
                if(a.endsWith("</p>")){
                    int len = a.length();
                    a = a.substring(0, len - 4);
                }
                b += problemInClassBean.chooseB.replaceFirst("<p>", "");
                if(b.endsWith("</p>")){
                    int len = b.length();
                    b = b.substring(0, len - 4);
                }
                c += problemInClassBean.chooseC.replaceFirst("<p>", "");
                if(c.endsWith("</p>")){
                    int len = c.length();
                    c = c.substring(0, len - 4);
                }
                d += problemInClassBean.chooseD.replaceFirst("<p>", "");
                if(d.endsWith("</p>")){
                    int len = d.length();
                    d = d.substring(0, len - 4);
                }
                // chooseResult is compared case-insensitively with A to D; any other value,
                // including null, highlights no option.
                String chooseResult = problemInClassBean.chooseResult;
                if ("A".equalsIgnoreCase(chooseResult)) {
                    a = "<font color='#45C7C1'>" + a + "</font>";
                } else if ("B".equalsIgnoreCase(chooseResult)) {
                    b = "<font color='#45C7C1'>" + b + "</font>";
                } else if ("C".equalsIgnoreCase(chooseResult)) {
                    c = "<font color='#45C7C1'>" + c + "</font>";
                } else if ("D".equalsIgnoreCase(chooseResult)) {
                    d = "<font color='#45C7C1'>" + d + "</font>";
                }
                // Example: chooseResult "b" with options X, Y, Z and W gives A.X, then B.Y inside
                // the font tag, then C.Z and D.W, each pair separated by three &nbsp;.
                answerAll = a + "&nbsp;&nbsp;&nbsp;" +
                        b + "&nbsp;&nbsp;&nbsp;" +
                        c + "&nbsp;&nbsp;&nbsp;" +
                        d;

            }
            answer.set(answerAll);
        }
    }

    /**
     * 初始化界面
     *
     * @param data
     */
    public void initView(QADetailBean data) {
        items.clear();
    }

    public void apiAskQuestionDetail(long askQuestionId) {

    }
}
