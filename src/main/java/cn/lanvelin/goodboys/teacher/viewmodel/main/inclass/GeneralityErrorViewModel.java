/*
 * Shows one shared wrong answer to a question. It builds a heading with a Chinese ordinal, an
 * answer widget model, a "how many students wrote this" line, and one ErrorStudentItemViewModel
 * row per student. Everything is bound once, from the constructor, through bindErrorAnswer, which
 * reads both beans stored just before it. The question bean supplies the answer type and the
 * true/false labels, and the error bean supplies the answer text and the students.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.CollectionUtils;
import com.norbelix.app.library.util.StringUtils;
import com.norbelix.app.library.util.ToastUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 共性错误
 */
public class GeneralityErrorViewModel extends ViewModelHolder<ClassPracticeAnswerDetailViewModel> {

    /**
     * Hides the holder's inherited viewModel field. The constructor assigns it, so code in this
     * class and the child rows it creates get the same parent.
     */
    public ClassPracticeAnswerDetailViewModel viewModel;


    //===================binding-model===========================
    public ObservableField<String> errorCountStr = new ObservableField<>();
    public ObservableField<String> answerTagStr = new ObservableField<>();
    public ObservableField<String> answerStr = new ObservableField<>();
    //答案
    public BaseAnswerDetailCustomViewModel answerData;
    //错误学生
    public ObservableList<ErrorStudentItemViewModel> items2 = new ObservableArrayList<>();
    /**
     * Each student row is bound to the layout variable itemViewModel in
     * item_of_inclass_public_error12.
     */
    public ItemBinding<ErrorStudentItemViewModel> itemBinding2 = ItemBinding.of(BR.itemViewModel, R.layout.item_of_inclass_public_error12);
    //===================binding-model===========================


    //题目bean
    public AnswerDetailBean answerDetailBean;
    //共性错误bean
    public AnswerDetailBean.GeneralityErrorInfoVosBean generalityErrorInfoVosBean;

    public GeneralityErrorViewModel(@androidx.annotation.NonNull ClassPracticeAnswerDetailViewModel viewModel, AnswerDetailBean answerDetailBean, AnswerDetailBean.GeneralityErrorInfoVosBean generalityErrorInfoVosBean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.answerDetailBean = answerDetailBean;
        this.generalityErrorInfoVosBean = generalityErrorInfoVosBean;

        // Must run after both beans are stored, because it reads them.
        bindErrorAnswer();
    }

    /**
     * When either bean is null, returns a bean with no type or answer set. Otherwise the answer
     * depends on ansType: 0 copies the text, 1 maps "1" to the question's flagFalse label and any
     * other non-empty value to flagTrue, and 2 copies all three answer fields. For example,
     * ansType 1 with answer "1" yields flagFalse.
     */
    private AnswerSetDataBean buildAnswerSetData(AnswerDetailBean.GeneralityErrorInfoVosBean infoBean) {
        //构建答案bean
        AnswerSetDataBean data = new AnswerSetDataBean();
        if (answerDetailBean != null && infoBean != null) {
            data.ansType = answerDetailBean.ansType;
            data.fillType = answerDetailBean.fillType;
            // Every built answer uses text size 13 and results 1, whatever the answer type.
            data.mGapFillingItemTextSize = 13;
            data.results = 1;

            String answer = "";
            switch (data.ansType) {
                case 0:
                    answer = infoBean.answer;
                    break;
                case 1://判断
                    if (!TextUtils.isEmpty(infoBean.answer)) {
                        // An empty answer leaves the empty string, so no label is shown.
                        answer = "1".equals(infoBean.answer) ? answerDetailBean.flagFalse : answerDetailBean.flagTrue;
                    }
                    break;
                case 2://多空题
                    data.answer = infoBean.answer;
                    data.answer2 = infoBean.answer2;
                    data.answer3 = infoBean.answer3;
                    // Returns early so that the empty local answer is not written over data.answer
                    // below.
                    return data;
                default:
                    // Unknown answer types return with no answer set.
                    return data;
            }

            data.answer = answer;
        }
        return data;
    }


    private void bindErrorAnswer() {
        if (generalityErrorInfoVosBean == null) {
            return;
        }

        //答案标题
        answerTagStr.set("共性错误答案（" + ToastUtils.toChineseNumber(generalityErrorInfoVosBean.pos + 1) + "）：");

        // A new answer widget model is created with the application context each time this runs,
        // and isShowMyAnswer is forced on.
        answerData = new BaseAnswerDetailCustomViewModel(viewModel.getApplication());
        answerData.isShowMyAnswer.set(Boolean.TRUE);
        answerData.data.setValue(buildAnswerSetData(generalityErrorInfoVosBean));

        //答案
        answerStr.set(generalityErrorInfoVosBean.answer);
        //错误人数
        boolean isEmpty = CollectionUtils.isEmpty(generalityErrorInfoVosBean.errorStudentInfos);
        // The student list wins when it has entries. With 3 students listed, the line reads 3 even
        // if errorCount says otherwise. With a null or empty list, the server's errorCount is used
        // instead.
        int errorCount = isEmpty ? generalityErrorInfoVosBean.errorCount : generalityErrorInfoVosBean.errorStudentInfos.size();
        errorCountStr.set(errorCount + "人填写此答案");

        // Cleared first so that a second bind does not duplicate student rows.
        items2.clear();
        //错误学生
        if (generalityErrorInfoVosBean.errorStudentInfos != null && generalityErrorInfoVosBean.errorStudentInfos.size() > 0) {
            for (AnswerDetailBean.GeneralityErrorInfoVosBean.ErrorStudentInfosBean bean : generalityErrorInfoVosBean.errorStudentInfos) {
                items2.add(new ErrorStudentItemViewModel(viewModel, bean));
            }
        }
    }


}
