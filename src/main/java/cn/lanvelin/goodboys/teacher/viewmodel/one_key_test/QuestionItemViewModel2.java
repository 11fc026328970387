/*
 * Holds the display and selection state for one question row, for a layout bound to its observable
 * fields. The constructor wires five tap actions, copies the QuestionBean's index, content, score,
 * star and uploadDraftParam into fields, and adds two tag items (knowledge point and test site)
 * for a nested list. Selection toggles only when isCanCheck is true, and the change is reported to
 * the parent only when that parent is a QuestionSelectListViewModel. The three upload-draft
 * buttons write 0, 1 or 2 to the field and copy it back into the bean, so the bean carries the
 * chosen setting.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.one_key_test.QuestionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.PreviewQuestionActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.common.TagViewModel;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.collection.ItemBinder;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * T only types the constructor parameter, so the tap actions can call the parent's methods; the
 * superclass is used raw.
 */
public class QuestionItemViewModel2<T extends BaseViewModel> extends ViewModelHolder {
    //第几题
    public ObservableField<String> index = new ObservableField<>();
    //题目内容
    public ObservableField<String> content = new ObservableField<>();
    //难度
    public ObservableField<Float> startRating = new ObservableField<>();

    //分数
    public ObservableField<String> score = new ObservableField<>("0");

    //是否选中
    public ObservableField<Boolean> isCheck = new ObservableField<>(false);

    //是否可以选择
    public ObservableField<Boolean> isCanCheck = new ObservableField<>(false);

    //是否展示分数输入框
    public ObservableField<Boolean> isShowScore = new ObservableField<>(false);

    //知识点
    public ObservableList<ItemBinder> knowledgePointItems = new ObservableArrayList<>();
    /**
     * Starts at 2, but the constructor replaces it with the bean's own value.
     */
    public ObservableField<Integer> uploadDraftParam = new ObservableField<>(2);//是否需要上传草稿  0不需要 1需要  2自由
    public ObservableField<Integer> selectedBgColor = new ObservableField<>(Color.parseColor("#0081F4"));
    public ObservableField<Integer> unselectedBgColor = new ObservableField<>(Color.parseColor("#220081F4"));
    public ObservableField<Integer> selectedTextColor = new ObservableField<>(Color.parseColor("#ffffff"));
    public ObservableField<Integer> unselectedTextColor = new ObservableField<>(Color.parseColor("#0081F4"));
    public ItemBinding knowledgePointItemView = ItemBinding.of(10, R.layout.item_tag);
    public GuardedCall onClickItem;
    public GuardedCall onClickSelectQuestion;
    public GuardedCall onClickUploadDraftTypeNeed;
    public GuardedCall onClickUploadDraftTypeFreedom;
    public GuardedCall onClickUploadDraftTypeNotNeed;

    public QuestionBean questionBean;

    public QuestionItemViewModel2(T viewModel, QuestionBean bean, boolean isCanChecked, boolean isShowScore) {
        super(viewModel);
        // The preview screen receives only the question content, read from questionBean at tap
        // time.
        onClickItem = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putString("content", questionBean.content);
                viewModel.startActivity(PreviewQuestionActivity.class,bundle);
            }
        });

        onClickSelectQuestion = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Rows built with isCanChecked false ignore taps here, so neither the check mark
                // nor the parent's selection changes.
                if(!isCanCheck.get()) return;

                // The state is flipped first, then the new state picks the call: unchecked to
                // checked calls addQuestionBean, checked to unchecked calls delQuestionBean.
                isCheck.set(!isCheck.get());
                if(isCheck.get()){
                    // Under any other parent type, only the local check mark changes.
                    if(viewModel instanceof QuestionSelectListViewModel){
                        ((QuestionSelectListViewModel)viewModel).addQuestionBean(questionBean);
                    }
                }else {
                    if(viewModel instanceof QuestionSelectListViewModel)
                        ((QuestionSelectListViewModel)viewModel).delQuestionBean(questionBean);
                }
            }
        });
        // Each upload-draft action sets the field, then copies it into the bean, so the bean
        // matches what the layout shows.
        onClickUploadDraftTypeNeed = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                uploadDraftParam.set(1);
                questionBean.uploadDraftParam = uploadDraftParam.get();
            }
        });
        onClickUploadDraftTypeFreedom = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                uploadDraftParam.set(2);
                questionBean.uploadDraftParam = uploadDraftParam.get();
            }
        });

        onClickUploadDraftTypeNotNeed = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                uploadDraftParam.set(0);
                questionBean.uploadDraftParam = uploadDraftParam.get();
            }
        });

        // Assigned after the actions are created; that works because the actions read questionBean
        // only when tapped.
        questionBean = bean;
        // Addition is evaluated before concatenation, so index 0 becomes 1 and then "1."; index 4
        // becomes "5.".
        index.set(bean.index + 1 + ".");
        content.set(bean.content);
        score.set(bean.questionScore);
        // The star value is cast to float for a rating display.
        startRating.set((float) bean.star);

        this.isCanCheck.set(isCanChecked);
        this.isShowScore.set(isShowScore);
        this.uploadDraftParam.set(bean.uploadDraftParam);

        // Two tags are always added, knowledge point in teal and test site in yellow, whatever
        // their text.
        knowledgePointItems.add(new TagViewModel(bean.knowledgeName, Color.parseColor("#45C7C1")));
        knowledgePointItems.add(new TagViewModel(bean.testSite, Color.parseColor("#FFC456")));
    }

}
