/*
 * Backs the wrong-question-book screen that lists classes to choose from. Filter values go through
 * setCodeType into the shared request map, and getData adds the isHistoryClass flag and sends the
 * request. updateList turns a successful reply into one item view model per class in dataList.
 * items merges dataList with an empty-data placeholder, and it shows the class entries only after
 * setBindData has inserted dataList, so that call should come before the first reply.
 * finishRefresh reports each request's outcome: true on success, false on error.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.WrongTopicApi;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicClassBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicChooseClassHistoryActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Description:错题本-选择班级
 */
public class WrongTopicChooseClassViewModel extends BaseViewModel {


    /**
     * Query parameters for the class request. They are created in initState, wiped and refilled by
     * setCodeType, and given isHistoryClass by getData before each request.
     */
    private HashMap<String,Object> map;

    public EmptyDataViewModel emptyDataViewModel;
    /**
     * Combined list the view shows: the entries of dataList once setBindData inserts it, plus the
     * empty-data placeholder when updateList adds it.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();
    public ObservableList<WrongTopicClassItemViewModel> dataList = new ObservableArrayList<>();
    //条目布局绑定
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            int layoutId;

            // Matches the exact runtime class, so a subclass of either view model falls to the
            // else branch; items of any other type return before itemBinding.set and get no
            // layout.
            if (WrongTopicClassItemViewModel.class.equals(item.getClass())) {//选班级
                layoutId = R.layout.fragment_wrong_topic_class_item;
            }  else if (EmptyDataViewModel.class.equals(item.getClass())) {
                layoutId = R.layout.empty_no_data2;
            } else {
                return;
            }
            itemBinding.set(10, layoutId);
        }
    };

    /**
     * Posted with true after a reply has been applied to the list and with false on error;
     * postValue lets the request callbacks run off the main thread.
     */
    public MutableLiveData<Boolean> finishRefresh = new MutableLiveData<>();


    public WrongTopicChooseClassViewModel(@NonNull Application application) {
        super(application);
        // Runs after the field initializers, so items and dataList already exist here, while map
        // and emptyDataViewModel exist only from this call on.
        initState();
    }

    public GuardedCall onBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            finish();
        }
    });


    public GuardedCall onHistory = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(WrongTopicChooseClassHistoryActivity.class);
        }
    });

    private void initState() {
        map = new HashMap<>();
        emptyDataViewModel = new EmptyDataViewModel(this);
    }

    public ObservableField<Integer> onClickPosition = new ObservableField<>(-1);

    private void updateList(WrongTopicClassBean bean) {
        // The list is rebuilt from scratch on every reply; a null or empty bean.list leaves
        // dataList empty.
        dataList.clear();
        List<WrongTopicClassBean.ClassWrongInfo> classWrongInfos = bean.list;
        if (classWrongInfos != null && classWrongInfos.size() > 0) {
            for (WrongTopicClassBean.ClassWrongInfo classInfo : bean.list) {
                WrongTopicClassItemViewModel wrongTopicClassItemViewModel =
                        new WrongTopicClassItemViewModel(this,classInfo);
                dataList.add(wrongTopicClassItemViewModel);
            }
        }
        // items.size() counts dataList's entries once setBindData has merged it in. Trace: no
        // classes and nothing else in items gives 0, so the placeholder is added. A later reply
        // with 3 classes makes the size 4 (3 plus the placeholder), which is not the lone
        // placeholder, so it is removed and 3 remain. When the placeholder is already the only
        // entry, nothing changes.
        if (items.size() == 0) {
            items.insertItem(emptyDataViewModel);
        } else if (!(items.size() == 1 && EmptyDataViewModel.class.equals(items.get(0).getClass()))) {
            items.removeItem(emptyDataViewModel);
        }
    }

    public void getData() {
        // Set on every call, because setCodeType clears the map before it calls getData.
        map.put("isHistoryClass", false);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongTopicApi.class).getWrongTopicClass(map), new ApiListener<WrongTopicClassBean>() {

            @Override
            public void onError(Object error) {
                super.onError(error);
                finishRefresh.postValue(false);
            }

            @Override
            public void onSuccess(WrongTopicClassBean bean) {
                // updateList runs before finishRefresh is posted, so observers of finishRefresh
                // see the rebuilt list.
                updateList(bean);
                finishRefresh.postValue(true);
            }
        });
    }


    public void setBindData(){
        // Links dataList into items, after which every change to dataList shows up in items; the
        // placeholder check in updateList depends on this.
        items.insertList(dataList);
    }

    public void setCodeType(String value,String valueCode,String valueCodeType,String valueCodeGrade){
        // Clearing first makes each call replace all filters instead of adding to the previous
        // ones. value must be non-null, and each code must be non-empty unless it equals "0,",
        // since substring(0, length-1) fails on an empty string.
        map.clear();
        // A start time containing 全部 sends no startClassTime, so the request is not limited by
        // time.
        if (!value.contains("全部")){
            map.put("startClassTime",value);
        }
        // The code 0 ("0,", chosen alone) means no filter; otherwise the last character is cut off,
        // e.g. "12," becomes "12".
        if (!"0,".equals(valueCode)){
            map.put("classTypeId",valueCode.substring(0,valueCode.length()-1));//班级类型
        }
        if (!"0,".equals(valueCodeType)){
            map.put("subjectId",valueCodeType.substring(0,valueCodeType.length()-1));//科目
        }
        if (!"0,".equals(valueCodeGrade)){
            map.put("gradeId",valueCodeGrade.substring(0,valueCodeGrade.length()-1));//年级
        }
        // Each filter change sends a new request at once.
        getData();
    }
}
