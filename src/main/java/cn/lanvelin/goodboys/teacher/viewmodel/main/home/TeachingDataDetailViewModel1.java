/*
 * Loads one practice's detail for the current teacher and shows its entries as a list of row view
 * models, all bound to one row layout. The caller sets practiceId and practiceType, then calls
 * init, which sends the request with those values. Each successful response replaces the whole
 * list.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.QuestionRequests;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingDataDetailBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RetrofitClient;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TeachingDataDetailViewModel1 extends BaseViewModel {
    /**
     * Read only when init sends the request, so practiceId and practiceType must be set before
     * init.
     */
    public ObservableLong practiceId = new ObservableLong();

    public ObservableInt practiceType = new ObservableInt();

    public ObservableField<String> gradeCount = new ObservableField<>("0");

    public final ObservableList<TeachingDataDetailPracticeItemViewModel> items = new ObservableArrayList<>();

    public final ItemBinding<TeachingDataDetailPracticeItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_teaching_data_detail1);

    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    private Application application;

    public TeachingDataDetailViewModel1(Application application) {
        super(application);
        this.application = application;
    }

    public void init() {
        requestPracticeDetail();
    }

    private void requestPracticeDetail() {
        // Without a teacherId in the shared client headers no request is sent and the list keeps
        // its content.
        String teacherId = (String) RetrofitClient.getInstance().getHeaders().get("teacherId");
        if (TextUtils.isEmpty(teacherId)) return;

        ApiListener<TeachingDataDetailBean> listener = new ApiListener<TeachingDataDetailBean>() {
            @Override
            public void onSuccess(TeachingDataDetailBean detail) {
                TeachingDataDetailViewModel1.this.dismissDialog();
                showPracticeInfo(detail);
            }

            @Override
            public void onError(Object tag) {
                TeachingDataDetailViewModel1.this.dismissDialog();
                super.onError(tag);
            }
        };
        // Sends the current practiceId and practiceType values; changing them afterwards does not
        // affect a request already sent.
        QuestionRequests.listByKeyword(listener, teacherId, practiceId.get(), practiceType.get());
    }

    private void showPracticeInfo(TeachingDataDetailBean detail) {
        // Clearing first means a null detail or an empty practice list leaves an empty list
        // instead of stale rows.
        items.clear();
        if (detail == null) return;
        List<TeachingDataDetailBean.PracticeInfoListVosBean> practiceInfoList = detail.practiceInfoListVos;
        if (practiceInfoList == null || practiceInfoList.size() <= 0) return;
        // One row view model per entry, in response order.
        for (TeachingDataDetailBean.PracticeInfoListVosBean practiceInfo : practiceInfoList) {
            TeachingDataDetailPracticeItemViewModel item = new TeachingDataDetailPracticeItemViewModel(this, practiceInfo);
            items.add(item);
        }
    }
}
