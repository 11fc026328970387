/*
 * Loads per-student details of an online class session and shows them as a merged list of row view
 * models plus an empty-data placeholder. The screen calls bindData so that the merged items list
 * tracks dataList. getData then sends timetableTaskId and teacherId, rebuilds dataList from the
 * response, and adds or removes the placeholder based on the merged size. onItemBind picks a row
 * layout by the exact class of each entry. Several observable fields and the login-record event
 * are only declared here; other code sets or observes them.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.model.main.inclass.OnlineClassOverDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class OverClassFragment1ViewModel extends BaseViewModel {
    /**
     * Delegates to the base class's onBackPressed.
     */
    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<Long> timetableTaskId = new ObservableField<>();

    public ObservableList<OnlineClassOverItem> dataList = new ObservableArrayList<>();
    public MergeObservableList<Object> items = new MergeObservableList<>();

    public ObservableField<Integer> status =new ObservableField<>();

    public ObservableField<Boolean> isStrut =new ObservableField<>();
    public ObservableField<Long> teacherId =new ObservableField<>();

    //打开登录记录弹框
    public SingleLiveEvent<OnlineClassOverDetailBean> showLoginRecordEvent= new SingleLiveEvent<>();

    /**
     * Matching compares getClass() with equals, so a subclass of either type gets no layout set
     * here.
     */
    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (OnlineClassOverItem.class.equals(item.getClass())) {
                itemBinding.set(BR.viewModel, R.layout.fragment_over_class_item1);
            } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                itemBinding.set(BR.viewModel, R.layout.empty_no_data2);
            }
        }
    };

    /**
     * One placeholder instance is reused, so insertItem and removeItem always act on the same
     * object.
     */
    private final EmptyDataViewModel emptyDataViewModel = new EmptyDataViewModel(this);

    public OverClassFragment1ViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Adds dataList as a section of items, so later changes to dataList show through items. That
     * is why getData only edits dataList and never items' rows.
     */
    public void bindData() {
        items.insertList(dataList);
    }

    public void getData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Values come straight from the fields, so an unset field is put into the map as null.
        params.put("timetableTaskId",timetableTaskId.get());
        params.put("teacherId",teacherId.get());
        RetrofitClient.getInstance().getRepeatMap().put("teacher/timetable/getOnlineClassRoomDetails", true);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).getOnlineClassRoomDetails(params), new ApiListener<List<OnlineClassOverDetailBean>>() {
            @Override
            public void onError(Object response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(List<OnlineClassOverDetailBean> onlineClassOverDetailBeans) {
                // Clearing first makes each successful response a full replacement rather than an
                // append.
                dataList.clear();
                for (OnlineClassOverDetailBean onlineClassOverDetailBean : onlineClassOverDetailBeans) {
                    dataList.add(new OnlineClassOverItem(OverClassFragment1ViewModel.this, onlineClassOverDetailBean));
                }
                // Assuming bindData ran, items.size() is the row count plus one if the placeholder
                // is present. With zero rows and no placeholder the size is 0, so the placeholder
                // is inserted. With zero rows and the placeholder already there, the size is 1
                // with it first, so nothing changes. With three rows, the size is at least 3, so
                // the placeholder is removed.
                if (items.size() == 0) {
                    items.insertItem(emptyDataViewModel);
                } else if (items.size() != 1 || !EmptyDataViewModel.class.equals(items.get(0).getClass())) {
                    items.removeItem(emptyDataViewModel);
                }
            }

        });
    }
}
