/*
 * Backs the screen where a teacher picks questions for a class, either single questions or
 * question sets. Outside code fills the filter fields and map, then loads pages through questions
 * or favoriteList and fills items with one item view model per entry. Selection changes are
 * tracked in checkData, and refreshCheckCount or refreshCheckCount2 turn its size into the counter
 * texts and the check-all flag. checkSubject gathers the entries whose beans are marked selected
 * and opens the confirmation screen with them. selectSubjectType decides which of the two item
 * types items holds and which list is sent on.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ExerciseRequests2;
import cn.lanvelin.goodboys.teacher.api.MiscRequests;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.CollectionBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicSearchAllBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicChooseSubject2Activity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.CustomSelectViewModel_WrongTopic;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 选择题目
 */
public class WrongTopicChooseSubject1ViewModel extends BaseViewModel {

    private Application application;
    //筛选
    public CustomSelectViewModel_WrongTopic customSelectViewModel_wrongTopic;

    ////////////========================== 筛选条件---start=================
    public long classId;//班级ID
    public WrongTopicSearchAllBean wrongTopicSearchAllBean;//汇总

    public long folderId;
    public String abilityCode;
    public String star;
    public String favoriteName;//题目集名

    /**
     * Query parameters for questions(). It is not created in this file, so it must be assigned
     * before questions() is called or the put throws a NullPointerException.
     */
    public Map<String, Object> map;
    ////////////========================= 筛选条件---end===================

    private String defaultStr = "查看已选题目";
    public ObservableField<String> totalHtmlText = new ObservableField<>(); //题目数量
    public ObservableField<String> checkSubjectText = new ObservableField<>(defaultStr); //已选题目
    public ObservableBoolean onCheckAll = new ObservableBoolean(false); //全选/全不选
    /**
     * Kept equal to the count last passed to selectEnd and sent on as subjectCount.
     */
    public int selectCount = 0;  //选中题目数量
    /**
     * 2 means question sets (CollectionBean entries); any other value is treated as single
     * questions.
     */
    public int selectSubjectType;

    public WrongTopicChooseSubject1ViewModel(@NonNull Application application) {
        super(application);
        this.application = application;

        // Field initializers, including defaultStr and the two text fields, run before this body,
        // so selectEnd can fill the texts with a count of 0 here.
        selectEnd(0);
    }

    public SingleLiveEvent<Boolean> filterEvent = new SingleLiveEvent<>();//筛选事件

    public List<WrongTopicAllQuestionBean.ListDTO> list1 = new ObservableArrayList<>();
    public List<CollectionBean> list2 = new ObservableArrayList<>();

    public final ObservableList<Object> items = new ObservableArrayList<>();
    public OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // Layout is chosen by exact runtime class; an item of another type gets no layout from
            // this binder.
            if (WrongTopicCollectionSubject1ItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.item_of_choose_subject1_2);
            } else if (WrongTopicSubject1ItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.item_of_choose_subject1_1);
            }
        }
    };

    /**
     * Only its size is read here; that size drives selectCount, the texts and the check-all flag
     * through refreshCheckCount and refreshCheckCount2.
     */
    public LinkedHashMap<Integer, Long> checkData = new LinkedHashMap<>();

    /**
     * Upper limit checked against the size of checkData in both refresh methods; reaching it
     * counts as all checked even when items holds more entries.
     */
    public int MAXCOUNT = 50;//一次只能选50道

    public int pageNum = 1;
    /**
     * favoriteList sends both paging values, while questions() sends only pageNum through map.
     */
    public int pageSize = 10;

    public View.OnClickListener onClickBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    public GuardedCall onFilterClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            filterEvent.setValue(true);

        }
    });
    public GuardedCall checkSubject = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("classId", classId);
            bundle.putInt("subjectCount", selectCount);
            bundle.putInt("selectSubjectType", selectSubjectType);//选择题目类型（1-普通题目 2-题目集）
            bundle.putString("favoriteName", favoriteName);//题目集名称

            // Both helpers return an ObservableArrayList, which is an ArrayList and therefore
            // Serializable, so the cast holds for the list itself.
            bundle.putSerializable("selectList", (Serializable) (selectSubjectType == 2 ? getSelectedCollections() : getSelectedQuestions()));
            startActivity(WrongTopicChooseSubject2Activity.class, bundle);
        }
    });

    private List<WrongTopicAllQuestionBean.ListDTO> getSelectedQuestions() {
        List<WrongTopicAllQuestionBean.ListDTO> selectedList = new ObservableArrayList<>();
        // Every entry is cast to the single-question type, so items must hold only those when this
        // runs; selected entries keep their on-screen order.
        for (int i = 0; i < items.size(); i++) {
            WrongTopicSubject1ItemViewModel wrongTopicSubject1ItemViewModel = (WrongTopicSubject1ItemViewModel) items.get(i);
            WrongTopicAllQuestionBean.ListDTO bean = wrongTopicSubject1ItemViewModel.bean;
            if (bean.selected) {
                selectedList.add(bean);
            }
        }
        return selectedList;
    }

    private List<CollectionBean> getSelectedCollections() {
        List<CollectionBean> selectedList = new ObservableArrayList<>();
        // Same walk as getSelectedQuestions, but every entry must be a question-set item.
        for (int i = 0; i < items.size(); i++) {
            WrongTopicCollectionSubject1ItemViewModel wrongTopicCollectionSubject1ItemViewModel = (WrongTopicCollectionSubject1ItemViewModel) items.get(i);
            CollectionBean bean = wrongTopicCollectionSubject1ItemViewModel.bean;
            if (bean.selected) {
                selectedList.add(bean);
            }
        }
        return selectedList;
    }


    public void favoriteList(ApiListener listener) {
        Map<String, Object> params = new HashMap<>();

        // folderId is sent as a string, while pageNum and pageSize go in as integers.
        params.put("folderId", folderId+"");
        // TextUtils.isEmpty is true for both null and an empty string, so unset filters are left
        // out of the request instead of being sent blank.
        if (!TextUtils.isEmpty(abilityCode)) {
            params.put("abilityCode", abilityCode);
        }
        if (!TextUtils.isEmpty(star)) {
            params.put("star", star);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        MiscRequests.getFavoriteList(listener, params);
    }

    public void questions(ApiListener listener) {
        map.put("pageNum", pageNum);
        ExerciseRequests2.queryExercises(listener, map);
    }


    public void refreshCheckCount() {
        selectEnd(checkData.size());
        // Not all checked when nothing is checked, or when the count is below both the item count
        // and MAXCOUNT. Examples: 20 items with 20 checked gives check-all true and no toast. 60
        // items with 50 checked gives check-all true, but 50 >= 60 fails, so no toast. 50 items
        // with 50 checked gives check-all true and the toast.
        if (checkData.size() == 0 || (checkData.size() < items.size() && checkData.size() < MAXCOUNT)) {//不全选
            onCheckAll.set(false);
        } else {//全选
            onCheckAll.set(true);
            if (checkData.size() >= items.size() && checkData.size() >= MAXCOUNT) {
                showOverMaxCount();
            }
        }
    }

    public void refreshCheckCount2() {
        selectEnd(checkData.size());
        if (checkData.size() == 0 || (checkData.size() < items.size() && checkData.size() < MAXCOUNT)) {//不全选
            onCheckAll.set(false);
        } else {//全选
            onCheckAll.set(true);
            // Unlike refreshCheckCount, the toast depends only on MAXCOUNT, so 60 items with 50
            // checked shows it here.
            if (checkData.size() >= MAXCOUNT) {
                showOverMaxCount2();
            }
        }
    }

    public void selectEnd(int num) {
        this.selectCount = num;
        // For num 3 this gives 共<font color='#0081F4'>3</font>题 and 查看已选题目（3）.
        String text = "共<font color='#0081F4'>" + num + "</font>题";
        totalHtmlText.set(text);
        checkSubjectText.set(defaultStr + "（" + num + "）");
    }

    public void showOverMaxCount() {
        ToastUtils.showToast("一次最多只能选" + MAXCOUNT + "道哦~");
    }

    public void showOverMaxCount2() {
        ToastUtils.showToast("所选题数已超出限制~");
    }
}
