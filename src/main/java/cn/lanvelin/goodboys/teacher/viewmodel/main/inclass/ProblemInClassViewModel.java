/*
 * Lists the questions of the current timetable task so the teacher can pick one, then sends the
 * chosen question to the class over the shared WebSocket connection. getData reads the stored
 * timetableTaskId and the current user's id and requests the grouped question list. It flattens
 * the groups into ProblemInClassItem rows in dataList and shows or hides an empty-data placeholder
 * in items. sendQa registers the push listener built in the constructor before it sends, and that
 * listener opens one of two in-class home screens when a 10004001 message arrives; onCleared
 * unregisters it. setContext must be called before getData, because both request callbacks call
 * finishRefreshAndLoad on the stored activity.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.model.main.inclass.AskQuestionItemBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.SenQAReq;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ProblemInClassActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.ProblemInClassItem;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

@Deprecated
public class ProblemInClassViewModel extends BaseViewModel {
    /**
     * Set through setContext and used only by getData's callbacks to end the refresh and load
     * state.
     */
    private ProblemInClassActivity activity;
    public View.OnClickListener onBackClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    public ObservableField<Integer> classRoomTaskTypeEnum = new ObservableField<>();
    public ObservableField<Long> restTime = new ObservableField<>();
    public ObservableField<Boolean> isUpHands = new ObservableField<>();
    public ObservableField<Long> questionId = new ObservableField<>();
    public MutableLiveData<Boolean> isShowDialog = new MutableLiveData<>();//是否显示返回对话框

    /**
     * Created once in the constructor and shared by sendQa, which adds it to the manager, and
     * onCleared, which removes it.
     */
    private MessageListener inClassPushMessageListener;
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items =new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();
    public ObservableList<ProblemInClassItem> dataList= new ObservableArrayList<>();
    public ObservableBoolean identityTypeVisible =new ObservableBoolean(false);
    /**
     * Matches on the exact class rather than instanceof, so each of the two item types gets its
     * own layout.
     */
    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // 10为绑定变量id
            if (ProblemInClassItem.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.in_class_problem_item);
            } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.empty_no_data2);
            }
        }
    };

    /**
     * Plugs the live dataList into items, so rows that getData adds later appear without another
     * call.
     */
    public void bindData() {
        items.insertList(dataList);
    }

    public ProblemInClassViewModel(Application application) {
        super(application);
        initPushListener();
    }

    /**
     * A single placeholder instance, so removeItem finds and drops the same object that insertItem
     * added.
     */
    public final EmptyDataViewModel emptyDataViewModel = new EmptyDataViewModel(this);

    public void getData() {

        HashMap<String, Object> params = new HashMap<>();
        // -1 is the fallback when no task id has been stored.
        params.put("timetableTaskId", TeacherConfigHelper.getInstance().getLong("timetableTaskId",-1L));
        params.put("teacherId", UserSession.getInstance().getCurrentUser().getId());
        // Marks this request path in RetrofitClient's repeat map before the request is made.
        RetrofitClient.getInstance().getRepeatMap().put("teacher/timetable/askQuestionList", true);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).listAskQuestions(params), new ApiListener<List<AskQuestionItemBean>>() {
            @Override
            public void onError(Object response) {
                super.onError(response);
                activity.finishRefreshAndLoad();

            }

            @Override
            public void onSuccess(List<AskQuestionItemBean> groups) {
                // The server groups the questions by ask round; this list shows them one by one.
                List<ProblemInClassBean> data = new ArrayList<>();
                // Example: groups holding 2 and 3 questions give 5 rows, in group order and then
                // in each group's own order.
                for (AskQuestionItemBean group : groups) {
                    data.addAll(group.questionList);
                }
                // Clearing before refilling makes a repeated getData replace the rows instead of
                // adding to them.
                dataList.clear();
                activity.finishRefreshAndLoad();
                for(ProblemInClassBean order:data){
                    dataList.add(new ProblemInClassItem(ProblemInClassViewModel.this,order));
                }
                //数据为空给个空布局
                if(dataList.size() == 0){
                    // Removing before inserting keeps at most one placeholder in items, even when
                    // several empty loads come in a row.
                    items.removeItem(emptyDataViewModel);
                    items.insertItem(emptyDataViewModel);
                }else{
                    items.removeItem(emptyDataViewModel);
                }
            }
        });
    }

    /**
     * 老师发送提问
     * @param askQuestionId
     * @param duration
     */
    public void sendQa(long askQuestionId, long duration) {
        // The listener is registered before the message goes out, so it is already in place when
        // the reply arrives.
        WebSocketManager.getInstance().addListener(inClassPushMessageListener);
        SenQAReq senQAReq = new SenQAReq();
        // The task id and room id come from TeacherConfigHelper; only the question id and duration
        // come from the caller.
        senQAReq.timeTableTaskId = TeacherConfigHelper.getInstance().getLong("timetableTaskId", -1L);
        senQAReq.roomId = TeacherConfigHelper.getInstance().getString("roomId");
        senQAReq.classRoomTaskTypeEnum = OperationTypeEnum.AskAnswer.type;
        senQAReq.askQuestionId = askQuestionId;
        senQAReq.duration = duration;
        MessageBean messageBean = new MessageBean(10001019, senQAReq);
        WebSocketManager.getInstance().sendMessage(messageBean);
    }

    public void setContext(ProblemInClassActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregisters from the WebSocketManager instance so this view model stops getting push
        // messages once it is cleared.
        WebSocketManager.getInstance().removeListener(inClassPushMessageListener);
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
                        // InClassHomeActivity2, and any other value, such as 1 or 2, opens
                        // InClassHomeActivity.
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
