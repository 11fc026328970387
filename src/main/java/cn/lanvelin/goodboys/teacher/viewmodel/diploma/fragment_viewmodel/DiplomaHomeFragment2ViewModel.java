/*
 * Loads student award records page by page from DiplomaApi.fetchStudentAwards and wraps each one
 * in a DiplomaStudentItemViewModel row, with an empty-state row when nothing comes back. Filters
 * live in the shared query map: setClassName writes a student-name key, and setSearchData writes
 * the date, grade, class-type and status keys. Each setter finishes with refreshData, which bumps
 * requestSeq, resets to page 1 and calls getData. Replies whose captured sequence no longer
 * matches are dropped. setBindData should have merged dataList into items first, because the
 * empty-row choice counts items.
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
import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.diploma.AwardStudentBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class DiplomaHomeFragment2ViewModel extends BaseViewModel {

    /**
     * Page to request next; only refreshData puts it back to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Generation counter compared against the value each reply captured; refreshData increments
     * it, and replies from older generations change nothing.
     */
    private int requestSeq = 0;
    /**
     * Parameters for every fetch; filters persist between calls, and getData overwrites the paging
     * keys.
     */
    public HashMap<String, Object> map;
    public EmptyDataViewModel emptyDataViewModel;

    /**
     * False after a current error, otherwise the server's flag; it decides whether more pages are
     * requested.
     */
    public MutableLiveData<Boolean> hasNextPage = new MutableLiveData<>();

    public DiplomaHomeFragment2ViewModel(Application application) {
        super(application);

        initData();
    }

    private void initData () {

        map = new HashMap<>();

        // Status defaults to 0 until setSearchData receives -1.
        map.put("status", 0);
        emptyDataViewModel = new EmptyDataViewModel(this);
    }

    public SingleLiveEvent<CommonPhoneNameBean> callEvent = new SingleLiveEvent<>();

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
            // Maps the row class to a layout under binding variable 10; any other class is left
            // without a layout.
            if (DiplomaStudentItemViewModel.class.equals(claz)) {
                itemBinding.set(10, R.layout.diploma_fragment2_item);
            } else if (EmptyDataViewModel.class.equals(claz)) {
                itemBinding.set(10, R.layout.empty_no_data2);
            }
        }
    };
    public ObservableList<DiplomaStudentItemViewModel> dataList = new ObservableArrayList<>();

    /**
     * Adapter source that combines dataList with the optional empty-state row.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();

    public void getData () {
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Captured generation; loading more through getData alone does not change it.
        final int seq = requestSeq;

        RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(DiplomaApi.class)
                        .fetchStudentAwards(map), new ApiListener<AwardStudentBean>() {

                    @Override
                    public void onError(Object e) {
                        super.onError(e);
                        if (seq != requestSeq)
                            return;

                        hasNextPage.setValue(false);
                    }

                    @Override
                    public void onSuccess(AwardStudentBean data) {
                        // Stale replies return before touching any state, so hasNextPage also
                        // keeps the newer request's value.
                        if (seq != requestSeq)
                            return;
                        hasNextPage.setValue(data.hasNextPage);

                        // With a null list only hasNextPage changes, and the existing rows stay.
                        if (data.list == null)
                            return;

                        // The first page clears the earlier rows; later pages add to them.
                        if (pageNum == 1) {
                            dataList.clear();
                        }

                        // With a further page, pageNum goes from, say, 3 to 4; without one it
                        // stays at 3.
                        if (data.hasNextPage)
                            pageNum++;

                        // New rows go in before the empty-row check. For example, 0 rows after a
                        // refresh leave items holding only the empty row, while 5 rows make 6
                        // entries and the empty row is removed.
                        for (AwardStudentBean.AwardStudentItem item : data.list) {
                            dataList.add(new DiplomaStudentItemViewModel(DiplomaHomeFragment2ViewModel.this, item));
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
        // The generation moves first so that an in-flight reply is ignored.
        requestSeq++;
        pageNum = 1;
        getData();
    }

    public void setBindData () {
        // Merges dataList into items once; later changes to dataList then show up in items, which
        // the empty-row count depends on.
        items.insertList(dataList);
    }

    public void setClassName (String stuName) {
        // The value is stored under stuName; an empty or null name removes it, and the list
        // reloads either way.
        if (TextUtils.isEmpty(stuName))
            map.remove("stuName");
        else
            map.put("stuName", stuName);

        refreshData();
    }

    public void setSearchData(
            String date, String subjectIds, String gradeIds, String classTypeIds, int status) {

        // An empty date drops timeParam. For the id strings, "-1" drops the key, and anything
        // else, including null, is stored.
        if (TextUtils.isEmpty(date))
            map.remove("timeParam");
        else
            map.put("timeParam", date);

        if ("-1".equals(gradeIds))
            map.remove("gradeIds");
        else
            map.put("gradeIds", gradeIds);

        if ("-1".equals(classTypeIds))
            map.remove("classTypeIds");
        else
            map.put("classTypeIds", classTypeIds);

        // Status -1 drops the key, including the default 0.
        if (-1 == status)
            map.remove("status");
        else
            map.put("status", status);

        // One reload from page 1 once all filters are set.
        refreshData();
    }
}
