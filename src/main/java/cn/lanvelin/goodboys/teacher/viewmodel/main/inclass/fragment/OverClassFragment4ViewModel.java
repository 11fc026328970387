/*
 * Pages through the practice items published for a class session and shows them as numbered rows
 * merged with an empty-data placeholder. bindData links dataList into items and sets the
 * placeholder text according to the identityType field. getPracticeInfoList requests page 1 on a
 * refresh, or pageNum on load-more. setPracticeData then replaces or appends rows, numbers them,
 * stamps the stored identity type on each, and advances pageNum. pageNum is shared state: a
 * successful refresh resets it, and each non-empty page raises it by one.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassPracticeDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class OverClassFragment4ViewModel extends BaseViewModel {
    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    /**
     * The next page to request on load-more. It starts at 1 and only changes in the success path.
     */
    public int pageNum = 1;
    /**
     * Sent as pageSize with every request.
     */
    public final int pageSize = 10;
    public int categoryType;
    public boolean operationPermitted;

    public ObservableField<Long> timetableTaskId = new ObservableField<>();
    public ObservableField<Integer> identityType = new ObservableField<>();

    public OverClassFragment4ViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableList<ClassPracticeItem> dataList = new ObservableArrayList<>();
    public MergeObservableList<Object> items = new MergeObservableList<>();
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (ClassPracticeItem.class.equals(item.getClass()))
                itemBinding.set(BR.viewModel, R.layout.fragment_over_class_item4);
            else if (EmptyDataViewModel.class.equals(item.getClass()))
                itemBinding.set(BR.viewModel, R.layout.empty_no_data2);
        }
    };

    private final EmptyDataViewModel emptyDataViewModel = new EmptyDataViewModel(this);

    /**
     * On a refresh the old rows are cleared; on load-more the new rows are appended after the
     * existing ones.
     */
    private void setPracticeData(boolean isLoadMore, List<ClassPracticeDetailBean> t) {
        if (!isLoadMore) {
            dataList.clear();
        }
        // Reads the identity type from TeacherConfigHelper, not from the identityType field; this
        // local name hides the field inside this method.
        int identityType = TeacherConfigHelper.getInstance().getIntValue("identityType");
        if (t != null && t.size() > 0) {
            // Raised only when the page has rows. An empty load-more therefore leaves pageNum
            // unchanged, and the next load-more asks for the same page again.
            pageNum++;
            // Numbering counts from the current size of dataList, which excludes the
            // placeholder. After a refresh the cleared list gives 0, so the first
            // row gets pos 1; with 10 rows already shown the next page starts at 11.
            int dataLen = dataList.size();
            for (int i = 0; i < t.size(); i++) {
                ClassPracticeDetailBean classPracticeDetailBean = t.get(i);
                classPracticeDetailBean.pos = dataLen + i + 1;
                // Every row gets the same identity type read above.
                classPracticeDetailBean.identityType = identityType;
                dataList.add(new ClassPracticeItem(this, classPracticeDetailBean));
            }
        } else if (isLoadMore && items.size()>0) {
            ToastUtils.show("没有更多了");
        }
        // Uses the merged size. An empty first load gives 0, so the placeholder is inserted. A
        // lone placeholder stays. Any rows remove it.
        if (items.size() == 0) {
            items.insertItem(emptyDataViewModel);
        } else if (items.size() != 1 || !EmptyDataViewModel.class.equals(items.get(0).getClass())) {
            items.removeItem(emptyDataViewModel);
        }
    }


    /**
     * Links dataList into items, then picks the placeholder text. The assistant identity gets
     * wording built from the head-teacher title; every other value gets the second-person wording.
     */
    public void bindData() {
        items.insertList(dataList);
        // Reads the identityType field, so it must be set before bindData runs.
        if (identityType.get() == IdentityTypeEnum.ASSISTANT.value) {
            emptyDataViewModel.noDataText.set(AppTexts.getHeadTeacherTitle() + "还没有发布过" + AppTexts.getPracticeTitle() + "哦～");
        } else {
            emptyDataViewModel.noDataText.set("您还没有发布过" + AppTexts.getPracticeTitle() + "哦~");
        }
    }

    public void getPracticeInfoList(boolean isLoadMore) {
        // A refresh always asks for page 1. For example, after two full pages pageNum is 3, so
        // load-more requests page 3.
        int pageNo = isLoadMore ? pageNum : 1;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("timetableTaskId", timetableTaskId.get());
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        TeacherRequests.getPracticeInfoList(new ApiListener<List<ClassPracticeDetailBean>>() {
            @Override
            public void onSuccess(List<ClassPracticeDetailBean> t) {
                dismissDialog();
                // Resetting before setPracticeData means a non-empty refresh leaves pageNum at 2,
                // and an empty refresh leaves it at 1.
                if (!isLoadMore)
                    pageNum = 1;
                setPracticeData(isLoadMore, t);
            }

            @Override
            public void onError(Object response) {
                // Dismisses the dialog on failure as well; pageNum and the rows are left
                // unchanged.
                dismissDialog();
                super.onError(response);
            }
        }, params);
    }
}
