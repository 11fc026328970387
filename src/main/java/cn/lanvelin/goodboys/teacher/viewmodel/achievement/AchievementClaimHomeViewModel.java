/*
 * Loads a paged, filterable list of achievement claims into ClaimHomeItemViewModel rows.
 * performanceClaimList builds the request from the date range, keyword, sort type and the optional
 * grade and subject filters. appendItems then either replaces or extends items and advances
 * pageNum. Here refresh false starts over at page one and refresh true appends the next page. A
 * time-sort tap only toggles timeSortImgEvent for an observer.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.achievement;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.UserRequests;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimHomeBean;
import cn.lanvelin.goodboys.teacher.ui.activity.achievement.AchievementClaimRecordActivity;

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

public class AchievementClaimHomeViewModel extends BaseViewModel {
    private Application application;

    public ObservableInt sortImg = new ObservableInt(R.mipmap.icon_sort_title);
    public SingleLiveEvent<Boolean> timeSortImgEvent = new SingleLiveEvent<>();
    /**
     * Sent unchanged as orderType; nothing in this class changes it.
     */
    public int sortType = 2;
    public ObservableField<String> keyWords = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");
    public String gradeId;
    public ObservableField<String> endTime = new ObservableField<>("");
    public String subjectId;
    /**
     * Sentinel for grade and subject meaning no filter: while either id equals it, that key is
     * left out of the request.
     */
    public final String defaultStr = "-1";

    public AchievementClaimHomeViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        gradeId = defaultStr;
        subjectId = defaultStr;
    }

    public final int pageSize = 10;
    /**
     * Page to request next; reset to 1 on a fresh load and increased only when a non-empty page
     * arrives.
     */
    public int pageNum = 1;

    /**
     * Hands the caller's listener straight to UserRequests.logout; no search fields from this view
     * model are sent.
     */
    public void getSearchData(ApiListener apiListener) {
        /*
        1.请求接口，获取数据
         */
        UserRequests.logout(apiListener);

    }

    public final ObservableList<ClaimHomeItemViewModel> items = new ObservableArrayList<>();
    // 10 is the binding variable id of the item layout
    public final ItemBinding<ClaimHomeItemViewModel> itemBinding = ItemBinding.of(10, R.layout
            .item_of_achievement_claim_home);

    /**
     * Example: holding 10 rows, a load-more page of 3 beans gets pos 11, 12 and 13, and pageNum
     * moves on. An empty load-more page leaves pageNum alone and toasts that there is no more,
     * unless the list is empty.
     */
    private void appendItems(boolean refresh, List<AchievementClaimHomeBean> beans) {
        if (!refresh) {
            items.clear();
        }
        if (beans != null && beans.size() > 0) {
            pageNum++;
            int start = items.size();
            for (int i = 0; i < beans.size(); i++) {
                AchievementClaimHomeBean bean = beans.get(i);
                bean.pos = start + i + 1;
                items.add(new ClaimHomeItemViewModel(AchievementClaimHomeViewModel.this,
                        bean));
            }
        } else if (refresh && items.size() > 0) {
            ToastUtils.showToast("没有更多了");
        }
    }

    /**
     * With gradeId still "-1", the map carries no gradeId key. keyWords is sent as stuName and the
     * dates as beginTimeStr and endTimeStr, possibly empty.
     */
    public void performanceClaimList(final boolean refresh) {

        if (!refresh) pageNum = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("beginTimeStr", startTime.get());
        params.put("endTimeStr", endTime.get());
        params.put("orderType", sortType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("stuName", keyWords.get());
        if (!defaultStr.equals(gradeId)) {
            params.put("gradeId", gradeId);
        }
        if (!defaultStr.equals(subjectId)) {
            params.put("subjectId", subjectId);
        }
        UserRequests.register(new ApiListener<PageBaseBean<AchievementClaimHomeBean>>() {
            @Override
            public void onError(Object errorInfo) {
                dismissDialog();
                super.onError(errorInfo);
            }

            @Override
            public void onSuccess(PageBaseBean<AchievementClaimHomeBean> bean) {
                dismissDialog();
                appendItems(refresh, bean.list);

            }
        }, params);
    }

    /**
     * 返回
     */
    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * 搜索
     */
    public GuardedCall onSearchClick;

    /**
     * 领奖记录
     */
    public GuardedCall onClaimRecord = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            startActivity(AchievementClaimRecordActivity.class, bundle);
        }
    });

    public GuardedCall timeSort = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // A never-set event value counts as false, so the first tap posts true and each later
            // tap flips it; sortType and items stay as they are.
            boolean isDesc;
            if (timeSortImgEvent.getValue() == null) isDesc = false;
            else isDesc = timeSortImgEvent.getValue();
            timeSortImgEvent.setValue(!isDesc);

        }
    });

    public GuardedCall onTimeClick;

    /**
     * 筛选
     */
    public GuardedCall onFilterClick;
}
