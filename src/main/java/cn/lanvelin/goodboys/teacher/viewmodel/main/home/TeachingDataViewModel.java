/*
 * Drives a searchable, paged teaching-data list with two summary counts. init and the search
 * button load page 1 and replace the list, while apiTeachingData with loadMore true requests the
 * current page and appends to it. Each success pushes the unviewed and total counts as strings.
 * page moves forward only when rows come back. The date button only raises datePick for the view.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.QuestionRequests;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingDataBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.net.RetrofitClient;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TeachingDataViewModel extends BaseViewModel {
    /**
     * Next page to request; every call without loadMore resets it to 1.
     */
    private int page = 1;

    private int limit = 10;

    /**
     * searchName, startTime and endTime are read when a request is sent, and are sent as they are,
     * empty strings included.
     */
    public ObservableField<String> searchName = new ObservableField<>("");

    public ObservableField<String> startTime = new ObservableField<>("");

    public ObservableField<String> endTime = new ObservableField<>("");

    /**
     * practiceUncheck and practiceTotal receive each response's counts as strings.
     */
    public SingleLiveEvent<String> practiceUncheck = new SingleLiveEvent<>();

    public SingleLiveEvent<String> practiceTotal = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> datePick = new SingleLiveEvent<>();

    public final ObservableList<TeachingDataItemViewModel> items = new ObservableArrayList<>();

    public final ItemBinding<TeachingDataItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_teaching_data);

    public GuardedCall onSearchClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // A search replaces the list starting from page 1 and shows a progress dialog.
            apiTeachingData(false, true);
        }
    });

    public GuardedCall onTimeClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
           datePick.setValue(true);
        }
    });

    private Application application;

    public TeachingDataViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void init() {
        // First load: page 1, without a dialog.
        apiTeachingData(false, false);
    }

    private void showTeachingData(boolean loadMore, TeachingDataBean data) {
        // A fresh load drops the old rows even if the response turns out to be null.
        if (!loadMore) items.clear();
        if (data == null) return;
        // The counts update even when the response has no rows.
        practiceUncheck.setValue("" + data.notViewedNumber);
        practiceTotal.setValue("" + data.allNumber);
        List<TeachingDataBean.ListVosBean> tasks = data.listVos;
        if (tasks == null || tasks.size() <= 0) return;

        // Advances only when rows arrive. For example, init loads 10 rows and page becomes 2; a
        // load-more gets 10 more and page becomes 3; an empty page leaves page unchanged, so the
        // next load-more asks for it again.
        page++;
        for (TeachingDataBean.ListVosBean task : tasks) {
            TeachingDataItemViewModel item = new TeachingDataItemViewModel(this, task);
            items.add(item);
        }
    }

    public void apiTeachingData(boolean loadMore, boolean showDialog) {
        // The reset happens before the teacherId check, so it holds even if no request is sent.
        if (!loadMore) page = 1;

        String teacherId = (String) RetrofitClient.getInstance().getHeaders().get("teacherId");
        if (TextUtils.isEmpty(teacherId)) return;

        // The dialog opens only after the id check, so the early return never leaves it open.
        if (showDialog) showDialog();

        ApiListener<TeachingDataBean> listener = new ApiListener<TeachingDataBean>() {
            @Override
            public void onSuccess(TeachingDataBean detail) {
                TeachingDataViewModel.this.dismissDialog();
                showTeachingData(loadMore, detail);
            }

            @Override
            public void onError(Object tag) {
                TeachingDataViewModel.this.dismissDialog();
                super.onError(tag);
            }
        };
        // page and limit go with every request; limit stays 10.
        QuestionRequests.createQuestion(listener, teacherId, searchName.get(), startTime.get(), endTime.get(), page, limit);
    }
}
