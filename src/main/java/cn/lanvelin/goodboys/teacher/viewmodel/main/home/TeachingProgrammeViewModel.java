/*
 * Loads the teaching-plan screen for the teacher id taken from the shared Retrofit headers, and
 * both calls return early when that id is empty. One call fetches counts and builds two messages
 * with font tags, posted to programmeDes and programmeInfo. The other fetches a page of plans into
 * items11. A call with isRefresh false resets page to 1 and clears the list. Each non-empty page
 * moves page forward, so the next call with true appends the following page.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.QuestionRequests;
import cn.lanvelin.goodboys.teacher.api.ScheduleRequests2;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingManageBean;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingProgrammeBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.net.RetrofitClient;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TeachingProgrammeViewModel extends BaseViewModel {

    private Application application;
    private int page = 1;
    /**
     * Page size sent with every list request; page starts at 1 and is changed only by
     * apiTeachingProgramme and appendItems.
     */
    private int limit = 10;

    public TeachingProgrammeViewModel(Application application) {
        super(application);
        this.application = application;
    }

    //Event================
    public SingleLiveEvent<String> programmeDes = new SingleLiveEvent<>();
    public SingleLiveEvent<String> programmeInfo = new SingleLiveEvent<>();

    public final ObservableList<TeachingProgrammeItemViewModel> items11 = new ObservableArrayList<>();
    public final ItemBinding<TeachingProgrammeItemViewModel> itemBinding11 = ItemBinding.of(10, R.layout.item_of_teaching_programme);

    public ObservableInt desVisible = new ObservableInt(View.GONE);
    public ObservableInt infoVisible = new ObservableInt(View.GONE);

    public void init() {
        apiGetNotice();
        apiTeachingProgramme(false);
    }

    public void apiGetNotice() {
        String teacherId = RetrofitClient.getInstance().getHeaders().get("teacherId");
        if (TextUtils.isEmpty(teacherId)) {
            return;
        }
        ScheduleRequests2.getItemByCode(new ApiListener<TeachingManageBean>() {
            @Override
            public void onSuccess(TeachingManageBean bean) {
                if (bean != null) {
                    // Joins AppTexts names with bean.errorNum and wraps parts in font tags for
                    // color, so the text is meant for a view that renders those tags.
                    String des = "由于你所带" + AppTexts.taughtGroupName() + "在连续" + bean.errorNum + "次" + AppTexts.assessmentName() +
                            "中<font color='#0B8CFA'>" + AppTexts.indicatorName() + "数据不达标</font>，请认真总结反省，" +
                            "并在截止时间内提交教改方案至<font color='#0B8CFA'>" + AppTexts.submitTargetName() + "！</font>";
                    programmeDes.setValue(des);
                    // Both messages are built whenever bean is non-null, but each is shown only
                    // when totalNum is above zero; otherwise its visibility is GONE.
                    desVisible.set(bean.totalNum > 0 ? View.VISIBLE : View.GONE);
                    String info = "共需提交 <font color='#0B8CFA'>" + bean.totalNum + "</font>" +
                            " 份教改方案，当前已提交 <font color='#FF494F'>" + bean.commitNum + "</font> 份";
                    programmeInfo.setValue(info);
                    infoVisible.set(bean.totalNum > 0 ? View.VISIBLE : View.GONE);
                }
            }
        }, teacherId);
    }

    public void apiTeachingProgramme(boolean isRefresh) {
        // false restarts at page 1. true keeps the page advanced by the last non-empty reply, so
        // repeated true calls move forward one page at a time.
        if (!isRefresh) {
            page = 1;
        }
        String teacherId = RetrofitClient.getInstance().getHeaders().get("teacherId");
        if (TextUtils.isEmpty(teacherId)) {
            return;
        }
        QuestionRequests.searchQuestions(new ApiListener<TeachingProgrammeBean>() {
            @Override
            public void onError(Object data) {
                TeachingProgrammeViewModel.this.dismissDialog();
                super.onError(data);
            }

            @Override
            public void onSuccess(TeachingProgrammeBean bean) {
                TeachingProgrammeViewModel.this.dismissDialog();
                // The listener captures isRefresh, so each reply replaces or extends the list
                // according to the flag of the call that made it.
                appendItems(isRefresh, bean);
            }
        }, teacherId, page, limit);
    }

    private void appendItems(boolean isRefresh, TeachingProgrammeBean bean) {
        // The list is cleared before the null check, so a first-page call with a null reply still
        // empties it. page advances only when the reply has rows, so after an empty page the same
        // page is requested again.
        if (!isRefresh) {
            items11.clear();
        }
        if (bean == null) {
            return;
        }
        List<TeachingProgrammeBean.ListBean> apps = bean.list;
        if (apps != null && apps.size() > 0) {
            page = page + 1;
            for (TeachingProgrammeBean.ListBean app : apps) {
                TeachingProgrammeItemViewModel item = new TeachingProgrammeItemViewModel(this, app);
                items11.add(item);
            }

        }
    }
}
