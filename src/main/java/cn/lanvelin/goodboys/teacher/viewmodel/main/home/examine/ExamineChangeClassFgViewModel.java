/*
 * Drives one paged list of class-change audit records, filtered by status. bindData merges
 * dataList into items, which the adapter renders through itemBinding. getData fetches one page for
 * the current status, appends item holders to dataList, and adds or removes the shared empty-data
 * row in items. Call bindData before getData, because the empty-row check reads items, and items
 * only reflects dataList once that list has been inserted.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ManageClassApi;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ChangeClassStatusListBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * <p>
 * 班级变更审核列表Fg
 */
public class ExamineChangeClassFgViewModel extends BaseViewModel {
    /**
     * Next page to request. It advances only after a response that reports more pages, and a value
     * of 1 makes the next response replace the rows instead of appending to them.
     */
    public int page = 1;
    public int limit = 15;

    /**
     * Sent as the status filter of the request; item holders also read it to choose the mode of
     * the detail screen they open.
     */
    public ObservableField<Integer> status = new ObservableField<>();//状态(待审核、已通过、不通过、已撤销)

    public MutableLiveData<Boolean> hasNextPage = new MutableLiveData<>();

    public ObservableList<ExamineChangeClassItemViewModel> dataList;
    public OnItemBind<Object> itemBinding;
    public MergeObservableList<Object> items;

    EmptyDataViewModel emptyDataViewModel = new EmptyDataViewModel(this);

    public ExamineChangeClassFgViewModel(Application application) {
        super(application);

        dataList = new ObservableArrayList<>();
        items = new MergeObservableList<>();
        itemBinding = new OnItemBind<Object>() {
            @Override
            public void onItemBind(ItemBinding itemBinder, int position, Object item) {
                // 10 is the binding variable id, the second value the item layout id
                if (ExamineChangeClassItemViewModel.class.equals(item.getClass())) {
                    itemBinder.set(10, R.layout.item_of_change_class_examine);
                } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                    itemBinder.set(10, R.layout.empty_no_data2);
                }
            }
        };
    }

    public void bindData() {
        items.insertList(dataList);
    }

    public void getData() {
        HashMap map = new HashMap<>();
        map.put("status", status.get());
        map.put("page", page);
        map.put("limit", limit);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class).getAuditList(map), new ApiListener<ChangeClassStatusListBean>() {
            @Override
            public void onSuccess(ChangeClassStatusListBean response) {
                // A null list ends handling here and leaves page, hasNextPage and the empty row
                // unchanged.
                if (response.list == null) {
                    return;
                }

                // The first page replaces the old rows and later pages append, so a refresh must
                // set page back to 1 before calling getData.
                if (page == 1) {
                    dataList.clear();
                }
                boolean hasNextPage = response.hasNextPage;
                if (hasNextPage) {
                    ++page;
                }
                // postValue hands the flag to the main thread, so observers receive it whatever
                // thread this callback runs on.
                ExamineChangeClassFgViewModel.this.hasNextPage.postValue(hasNextPage);

                for (ChangeClassStatusListBean.ChangeClassRecordBean record : response.list) {
                    dataList.add(new ExamineChangeClassItemViewModel(ExamineChangeClassFgViewModel.this, record));
                }

                // items already contains dataList, so its size counts the loaded rows. Zero rows
                // adds the empty row, a lone empty row is left alone, and anything else removes
                // it. Example: after an empty result, page 1 returns 3 records; items then holds 3
                // rows plus the empty row, so the empty row is removed.
                if (items.size() == 0) {
                    items.insertItem(emptyDataViewModel);
                } else if (items.size() == 1 && EmptyDataViewModel.class.equals(items.get(0).getClass())) {
                } else {
                    items.removeItem(emptyDataViewModel);
                }
            }

            @Override
            public void onError(Object response) {
                super.onError(response);
            }
        });
    }

    /**
     * 返回
     */
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
}
