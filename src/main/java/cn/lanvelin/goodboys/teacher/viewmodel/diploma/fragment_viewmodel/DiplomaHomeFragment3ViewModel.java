/*
 * Loads practice award records page by page from DiplomaApi.fetchPracticeAwards and shows each one
 * as a DiplomaPracticeItemViewModel row, plus an empty-state row when nothing is found. Every
 * fetch sends the shared filter map with the current page, page size and sort order.
 * setPracticeName and setSearchData change the filters and then call refreshData, which bumps
 * requestSeq, returns to page 1 and calls getData. Only a reply whose captured sequence still
 * matches may update the rows, pageNum or hasNextPage. The empty-row logic counts items, so
 * setBindData should run before data arrives.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.DiplomaApi;
import cn.lanvelin.goodboys.teacher.model.diploma.AwardsByPracticeBean;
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

public class DiplomaHomeFragment3ViewModel extends BaseViewModel {

    /**
     * Next page number; reset by refreshData and advanced only while the server says more remain.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Incremented by each refresh; replies tagged with an older value are discarded.
     */
    private int requestSeq = 0;
    /**
     * Filter and paging parameters; filters stay until removed, and getData refreshes the paging
     * and sort keys on every call.
     */
    public HashMap<String, Object> map;
    public EmptyDataViewModel emptyDataViewModel;

    /**
     * Set from each current reply, or to false after a current error so paging stops.
     */
    public MutableLiveData<Boolean> hasNextPage = new MutableLiveData<>();

    /**
     * Sort order copied into the map on every getData, 2 by default; changing it here starts no
     * reload, so it applies to the next fetch.
     */
    public ObservableField<Integer> orderType = new ObservableField<>(2);
    /**
     * Drawable resource id exposed for the sort control; it is only initialised in this class.
     */
    public ObservableField<Integer> titleSrc = new ObservableField<>(R.mipmap.paixu_shan2);

    public DiplomaHomeFragment3ViewModel(Application application) {
        super(application);

        initData();
    }

    private void initData () {

        // Unlike the other award lists, this one puts no default status filter in the map.
        map = new HashMap<>();
        emptyDataViewModel = new EmptyDataViewModel(this);
    }

    public GuardedCall onItemListener = new GuardedCall<>(new Action() {
        @Override
        public void call() {

        }
    });

    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object o) {
            // binding variable 10, followed by the item layout resource id
            Class claz = o.getClass();
            // Binding variable 10 receives the layout for the row's class; other classes get no
            // layout here.
            if (DiplomaPracticeItemViewModel.class.equals(claz)) {
                itemBinding.set(10, R.layout.diploma_fragment3_item);
            } else if (EmptyDataViewModel.class.equals(claz)) {
                itemBinding.set(10, R.layout.empty_no_data2);
            }
        }
    };
    public ObservableList<DiplomaPracticeItemViewModel> dataList = new ObservableArrayList<>();

    /**
     * Items shown by the adapter: dataList merged by setBindData, plus the optional empty-state
     * row.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();

    public void getData () {
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The sort value is read at send time, so a change between page loads alters the order of
        // later pages.
        map.put("orderType", orderType.get());
        // Generation at send time; load-more calls share the last refresh's value.
        final int seq = requestSeq;

        RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(DiplomaApi.class)
                        .fetchPracticeAwards(map), new ApiListener<AwardsByPracticeBean>() {

                    @Override
                    public void onError(Object e) {
                        super.onError(e);
                        if (seq != requestSeq)
                            return;

                        hasNextPage.setValue(false);
                    }

                    @Override
                    public void onSuccess(AwardsByPracticeBean data) {
                        if (seq != requestSeq)
                            return;
                        // The flag updates before the null-list check.
                        hasNextPage.setValue(data.hasNextPage);

                        // No list means no row changes and no page advance.
                        if (data.list == null)
                            return;

                        // Page 1 swaps out the old rows; other pages append.
                        if (pageNum == 1) {
                            dataList.clear();
                        }

                        // For example, hasNextPage true on page 2 moves pageNum to 3; false leaves
                        // it at 2.
                        if (data.hasNextPage)
                            pageNum++;

                        // Rows are appended before the empty-row test. An empty first page leaves
                        // items holding just the empty row, while 4 rows give 5 entries and the
                        // empty row is removed.
                        for (AwardsByPracticeBean.PracticeAwardItem item : data.list) {
                            dataList.add(new DiplomaPracticeItemViewModel(DiplomaHomeFragment3ViewModel.this, item));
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
        // Bumped first so that replies still pending are ignored.
        requestSeq++;
        pageNum = 1;
        getData();
    }

    public void setBindData () {
        // Call this once; items then tracks changes to the observable dataList.
        items.insertList(dataList);
    }

    public void setPracticeName (String practiceName) {
        // An empty or null name removes practiceName; the list reloads from page 1 either way.
        if (TextUtils.isEmpty(practiceName))
            map.remove("practiceName");
        else
            map.put("practiceName", practiceName);

        refreshData();
    }

    public void setSearchData(
            String date, String practiceTypes, String gradeIds, String classTypeIds) {

        // An empty date clears timeParam. For the type and id strings, "-1" removes the key, and
        // other values, null included, are stored.
        if (TextUtils.isEmpty(date))
            map.remove("timeParam");
        else
            map.put("timeParam", date);

        if ("-1".equals(practiceTypes))
            map.remove("practiceTypes");
        else
            map.put("practiceTypes", practiceTypes);

        if ("-1".equals(gradeIds))
            map.remove("gradeIds");
        else
            map.put("gradeIds", gradeIds);

        if ("-1".equals(classTypeIds))
            map.remove("classTypeIds");
        else
            map.put("classTypeIds", classTypeIds);

        // A single reload after all the filters are applied.
        refreshData();
    }
}
