/*
 * Loads the whole third-level note and draft list in one unpaged request and opens the
 * not-committed student list. getNotesAndDraftDetails picks its request fields by dataType.
 * loadItems then copies the result into dataList, stamps each bean with its index in pos, and
 * wraps it in an item view model. onNotCommitClick passes dataType, timetableTaskId, practiceId
 * and newQuestionId in a Bundle to InClassNoteDraftNotCommitActivity.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftThirdBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassNoteDraftNotCommitActivity;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.GuardedCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InClassNoteDraftGrid2ViewModel extends BaseViewModel {

    private Application application;

    /**
     * Set by the caller before loading; which of these are sent depends on dataType.
     */
    public long timetableTaskId, practiceId, stuId, newQuestionId;
    public int dataType = 1, categoryType, sort;
    public boolean operationPermitted, isShowLike;
    public ObservableField<String> titleName = new ObservableField<>();
    /**
     * Starts empty and keeps the last non-empty result in the same order as items, so a bean's pos
     * indexes back into it.
     */
    public List<InClassNoteDraftThirdBean> dataList = new ArrayList<>();
    public final ObservableList<InClassNoteDraftGrid2ItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<InClassNoteDraftGrid2ItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_of_note_draft_grid3);


    public InClassNoteDraftGrid2ViewModel(@NonNull Application application) {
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

    //未完成学生
    public GuardedCall onNotCommitClick = new GuardedCall<>(() -> {
        // stuId, sort and isShowLike are not passed on to the next screen.
        Bundle bundle = new Bundle();
        bundle.putInt("dataType", dataType);
        bundle.putLong("timetableTaskId", timetableTaskId);
        bundle.putLong("practiceId", practiceId);
        bundle.putLong("newQuestionId", newQuestionId);
        startActivity(InClassNoteDraftNotCommitActivity.class, bundle);
    });


    /* ==================================================
     *  获取数据相关
     * ================================================== */

    //三类目录列表
    public void getNotesAndDraftDetails() {
        Map map = new HashMap();
        map.put("timetableTaskId", timetableTaskId);
        map.put("checkType", dataType);
        map.put("isShowLike", isShowLike);
        // dataType 1 sends sort and stuId, 2 sends practiceId and newQuestionId, and 3 sends stuId
        // and practiceId. Any other value sends only the three common fields.
        if (dataType == 1) {
            map.put("sort", sort);
            map.put("stuId", stuId);
        } else if (dataType == 2) {
            //练习
            map.put("practiceId", practiceId);
            map.put("newQuestionId", newQuestionId);
        } else if (dataType == 3) {
            map.put("stuId", stuId);
            map.put("practiceId", practiceId);
        }

        TeacherRequests.getNotesAndDraftDetails(new ApiListener<List<InClassNoteDraftThirdBean>>() {
            @Override
            public void onSuccess(List<InClassNoteDraftThirdBean> data) {
                dismissDialog();
                loadItems(data);
            }

            @Override
            public void onError(Object code) {
                dismissDialog();
                super.onError(code);
            }
        }, map);
    }


    /* ==================================================
     *  公共方法
     * ================================================== */

    private void loadItems(List<InClassNoteDraftThirdBean> data) {
        // items is always cleared, but dataList is replaced only for non-empty data, so after an
        // empty or null result items is empty while dataList keeps the previous entries.
        items.clear();
        if (data != null && data.size() > 0) {
            //有数据
            dataList.clear();
            dataList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                InClassNoteDraftThirdBean bean = data.get(i);
                // pos is the bean's index in both data and dataList, so the third bean gets pos 2.
                bean.pos = i;
                items.add(new InClassNoteDraftGrid2ItemViewModel(this, bean));
            }
        }
    }


}
