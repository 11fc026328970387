package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;
import android.text.TextUtils;

import cn.lanvelin.goodboys.teacher.api.QuestionRequests;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingDataDetailBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.net.RetrofitClient;

/**
 * Hosts the class data detail screen and reloads its data for a given page position.
 */
public class ClassDataDetailViewModel extends BaseViewModel {

    private Application application;

    public SingleLiveEvent<ClassDataDetailBean> classDataDetailEvent = new SingleLiveEvent<>();

    public ClassDataDetailViewModel(Application application) {
        super(application);
        this.application = application;
    }


    public void init() {

    }

    //点击返回
    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });


    //重新获取班级信息
    public void apiNewClassInfo(TeachingDataDetailBean.PracticeInfoListVosBean data,int viewPagerPosition) {
        // With no data or no teacherId header no request is sent and classDataDetailEvent is not
        // posted.
        if (data == null) {
            return;
        }

        // The teacher id comes from the shared Retrofit headers, so it is empty until those
        // headers are set.
        String teacherId = RetrofitClient.getInstance().getHeaders().get("teacherId");

        if (!TextUtils.isEmpty(teacherId)) {
            QuestionRequests.submitAnswer(new ApiListener<ClassDataDetailBean>() {


                @Override
                public void onError(Object errorResBody) {
                    // The dialog is dismissed here even though this method never shows one; the
                    // caller is expected to have shown it.
                    dismissDialog();
                    super.onError(errorResBody);
                }

                @Override
                public void onSuccess(ClassDataDetailBean value) {
                    dismissDialog();
                    // A null value is forwarded unchanged, so observers have to handle it.
                    classDataDetailEvent.setValue(value);
                }

            }, data.id, teacherId, viewPagerPosition);
        }

    }
}
