package cn.lanvelin.goodboys.teacher.viewmodel.diploma;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api.OrderRequests;
import cn.lanvelin.goodboys.teacher.api2.DiplomaApi;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1SearchData;
import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsHeadTeacherBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.activity.good_news.GoodNewsChooseTeacherActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.good_news.GoodNewsHomeActivity;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

/**
 * The diploma home (class, student and practice tabs): the filter options its three tabs share,
 * and the good-news entry, shown to head teachers and to teachers who have good news.
 */
public class DiplomaHomeViewModel extends BaseViewModel {

    /** The tabs observe it and rebuild their filter dialogs from it. */
    public MutableLiveData<DiplomaFragment1SearchData> searchData = new MutableLiveData<>();
    public MutableLiveData<GoodNewsHeadTeacherBean> goodNewsStatus = new MutableLiveData<>();

    public DiplomaHomeViewModel(Application application) {
        super(application);
    }

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public void loadSearchData() {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(DiplomaApi.class).fetchClassAwardQuery(),
                new ApiListener<DiplomaFragment1SearchData>() {
                    @Override
                    public void onSuccess(DiplomaFragment1SearchData data) {
                        searchData.setValue(data);
                    }
                });
    }

    public void loadGoodNewsStatus() {
        OrderRequests.getOrderStatistics(new ApiListener<GoodNewsHeadTeacherBean>() {
            @Override
            public void onSuccess(GoodNewsHeadTeacherBean bean) {
                goodNewsStatus.setValue(bean);
            }
        });
    }

    /** Head teachers pick a teacher first; a teacher opens their own good news, if any. */
    public void openGoodNews() {
        GoodNewsHeadTeacherBean bean = goodNewsStatus.getValue();
        if (bean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (bean.isHeadTeacher) {
            startActivity(GoodNewsChooseTeacherActivity.class, bundle);
        } else if (!bean.hasGoodNews) {
            ToastUtils.show("你还没有喜报哦~");
        } else {
            bundle.putLong("teacherId", UserSession.getInstance().getCurrentUser().getUserId());
            startActivity(GoodNewsHomeActivity.class, bundle);
        }
    }
}
