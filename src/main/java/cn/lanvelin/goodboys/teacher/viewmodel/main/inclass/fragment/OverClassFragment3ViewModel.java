/*
 * Loads a reward ranking for a class session and shows it as reward rows merged with an empty-data
 * placeholder. bindData links dataList into items. getData then sends timetableTaskId, and setData
 * replaces the rows and decides whether the placeholder stays. The constructor sets the
 * placeholder's message, which is shared with the answer ranking tab.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassRankBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class OverClassFragment3ViewModel extends BaseViewModel {
    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public OverClassFragment3ViewModel(@NonNull Application application) {
        super(application);
        // Field initializers have already run at this point, so the placeholder declared below is
        // available.
        emptyDataViewModel.noDataText.set("暂时还没有排行榜数据哦~");
    }

    public ObservableField<Long> timetableTaskId = new ObservableField<>();


    public ObservableList<OverClassRewardItem> dataList = new ObservableArrayList<>();
    public MergeObservableList<Object> items = new MergeObservableList<>();
    /**
     * Only OverClassRewardItem and EmptyDataViewModel get a layout. Matching is by exact class.
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (OverClassRewardItem.class.equals(item.getClass()))
                itemBinding.set(BR.viewModel, R.layout.fragment_over_class_item3);
            else if (EmptyDataViewModel.class.equals(item.getClass()))
                itemBinding.set(BR.viewModel, R.layout.empty_no_data2);
        }
    };

    /**
     * A single placeholder instance, so repeated loads insert or remove the same object.
     */
    private final EmptyDataViewModel emptyDataViewModel = new EmptyDataViewModel(this);

    /**
     * Clears and refills the rows, one OverClassRewardItem per bean, in response order.
     */
    private void setData(List<InClassRankBean> t) {
        dataList.clear();
        for (InClassRankBean inClassRankBean : t) {
            dataList.add(new OverClassRewardItem(this, inClassRankBean));
        }
        // Works on the merged size: 0 means no rows and no placeholder, so it is added; size 1
        // holding the placeholder is kept; anything else, for example 4 reward rows, removes it.
        if (items.size() == 0) {
            items.insertItem(emptyDataViewModel);
        } else if (items.size() != 1 || !EmptyDataViewModel.class.equals(items.get(0).getClass())) {
            items.removeItem(emptyDataViewModel);
        }
    }


    /**
     * Must run before getData results arrive, so that items reflects dataList.
     */
    public void bindData() {
        items.insertList(dataList);
    }

    public void getData() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("timetableTaskId", timetableTaskId.get());
        // Only timetableTaskId is sent, and setData replaces the rows on success.
        TeacherRequests.getRewardRank(new ApiListener<List<InClassRankBean>>() {
            @Override
            public void onSuccess(List<InClassRankBean> t) {
                setData(t);
            }

            @Override
            public void onError(Object response) {
                // Closes the loading dialog before the base error handling.
                dismissDialog();
                super.onError(response);
            }
        }, params);
    }

}
