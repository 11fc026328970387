/*
 * Builds the display state for one common wrong answer to a question: a numbered tag, the answer
 * rendered through a BaseAnswerDetailCustomViewModel, a count of students who gave it and one row
 * per student. All of it is computed once in the constructor from the question-level
 * AnswerDetailBean and the single GeneralityErrorInfoVosBean, so later changes to those beans do
 * not show. The parent view model supplies the Application for the answer view model and is handed
 * to every student row.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.ToastUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WrongTopicAnswerErrorViewModel extends ViewModelHolder<WrongTopicDetailFragmentViewModel> {

    public WrongTopicDetailFragmentViewModel viewModel;
    /**
     * Stays null when the error info passed in is null, because bindErrorAnswer returns before
     * creating it.
     */
    public BaseAnswerDetailCustomViewModel answerData;
    public ObservableField<String> errorCountStr = new ObservableField<>();//N人填写此答案
    public ObservableField<String> answerTagStr = new ObservableField<>();//答案标记：错误答案()：
    public ObservableField<String> answerStr = new ObservableField<>();//答案
    public ObservableList<WrongTopicErrorStudentItemViewModel> items2 = new ObservableArrayList<>();
    public ItemBinding<WrongTopicErrorStudentItemViewModel> itemBinding2 = ItemBinding.of(10, R.layout.item_of_wrong_topic_public_error2);

    public AnswerDetailBean answerDetailBean;
    public AnswerDetailBean.GeneralityErrorInfoVosBean generalityErrorInfoVosBean;

    public WrongTopicAnswerErrorViewModel(WrongTopicDetailFragmentViewModel viewModel, AnswerDetailBean answerDetailBean, AnswerDetailBean.GeneralityErrorInfoVosBean generalityErrorInfoVosBean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.answerDetailBean = answerDetailBean;
        this.generalityErrorInfoVosBean = generalityErrorInfoVosBean;
        bindErrorAnswer();
    }

    private void bindErrorAnswer() {
        // With no error info, the tag, answer, count and student list keep their initial empty
        // values.
        if (generalityErrorInfoVosBean == null) return;
        // pos is zero-based, so pos 0 yields the tag for answer number 1, converted to a Chinese
        // numeral.
        answerTagStr.set("错误答案（" + ToastUtils.toChineseNumber(generalityErrorInfoVosBean.pos + 1) + "）：");
        answerData = new BaseAnswerDetailCustomViewModel(viewModel.getApplication());
        answerData.isShowMyAnswer.set(true);
        // buildAnswerSetData returns an empty AnswerSetDataBean when answerDetailBean is null, so
        // the custom view still gets a non-null value.
        answerData.data.setValue(buildAnswerSetData(generalityErrorInfoVosBean));
        answerStr.set(generalityErrorInfoVosBean.answer);
        // A null student list counts as 0; for example three entries give the text 3人填写此答案.
        final int count;
        if (generalityErrorInfoVosBean.errorStudentInfos == null) {
            count = 0;
        } else {
            count = generalityErrorInfoVosBean.errorStudentInfos.size();
        }
        errorCountStr.set(count + "人填写此答案");
        // Cleared first so the list holds only the students of this error info.
        items2.clear();
        if (generalityErrorInfoVosBean.errorStudentInfos != null && generalityErrorInfoVosBean.errorStudentInfos.size() > 0) {
            for (AnswerDetailBean.GeneralityErrorInfoVosBean.ErrorStudentInfosBean errorStudentInfosBean : generalityErrorInfoVosBean.errorStudentInfos) {
                items2.add(new WrongTopicErrorStudentItemViewModel(viewModel, errorStudentInfosBean));
            }
        }
    }

    /**
     * 构建自定义view的答案数据
     */
    private AnswerSetDataBean buildAnswerSetData(AnswerDetailBean.GeneralityErrorInfoVosBean generalityErrorInfoVosBean) {
        AnswerSetDataBean answerSetDataBean = new AnswerSetDataBean();
        if (this.answerDetailBean == null || generalityErrorInfoVosBean == null)
            return answerSetDataBean;
        answerSetDataBean.ansType = this.answerDetailBean.ansType;
        answerSetDataBean.fillType = this.answerDetailBean.fillType;
        // The text size and the results value are fixed here, not taken from either bean.
        answerSetDataBean.mGapFillingItemTextSize = 13;
        answerSetDataBean.results = 1;
        // ansType is copied from the question and picks which answer fields to fill; any value
        // other than 0, 1 or 2 leaves every answer field unset.
        switch (answerSetDataBean.ansType) {
            case 0:
                answerSetDataBean.answer = generalityErrorInfoVosBean.answer;
                break;
            case 1:
                // "1" maps to the false flag, any other non-empty answer to the true flag
                String myAnswer = "";
                // An empty or null answer stays as the empty string instead of mapping to a flag.
                if (!TextUtils.isEmpty(generalityErrorInfoVosBean.answer)) {
                    myAnswer = "1".equals(generalityErrorInfoVosBean.answer) ? this.answerDetailBean.flagFalse : this.answerDetailBean.flagTrue;
                }
                answerSetDataBean.answer = myAnswer;
                break;
            case 2:
                answerSetDataBean.answer = generalityErrorInfoVosBean.answer;
                // Only ansType 2 carries the second and third answer values over.
                answerSetDataBean.answer2 = generalityErrorInfoVosBean.answer2;
                answerSetDataBean.answer3 = generalityErrorInfoVosBean.answer3;
                break;
        }
        return answerSetDataBean;
    }

}
