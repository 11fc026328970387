/*
 * Backs the message home screen, listing notice categories. getData fetches the category list and
 * rebuilds dataList with one MsgHomeItemViewModel per bean. The adapter renders items, a
 * MergeObservableList, and onItemBind chooses a layout by each element's exact class. setBindData
 * merges dataList into items, after which the refills done by getData show up in items; the
 * success callback then adds or removes the shared empty-data view depending on what items holds.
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

public class MsgHomeViewModel extends BaseViewModel {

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

    public ObservableList<MsgHomeItemViewModel> dataList = new ObservableArrayList<>();

    /**
     * Classes are matched with equals, so a subclass of either view model gets no layout and is
     * skipped.
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, Object o) {
                int layoutId = -1;
                if (MsgHomeItemViewModel.class.equals(o.getClass())) {
                    layoutId = R.layout.msg_home_item;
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

    public MsgHomeViewModel(Application application) {
        super(application);
        initFields();
    }

    private void initFields() {
        map = new HashMap<>();
        emptyDataViewModel = new EmptyDataViewModel(this);
    }
     public void getData(){
            RxScheduler.doFlowableRequest(ApiFactory
                            .getApi2(MessageApi.class)
                            .getNoticeDataList(),
                    new ApiListener<List<MsgHomeGetBean>>() {

                        @Override
                        public void onError(Object errorInfo) {
                            super.onError(errorInfo);
                            // hasNextPage is set false on both error and success; this list has no
                            // further pages.
                            hasNextPage.setValue(false);

                        }

                        @Override
                        public void onSuccess(List<MsgHomeGetBean> bean) {
                            hasNextPage.setValue(false);
                            // Clearing first makes each call replace the rows instead of appending
                            // to them.
                            dataList.clear();
                            for (MsgHomeGetBean msg : bean) {
                                dataList.add(new MsgHomeItemViewModel(MsgHomeViewModel.this,msg));
                            }
                            // items counts the merged dataList plus the empty view if present.
                            // Example: 0 beans and no empty view gives size 0, so it is inserted;
                            // 0 beans with the empty view already alone gives size 1, so nothing
                            // changes; 2 beans plus the empty view gives size 3, so it is removed.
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

    /**
     * Merges dataList into items; MergeObservableList then follows the later clear and add calls
     * in getData.
     */
    public void setBindData() {
        items.insertList(dataList);
    }
}
