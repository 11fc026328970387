/*
 * Prepares the publishing of a practice. getPracticeSenNum asks the server how many times the
 * practice was already sent and appends the next number to practiceName. The WebSocket calls
 * gather the classroom's member ids into stu. initWebSocketListener registers a listener for code
 * 10002012, which rebuilds stu and classRoomInfoRes, and one for code -1, which only shows error
 * toasts. It must run before getRoomInfo sends request 10001021, or the reply goes unhandled.
 * onCleared unregisters both listeners.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 发布练习
 */
public class PostPracticeViewModel extends BaseViewModel {


    /**
     * Last member list received over the WebSocket; it is null until the first reply.
     */
    public ClassRoomInfoRes classRoomInfoRes;
    public ObservableField<String> stuS = new ObservableField<>("\u5168\u90e8");

    public ObservableField<String> time = new ObservableField<String>();
    public ObservableField<String> showTime = new ObservableField<String>();

    /**
     * Number shown after the practice name; it stays 1 until the server reports a count.
     */
    public ObservableField<Integer> sendNum = new ObservableField<>(1);

    private MessageListener roomInfoListener;
    private MessageListener commonErrorMessageListener; //通用错误码监听

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    //学生列表
    public ArrayList<Integer> stu = new ArrayList<Integer>();

    public ObservableField<String> practiceName = new ObservableField<>();
    public ObservableField<Integer> timetableTaskId = new ObservableField<>();
    public ObservableField<Integer> practiceId = new ObservableField<>();
    public ObservableField<Boolean> checkAll = new ObservableField<>(true);

    public PostPracticeViewModel(@NonNull Application application) {
        super(application);

    }

    //获取练习已发送次数，并拼到练习名后
    public void getPracticeSenNum() {

        // Sends practiceId as timetablePracticeId. practiceName must already hold the base name,
        // because the suffix is appended to its current value.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("timetablePracticeId", practiceId.get());

        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).getPracticeSendNumber(objectHashMap), new ApiListener<Integer>() {

            @Override
            public void onError(Object e) {
                super.onError(e);
                // On error the current sendNum is used, so a first failing call shows (1).
                practiceName.set(practiceName.get() + "(" + String.valueOf(sendNum.get()) + ")");
            }

            @Override
            public void onSuccess(Integer integer) {
                // A null count leaves the name without a suffix.
                if (integer == null) {
                    return;
                }
                // The server reports past sends, so this send is one more: a count of 2 gives
                // sendNum 3 and the suffix (3).
                sendNum.set(integer + 1);
                practiceName.set(practiceName.get() + "(" + String.valueOf(sendNum.get()) + ")");
            }
        });
    }

    /**
     * 通过 WebSocket 请求课堂成员信息
     */
    public void getRoomInfo() {
        ClassRoomInfoReq req = new ClassRoomInfoReq();
        // The task id comes from TeacherConfigHelper, not from the timetableTaskId field, and is
        // -1 when none is stored.
        req.timeTableTaskId = TeacherConfigHelper.getInstance().getLong("timetableTaskId", -1L);
        MessageBean messageBean = new MessageBean(10001021, req);

        WebSocketManager.getInstance().sendMessage(messageBean);
    }

    public void initWebSocketListener() {
        // Each listener is built only once; addListener skips one already registered, and
        // onCleared removes both.
        if (roomInfoListener == null) {
            roomInfoListener = new MessageListener() {
                @Override
                public void onError(int code, String errMessage) {
                    ToastUtils.showToast(errMessage);
                }

                @Override
                public List<Integer> getCodes() {
                    return Arrays.asList(10002012);
                }

                @Override
                public void onMessage(ResMessageBean message) {
                    // stu is cleared first, so each reply replaces the member ids instead of
                    // adding to them; afterwards it holds each member's user.objectId in reply
                    // order.
                    stu.clear();
                    classRoomInfoRes = (ClassRoomInfoRes) ToastUtils.fromJson(message.data, ClassRoomInfoRes.class);
                    for (ClassRoomUser roomInfo : classRoomInfoRes.memberInfos) {
                        stu.add(roomInfo.user.objectId);
                    }
                }
            };
        }

        WebSocketManager.getInstance().addListener(roomInfoListener);

        if (commonErrorMessageListener == null) {
            commonErrorMessageListener = new MessageListener() {
                @Override
                public void onError(int code, String errMessage) {
                    ToastUtils.showToast(errMessage);
                }

                @Override
                public List<Integer> getCodes() {
                    // Catches messages with code -1; onMessage does nothing, so such errors
                    // surface only as toasts.
                    return Arrays.asList(-1);
                }

                @Override
                public void onMessage(ResMessageBean message) {
                }
            };
        }

        WebSocketManager.getInstance().addListener(commonErrorMessageListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // These removals pair with the addListener calls, so the manager stops calling this view
        // model once it is cleared.
        WebSocketManager.getInstance().removeListener(roomInfoListener);
        WebSocketManager.getInstance().removeListener(commonErrorMessageListener);
    }
}
