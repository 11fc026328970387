/*
 * Loads and pages one class's certificate list. awardsByClassSecondList sends the certificate
 * type, class id, sort order, keyword and an optional time filter with the current page. Its
 * success callback passes the page to appendItems, which replaces or extends the bound rows and
 * advances pageNum. The other bound commands go back or flip the time-sort event.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.diploma;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.OrderRequests;
import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaClassDetailBean;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DiplomaClassDetailViewModel extends BaseViewModel {

    /**
     * Next page to request; reset to 1 on a fresh load and advanced only when a page returns rows.
     */
    public int pageNum = 1;
    public final int pageSize = 10;

    private Application application;

    /**
     * Sent as orderType, and not changed anywhere in this class.
     */
    public int sortType = 2;
    public ObservableInt sortImg = new ObservableInt(R.drawable.order_detail_time_selector);
    public SingleLiveEvent<Boolean> timeSortImgEvent = new SingleLiveEvent<>();

    public ObservableField<String> keyWords = new ObservableField<>("");

    public int certificateType = 1;

    public long classId;

    public SingleLiveEvent<CommonPhoneNameBean> callEvent = new SingleLiveEvent<>();

    public String timeParam;

    public final ObservableList<DiplomaClassItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<DiplomaClassItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_diploma_class_detail_list);

    public DiplomaClassDetailViewModel(Application application) {
        super(application);
        this.application = application;
    }

    //返回点击
    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public GuardedCall timeSort = new GuardedCall(new Action() {
        @Override
        public void call() {
            // An event that was never set counts as false, so the first tap emits true and later
            // taps alternate; sortType is not changed here.
            boolean sort = timeSortImgEvent.getValue() == null ? false : timeSortImgEvent.getValue();
            timeSortImgEvent.setValue(!sort);
        }
    });

    public GuardedCall onSearchClick;

    /**
     * The items parameter shadows the field, and this.items is the bound list. Without append the
     * list is cleared first, even when the new page is empty.
     */
    private void appendItems(final boolean append, final List<DiplomaClassDetailBean> items) {
        if (!append) {
            //其余操作时刷新列表项
            this.items.clear();
        }

        if (items != null && items.size() > 0) {
            pageNum++;
            int currentSize = this.items.size();
            for (int i = 0; i < items.size(); i++) {
                DiplomaClassDetailBean bean = items.get(i);
                // Positions continue from the rows already shown and count from 1; with 10 rows
                // shown and 10 new beans, the new ones get 11 to 20.
                bean.pos = currentSize + i + 1;
                this.items.add(new DiplomaClassItemViewModel(this, bean));
            }
        } else {
            //上拉加载更多
            if (append && this.items.size() > 0) {
                // The toast appears only when an empty page follows rows already shown; an empty
                // first load stays silent.
                ToastUtils.showToast("没有更多了");
            }
        }
    }

    /**
     * 红点接口
     *
     * @param awds_id
     * @param awds_type
     */
    public void awardsByClassInsertRedDot(long awds_id, int awds_type, String error) {
        OrderRequests.payOrder(new ApiListener<Object>() {
            @Override
            public void onSuccess(Object response) {
            }
        }, awds_id, awds_type, error);
    }

    /**
     * 获取班级二级名单
     *
     * @param append
     * @param timeParam
     */
    public void awardsByClassSecondList(final boolean append, String timeParam) {

        // A fresh load restarts at page 1. The timeParam argument, not the field of the same name,
        // sets the filter, and it is sent only when non-empty.
        if (!append)
            pageNum = 1;

        Map<String, Object> params = new HashMap<>();
        params.put("certificateType", certificateType);
        params.put("classId", classId);
        params.put("orderType", sortType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // queryParam is always put, holding the empty default when no keyword was typed.
        params.put("queryParam", keyWords.get());
        if (!TextUtils.isEmpty(timeParam))
            params.put("timeParam", timeParam);
        OrderRequests.listOrders(new ApiListener<PageBaseBean<DiplomaClassDetailBean>>() {
            @Override
            public void onSuccess(PageBaseBean<DiplomaClassDetailBean> response) {
                // Both callbacks dismiss the loading dialog; on error, appendItems is not called,
                // so the rows and pageNum stay as they were.
                dismissDialog();
                appendItems(append, response.list);
            }

            @Override
            public void onError(Object httpData) {
                dismissDialog();
                super.onError(httpData);
            }
        }, params);
    }
}
