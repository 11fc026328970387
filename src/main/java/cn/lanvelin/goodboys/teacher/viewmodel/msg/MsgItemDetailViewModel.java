/*
 * Backs the detail page of one message. doMsgReading reports the message as read by id and ignores
 * the result on success. The next-page action branches on type: 15 opens the diploma home, 16
 * first fetches order statistics and sends head teachers to choose a teacher and others to their
 * own good-news home, or shows a toast when they have none. The content, type and count fields are
 * filled by other code and read by the layout.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.msg;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api.OrderRequests;
import cn.lanvelin.goodboys.teacher.api2.MessageApi;
import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsHeadTeacherBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.activity.diploma.DiplomaHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.good_news.GoodNewsChooseTeacherActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.good_news.GoodNewsHomeActivity;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

public class MsgItemDetailViewModel extends BaseViewModel {

    public ObservableField<String> content = new ObservableField<>();
    /**
     * Must be set before onToNextPage runs, since its comparisons unbox this Integer.
     */
    public ObservableField<Integer> type = new ObservableField<>();
    /**
     * The four counters start as the text "0" until set elsewhere.
     */
    public ObservableField<String> count1 = new ObservableField<>("0");
    public ObservableField<String> count2 = new ObservableField<>("0");
    public ObservableField<String> count3 = new ObservableField<>("0");
    public ObservableField<String> count4 = new ObservableField<>("0");

    public ObservableField<Boolean> isShowNextBtn = new ObservableField<>(false);

    public ObservableField<Boolean> isHonor = new ObservableField<>(false);


    public MsgItemDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Success does nothing locally; errors fall to the ApiListener default handling.
     */
    public void doMsgReading(String msgId){
        RxScheduler.doFlowableRequest(ApiFactory
                        .getApi2(MessageApi.class)
                        .clickToUpdateStatus(msgId),
                new ApiListener<Object>()  {

                    @Override
                    public void onError(Object errorInfo) {
                        super.onError(errorInfo);
                    }

                    @Override
                    public void onSuccess(Object bean) {

                    }
                });
    }

    public View.OnClickListener onClickBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    public GuardedCall onToNextPage = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Any type other than 15 or 16 makes the action do nothing.
            if (type.get() == 15){
                startActivity(DiplomaHomeActivity.class);
            }else if (type.get() == 16){
                // hideLoading is called in both callbacks, so the loading indicator is closed on
                // success and on error.
                OrderRequests.getOrderStatistics(new ApiListener<GoodNewsHeadTeacherBean>() {

                    @Override
                    public void onError(Object errorInfo) {
                        hideLoading();
                        super.onError(errorInfo);
                    }

                    @Override
                    public void onSuccess(GoodNewsHeadTeacherBean bean) {
                        // A null result skips navigation but still reaches hideLoading below.
                        if (bean!=null){
                            Bundle msgBundle = new Bundle();
                            if (bean.isHeadTeacher){
                                // Head teachers get an empty bundle; no teacher id is passed.
                                startActivity(GoodNewsChooseTeacherActivity.class, msgBundle);
                            }else {
                                // A non-head teacher without good news only sees a toast and stays
                                // on this page.
                                if (!bean.hasGoodNews){
                                    ToastUtils.show("你还没有喜报哦~");
                                }else {
                                    // The teacher id is the current session user's id, so a
                                    // logged-in user must exist.
                                    msgBundle.putLong("teacherId", UserSession.getInstance().getCurrentUser().getUserId());
                                    startActivity(GoodNewsHomeActivity.class, msgBundle);
                                }
                            }

                        }
                        // Runs after every success, whichever branch was taken above.
                        hideLoading();
                    }
                });
            }
        }
    });
}
