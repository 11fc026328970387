/*
 * Backs the list of messages in one category, selected by type. getData fetches that category's
 * messages and rebuilds dataList with one MsgItemViewModel per bean; setBindData merges dataList
 * into items, which the adapter renders with a layout chosen per exact class in onItemBind.
 * clearAllMsg clears read messages of the category on the server and reloads. Child rows also call
 * back into this class: after deleting themselves they remove themselves from dataList and trigger
 * getData when the list becomes empty.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.msg;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.MessageApi;
import cn.lanvelin.goodboys.teacher.model.msg.MsgHomeGetBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class MsgItemListViewModel extends BaseViewModel {

    public HashMap<String, Object> map;
    public EmptyDataViewModel emptyDataViewModel;

    public View.OnClickListener onClickBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };


    public MutableLiveData<Boolean> hasNextPage = new MutableLiveData<>();

    public MergeObservableList<Object> items = new MergeObservableList<>();

    public ObservableField<Boolean> open = new ObservableField<>(false);

    /**
     * Null or -1 means no category is selected, and getData then makes no request.
     */
    public ObservableField<Integer> type = new ObservableField<>();

    public ObservableList<MsgItemViewModel> dataList = new ObservableArrayList<>();

    public View.OnClickListener onRightClick;
    /**
     * Elements are matched by exact class; anything else gets no layout and is skipped.
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, Object o) {
                int layoutId = -1;
                if (MsgItemViewModel.class.equals(o.getClass())) {
                    layoutId = R.layout.msg_home_item_item;
                } else if (EmptyDataViewModel.class.equals(o.getClass())) {
                    layoutId = R.layout.empty_no_data2;
                }
                if (layoutId == -1) {
                    return;
                }
                // The element is bound under binding variable id 10 with the chosen layout.
                itemBinding.set(10, layoutId);
            }
    };

    public MsgItemListViewModel(Application application) {
        super(application);
        initFields();
    }

    private void initFields() {
        map = new HashMap<>();
        emptyDataViewModel = new EmptyDataViewModel(this);
    }

    /**
     * On success the list is fetched again, so the rows reflect the server's state after clearing.
     */
    public void clearAllMsg(){
        RxScheduler.doFlowableRequest(ApiFactory
                        .getApi2(MessageApi.class)
                        .clearRead(type.get()),
                new ApiListener<Object>() {

                    @Override
                    public void onError(Object errorInfo) {
                        super.onError(errorInfo);
                    }

                    @Override
                    public void onSuccess(Object bean) {
                       getData();
                    }
                });
    }

    public void getData(){
        // Example: type -1 only sets hasNextPage to false; dataList and items keep their current
        // contents.
        if(type.get() == null || type.get() == -1) {
                hasNextPage.setValue(false);
                return;
            }
            RxScheduler.doFlowableRequest(ApiFactory
                            .getApi2(MessageApi.class)
                            .getNoticeDetailDataList(type.get()),
                    new ApiListener<List<MsgHomeGetBean>>() {

                        @Override
                        public void onError(Object errorInfo) {
                            super.onError(errorInfo);
                            // hasNextPage becomes false on both paths because this list is never
                            // paged.
                            hasNextPage.setValue(false);

                        }

                        @Override
                        public void onSuccess(List<MsgHomeGetBean> bean) {
                            hasNextPage.setValue(false);
                            // Clearing first makes a reload, such as after clearAllMsg or after
                            // the last row is deleted, replace the rows instead of adding to them.
                            dataList.clear();
                            for (MsgHomeGetBean msg : bean) {
                                dataList.add(new MsgItemViewModel(MsgItemListViewModel.this,msg));
                            }
                            // Example: after the last row is deleted and the reload returns 0
                            // messages, items is empty, so the empty view is inserted; if it
                            // returns 3 messages while the empty view is present, the size is 4
                            // and the empty view is removed.
                            if (items.size() == 0) {
                                items.insertItem(emptyDataViewModel);
                            } else if (items.size() == 1 && EmptyDataViewModel.class.equals(items.get(0).getClass())) {
                                // 什么都不做
                            } else {
                                items.removeItem(emptyDataViewModel);
                            }
                        }
                    });

    }

    public void setBindData() {
        // From here on items follows the changes made to dataList by getData and by child rows
        // removing themselves.
        items.insertList(dataList);
    }
}
