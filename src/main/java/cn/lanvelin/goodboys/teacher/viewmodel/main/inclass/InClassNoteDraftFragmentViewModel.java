/*
 * Loads the notes and drafts of one timetable entry page by page and keeps them as grid rows.
 * getClassNotesAndDraft sends the current filter and page number. It broadcasts the notes and
 * draft counts over EventBus and hands the page records to appendNotes, which replaces or extends
 * items and advances pageNum. setDataType must run after type or type2 changes, because the
 * request reads only dataType.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.event.inclass.NoteDraftCountEvent;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean2;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftFirstBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteSummaryBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 笔记草稿 页面
 */

public class InClassNoteDraftFragmentViewModel extends BaseViewModel {
    /**
     * Set by the caller before loading; it is sent as the request's timetableTaskId.
     */
    public long timetableTaskId;
    public boolean operationPermitted;
    public int type = 1;
    public int type2 = 1;
    public int categoryType;
    private Application application;
    public boolean isShowLike;

    public final ObservableList<InClassNoteDraftFirstItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<InClassNoteDraftFirstItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_note_draft_grid1);

    /**
     * Sent as checkType. The default 1 matches what setDataType derives from the default type 1.
     */
    public int dataType = 1;
    public int pageNum = 1;
    public final int pageSize = 10;

    public InClassNoteDraftFragmentViewModel(Application application) {
        super(application);
        this.application = application;

    }


    public void getClassNotesAndDraft(boolean isLoadMore) {
        // A refresh restarts at page 1; a load more keeps the pageNum that appendNotes last
        // advanced.
        if (!isLoadMore) {
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("timetableTaskId", timetableTaskId);
        map.put("checkType", dataType);
        map.put("isShowLike", isShowLike);
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);

        TeacherRequests.getClassNotesAndDraft(new ApiListener<InClassNoteSummaryBean>() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(InClassNoteSummaryBean data) {
                dismissDialog();
                if (data != null) {
                    // Index 0 carries the notes count and index 1 the draft count, posted on every
                    // successful response, including load more.
                    EventBus.getDefault().post(new NoteDraftCountEvent(0, data.notesCount));
                    EventBus.getDefault().post(new NoteDraftCountEvent(1, data.draftCount));
                    PageBaseBean2 pageData = data.notesAndDraftVOList;
                    if (pageData != null) {
                        appendNotes(isLoadMore, pageData.records);
                    }
                }
            }
        }, map);
    }

    /**
     *  根据 type、type2 设置查询的数据类型
     * */
    public void setDataType(){
        // Worked cases: type 1 gives 1 whatever type2 is; type 2 with type2 2 gives 3; type 2 with
        // type2 1 gives 2.
        if(type == 1){
            dataType = 1;
        }else {
            if(type2 == 2) {
                dataType = 3;
            }else {
                dataType = 2;
            }
        }
    }

    private void appendNotes(boolean isLoadMore, final List<InClassNoteDraftFirstBean> data) {
        // Rows are cleared only on refresh, and only once the response arrives, so the old rows
        // remain until then.
        if (!isLoadMore) {
            items.clear();
        }
        if (data != null && data.size() > 0) {
            // pageNum advances only when records arrive. A first load of 10 records moves it to 2;
            // an empty next page leaves it at 2.
            pageNum++;
            for (int i = 0; i < data.size(); i++) {
                InClassNoteDraftFirstBean bean = data.get(i);
                items.add(new InClassNoteDraftFirstItemViewModel(this, bean));
            }
        } else {
            // The toast appears only for a load more on a non-empty list; an empty first page just
            // leaves the list empty.
            if (isLoadMore && items.size() > 0) {
                ToastUtils.showToast("没有更多了");
            }
        }
    }

}
