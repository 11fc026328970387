/*
 * Loads the wrong-topic history class list and shows it in a merged list with an empty-state
 * placeholder. The constructor builds the query map and placeholder, then sends a request with
 * isHistoryClass=true; on success, dataList is rebuilt. items holds dataList only after
 * setBindData has inserted it, and updateEmptyState adds or removes the placeholder based on what
 * items holds. setCodeType rebuilds the filter map from the selection strings and reloads.
 * deleteItem asks the server to remove a class from history and drops its row on success.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.WrongTopicApi;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicClassBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;

public class WrongTopicChooseClassHistoryViewModel extends BaseViewModel {


    public AppCompatActivity context;

    /**
     * items is what the adapter shows; it contains dataList only after setBindData, plus
     * emptyDataViewModel while there are no rows.
     */
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items = new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();
    public androidx.databinding.ObservableList<WrongTopicChooseClassHistoryItemViewModel> dataList = new ObservableArrayList<>();
    public EmptyDataViewModel emptyDataViewModel;
    public final me.tatarka.bindingcollectionadapter2.OnItemBind<Object> onItemBind = new me.tatarka.bindingcollectionadapter2.OnItemBind<Object>() {
        @Override
        public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, Object item) {
            // binding variable id, item layout resource
            if (WrongTopicChooseClassHistoryItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.fragment_wrong_topic_class_item_history);
            } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.empty_no_data2);
            }
        }
    };

    public GuardedCall onBack=new GuardedCall(new Action() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Filters for the list request, kept between calls; getData always writes isHistoryClass=true
     * into it.
     */
    private HashMap<String, Object> map;


    /**
     * initData must run first because getData writes into map.
     */
    public WrongTopicChooseClassHistoryViewModel(@NonNull Application application) {
        super(application);
        initData();
        getData();
    }

    private void initData(){
        map=new HashMap<>();
        emptyDataViewModel=new EmptyDataViewModel(this);
    }


    private void getData() {
        // Added again on every call because setCodeType clears the map.
        map.put("isHistoryClass", true);

        RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(WrongTopicApi.class).getWrongTopicClass(map),
                new ApiListener<WrongTopicClassBean>() {
                    @Override
                    public void onError(Object errorBean) {
                        super.onError(errorBean);
                    }

                    @Override
                    public void onSuccess(WrongTopicClassBean model) {
                        loadClassList(model);
                    }
                }
        );
    }

    private void loadClassList(WrongTopicClassBean model) {
        dataList.clear();

        // A null or empty list leaves dataList empty, and updateEmptyState then shows the
        // placeholder.
        if (model.list != null && model.list.size() > 0) {
            for (WrongTopicClassBean.ClassWrongInfo classWrongInfo : model.list) {
                dataList.add(new WrongTopicChooseClassHistoryItemViewModel(this, classWrongInfo));
            }
        }

        updateEmptyState();
    }

    /**
     * Trace: if items is empty, the placeholder is inserted; if items holds only the placeholder,
     * it is left alone; otherwise, for example the placeholder plus two rows after a reload, the
     * placeholder is removed.
     */
    private void updateEmptyState(){
        if (items.size() == 0) {
            items.insertItem(emptyDataViewModel);
        } else if (items.size() == 1 && EmptyDataViewModel.class.equals(items.get(0).getClass())) {
            // nothing
        } else {
            items.removeItem(emptyDataViewModel);
        }
    }



    public void setCodeType(String startTime, String classType, String subjectId, String gradeId) {
        // Clearing first means each call replaces all earlier filters instead of merging with
        // them.
        map.clear();
        // A start-time string containing "全部" leaves out the startClassTime key.
        if (!startTime.contains("全部")) {
            map.put("startClassTime", startTime);
        }
        // These strings come from the code getters with a trailing comma, e.g. "2,5," becomes
        // "2,5". The code 0 ("0,", chosen alone) means "all" and drops the key. An empty string here
        // would throw on substring.
        if (!"0,".equals(classType)) {
            map.put("classTypeId", classType.substring(0, classType.length() - 1));
        }
        if (!"0,".equals(subjectId)) {
            map.put("subjectId", subjectId.substring(0, subjectId.length()- 1));
        }
        if (!"0,".equals(gradeId)) {
            map.put("gradeId", gradeId.substring(0, gradeId.length() - 1));
        }
        getData();
    }

    public void setContext(AppCompatActivity context) {
        this.context = context;
    }

    /**
     * Links dataList into items; until this runs, loaded rows are not in items, so
     * updateEmptyState sees only the placeholder.
     */
    public void setBindData() {
        items.insertList(dataList);
    }

    public void deleteItem(int classId, final WrongTopicChooseClassHistoryItemViewModel viewModel) {

        // classId is sent to the server as a string. The row is removed from dataList only on
        // success, and updateEmptyState then shows the placeholder if it was the last row.
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongTopicApi.class).moveHistoryClass(String.valueOf(classId)), new ApiListener<Object>() {
            @Override
            public void onError(Object _errorBean) {
                super.onError(_errorBean);
            }

            @Override
            public void onSuccess(Object model) {
                dataList.remove(viewModel);
                updateEmptyState();
            }
        });
    }
}
