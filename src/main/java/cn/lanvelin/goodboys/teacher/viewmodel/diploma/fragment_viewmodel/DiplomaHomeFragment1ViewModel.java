/*
 * Loads class award records page by page from DiplomaApi.fetchClassAwards and shows each one as a
 * DiplomaGroupViewModel row, with an empty-state row when there is nothing to show. The shared
 * query map holds every active filter plus the paging fields. The setters edit the filters and
 * then call refreshData, which bumps requestSeq, resets to page 1 and calls getData. getData tags
 * each request with the current sequence, so only the newest response may change dataList, pageNum
 * or hasNextPage. setBindData should put dataList into items before any reply arrives, because the
 * empty-row decision counts items, not dataList.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.DiplomaApi;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1DataBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class DiplomaHomeFragment1ViewModel extends BaseViewModel {

    /**
     * Next page to request; refreshData resets it to 1, and it moves forward only when the server
     * reports another page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Generation counter: refreshData increments it, and any reply carrying an older value is
     * ignored, so a slow answer to an old filter cannot overwrite newer rows.
     */
    private int requestSeq = 0;
    /**
     * Query sent on every fetch; filter keys stay until a setter removes them, while getData
     * rewrites pageNum and pageSize each time.
     */
    public HashMap<String, Object> map;
    public EmptyDataViewModel emptyDataViewModel;

    /**
     * Mirrors the server's flag on success and is forced to false on a current error, which stops
     * further page loads.
     */
    public MutableLiveData<Boolean> hasNextPage = new MutableLiveData<>();

    public DiplomaHomeFragment1ViewModel(Application application) {
        super(application);

        initData();
    }

    private void initData () {

        map = new HashMap<>();

        // The status filter starts at 0; setSearchData with status -1 removes it.
        map.put("status", 0);
        emptyDataViewModel = new EmptyDataViewModel(this);
    }

    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object o) {
            // binding variable 10, followed by the item layout resource id
            Class claz = o.getClass();
            // Binding variable 10 gets the layout for the row's class; objects of any other class
            // get no layout set here.
            if (DiplomaGroupViewModel.class.equals(claz)) {
                itemBinding.set(10, R.layout.diploma_fragment1_item);
            } else if (EmptyDataViewModel.class.equals(claz)) {
                itemBinding.set(10, R.layout.empty_no_data2);
            }
        }
    };
    public ObservableList<DiplomaGroupViewModel> dataList = new ObservableArrayList<>();

    /**
     * List given to the adapter: setBindData merges dataList into it, and the empty-state row is
     * added or removed beside it.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();

    public void getData () {
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Records the generation at send time; a plain getData used for loading more keeps the
        // generation of the last refresh.
        final int seq = requestSeq;

        RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(DiplomaApi.class)
                        .fetchClassAwards(map), new ApiListener<DiplomaFragment1DataBean>() {

                    @Override
                    public void onError(Object e) {
                        super.onError(e);
                        if (seq != requestSeq)
                            return;

                        hasNextPage.setValue(false);
                    }

                    @Override
                    public void onSuccess(DiplomaFragment1DataBean data) {
                        if (seq != requestSeq)
                            return;
                        // The flag is published before the null check, so it updates even when the
                        // list is missing.
                        hasNextPage.setValue(data.hasNextPage);

                        // A null list leaves dataList and pageNum unchanged.
                        if (data.list == null)
                            return;

                        // Page 1 replaces the earlier rows, and later pages append.
                        if (pageNum == 1) {
                            dataList.clear();
                        }

                        // For example, page 1 with hasNextPage true moves pageNum to 2; on the
                        // last page pageNum keeps its value.
                        if (data.hasNextPage)
                            pageNum++;

                        // Rows are added before the empty-row check, so items.size() already
                        // counts them. A refresh that returns no rows leaves just the empty row.
                        // One that returns 3 rows gives 4 entries, and the empty row is removed.
                        for (DiplomaFragment1DataBean.DiplomaItem item : data.list) {
                            dataList.add(new DiplomaGroupViewModel(DiplomaHomeFragment1ViewModel.this, item));
                        }

                        // the empty view stays only while nothing else is in the list
                        if (items.size() == 0)
                            items.insertItem(emptyDataViewModel);
                        else if (items.size() == 1 && EmptyDataViewModel.class.equals(items.get(0).getClass())) { }
                        else
                            items.removeItem(emptyDataViewModel);
                    }
        });
    }

    public void refreshData () {
        // Incrementing before the request makes any reply still in flight stale.
        requestSeq++;
        pageNum = 1;
        getData();
    }

    public void setBindData () {
        // Call this once after construction; because dataList is observable, items then follows
        // its later changes.
        items.insertList(dataList);
    }

    public void setClassName (String className) {
        // An empty or null name clears the className filter; in both cases the list reloads from
        // page 1.
        if (TextUtils.isEmpty(className))
            map.remove("className");
        else
            map.put("className", className);

        refreshData();
    }

    public void setSearchData(
            String date, String subjectIds, String gradeIds, String classTypeIds, int status) {

        // An empty date clears timeParam. For the id strings, "-1" removes the key, and any other
        // value, null included, is stored as given.
        if (TextUtils.isEmpty(date))
            map.remove("timeParam");
        else
            map.put("timeParam", date);

        if ("-1".equals(subjectIds))
            map.remove("subjectIds");
        else
            map.put("subjectIds", subjectIds);

        if ("-1".equals(gradeIds))
            map.remove("gradeIds");
        else
            map.put("gradeIds", gradeIds);

        if ("-1".equals(classTypeIds))
            map.remove("classTypeIds");
        else
            map.put("classTypeIds", classTypeIds);

        // Status -1 removes the key, including the default 0 set in initData.
        if (-1 == status)
            map.remove("status");
        else
            map.put("status", status);

        // A single reload runs after all the filters are applied.
        refreshData();
    }
}
