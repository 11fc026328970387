package cn.lanvelin.goodboys.teacher.viewmodel.main.contact;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactInvalidBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactPageBean;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactInvalidListViewModel extends BaseViewModel {

    private Application application;
    //分页
    public int page = 1;
    /**
     * Page size for apiOverdueList; page starts at 1 and advances only when a page returns rows.
     */
    public final int limit = 10;
    public int sortType = 2;
    public final ObservableList<ContactInvalidItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<ContactInvalidItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_contact_invalid);
    public ObservableBoolean isSearch = new ObservableBoolean(false);
    public ObservableField<String> keyWords = new ObservableField<String>("");

    public ContactInvalidListViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public GuardedCall onSearchClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            boolean searching = isSearch.get();
            isSearch.set(!searching);
        }
    });

    public GuardedCall onClearClick;

    /**
     * A fresh load clears rows first; page advances only when rows arrive, so an empty load-more
     * keeps the same page.
     */
    private void appendInvalidItems(boolean loadMore, List<ContactInvalidBean> list) {
        if (!loadMore) {
            items.clear();
        }

        if (list != null && list.size() > 0) {
            page++;
            for (ContactInvalidBean contactInvalidBean : list) {
                ContactInvalidItemViewModel viewModel = new ContactInvalidItemViewModel(this, contactInvalidBean);
                items.add(viewModel);
            }
        } else {
            // The toast appears only when paging past rows already shown, not for an empty first
            // result.
            if (loadMore && items.size() > 0) {
                ToastUtils.showToast("没有更多了");
            }
        }
    }


    /**
     * A fresh load resets page to 1 before the request captures it.
     */
    public void apiOverdueList(boolean isLoadMore) {
        if (!isLoadMore) {
            page = 1;
        }
        CourseRequests.listCourseSchedule(new ApiListener<ContactPageBean<ContactInvalidBean>>() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(ContactPageBean<ContactInvalidBean> response) {
                dismissDialog();
                appendInvalidItems(isLoadMore, response.list);
            }
        }, keyWords.get(), sortType, page, limit);
    }

    //删除无效联系人
    public void delOverDue(Long studentId, int position) {

        // A null studentId sends an empty map; on success that case clears every row locally.
        Map<String, String> map = new HashMap<>();
        if (studentId != null) {
            map.put("studentId", studentId + "");
        }

        final ContactInvalidItemViewModel removedItem =
                position >= 0 && position < items.size() ? items.get(position) : null;
        showDialog();
        CourseRequests.listCourses(new ApiListener() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(Object response) {
                // With an id, the row at position is removed at once and the list is then reloaded
                // from page 1, which replaces the local rows.
                if (studentId == null) {
                    items.clear();
                } else {
                    // The row shown at position when the delete was requested is removed, if it
                    // is still in the list.
                    items.remove(removedItem);
                    apiOverdueList(false);
                }
                ToastUtils.showToast("删除成功");
                dismissDialog();
            }
        }, map);
    }
}
