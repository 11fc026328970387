/*
 * Loads the details of one finished class. getData fetches a summary bean for timetableTaskId and
 * type into item, and getDetail fetches the offline detail rows into dataList. bindData inserts
 * dataList into items, the merged list the view binds through onItemBind, so rows that getDetail
 * loads appear there. timetableTaskId, and type for getData, must be set before either request.
 * Errors go only to the base listener, and the previous values stay in place.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.model.InClassOverDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.OffLineDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.OffLineClassOverDetailItem;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import java.util.HashMap;
import java.util.List;

public class OffLineClassOverDetailViewModel extends BaseViewModel {
    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public ObservableList<OffLineClassOverDetailItem> dataList = new ObservableArrayList<>();
    public MergeObservableList<Object> items = new MergeObservableList<>();

    /**
     * Sent by both requests; type is sent only by getData.
     */
    public ObservableField<Long> timetableTaskId = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>();

    /**
     * Summary bean from getData; it stays null until the first successful response.
     */
    public ObservableField<InClassOverDetailBean> item = new ObservableField<>();

    public OffLineClassOverDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Call this once dataList should show in the view; the merged list follows later changes to
     * dataList.
     */
    public void bindData() {
        items.insertList(dataList);
    }

    /**
     * Picks the layout by exact class: detail rows use off_line_class_over_detail and empty
     * placeholders use empty_no_data2, both bound to variable id 10. Any other type returns
     * without a layout.
     */
    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            int itemLayoutId = 0;
            if (OffLineClassOverDetailItem.class.equals(item.getClass())) {
                itemLayoutId = R.layout.off_line_class_over_detail;
            } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                itemLayoutId = R.layout.empty_no_data2;
            } else {
                return;
            }

            itemBinding.set(10, itemLayoutId);
        }
    };


    public void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("timetableTaskId", timetableTaskId.get());
        map.put("type", type.get());

        // The request path is put in RetrofitClient's repeat map before sending, as getDetail does
        // with its own path.
        RetrofitClient.getInstance().getRepeatMap().put("teacher/timetable/getClassRoomDetails", true);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).getClassRoomDetails(map), new ApiListener<InClassOverDetailBean>() {
            @Override
            public void onError(Object error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(InClassOverDetailBean dtoBean) {
                item.set(dtoBean);
            }
        });

    }

    public void getDetail() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("timetableTaskId", timetableTaskId.get());


        RetrofitClient.getInstance().getRepeatMap().put("teacher/timetable/getOfflineClassRoomDetails", true);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).getOfflineClassRoomDetails(map), new ApiListener<List<OffLineDetailBean>>() {
            @Override
            public void onError(Object error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(List<OffLineDetailBean> list) {
                // Rows are replaced in response order, each wrapping one OffLineDetailBean with
                // this view model as its parent; an empty response leaves dataList empty.
                dataList.clear();
                for (OffLineDetailBean bean : list) {

                    dataList.add(new OffLineClassOverDetailItem(OffLineClassOverDetailViewModel.this, bean));
                }
            }
        });
    }

}
