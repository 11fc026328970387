/*
 * Loads a paged student list from getNoDraftStudentList and numbers the rows for display. The
 * request sends timetableTaskId, practiceId and newQuestionId with pageNum and pageSize. The
 * returned list goes to addPage, which clears on a fresh load, appends otherwise, and advances
 * pageNum after each non-empty page. dataType is held but not sent in the request.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftNotCommitBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InClassNoteDraftNotCommitViewModel extends BaseViewModel {

    private Application application;

    /**
     * Set by the caller before loading; all three are sent with every request.
     */
    public long timetableTaskId, practiceId, newQuestionId;
    public int dataType = 1;
    public final ObservableList<InClassNoteDraftNotCommitItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<InClassNoteDraftNotCommitItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_of_note_draft_not_commit);

    /**
     * 1-based number of the next page; reset by a fresh load and advanced once per non-empty page.
     */
    public int pageNum = 1;
    public final int pageSize = 10;

    public InClassNoteDraftNotCommitViewModel(@NonNull Application application) {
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
    private void addPage(boolean isLoadMore, List<InClassNoteDraftNotCommitBean> data) {
        if (!isLoadMore) {
            items.clear();
        }

        if (data != null && data.size() > 0) {
            //有数据
            pageNum++;
            // Numbering continues from the rows already shown and is 1-based; with 10 rows loaded,
            // the next page's first bean gets pos 11.
            int index = items.size();
            for (int i = 0; i < data.size(); i++) {
                InClassNoteDraftNotCommitBean bean = data.get(i);
                bean.pos = index + i + 1;
                items.add(new InClassNoteDraftNotCommitItemViewModel(this, bean));
            }
        } else {
            //没有数据
            if (isLoadMore && items.size() > 0) {
                ToastUtils.show("没有更多了");
            }
        }
    }

    //获取未提交草稿的学生列表
    public void getNoDraftStudentList(boolean isLoadMore) {
        // Reset before the map is built, so a fresh load always starts at page 1.
        if (!isLoadMore) pageNum = 1;

        Map map = new HashMap();
        map.put("timetableTaskId", timetableTaskId);
        map.put("practiceId", practiceId);
        map.put("newQuestionId", newQuestionId);
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);

        TeacherRequests.getNoDraftStudentList(new ApiListener<List<InClassNoteDraftNotCommitBean>>() {
            @Override
            public void onSuccess(List<InClassNoteDraftNotCommitBean> data) {
                dismissDialog();
                // Unlike Grid1 there is no null check here; addPage treats null like an empty
                // page, so a null fresh load clears the list.
                addPage(isLoadMore, data);
            }

            @Override
            public void onError(Object code) {
                dismissDialog();
                super.onError(code);
            }
        }, map);
    }
}
