/*
 * Pages through claim records of one status type into ClaimRecordItemViewModel rows. claimRecord
 * sends status as type along with pageNum and pageSize. appendItems either replaces the list
 * (refresh false) or appends to it (refresh true), numbering rows and stamping each bean with the
 * current status.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.achievement;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.UserRequests;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimRecordBean;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AchievementClaimRecordViewModel extends BaseViewModel {
    private Application application;

    public int pageNum = 1;
    public final int pageSize = 10;

    public AchievementClaimRecordViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public final ObservableList<ClaimRecordItemViewModel> items = new ObservableArrayList<>();
    // 10 is the binding variable id of the item layout
    public final ItemBinding<ClaimRecordItemViewModel> itemBinding = ItemBinding.of(10, R
            .layout.item_of_achievement_claim_record);

    /**
     * Example: after a first page of 10, the next page's beans get pos 11 onward. pageNum rises
     * only for a non-empty page, and an empty load-more shows a toast only when rows already
     * exist.
     */
    private void appendItems(boolean refresh, List<AchievementClaimRecordBean> beans) {
        if (!refresh) {
            items.clear();
        }
        if (beans != null && beans.size() > 0) {
            pageNum++;
            int start = items.size();
            for (int i = 0; i < beans.size(); i++) {
                AchievementClaimRecordBean bean = beans.get(i);
                // Takes status as it is when the reply arrives, not when the request was sent.
                bean.status = status;
                bean.pos = start + i + 1;
                items.add(new ClaimRecordItemViewModel(AchievementClaimRecordViewModel.this,
                        bean));
            }
        } else if (refresh && items.size() > 0) {
            ToastUtils.showToast("没有更多了");
        }
    }

    public void claimRecord(final boolean refresh) {
        // A fresh load resets to page one; the request goes through UserRequests.login with the
        // params map.
        if (!refresh) pageNum = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("type", status);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        UserRequests.login(new ApiListener<PageBaseBean<AchievementClaimRecordBean>>() {
            @Override
            public void onError(Object errorInfo) {
                dismissDialog();
                super.onError(errorInfo);
            }

            @Override
            public void onSuccess(PageBaseBean<AchievementClaimRecordBean> bean) {
                dismissDialog();
                appendItems(refresh, bean.list);

            }
        }, params);
    }

    /**
     * Sent as type and copied onto each bean; change it before claimRecord(false) to switch lists
     * from page one.
     */
    public int status = 1;
    /**
     * 返回
     */
    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

}
