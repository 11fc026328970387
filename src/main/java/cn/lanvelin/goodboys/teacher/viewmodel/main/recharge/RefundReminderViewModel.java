/*
 * Loads refund reminders and shows them in a mixed list. apiRefundNotice posts the answer or error
 * to refundReminderLiveData. On success fillItems rebuilds items with one RefundItemViewModel per
 * reminder, or a single empty-state item when there are none. itemBinding picks each row's layout
 * by the item's class.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.recharge;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ClassRequests2;
import cn.lanvelin.goodboys.teacher.model.recharge.RefundReminderBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata.StateLiveData;
import com.norbelix.app.library.util.CollectionUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 退费提醒
 */

public class RefundReminderViewModel extends BaseViewModel {

    public StateLiveData<List<RefundReminderBean>> refundReminderLiveData=new StateLiveData<>();
    public RefundReminderViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Holds two kinds of item, refund rows and the empty-state placeholder, which is why the
     * element type is Object.
     */
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items = new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();
    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            //按条目类型区分布局
            if (RefundItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.item_refund_reminder);
            } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.empty_no_data2);
            }
        }
    };

    /**
     * A single instance is reused each time the list turns out empty.
     */
    public EmptyDataViewModel emptyDataViewModel=new EmptyDataViewModel(this);

    private void fillItems(List<RefundReminderBean> reminders){
        // Clearing first makes every load replace the list rather than append to it.
        items.removeAll();
        if (CollectionUtils.isEmpty(reminders)){
            items.insertItem(emptyDataViewModel);
        }else {
            for (RefundReminderBean bean:reminders){
                RefundItemViewModel itemViewModel = new RefundItemViewModel(this, bean);
                items.insertItem(itemViewModel);
            }
        }

    }

    /**
     * 获取退费提醒列表
     */
    public void apiRefundNotice(){
        ClassRequests2.loadDefault(new ApiListener<List<RefundReminderBean>>() {
            @Override
            public void onError(Object e) {
                // The error object is cast to Throwable before it is posted; the list is left as
                // it was.
                refundReminderLiveData.postError((Throwable) e);
                super.onError(e);
            }

            @Override
            public void onSuccess(List<RefundReminderBean> data) {
                // The live data receives the raw list before the rows are rebuilt from it.
                refundReminderLiveData.postSuccess(data);

                fillItems(data);
            }
        });

    }
}
