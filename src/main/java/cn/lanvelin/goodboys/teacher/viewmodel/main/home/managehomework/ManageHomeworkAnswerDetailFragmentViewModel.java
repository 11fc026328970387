/*
 * Prepares an answer-detail page for one question. init copies the knowledge name, has setData
 * build the common-error and image lists and fill answerSetDataBean, and then hands that bean to
 * the embedded BaseAnswerDetailCustomViewModel. Callers must set answerDetailBean and showType
 * before calling init, because setData branches on showType and init returns silently when the
 * bean is null. answerSetDataBean is a single object that is overwritten rather than replaced, so
 * any field a call does not touch keeps its earlier value.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.google.gson.Gson;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ManageHomeworkAnswerDetailFragmentViewModel extends BaseViewModel {

    private Application application;

    public ObservableField<String> knowledgeText = new ObservableField<>();

    public long questionId;
    public long practiceId;//习题集ID
    public int practiceType;//1 点学生检测
    public int classType;//班级类型 1同步(校内) 2同步(校外) 3精准(校内) 4精准(校外)
    /**
     * Created once in the constructor and reused; every setData call writes into this same
     * instance.
     */
    public final AnswerSetDataBean answerSetDataBean;

    public ObservableBoolean commonErrorVisible = new ObservableBoolean(false);//常见错误是否显示
    public ObservableList<WrongAnswerItemViewModel> items1 = new ObservableArrayList<>();
    public ItemBinding<WrongAnswerItemViewModel> itemBinding1 = ItemBinding.of(10, R.layout.item_of_public_error1);

    public final ObservableList<ManageHomeworkAnswerImageViewModel> items2 = new ObservableArrayList<>();
    public final ItemBinding<ManageHomeworkAnswerImageViewModel> itemBinding2 = ItemBinding.of(10, R.layout.item_of_img_answer_detail);
    public int showType;//  1. (习题库进来)答案详情  2.(学生点开进来)答案详情
    public SingleLiveEvent<String> imgPathEvent = new SingleLiveEvent<>();

    public ManageHomeworkAnswerDetailFragmentViewModel(Application application) {
        super(application);
        this.application = application;
        answerSetDataBean = new AnswerSetDataBean();
        // Assigned here rather than where it is declared, which Java allows for a final field as
        // long as every constructor assigns it exactly once.
        baseAnswerDetailCustomViewModel = new BaseAnswerDetailCustomViewModel(application);
    }



    public final BaseAnswerDetailCustomViewModel baseAnswerDetailCustomViewModel;
    public AnswerDetailBean answerDetailBean;
    /**
     * 设置数据
     */
    public void init() {
        // With no bean, nothing is changed, and the page keeps whatever an earlier init set.
        if( answerDetailBean == null ){
            return;
        }
        knowledgeText.set(answerDetailBean.knowledgeName);
        setData(answerDetailBean);
        // Handed over only after setData has written every field, so the custom view gets the bean
        // already filled.
        baseAnswerDetailCustomViewModel.data.setValue(answerSetDataBean);
    }

    //添加答案形式
    public void setAnswerType(AnswerDetailBean answerDetailBean) {
        // ansType and fillType are always copied. The option, flag and fill fields are copied only
        // for types 0, 1 and 2, so any other type leaves those fields as an earlier call set them.
        answerSetDataBean.ansType = answerDetailBean.ansType;
        answerSetDataBean.fillType = answerDetailBean.fillType;
        switch (answerDetailBean.ansType) {
            case 0://选择题
                answerSetDataBean.chooseA = answerDetailBean.chooseA;
                answerSetDataBean.chooseB = answerDetailBean.chooseB;
                answerSetDataBean.chooseC = answerDetailBean.chooseC;
                answerSetDataBean.chooseD = answerDetailBean.chooseD;
                answerSetDataBean.answer  = answerDetailBean.answer;
                answerSetDataBean.chooseResult = answerDetailBean.chooseResult;
                answerSetDataBean.results = answerDetailBean.results;
                break;
            case 1://判断题
                answerSetDataBean.flagTrue = answerDetailBean.flagTrue;
                answerSetDataBean.flagFalse = answerDetailBean.flagFalse;
                answerSetDataBean.flagResult = answerDetailBean.flagResult;
                answerSetDataBean.results = answerDetailBean.results;
                break;
            case 2://填空题
                answerSetDataBean.answer = answerDetailBean.answer;
                answerSetDataBean.answer2 = answerDetailBean.answer2;
                answerSetDataBean.answer3 = answerDetailBean.answer3;
                answerSetDataBean.fillValue = answerDetailBean.fillValue;
                answerSetDataBean.fillValue2 = answerDetailBean.fillValue2;
                answerSetDataBean.fillValue3 = answerDetailBean.fillValue3;
                answerSetDataBean.results = answerDetailBean.results;
                break;
        }
    }

    public void setData(AnswerDetailBean answerDetailBean) {
        if (answerDetailBean == null) {
            return;
        }
        // isStuDetail is set only in this branch and is never set back to false in this method, so
        // once a student view has been shown it stays true on the reused bean.
        if (showType == 2) {//如果是学生点开进来就不显示常见错误,判断哪些错误
            answerSetDataBean.isStuDetail = true;
            commonErrorVisible.set(false);
        } else {
            // The list is cleared before it is rebuilt, so calling setData again replaces the rows
            // instead of adding duplicates.
            items1.clear();
            if (answerDetailBean.generalityErrorInfoVos != null && answerDetailBean.generalityErrorInfoVos.size() > 0) {
                for (int i = 0; i < answerDetailBean.generalityErrorInfoVos.size(); i++) {
                    AnswerDetailBean.GeneralityErrorInfoVosBean generalityErrorInfoVos = answerDetailBean.generalityErrorInfoVos.get(i);
                    // Each error records its index before it is wrapped; for example, the third
                    // entry gets pos 2. The item view model receives both the whole answer bean
                    // and this single entry.
                    generalityErrorInfoVos.pos = i;
                    WrongAnswerItemViewModel wrongAnswerItemViewModel = new WrongAnswerItemViewModel(this, answerDetailBean, generalityErrorInfoVos);
                    items1.add(wrongAnswerItemViewModel);
                }
                // The section is shown only when at least one common error exists; a null or empty
                // list hides it.
                commonErrorVisible.set(true);
            } else {
                commonErrorVisible.set(false);
            }
        }
        answerSetDataBean.content = answerDetailBean.questionContent;//题目内容
        answerSetDataBean.resolutionProcess  = answerDetailBean.resolutionProcess;//解析
        answerSetDataBean.mGapFillingItemColor = ToastUtils.getColor(R.color.manage_color_70);
        //传图片过来进行解析添加
        items2.clear();
        if( !TextUtils.isEmpty(answerDetailBean.pictures)){
            Gson gson = new Gson();
            // pictures must hold a JSON string array; for example, ["a.png","b.png"] gives two
            // Imagebean rows with those src values. Gson returns null for a JSON null literal,
            // which the next check handles, and throws on malformed JSON.
            String[] pic = gson.fromJson(answerDetailBean.pictures, String[].class);
            if(pic != null && pic.length >0){
                for (String value:pic) {
                    Imagebean imagebean = new Imagebean();
                    imagebean.src = value;
                    ManageHomeworkAnswerImageViewModel imageViewModel = new ManageHomeworkAnswerImageViewModel(this, imagebean);
                    items2.add(imageViewModel);
                }
            }
        }
        // The answer-type fields are filled last. They are different fields from the ones written
        // above, so moving this call earlier would not change the result.
        setAnswerType(answerDetailBean);
    }
}
