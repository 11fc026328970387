package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.r;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity2;
import cn.lanvelin.goodboys.teacher.ui.dialog.RewardSendDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassMessageItem;
import cn.lanvelin.goodboys.teacher.websocket.bean.AnswerQuestionPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.BarrageBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomAnswerInfo;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.FunctionReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.SingOutBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherOperateInfo;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.NumberUtils;
import com.norbelix.app.library.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class InClassHomeViewModel2 extends BaseViewModel {

    public AppCompatActivity activity;
    private ClassRoomAnswerInfo classRoomAnswerInfo;
    public ClassRoomInfoRes classRoomInfoRes;
    private int classRoomTaskTypeEnum;
    public InClassTimeTableBean inClassTimeTableBean;
    private boolean isFirstSign;
    public Disposable subscribe;
    public ObservableField<String> coinNumber = new ObservableField<>("");
    public androidx.databinding.j<InClassMessageItem> dataList3;
    public r<BarrageBean> haveBarrage;
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items2;
    public ArrayList<Integer> checkStu;
    public ObservableField<Boolean> isUpTime;
    public long upTime;
    public boolean isUploadvertime;
    public boolean onRank;
    private RewardSendDialog rewardSendDialog;
    private SingOutBean singOutBean;
    private String roomId;
    private long endClassTime;
    private long coutDownTime;
    private boolean isCountDown;
    public ObservableField<Boolean> isHandUpTime;
    public long handUpTime;
    public boolean isHandUpOverTime;

    public void bindData() {
        items2.j(dataList3);
    }

    /**
     * 弹出系统通知,点击后回到上课页面
     */
    private void showNotification(TeacherOperateInfo info) {
        Intent intent = new Intent(activity, InClassHomeActivity2.class);
        // 1073741824 is PendingIntent.FLAG_ONE_SHOT, so the tap intent can be used only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, 1073741824);
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService("notification");
        // Notification channels exist only from API 26 on. Below that the channel id passed to the
        // builder is ignored.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("ID", "NAME", 4);
            channel.enableVibration(true);
            channel.setShowBadge(true);
            channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, "ID");
        builder.k(2131624052);
        builder.l(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
        builder.h(-1);
        builder.d(true);
        builder.g(AppTexts.getAppName() + "提示");
        builder.f(info.popupTips);
        builder.e(pendingIntent);
        builder.j(1);
        Notification notification = builder.a();
        // The id is random in [1000, 2000), so a new notice usually adds a new entry instead of
        // replacing the last one. Two notices can still share an id.
        int notificationId = (int) (Math.random() * 1000.0 + 1000.0);
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    private void onRewardSent() {
        checkStu.clear();
        if (rewardSendDialog != null) {
            rewardSendDialog.dismiss();
        }
        // The toast and navigation run on the UI thread because this may be reached from a network
        // callback.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The class page is reopened only when the reward was not sent from the ranking
                // screen.
                if (!onRank) {
                    activity.startActivity(new Intent(activity, InClassHomeActivity2.class));
                }
                ToastUtils.showToast("奖励发放成功");
            }
        });
    }

    /**
     * 跟新barrage
     */
    private void addBarrage(BarrageBean barrageBean) {
        haveBarrage.o(barrageBean);
    }

    /**
     * 签退信息
     */
    private void setSingOutInfo(SingOutBean singOutBean) {
        this.singOutBean = singOutBean;
        // The sign-out server time becomes the class end time.
        endClassTime = singOutBean.serverTime;
    }

    /**
     * 计算上课、笔记和举手的计时,并启动每秒一次的倒计时刷新
     */
    private void refreshClassTimes() {
        if (classRoomInfoRes == null) {
            return;
        }
        long serverTime = classRoomInfoRes.serverTime;
        long classBeginTime = classRoomInfoRes.classBeginTime;
        long classEndTime = classRoomInfoRes.classEndTime;

        // Before class end the timer counts down the time left. After it, the timer counts up from
        // the start: the planned length plus the overrun. For example, begin 0, end 2700, server
        // 3000 gives 3000.
        if (serverTime < classEndTime) {
            coutDownTime = classEndTime - serverTime;
            isCountDown = true;
        } else {
            // This equals serverTime - classBeginTime, the time since class began.
            // isCountDown=false tells calcCountDown to count up, not down.
            coutDownTime = (classEndTime - classBeginTime) + (serverTime - classEndTime);
            isCountDown = false;
        }
        long openNotesStartTime = classRoomInfoRes.openNotesStartTime;
        // A start time of 0 means the notes session is not open. Then the notes timer is hidden
        // and upTime is left as it was.
        if (openNotesStartTime != 0) {
            long currentTime = serverTime - openNotesStartTime;
            // Within the allowed duration upTime is the time left. Once past it, upTime switches
            // to the time elapsed and isUploadvertime marks the overrun. For example, duration 300
            // and elapsed 320 gives upTime 320 and overtime.
            if (currentTime > classRoomInfoRes.notesDuration) {
                upTime = currentTime;
                isUploadvertime = true;
            } else {
                upTime = classRoomInfoRes.notesDuration - currentTime;
                isUploadvertime = false;
            }
            isUpTime.set(true);
        } else {
            isUpTime.set(false);
        }

        long openHandsUpStartTime = classRoomInfoRes.openHandsUpStartTime;
        // Hand-up timing follows the same rules as notes: 0 means not open, time left within the
        // duration, and time elapsed once it runs past.
        if (openHandsUpStartTime != 0) {
            long currentTime = classRoomInfoRes.serverTime - openHandsUpStartTime;
            if (currentTime > classRoomInfoRes.handsUpDuration) {
                handUpTime = currentTime;
                isHandUpOverTime = true;
            } else {
                handUpTime = classRoomInfoRes.handsUpDuration - currentTime;
                isHandUpOverTime = false;
            }
            isHandUpTime.set(true);
        } else {
            isHandUpTime.set(false);
        }

        // The one-second ticker is created only once. Later refreshes just reset the base values,
        // so no second timer runs in parallel. It stays alive until subscribe is disposed
        // elsewhere.
        if (subscribe == null) {
            // take(Integer.MAX_VALUE) caps the number of ticks, but at one per second the cap is
            // never reached in practice. Ticks are delivered on the main thread because
            // calcCountDown updates UI-bound fields.
            subscribe = Observable.interval(1, TimeUnit.SECONDS)
                    .take(Integer.MAX_VALUE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            calcCountDown();
                        }
                    });
        }
    }

    /**
     * 恢复进行中的签到
     */
    private void restoreSignIn(ClassRoomInfoRes classRoomInfoRes) {
        // Only a sign-in that is still open is restored. Its countdown is taken from the server's
        // clock, not the device's.
        if (classRoomInfoRes.signInStatus) {
            isFirstSign = true;
            updateSignCountdown(classRoomInfoRes.signEndTime, classRoomInfoRes.serverTime);
        }
    }

    /**
     * 更新学生的答题进度,并重新排序
     */
    public void answerQuestion(AnswerQuestionPush push) {
        // Only the member whose id matches, ignoring case, is updated. A missing answer record is
        // created for the pushed practice, so the practiceId check below passes. A record for a
        // different practice is skipped, not overwritten.
        for (ClassRoomUser user : classRoomInfoRes.memberInfos) {
            if (!user.user.id.equalsIgnoreCase(push.userId)) {
                continue;
            }
            if (user.classRoomAnswerInfo == null) {
                user.classRoomAnswerInfo = new ClassRoomAnswerInfo();
                user.classRoomAnswerInfo.practiceId = push.practiceId;
            }
            ClassRoomAnswerInfo answerInfo = user.classRoomAnswerInfo;
            if (answerInfo.practiceId != push.practiceId) {
                continue;
            }
            answerInfo.completedQuestions = push.completedQuestions;
            answerInfo.wrongCount = push.wrongCount;
            answerInfo.trueCount = push.trueCount;
            answerInfo.score = push.score;
            answerInfo.end = push.end;
            break;
        }
        // The list is re-sorted and redrawn even when no member matched.
        classRoomInfoRes.sortByAnswerQuestion();
        refreshView();
    }

    public void apiGetUserCurrency() {
        TeacherRequests.getCourseList(new ApiListener<String>() {
            @Override
            public void onSuccess(String str) {
                // The server returns the balance as a string. Float.valueOf throws on text that is
                // not a number. A negative balance is shown as an owed amount in red, using its
                // absolute value.
                Float value = Float.valueOf(str);
                if (value < 0) {
                    coinNumber.set("<myfont color='#FF5D5D' size='" + DensityUtils.dp2px(20f) + "'>已欠费" + NumberUtils.formatDecimal(Math.abs(value)) + "</myfont>");
                } else {
                    coinNumber.set(str);
                }
            }
        });
    }

    public void askHandUp(OperationTypeEnum ote, boolean status, int askSort, int askQuestionId, long duration) {
        FunctionReq req = new FunctionReq();
        // The task type is also kept in the field, so later pushes can be matched to the operation
        // just requested.
        classRoomTaskTypeEnum = req.classRoomTaskTypeEnum = ote.type;
        req.askSort = askSort;
        req.askQuestionId = askQuestionId;
        req.duration = duration;
        req.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
        req.roomId = roomId;
        req.status = status;
        // The request goes out over the WebSocket, not HTTP, so no reply is handled here.
        MessageBean bean = new MessageBean(10001019, req);
        WebSocketManager.getInstance().sendMessage(bean);
    }
}
