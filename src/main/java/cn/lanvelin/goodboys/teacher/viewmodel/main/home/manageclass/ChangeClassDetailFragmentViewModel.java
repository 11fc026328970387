/*
 * Loads class-transfer records one page at a time, filtered by type and status, and shows a
 * placeholder item when nothing is listed. bindData must run first so that items reflects
 * dataList. getData then appends ChangeClassStatusItemViewModel entries and manages the
 * EmptyDataViewModel in items, while hasNextPage tells observers whether more pages remain. unDo
 * cancels the record whose id is in undoAuditId and removes it from the list.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ManageClassApi;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ChangeClassStatusListBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.ChangeClassStatusItemViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ChangeClassDetailFragmentViewModel extends BaseViewModel {

    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<Integer> status = new ObservableField<>();
    /**
     * Page to request next. getData advances it only when the server reports another page, so
     * resetting it to 1 before a refresh makes the next answer clear the list.
     */
    public int page = 1;
    /**
     * Number of records requested per page.
     */
    public int limit = 15;

    public ChangeClassDetailFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> showDialog = new MutableLiveData<>();

    public ObservableList<ChangeClassStatusItemViewModel> dataList = new ObservableArrayList<>();
    public MergeObservableList<Object> items = new MergeObservableList<>();

    /**
     * Id of the record unDo cancels; set it before calling unDo.
     */
    public ObservableField<Integer> undoAuditId = new ObservableField<>();
    public MutableLiveData<Boolean> hasNextPage = new MutableLiveData<>();

    public void bindData() {
        items.insertList(dataList);
    }

    /**
     * Transfer records and the placeholder are told apart by exact class; both bind variable id
     * 10.
     */
    public OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (ChangeClassStatusItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.item_of_change_class_detail_item);
            } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.empty_no_data2);
            }
        }
    };
    /**
     * Placeholder inserted into items when no records are listed, and removed once records appear.
     */
    EmptyDataViewModel emptyDataViewModel = new EmptyDataViewModel(this);

    /**
     * type and status are sent as they are, including when unset.
     */
    public void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type.get());
        map.put("status", status.get());
        map.put("page", page);
        map.put("limit", limit);

        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class).getTransferInfoList(map),
                new ApiListener<ChangeClassStatusListBean>() {
                    @Override
                    public void onError(Object e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ChangeClassStatusListBean data) {
                        // A null list leaves page, hasNextPage and the list untouched.
                        if (data.list == null)
                            return;

                        boolean hasNextPage = data.hasNextPage;
                        if (hasNextPage) {
                            page++;
                        }

                        ChangeClassDetailFragmentViewModel.this.hasNextPage.setValue(hasNextPage);

                        // The data list is cleared when the answer is for page 1 (a first load or a
                        // refresh); page has already advanced to 2 when another page was reported.
                        if (page == (hasNextPage ? 2 : 1))
                            dataList.clear();

                        // Traced: a page-1 request with more to come makes page 2, so the list is
                        // cleared before these records are added. A page-2 request with more makes
                        // page 3, so the records are appended. A page-2 request with no more
                        // leaves page at 2, so the records are also appended.
                        for (ChangeClassStatusListBean.ChangeClassRecordBean item : data.list) {
                            dataList.add(new ChangeClassStatusItemViewModel(ChangeClassDetailFragmentViewModel.this, item, type.get()));
                        }

                        // After the records are added, an empty merge gets the placeholder and a
                        // merge holding only the placeholder keeps it. In any other case the
                        // placeholder is removed so it does not sit beside records.
                        if (items.size() == 0) {
                            items.insertItem(emptyDataViewModel);
                        } else if (items.size() == 1 && EmptyDataViewModel.class.equals(items.get(0).getClass())) {

                        } else {
                            items.removeItem(emptyDataViewModel);
                        }
                    }
                });
    }

    /**
     * 撤销异动
     */
    public void unDo() {
        // Cancels on the server first; the list changes only on success.
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class).undoAudit(undoAuditId.get()),
                new ApiListener<Object>() {
                    @Override
                    public void onError(Object e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ChangeClassStatusItemViewModel object = null;

                        // The loop runs over the whole list, so if several records share the id,
                        // the last one is removed.
                        for (ChangeClassStatusItemViewModel item : dataList) {
                            if (item.item.get().id == undoAuditId.get()) {
                                object = item;
                            }
                        }

                        if (object != null)
                            dataList.remove(object);

                        // Shows the placeholder once the last record is removed.
                        if (items.size() == 0) {
                            items.insertItem(emptyDataViewModel);
                        }
                    }
                });
    }

}
