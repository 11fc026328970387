/*
 * Backs a fragment that shows one wrong question in detail: its content, images, answer data by
 * question type, common errors and the teacher's notes. Outside code assigns answerDetailBean and
 * showType, then calls init. init sets the knowledge text, runs setData and hands the filled
 * answerSetDataBean to baseAnswerDetailCustomViewModel.data. setData fills items1 with common
 * errors, items2 with question images and items3 with note images, and toggles the visibility
 * flags for the error and note sections. The same answerSetDataBean instance is reused and written
 * over on each call.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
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

public class WrongTopicDetailFragmentViewModel extends BaseViewModel {

    private Application application;

    public long practiceId;
    /**
     * Only showType is read in this file; the value 2 switches setData to student-detail mode.
     */
    public int showType;//2-学生答题提交后查看详情
    public int practiceType;
    public long questionId;
    public int classType;

    /**
     * Must be assigned before init; init does nothing while it is null.
     */
    public AnswerDetailBean answerDetailBean;
    public ObservableField<String> knowledgeText = new ObservableField<>();

    /**
     * Created once in the constructor and filled in place by setData and setAnswerType.
     */
    public final AnswerSetDataBean answerSetDataBean;

    public final BaseAnswerDetailCustomViewModel baseAnswerDetailCustomViewModel;


    public ObservableField<String> notesContent = new ObservableField<>();
    public ObservableBoolean commonErrorVisible = new ObservableBoolean(false);
    public ObservableBoolean markVisible = new ObservableBoolean(false);

    public WrongTopicDetailFragmentViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        this.answerSetDataBean = new AnswerSetDataBean();
        this.baseAnswerDetailCustomViewModel = new BaseAnswerDetailCustomViewModel(application);
    }

    public ObservableList<WrongTopicAnswerErrorViewModel> items1 = new ObservableArrayList<>();
    public ItemBinding<WrongTopicAnswerErrorViewModel> itemBinding1 =
            ItemBinding.of(10, R.layout.item_of_wrong_topic_public_error1);

    public ObservableList<WrongTopicDetailImageViewModel> items2 = new ObservableArrayList<>();
    public ItemBinding<WrongTopicDetailImageViewModel> itemBinding2 =
            ItemBinding.of(10, R.layout.item_of_img_wrong_topic_answer_detail);

    public SingleLiveEvent<String> imgPathEvent = new SingleLiveEvent<>();

    public ObservableList<WrongTopicImageItemViewModel> items3 = new ObservableArrayList<>();
    public ItemBinding<WrongTopicImageItemViewModel> itemBinding3 =
            ItemBinding.of(10, R.layout.item_of_wrong_topic_mark_img);


    public void init() {
        if (answerDetailBean == null) {
            return;
        }
        knowledgeText.set(answerDetailBean.knowledgeName);

        setData(answerDetailBean);
        // Set after setData, so the custom view receives the bean with every field already filled.
        baseAnswerDetailCustomViewModel.data.setValue(answerSetDataBean);
    }

    public void setAnswerType(AnswerDetailBean answerDetailBean) {
        // ansType and fillType are copied for every type; the switch copies only the fields that
        // type uses.
        answerSetDataBean.ansType = answerDetailBean.ansType;
        answerSetDataBean.fillType = answerDetailBean.fillType;

        // Case 0 copies the four options, the chosen result and the answer; case 1 copies the
        // true/false flags and their result; case 2 copies three answers and three fill values.
        // results is copied in all three cases. Any other ansType copies nothing more, and fields
        // left from an earlier call on the same bean remain.
        switch (answerDetailBean.ansType) {
            case 0:
                answerSetDataBean.chooseA = answerDetailBean.chooseA;
                answerSetDataBean.chooseB = answerDetailBean.chooseB;
                answerSetDataBean.chooseC = answerDetailBean.chooseC;
                answerSetDataBean.chooseD = answerDetailBean.chooseD;
                answerSetDataBean.chooseResult = answerDetailBean.chooseResult;
                answerSetDataBean.results = answerDetailBean.results;
                answerSetDataBean.answer = answerDetailBean.answer;
                break;
            case 1:
                answerSetDataBean.flagTrue = answerDetailBean.flagTrue;
                answerSetDataBean.flagFalse = answerDetailBean.flagFalse;
                answerSetDataBean.flagResult = answerDetailBean.flagResult;
                answerSetDataBean.results = answerDetailBean.results;
                break;
            case 2:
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
        if (answerDetailBean != null) {
            //常见错误
            if (showType == 2) {
                // In student-detail mode the common-error section is hidden, and items1 is neither
                // cleared nor refilled.
                answerSetDataBean.isStuDetail = true;
                commonErrorVisible.set(false);
            } else {
                // Cleared before rebuilding, so a repeated setData does not duplicate the error
                // rows.
                items1.clear();
                List<AnswerDetailBean.GeneralityErrorInfoVosBean> generalityErrorInfoVosBeans = answerDetailBean.generalityErrorInfoVos;
                if (generalityErrorInfoVosBeans != null && generalityErrorInfoVosBeans.size() > 0) {
                    for (int i = 0; i < answerDetailBean.generalityErrorInfoVos.size(); i++) {
                        AnswerDetailBean.GeneralityErrorInfoVosBean generalityErrorInfoVosBean
                                = answerDetailBean.generalityErrorInfoVos.get(i);
                        // Numbered from 0 in list order.
                        generalityErrorInfoVosBean.pos = i;
                        WrongTopicAnswerErrorViewModel e = new WrongTopicAnswerErrorViewModel(this, answerDetailBean, generalityErrorInfoVosBean);
                        items1.add(e);
                    }
                    // The section is shown only when at least one common error came back.
                    commonErrorVisible.set(true);
                } else {
                    commonErrorVisible.set(false);
                }
            }


            //题目内容
            answerSetDataBean.content = answerDetailBean.questionContent;
            //解析过程
            answerSetDataBean.resolutionProcess = answerDetailBean.resolutionProcess;
            //答案颜色
            answerSetDataBean.mGapFillingItemColor = ToastUtils.getColor(R.color.manage_color_70);

            //题目图片
            items2.clear();
            // pictures holds a JSON array of image path strings; Gson parses it into String[], and
            // each string becomes the src of one Imagebean. A null or empty string skips parsing,
            // and a value that is not a JSON array makes fromJson throw.
            if (!TextUtils.isEmpty(answerDetailBean.pictures)) {
                Gson gson = new Gson();
                String[] imgData = gson.fromJson(answerDetailBean.pictures,
                        String[].class);
                // fromJson returns null for the JSON literal null, hence the null check.
                if (imgData != null && imgData.length > 0) {
                    for (String data : imgData) {
                        Imagebean bean = new Imagebean();
                        bean.src = data;
                        WrongTopicDetailImageViewModel vm = new WrongTopicDetailImageViewModel(this, bean);
                        items2.add(vm);
                    }
                }
            }
            //设置题型数据
            setAnswerType(answerDetailBean);


            //错题标注
            items3.clear();
            if (answerDetailBean.wrongNotes == null) {
                // Notes exist only when wrongNotes is non-null. items3 is cleared first, so
                // calling setData again does not repeat note images.
                markVisible.set(false);
            } else {
                markVisible.set(true);
                // The note text is shown whenever wrongNotes exists, even if it has no pictures.
                notesContent.set(answerDetailBean.wrongNotes.content);

                String picTure = answerDetailBean.wrongNotes.picture;
                Gson gson2 = new Gson();
                // A null picture makes Gson return null and an empty array adds nothing, so both
                // leave items3 empty while the note section stays visible.
                String[] noteImg = gson2.fromJson(picTure,
                        String[].class);
                if (noteImg != null && noteImg.length > 0) {
                    for (String data : noteImg) {
                        Imagebean bean = new Imagebean();
                        bean.src = data;
                        WrongTopicImageItemViewModel vm = new WrongTopicImageItemViewModel(this, bean);
                        items3.add(vm);
                    }
                }

            }
        }

    }
}
