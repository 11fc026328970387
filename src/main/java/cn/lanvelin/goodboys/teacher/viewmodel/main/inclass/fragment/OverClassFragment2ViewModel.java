/*
 * Loads an answer-question ranking for a class session and shows it as rank rows merged with an
 * empty-data placeholder. bindData must first link dataList into items. getData then sends
 * timetableTaskId with type 1, and setData replaces the rows and toggles the placeholder based on
 * the merged size. The placeholder's message is set once, in the constructor.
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

public class OverClassFragment2ViewModel extends BaseViewModel {

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public OverClassFragment2ViewModel(@NonNull Application application) {
        super(application);
        // Instance field initializers run before this body, so emptyDataViewModel already exists
        // here even though it is declared further down.
        emptyDataViewModel.noDataText.set("暂时还没有排行榜数据哦~");
    }

    public ObservableField<Long> timetableTaskId = new ObservableField<>();

    public ObservableList<OverClassRankItem> dataList = new ObservableArrayList<>();
    public MergeObservableList<Object> items = new MergeObservableList<>();
    /**
     * Rank rows and the placeholder are told apart by exact class, and each gets its own layout.
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (OverClassRankItem.class.equals(item.getClass()))
                itemBinding.set(BR.viewModel, R.layout.fragment_over_class_item2);
            else if (EmptyDataViewModel.class.equals(item.getClass()))
                itemBinding.set(BR.viewModel, R.layout.empty_no_data2);
        }
    };

    /**
     * Public, unlike in the sibling tabs, so the owner can change the placeholder text too.
     */
    public final EmptyDataViewModel emptyDataViewModel = new EmptyDataViewModel(this);

    /**
     * Rebuilds the rows from the response in order. An empty list leaves dataList empty, and the
     * check below then shows the placeholder.
     */
    private void setData(List<InClassRankBean> t) {
        dataList.clear();
        for (InClassRankBean inClassRankBean : t) {
            dataList.add(new OverClassRankItem(this, inClassRankBean));
        }
        // Size 0 inserts the placeholder. A lone placeholder is left in place. Any other size,
        // such as 5 rank rows, removes it.
        if (items.size() == 0) {
            items.insertItem(emptyDataViewModel);
        } else if (items.size() != 1 || !EmptyDataViewModel.class.equals(items.get(0).getClass())) {
            items.removeItem(emptyDataViewModel);
        }
    }


    /**
     * Links dataList into items; call it before results arrive so that row changes show through
     * items.
     */
    public void bindData() {
        items.insertList(dataList);
    }

    public void getData() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("timetableTaskId", timetableTaskId.get());
        params.put("type", 1);
        // The success path only hands the list to setData. Only the error path dismisses the
        // dialog here.
        TeacherRequests.getAnswerQuestionRank(new ApiListener<List<InClassRankBean>>() {
            @Override
            public void onSuccess(List<InClassRankBean> t) {
                setData(t);
            }

            @Override
            public void onError(Object response) {
                // Dismisses the dialog before the base error handling runs.
                dismissDialog();
                super.onError(response);
            }
        }, params);
    }
}
