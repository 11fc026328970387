package cn.lanvelin.goodboys.teacher.viewmodel.diploma;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.DiplomaApi;
import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaPracticeDetailBean;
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
 * A practice's award list (students with their awards), paged, with keyword search and a
 * certificate-type filter.
 */
public class DiplomaPracticeDetailViewModel extends BaseViewModel {

    public int pageNum = 1;
    public final int pageSize = 10;

    public long practiceId;
    public int practiceType;
    public String timeParam;
    /** -1: every certificate type. */
    public int certificateType = -1;

    public ObservableField<String> keyWords = new ObservableField<>("");
    public SingleLiveEvent<CommonPhoneNameBean> callEvent = new SingleLiveEvent<>();

    public final ObservableList<DiplomaPracticeItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<DiplomaPracticeItemViewModel> itemBinding =
            ItemBinding.of(10, R.layout.item_of_diploma_practice_detail_list);

    public DiplomaPracticeDetailViewModel(Application application) {
        super(application);
    }

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public GuardedCall onSearchClick;
    public GuardedCall onFilterClick;

    public void awardsTypeList(ApiListener<DiplomaStudentDetailFilterBean> listener) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(DiplomaApi.class).fetchAwardTypes(), listener);
    }

    public void awardsByPracticeInsertRedDot(long practiceId, int practiceType, String timeParam) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(DiplomaApi.class)
                .markPracticeAwardRead(practiceId, practiceType, timeParam == null ? "" : timeParam), new ApiListener<Object>() {
            @Override
            public void onSuccess(Object data) {
            }
        });
    }

    public void awardsByPracticeSecondList(final boolean append, String timeParam) {
        if (!append) {
            pageNum = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("practiceId", practiceId);
        params.put("practiceType", practiceType);
        params.put("certificateType", certificateType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("queryParam", keyWords.get());
        if (!TextUtils.isEmpty(timeParam)) {
            params.put("timeParam", timeParam);
        }
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(DiplomaApi.class).fetchPracticeAwardDetails(params),
                new ApiListener<PageBaseBean<DiplomaPracticeDetailBean>>() {
                    @Override
                    public void onSuccess(PageBaseBean<DiplomaPracticeDetailBean> page) {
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

    private void appendItems(boolean append, List<DiplomaPracticeDetailBean> rows) {
        if (!append) {
            items.clear();
        }
        if (rows != null && rows.size() > 0) {
            pageNum++;
            int currentSize = items.size();
            for (int i = 0; i < rows.size(); i++) {
                DiplomaPracticeDetailBean bean = rows.get(i);
                bean.pos = currentSize + i + 1;
                items.add(new DiplomaPracticeItemViewModel(this, bean));
            }
        } else if (append && items.size() > 0) {
            ToastUtils.showToast("没有更多了");
        }
    }
}
