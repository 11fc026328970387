/*
 * Backs the confirmation screen that lists the questions or question sets chosen on the previous
 * screen. Outside code sets classId, selectSubjectType, favoriteName and list1 or list2, then
 * calls init, which numbers each bean from 1 and wraps it in an item view model. delete removes an
 * entry, renumbers the rest and updates the title count. onDownLoadClick sends the distinct
 * question ids to the download preview screen.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.CollectionBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicDownloadPreviewActivity;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 确认选择题目
 */
public class WrongTopicChooseSubject2ViewModel extends BaseViewModel {

    private Application application;

    /**
     * Starts without a count; within this file the count is added by setTitles when
     * refreshPositions runs after a delete.
     */
    public ObservableField<String> titleHtmlText = new ObservableField<>("已选"+AppTexts.getTitleSuffix());
    public List<WrongTopicAllQuestionBean.ListDTO> list1 = new ObservableArrayList<>();
    public List<CollectionBean> list2 = new ObservableArrayList<>();

    public long classId;
    /**
     * 2 selects the question-set item types in init, refreshPositions and getQuestionIds; any
     * other value selects the single-question types.
     */
    public int selectSubjectType;
    public String favoriteName;//题目集名称

    public final ObservableList<Object> items = new ObservableArrayList<>();
    public OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // Layout is chosen by exact runtime class; items of other types get no layout from
            // this binder.
            if (WrongTopicCollectionSubject2ItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.item_of_choose_subject2_2);
            } else if (WrongTopicSubject2ItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.item_of_choose_subject2_1);
            }
        }
    };

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public WrongTopicChooseSubject2ViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }



    public void delete(int pos) {
        // pos must be a valid index into items. Example: with entries numbered 1, 2 and 3,
        // removing pos 0 leaves two entries renumbered 1 and 2, and the title shows （2）.
        items.remove(pos);
        refreshPositions();
    }

    private void refreshPositions() {
        for (int i = 0; i < items.size(); i++) {
            // Every entry is cast to the type matching selectSubjectType, so items must hold only
            // that type.
            if(selectSubjectType == 2){
                WrongTopicCollectionSubject2ItemViewModel item = (WrongTopicCollectionSubject2ItemViewModel) items.get(i);
                item.bean.pos = i + 1;
                item.setSubjectNumber();
            }else{
                WrongTopicSubject2ItemViewModel item = (WrongTopicSubject2ItemViewModel) items.get(i);
                item.bean.pos = i + 1;
                item.setSubjectNumber();
            }
        }
        setTitles(items.size());
    }

    public void init() {
        // init appends without clearing items, so a second call adds every bean again. It also
        // sets pos on the beans of list1 or list2 themselves.
        if (selectSubjectType == 2) {
            if (list2 != null && list2.size() > 0) {
                for (int i = 0; i < list2.size(); i++) {
                    CollectionBean bean = list2.get(i);
                    bean.pos = i + 1;
                    WrongTopicCollectionSubject2ItemViewModel item = new WrongTopicCollectionSubject2ItemViewModel(this, bean);

                    items.add(item);
                }
            }

        } else {
            if (list1 != null && list1.size() > 0) {

                for (int i = 0; i < list1.size(); i++) {
                    WrongTopicAllQuestionBean.ListDTO bean = list1.get(i);
                    bean.pos = i + 1;
                    WrongTopicSubject2ItemViewModel item = new WrongTopicSubject2ItemViewModel(this, bean);
                    items.add(item);
                }
            }
        }
    }


    public GuardedCall onDownLoadClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // An empty list only shows a toast and opens nothing.
            if (items.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("classId", classId);
                ArrayList<Long> arrayListIds = getQuestionIds();
                bundle.putSerializable("data", arrayListIds);

                // h5Title is added only for a non-empty favoriteName; otherwise the bundle carries
                // just classId and data.
                if (!TextUtils.isEmpty(favoriteName)) {
                    bundle.putString("h5Title", favoriteName + "题目合集");
                }
                startActivity(WrongTopicDownloadPreviewActivity.class, bundle);
            } else {
                ToastUtils.showToast("请先去选题哦~");
            }

        }
    });

    private ArrayList<Long> getQuestionIds() {
        // A LinkedHashSet drops repeated question ids while keeping first-seen order, so ids 5, 7,
        // 5 give [5, 7].
        LinkedHashSet data = new LinkedHashSet();
        for (int i = 0; i < items.size(); i++) {
            long questionId = selectSubjectType == 2 ? ((WrongTopicCollectionSubject2ItemViewModel) items.get(i)).bean.questionId : ((WrongTopicSubject2ItemViewModel) items.get(i)).bean.questionId;

            data.add(questionId);
        }
        ArrayList<Long> result = new ArrayList<>(data);
        return result;
    }

    public void setTitles(int count) {
        String ti = "已选"+AppTexts.getTitleSuffix();
        // A count of 3 gives 已选 plus the suffix, followed by <font color='#0081F4'>（3）</font>; a
        // count of zero or less shows the plain title.
        if(count>0){
            String proText = "（"+count+"）";
            String max = "<font color='#0081F4'>" + proText + "</font>";
            titleHtmlText.set(ti+max);
        }else{

            titleHtmlText.set(ti);
        }
    }
}
