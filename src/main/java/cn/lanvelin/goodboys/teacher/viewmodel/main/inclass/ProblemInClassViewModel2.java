/*
 * Drives the question-asking screen. getData fetches the grouped question list for the stored
 * timetable task and the current teacher, and passes the result or the error to
 * askQustionListEvent, leaving the display to whoever observes it. sendQa registers the push
 * listener created in the constructor. It then sends an ask request built from the caller's task
 * id, ask sort, question id and duration, plus the stored room id. When a 10004001 push arrives,
 * the listener sets isUpHands and opens one of two in-class home screens depending on the stored
 * classModel; onCleared unregisters the listener. The other observable fields carry UI state for
 * data binding and hold no logic here.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.model.main.inclass.AskQuestionItemBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.SenQAReq;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity2;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata.StateLiveData;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ProblemInClassViewModel2 extends BaseViewModel {
    public View.OnClickListener onBackClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    public ObservableField<Integer> classRoomTaskTypeEnum = new ObservableField<>();
    public ObservableField<Long> restTime = new ObservableField<>();
    public ObservableField<Boolean> isUpHands = new ObservableField<>();
    public MutableLiveData<Boolean> isShowDialog = new MutableLiveData<>();//是否显示返回对话框

    public ObservableBoolean identityTypeVisible =new ObservableBoolean(false);


    /**
     * Built once in the constructor; sendQa adds it to the WebSocketManager and onCleared removes
     * it.
     */
    private MessageListener inClassPushMessageListener;
    /**
     * Receives either the list of question groups exactly as the server returned them, without
     * flattening, or the failure.
     */
    public StateLiveData<List<AskQuestionItemBean>> askQustionListEvent = new StateLiveData<>();
    public ObservableBoolean isShowPreQustions = new ObservableBoolean(false);
    public ObservableBoolean isShowNextQustions = new ObservableBoolean(false);
    public ObservableField<String> askQustionTitle = new ObservableField<>("");
    public AskQuestionItemBean askQuestionItemBean;

    public ProblemInClassViewModel2(Application application) {
        super(application);
        initPushListener();
    }

    public ObservableField<String> text = new ObservableField<>();
    /**
     * The starting text color and background are looked up once, when the view model is built,
     * through ToastUtils.
     */
    public ObservableField<Integer> textColor = new ObservableField<>(ToastUtils.getColor(R.color.color_BABDCC));
    public ObservableField<Drawable> textBg = new ObservableField<>(ToastUtils.getDrawable(R.drawable.shape_1affa0s_r22));

    public final EmptyDataViewModel emptyDataViewModel = new EmptyDataViewModel(this);

    /**
     * 老师发送提问
     * @param askSort 提问队列排序
     * @param duration
     */
    public void sendQa(long timeTableTaskId, int askSort, int askQuestionId, long duration) {
        // Registered before sending so the listener is already in place when the server replies.
        WebSocketManager.getInstance().addListener(inClassPushMessageListener);
        SenQAReq senQAReq = new SenQAReq();
        // Unlike in getData, the task id here comes from the caller; only roomId is read from
        // TeacherConfigHelper.
        senQAReq.timeTableTaskId = timeTableTaskId;
        senQAReq.roomId = TeacherConfigHelper.getInstance().getString("roomId");
        senQAReq.classRoomTaskTypeEnum = OperationTypeEnum.AskAnswer.type;
        senQAReq.askSort = askSort;
        senQAReq.duration = duration;
        senQAReq.askQuestionId = askQuestionId;
        MessageBean messageBean = new MessageBean(10001019, senQAReq);
        WebSocketManager.getInstance().sendMessage(messageBean);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        WebSocketManager.getInstance().removeListener(inClassPushMessageListener);
    }

    public void getData() {

        HashMap<String, Object> params = new HashMap<>();
        // -1 is the fallback when no task id has been stored.
        params.put("timetableTaskId", TeacherConfigHelper.getInstance().getLong("timetableTaskId",-1L));
        params.put("teacherId", UserSession.getInstance().getCurrentUser().getId());
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).listAskQuestions(params), new ApiListener<List<AskQuestionItemBean>>() {
            @Override
            public void onError(Object response) {
                super.onError(response);
                // The error object is passed on as a Throwable; any other type would fail this
                // cast.
                askQustionListEvent.postError((Throwable) response);
            }

            @Override
            public void onSuccess(List<AskQuestionItemBean> data) {
                // Hands the groups over unchanged for the observer to render.
                askQustionListEvent.postSuccess(data);
            }
        });
    }


    /**
     * 监听
     */
    private void initPushListener() {
        // The guard keeps a single listener instance; the constructor is its only caller.
        if(inClassPushMessageListener ==null){
            // getCodes limits delivery to code 10004001, and onMessage checks the code again
            // before it acts.
            inClassPushMessageListener = new MessageListener() {
                @Override
                public List<Integer> getCodes() {
                    //指定接收的类型
                    return Arrays.asList(new Integer[]{10004001});
                }

                @Override
                public void onError(int count, String msg) {

                }

                @Override
                public void onMessage(ResMessageBean data) {
                    if(data.code== 10004001){
                        isUpHands.set(true);
                        // classModel defaults to 2 when unset; only the value 3 opens
                        // InClassHomeActivity2, and any other value opens InClassHomeActivity.
                        int firstIn = TeacherConfigHelper.getInstance().getIntWithDefault("classModel", 2);
                        if(firstIn == 3){
                            startActivity(InClassHomeActivity2.class);
                        }else{
                            startActivity(InClassHomeActivity.class);
                        }
                    }
                }
            };
        }

    }

}
