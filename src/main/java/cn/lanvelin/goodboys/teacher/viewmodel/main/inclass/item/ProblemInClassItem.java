/*
 * Represents a deprecated row that shows an in-class question's answer as HTML. The constructor
 * picks the text by ansType. Type 2 uses the raw answer. Type 1 lists the true and false options
 * as A and B. Type 0 lists four choices, A to D. In both option layouts the correct option is
 * wrapped in a coloured font tag, and any other type keeps the raw answer. Option texts first lose
 * one <p> and a trailing </p>. A title click toggles the expanded state, label and arrow, while
 * the item click does nothing.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.ToastUtils;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ProblemInClassViewModel;

/**
 * 课中提问答案展示条目
 */
@Deprecated
public class ProblemInClassItem extends ViewModelHolder<ProblemInClassViewModel> {

    public ObservableField<ProblemInClassBean> item = new ObservableField<>();

    public ObservableField<String> index = new ObservableField<>();

    public ObservableField<String> text = new ObservableField<>();

    public ObservableField<Integer> textColor = new ObservableField<>(ToastUtils.getColor(R.color.heise));
    public ObservableField<Drawable> textBg = new ObservableField<>(ToastUtils.getDrawable(R.drawable.yuanjiao_shape_send));

    public ObservableField<Boolean> isShowProblem = new ObservableField<>(false);
    public ObservableField<String> titleText = new ObservableField<>("展开");
    public ObservableField<String> answer = new ObservableField<>("");
    public ObservableBoolean identityTypeVisible = new ObservableBoolean(false);

    public ProblemInClassItem(ProblemInClassViewModel viewModel, ProblemInClassBean bean) {
        super(viewModel);
        item.set(bean);
        // This raw answer is what remains for any ansType other than 0 or 1.
        String answerTemp = bean.answer;
        if (bean.ansType == 2) {
            answer.set(answerTemp);
        } else {
            if (bean.ansType == 1) { //判断题，&nbsp空格代表一个字符所占空间
                String trueStr = stripParagraphTags(bean.flagTrue);
                String falseStr = stripParagraphTags(bean.flagFalse);
                String trueStrA = "A." + trueStr;
                String falseStrB = "B." + falseStr;
                // For example, flagResult 0 with flagTrue "<p>对</p>" yields a coloured "A.对"
                // followed by plain "B." text. A flagResult other than 0 or 1 colours neither
                // option.
                answerTemp = (bean.flagResult == 0 ? "<font color='#45C7C1'>" : "") + trueStrA + (bean.flagResult == 0 ? "</font>" : "") + "&nbsp;&nbsp;&nbsp;" + (bean.flagResult == 1 ? "<font color='#45C7C1'>" : "") + falseStrB + (bean.flagResult == 1 ? "</font>" : "");
            } else if (bean.ansType == 0) {   //选择题
                String chooseAStr = stripParagraphTags(bean.chooseA);
                String chooseBStr = stripParagraphTags(bean.chooseB);
                String chooseCStr = stripParagraphTags(bean.chooseC);
                String chooseDStr = stripParagraphTags(bean.chooseD);
                String chooseAStrA = "A." + chooseAStr;
                String chooseBStrB = "B." + chooseBStr;
                String chooseCStrC = "C." + chooseCStr;
                String chooseDStrD = "D." + chooseDStr;
                // The match ignores case, so "b" highlights B. A null or unmatched chooseResult
                // highlights nothing.
                if ("A".equalsIgnoreCase(bean.chooseResult)) {
                    chooseAStrA = "<font color='#45C7C1'>" + chooseAStrA + "</font>";
                } else if ("B".equalsIgnoreCase(bean.chooseResult)) {
                    chooseBStrB = "<font color='#45C7C1'>" + chooseBStrB + "</font>";
                } else if ("C".equalsIgnoreCase(bean.chooseResult)) {
                    chooseCStrC = "<font color='#45C7C1'>" + chooseCStrC + "</font>";
                } else if ("D".equalsIgnoreCase(bean.chooseResult)) {
                    chooseDStrD = "<font color='#45C7C1'>" + chooseDStrD + "</font>";
                }
                // Three &nbsp; entities keep a visible gap between options, because HTML collapses
                // ordinary spaces.
                answerTemp = chooseAStrA + "&nbsp;&nbsp;&nbsp;"
                        + chooseBStrB + "&nbsp;&nbsp;&nbsp;"
                        + chooseCStrC + "&nbsp;&nbsp;&nbsp;"
                        + chooseDStrD;
            }
        }
        answer.set(answerTemp);
        // The flag is copied once, so later changes to the parent's flag do not reach rows that
        // already exist.
        identityTypeVisible.set(viewModel.identityTypeVisible.get());
        // As in the other rows, the position is the parent's list size plus one at construction
        // time.
        index.set(viewModel.dataList.size() + 1 + "");
    }

    /**
     * Returns "" for null or empty input. Otherwise it removes the first "<p>" wherever it occurs
     * and one trailing "</p>". For example, "<p>x</p>" becomes "x", and "a<p>b" becomes "ab".
     */
    private String stripParagraphTags(String str) {
        // 去掉第一个 <p> 和结尾的 </p>
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // replaceFirst takes a regex, but "<p>" contains no special characters, so it matches
        // literally.
        String text = str.replaceFirst("<p>", "");
        if (text.endsWith("</p>")) {
            // 4 is the length of "</p>".
            text = text.substring(0, text.length() - 4);
        }

        return text;
    }

    public ObservableField<Integer> titleSrc = new ObservableField<>(R.drawable.xiajiantou);

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
        }
    });

    public GuardedCall onTitleClassInfoEC = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The flag is flipped first, and the label and arrow follow the new value so all three
            // stay in step.
            isShowProblem.set(!isShowProblem.get());
            titleText.set(isShowProblem.get() ? "收起" : "展开");
            titleSrc.set(isShowProblem.get() ? R.drawable.shangjiantou : R.drawable.xiajiantou);
        }
    });
}
