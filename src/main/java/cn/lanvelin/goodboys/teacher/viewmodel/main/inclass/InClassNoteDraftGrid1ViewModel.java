/*
 * Loads the second-level note and draft list page by page and exposes it as bound items.
 * getSecondList builds the query from fields the caller sets and sends pageNum and pageSize. On
 * success it hands the page's records to addPage. addPage clears the list on a fresh load, appends
 * on load-more, and advances pageNum only when a page returned rows, so pageNum is the state the
 * two methods share.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean2;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftSecondBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InClassNoteDraftGrid1ViewModel extends BaseViewModel {

    private Application application;

    /**
     * Query inputs set before getSecondList; practiceId is sent only when dataType is 2, and stuId
     * in every other case.
     */
    public long timetableTaskId, practiceId, stuId;
    public int dataType = 1, categoryType;
    public boolean operationPermitted, isShowLike;
    public ObservableField<String> titleName = new ObservableField<>();
    public final ObservableList<InClassNoteDraftGrid1ItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<InClassNoteDraftGrid1ItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_of_note_draft_grid2);

    /**
     * 1-based number of the next page to request; a fresh load resets it to 1 and each non-empty
     * page adds one.
     */
    public int pageNum = 1;
    public final int pageSize = 10;


    public InClassNoteDraftGrid1ViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /* ==================================================
     *  点击事件处理
     * ================================================== */
    //返回
    public GuardedCall onClickBack = new GuardedCall<>(() -> {
        onBackPressed();
    });


    /* ==================================================
     *  获取数据相关
     * ================================================== */
    private void addPage(boolean isLoadMore, List<InClassNoteDraftSecondBean> data) {
        // A fresh load clears first, so its results replace the old rows rather than append to
        // them.
        if (!isLoadMore) {
            items.clear();
        }

        if (data != null && data.size() > 0) {
            //有数据
            pageNum++;
            for (int i = 0; i < data.size(); i++) {
                InClassNoteDraftSecondBean bean = data.get(i);
                items.add(new InClassNoteDraftGrid1ItemViewModel(this, bean));
            }
        } else {
            //没有数据
            if (isLoadMore && items.size() > 0) {
                ToastUtils.show("没有更多了");
            }
        }
    }

    //获取二类目录列表
    public void getSecondList(boolean isLoadMore) {
        // Reset before the map is built, so a fresh load always asks for page 1.
        if (!isLoadMore) pageNum = 1;

        Map map = new HashMap();
        map.put("timetableTaskId", timetableTaskId);
        map.put("checkType", dataType);
        map.put("isShowLike", isShowLike);
        if (dataType == 2) {
            //练习
            map.put("practiceId", practiceId);
        } else {
            map.put("stuId", stuId);
        }
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);

        TeacherRequests.getSecondList(new ApiListener<PageBaseBean2<InClassNoteDraftSecondBean>>() {
            @Override
            public void onSuccess(PageBaseBean2<InClassNoteDraftSecondBean> data) {
                dismissDialog();
                // A null response skips addPage entirely, so even on a fresh load the old rows
                // stay.
                if (data != null) {
                    addPage(isLoadMore, data.records);
                }
            }

            @Override
            public void onError(Object code) {
                dismissDialog();
                // On error, neither the items nor pageNum change.
                super.onError(code);
            }
        }, map);
    }
}
