/*
 * Builds the answer page for one practice question. The caller sets answerDetailBean and showType,
 * then calls init, which fills the knowledge and accuracy texts and passes the bean to setData.
 * setData copies the question into answerSetDataBean, fills the common-error list items1 and the
 * reference-image list items2, and setAnswerType copies the answer fields. init then hands
 * answerSetDataBean to the custom answer view. apiGeneralityErrorInfo can reload items1 from the
 * server using practiceId, timetableTaskId, questionId and isOneKeyTest, which must be set first.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicImageItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.google.gson.Gson;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 课堂详情 --答案页
 */
public class ClassPracticeAnswerDetailViewModel extends BaseViewModel {

    public int categoryType;
    public int classType;

    public long timetableTaskId;

    public ObservableField<String> knowledgeText = new ObservableField<>();
    public ObservableField<String> notesContent = new ObservableField<>();

    public ObservableBoolean commonErrorVisible = new ObservableBoolean(false);
    public ObservableBoolean markVisible = new ObservableBoolean(false);

    public ObservableField<String> accuracyText=new ObservableField<>("0%");

    public ObservableList<GeneralityErrorViewModel> items1 = new ObservableArrayList<>();
    public ItemBinding<GeneralityErrorViewModel> itemBinding1 = ItemBinding.of(10, R.layout.item_of_inclass_public_error11);

    public ObservableList<ImageItemViewModel> items2 = new ObservableArrayList<>();
    public ItemBinding<ImageItemViewModel> itemBinding2 = ItemBinding.of(10, R.layout.item_of_img_class_practice_answer_detail);

    public SingleLiveEvent<String> imgPathEvent = new SingleLiveEvent<>();

    public ObservableList<WrongTopicImageItemViewModel> items3 = new ObservableArrayList<>();
    public ItemBinding<WrongTopicImageItemViewModel> itemBinding3 = ItemBinding.of(10, R.layout.item_of_wrong_topic_mark_img);

    public long practiceId;
    public long questionId;
    public int practiceType;
    public int showType;

    public AnswerDetailBean answerDetailBean;
    private Application application;

    public ObservableField<Boolean> isShowLl=new ObservableField<>(false);

    public ObservableField<Boolean> isShowLl2=new ObservableField<>(false);

    public ObservableField<Boolean> showUnanswerNumber=new ObservableField<>(true);
    public ObservableField<Boolean> hideSignAndOnlineNumber=new ObservableField<>(false);

    public boolean isOneKeyTest;

    /**
     * One instance lives as long as the view model and is changed in place by setData and
     * setAnswerType, so fields that a later bean does not overwrite keep their earlier values.
     */
    public final AnswerSetDataBean answerSetDataBean;
    public final BaseAnswerDetailCustomViewModel baseAnswerDetailCustomViewModel;


    public ClassPracticeAnswerDetailViewModel(@NonNull Application application) {
        super(application);
        this.application = application;

        answerSetDataBean = new AnswerSetDataBean();
        baseAnswerDetailCustomViewModel = new BaseAnswerDetailCustomViewModel(application);
    }


    /**
     * The result goes through showGeneralityError like the list in setData, so whichever of the
     * two runs last decides what items1 shows.
     */
    public void apiGeneralityErrorInfo() {
        TeacherRequests.loadPracticeResult(new ApiListener<List<AnswerDetailBean.GeneralityErrorInfoVosBean>>() {
            @Override
            public void onSuccess(List<AnswerDetailBean.GeneralityErrorInfoVosBean> generalityErrorInfoVosBeans) {
                showGeneralityError(generalityErrorInfoVosBeans);
            }
        }, practiceId, timetableTaskId, questionId, isOneKeyTest);
    }



    public void init(){
        // With no bean set, init changes nothing and the custom view receives no data.
        if(answerDetailBean==null){
            return;
        }

        knowledgeText.set(answerDetailBean.knowledgeName);

        // correctRate is used as text with no parsing: null or "" shows "0%", and "85" shows
        // "85%".
        if (TextUtils.isEmpty(answerDetailBean.correctRate)) {
            accuracyText.set("0%");
        }else {
            accuracyText.set(answerDetailBean.correctRate+"%");
        }

        setData(answerDetailBean);


        // This runs after setData, so the custom view gets the bean with its content, images and
        // answer fields already filled.
        baseAnswerDetailCustomViewModel.data.setValue(answerSetDataBean);
    }

    public void setAnswerType(AnswerDetailBean dataBean){

        answerSetDataBean.ansType = dataBean.ansType;
        answerSetDataBean.fillType = dataBean.fillType;

        // Only ansType 0, 1 and 2 copy answer fields: 0 copies the four choices, the chosen
        // result, results and answer; 1 copies the true/false flags and results; 2 copies up to
        // three answers and fill values. Any other value copies only ansType and fillType.
        switch (dataBean.ansType){
            case 0:{
                answerSetDataBean.chooseA=dataBean.chooseA;
                answerSetDataBean.chooseB=dataBean.chooseB;
                answerSetDataBean.chooseC=dataBean.chooseC;
                answerSetDataBean.chooseD=dataBean.chooseD;
                answerSetDataBean.chooseResult=dataBean.chooseResult;

                answerSetDataBean.results = dataBean.results;
                answerSetDataBean.answer = dataBean.answer;
            }break;
            case 1:{
                answerSetDataBean.flagTrue=dataBean.flagTrue;
                answerSetDataBean.flagFalse=dataBean.flagFalse;
                answerSetDataBean.flagResult=dataBean.flagResult;

                answerSetDataBean.results = dataBean.results;
            }break;
            case 2:{

                answerSetDataBean.answer = dataBean.answer;

                answerSetDataBean.answer2 = dataBean.answer2;

                answerSetDataBean.answer3 = dataBean.answer3;

                answerSetDataBean.fillValue = dataBean.fillValue;

                answerSetDataBean.fillValue2 = dataBean.fillValue2;

                answerSetDataBean.fillValue3 = dataBean.fillValue3;

                answerSetDataBean.results = dataBean.results;

            }break;
        }

    }

    public void setData(AnswerDetailBean dataBean) {

        if(dataBean!=null) {


            // isStuDetail is set true only here and is never cleared in this class, so a later
            // call with another showType leaves it true.
            if (showType == 2) {
                answerSetDataBean.isStuDetail = true;
                commonErrorVisible.set(false);
            } else {
                showGeneralityError(dataBean.list);
            }

            answerSetDataBean.content = dataBean.content;

            //解析过程
            answerSetDataBean.resolutionProcess = dataBean.resolutionProcess;

            answerSetDataBean.mGapFillingItemColor = ToastUtils.getColor(R.color.manage_color_70);

            // The list is cleared first so a second call replaces the images instead of adding
            // them twice.
            items2.clear();
            //参考图
            if (!TextUtils.isEmpty(dataBean.pictures)) {
                Gson gson = new Gson();
                // pictures must be a JSON array of strings: ["a.png","b.png"] gives two image rows
                // in that order. The JSON text "null" gives a null array and adds nothing, while
                // text that is not valid JSON makes Gson throw.
                String[] imgs = gson.fromJson(dataBean.pictures, String[].class);
                if (imgs != null && imgs.length > 0) {
                    for (String imgs1 : imgs) {

                        Imagebean item = new Imagebean();
                        item.src=imgs1;
                        ImageItemViewModel itemViewModel = new ImageItemViewModel(this, item);
                        items2.add(itemViewModel);
                    }
                }
            }

            setAnswerType(dataBean);

        }

    }


    /**
     * Rebuilds items1 from scratch. Each entry's pos is set to its zero-based index, so three
     * entries get 0, 1 and 2. The common-error block is visible only when at least one entry
     * exists, so a null or empty list hides it.
     */
    public void showGeneralityError(List<AnswerDetailBean.GeneralityErrorInfoVosBean> generalityErrorInfoVos) {
        items1.clear();
        if (generalityErrorInfoVos != null && generalityErrorInfoVos.size() > 0) {
            for (int i = 0; i < generalityErrorInfoVos.size(); i++) {
                AnswerDetailBean.GeneralityErrorInfoVosBean vo = generalityErrorInfoVos.get(i);
                vo.pos = i;
                // Each row gets the answerDetailBean field, not the bean passed to setData, so
                // that field should be set before this runs.
                items1.add(new GeneralityErrorViewModel(this, answerDetailBean, vo));
            }
            commonErrorVisible.set(true);
        } else {
            commonErrorVisible.set(false);
        }
    }



}
