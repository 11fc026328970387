/*
 * Backs one distinct wrong answer in a question's answer detail. The constructor runs
 * initErrorView once. That fills the answer label, the count text and an answer-display view
 * model, then builds one ErrorStudentItemViewModel per student who gave that answer into items2.
 * buildAnswerSetData converts the wrong answer into the AnswerSetDataBean shape that
 * BaseAnswerDetailCustomViewModel displays, choosing fields by answer type. Every student row
 * shares the same answer detail.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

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

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WrongAnswerItemViewModel extends ViewModelHolder<ManageHomeworkAnswerDetailFragmentViewModel> {

    /**
     * Declared here in addition to the inherited viewModel; the constructor assigns this one and
     * every method in this class reads it.
     */
    public ManageHomeworkAnswerDetailFragmentViewModel viewModel;
    public AnswerDetailBean answerDetailBean;
    //错误答案包装类
    public AnswerDetailBean.GeneralityErrorInfoVosBean generalityErrorInfoVosBean;
    public ObservableField<String> errorCountStr = new ObservableField<>();
    //错误答案标签
    public ObservableField<String> answerTagStr = new ObservableField<>();
    public ObservableField<String> answerStr = new ObservableField<>();
    public BaseAnswerDetailCustomViewModel answerData;

    public ObservableList<ErrorStudentItemViewModel> items2 = new ObservableArrayList<>();
    public ItemBinding<ErrorStudentItemViewModel> itemBinding2 = ItemBinding.of(10, R.layout.item_of_public_error2);

    public WrongAnswerItemViewModel(ManageHomeworkAnswerDetailFragmentViewModel viewModel,
                                    AnswerDetailBean answerDetailBean,
                                    AnswerDetailBean.GeneralityErrorInfoVosBean generalityErrorInfoVosBean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.answerDetailBean = answerDetailBean;

        this.generalityErrorInfoVosBean = generalityErrorInfoVosBean;
        initErrorView();
    }

    private AnswerSetDataBean buildAnswerSetData(AnswerDetailBean.GeneralityErrorInfoVosBean generalityErrorInfoVosBean) {
        AnswerSetDataBean answerSetDataBean = new AnswerSetDataBean();
        // A null input yields an empty bean rather than null, so the display view model is always
        // given an object.
        if (answerDetailBean == null || generalityErrorInfoVosBean == null) {
            return answerSetDataBean;
        }

        answerSetDataBean.ansType = answerDetailBean.ansType;
        answerSetDataBean.fillType = answerDetailBean.fillType;
        answerSetDataBean.mGapFillingItemTextSize = 13;
        answerSetDataBean.results = 1;
        // The answer fields are set only for types 0, 1 and 2; any other type returns the bean
        // with only ansType, fillType, text size and results filled.
        switch (answerSetDataBean.ansType) {
            case 0:
                answerSetDataBean.answer = generalityErrorInfoVosBean.answer;
                break;
            case 1:
                //判断
                String answer = "";
                if (!TextUtils.isEmpty(generalityErrorInfoVosBean.answer)) {
                    // The stored value "1" shows flagFalse and any other non-empty value shows
                    // flagTrue: "0" gives flagTrue, while an empty answer stays an empty string.
                    answer = "1".equals(generalityErrorInfoVosBean.answer) ? answerDetailBean.flagFalse : answerDetailBean.flagTrue;
                }

                answerSetDataBean.answer = answer;
                break;

            case 2:
                //字符填空
                answerSetDataBean.answer = generalityErrorInfoVosBean.answer;
                answerSetDataBean.answer2 = generalityErrorInfoVosBean.answer2;
                answerSetDataBean.answer3 = generalityErrorInfoVosBean.answer3;
                break;

            default:
                break;
        }

        return answerSetDataBean;
    }

    private void initErrorView() {
        if (generalityErrorInfoVosBean == null) {
            return;
        }

        // pos is zero-based, so the first wrong answer (pos 0) is labelled with the formatted
        // number 1.
        String pos=ToastUtils.formatNumber(generalityErrorInfoVosBean.pos+1);
        answerTagStr.set("错误答案（" + pos + "）：");
        // The display view model needs the Application from the fragment view model, so this runs
        // only after the constructor has assigned viewModel.
        answerData = new BaseAnswerDetailCustomViewModel(viewModel.getApplication());
        answerData.isShowMyAnswer.set(true);
        answerData.data.setValue(buildAnswerSetData(generalityErrorInfoVosBean));
        answerStr.set(generalityErrorInfoVosBean.answer);

        // The student list wins when present: a null list falls back to errorCount (say 4), a list
        // of 3 students gives 3, and an empty list gives 0 whatever errorCount holds.
        int count = generalityErrorInfoVosBean.errorStudentInfos == null ? generalityErrorInfoVosBean.errorCount : generalityErrorInfoVosBean.errorStudentInfos.size();

        errorCountStr.set(count + "人填写此答案");

        // Cleared before the early return, so a missing or empty student list leaves items2 empty.
        items2.clear();

        List<AnswerDetailBean.GeneralityErrorInfoVosBean.ErrorStudentInfosBean> errorStudentInfosBeans = generalityErrorInfoVosBean.errorStudentInfos;
        if (errorStudentInfosBeans == null || errorStudentInfosBeans.size() <= 0) {
            return;
        }

        for (AnswerDetailBean.GeneralityErrorInfoVosBean.ErrorStudentInfosBean student : generalityErrorInfoVosBean.errorStudentInfos) {
            // Each student row receives the fragment view model and the whole answer detail, which
            // it needs to build the detail screen bundle.
            ErrorStudentItemViewModel errorStudentItemViewModel = new ErrorStudentItemViewModel(viewModel, student, answerDetailBean);
            items2.add(errorStudentItemViewModel);
        }
    }
}
