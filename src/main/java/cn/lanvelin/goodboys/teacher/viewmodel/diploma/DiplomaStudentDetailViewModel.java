package cn.lanvelin.goodboys.teacher.viewmodel.diploma;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.DiplomaApi;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaStudentDetailBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaStudentDetailFilterBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One student's award list, paged, with keyword search, a filter (time, type, grade, class type)
 * and a sort toggle.
 */
public class DiplomaStudentDetailViewModel extends BaseViewModel {

    public int pageNum = 1;
    public final int pageSize = 10;

    public long stuId;
    /** Sent as orderType: 1 ascending, 2 descending. */
    public int sortType = 2;
    public ObservableInt sortImg = new ObservableInt(R.drawable.img_alphabetical_down);
    public SingleLiveEvent<Boolean> timeSortImgEvent = new SingleLiveEvent<>();

    public ObservableField<String> keyWords = new ObservableField<>("");
    public String timeParam;
    public String certificateTypes;
    public String gradeIds;
    public String classTypeIds;

    public final ObservableList<DiplomaStudentItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<DiplomaStudentItemViewModel> itemBinding =
            ItemBinding.of(10, R.layout.item_of_diploma_student_detail_list);

    public DiplomaStudentDetailViewModel(Application application) {
        super(application);
    }

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public GuardedCall timeSort = new GuardedCall(new Action() {
        @Override
        public void call() {
            boolean sort = timeSortImgEvent.getValue() == null ? false : timeSortImgEvent.getValue();
            timeSortImgEvent.setValue(!sort);
        }
    });

    public GuardedCall onSearchClick;
    public GuardedCall onFilterClick;

    public void awardsByStudentSecondListParam(ApiListener<DiplomaStudentDetailFilterBean> listener, long stuId) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(DiplomaApi.class).fetchStudentAwardFilters(stuId), listener);
    }

    public void awardsByStudentInsertRedDot(long stuId) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(DiplomaApi.class).markStudentAwardRead(stuId), new ApiListener<Object>() {
            @Override
            public void onSuccess(Object data) {
            }
        });
    }

    public void awardsByStudentSecondList(final boolean append) {
        if (!append) {
            pageNum = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("stuId", stuId);
        params.put("orderType", sortType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("queryParam", keyWords.get());
        putIfSet(params, "timeParam", timeParam);
        putIfSet(params, "certificateTypes", certificateTypes);
        putIfSet(params, "gradeIds", gradeIds);
        putIfSet(params, "classTypeIds", classTypeIds);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(DiplomaApi.class).fetchStudentAwardDetails(params),
                new ApiListener<PageBaseBean<DiplomaStudentDetailBean>>() {
                    @Override
                    public void onSuccess(PageBaseBean<DiplomaStudentDetailBean> page) {
                        dismissDialog();
                        appendItems(append, page == null ? null : page.list);
                    }

                    @Override
                    public void onError(Object error) {
                        dismissDialog();
                        super.onError(error);
                    }
                });
    }

    private static void putIfSet(Map<String, Object> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    private void appendItems(boolean append, List<DiplomaStudentDetailBean> rows) {
        if (!append) {
            items.clear();
        }
        if (rows != null && rows.size() > 0) {
            pageNum++;
            int currentSize = items.size();
            for (int i = 0; i < rows.size(); i++) {
                DiplomaStudentDetailBean bean = rows.get(i);
                bean.pos = currentSize + i + 1;
                items.add(new DiplomaStudentItemViewModel(this, bean));
            }
        } else if (append && items.size() > 0) {
            ToastUtils.showToast("没有更多了");
        }
    }
}
