/*
 * Backs the in-class questioning screen. It fetches the teacher's ask-question sets over HTTP and
 * turns the selected set's questions into list rows. It sends a chosen question to the classroom
 * over the shared WebSocket and opens a classroom home activity when the subscribed push code
 * arrives. getData only publishes the fetched list through askQustionListEvent.
 * askQuestionItemBean is a public field that nothing in this class assigns, so a caller must set
 * it before bindData can build rows or sendQa can read its askSort. The push listener is built in
 * the constructor, registered with WebSocketManager only when sendQa runs, and unregistered in
 * onCleared.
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
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassAskQuestionItem;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassAskQuestionItem2;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata.StateLiveData;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ListUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * 课堂提问页面
 */
public class InClassAskQuestionFragmentViewModel extends BaseViewModel {

    /**
     * The one listener instance that sendQa adds to WebSocketManager and onCleared removes again.
     */
    private MessageListener inClassPushMessageListener;

    public InClassAskQuestionFragmentViewModel(Application application) {
        super(application);

        initPushListener();

    }

    //课堂实时消息推送 监听
    private void initPushListener() {
        // The null guard keeps a single listener instance even if this method runs more than once.
        if (inClassPushMessageListener == null) {
            inClassPushMessageListener = new MessageListener() {
                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onMessage(ResMessageBean data) {
                    // Only code 10004001 is acted on, the same single code getCodes declares; any
                    // other code reaching this callback does nothing.
                    if (data.code == 10004001) {//举手提问
                        isUpHands.set(true);
                        // The stored classModel setting picks the target: 3 opens
                        // InClassHomeActivity2, and any other value, including the default 2 when
                        // nothing is stored, opens InClassHomeActivity.
                        if(TeacherConfigHelper.getInstance().getIntWithDefault("classModel",2)==3) {
                            startActivity(InClassHomeActivity2.class);
                        }else {
                            startActivity(InClassHomeActivity.class);
                        }
                    }

                }

                @Override
                public List<Integer> getCodes() {
                    // Declares the single push code this listener subscribes to.
                    return Arrays.asList(10004001);
                }
            };
        }
    }

    public GuardedCall onClickGoQA = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Only sets isShowDialog to true; this class never shows a dialog itself or resets the
            // flag.
            isShowDialog.setValue(true);
        }
    });

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };


    public ObservableField<Integer> classRoomTaskTypeEnum = new ObservableField<>();
    public ObservableField<Long> restTime = new ObservableField<>();
    /**
     * Starts as null, not false; only the push listener sets it, always to true, and nothing here
     * clears it.
     */
    public ObservableField<Boolean> isUpHands = new ObservableField<>();
    public ObservableField<Long> questionId = new ObservableField<>();
    public MutableLiveData<Boolean> isShowDialog = new MutableLiveData<>();
    /**
     * The list the adapter binds to. bindData merges dataList into it once, and
     * refreshQuestionItems adds or removes emptyDataViewModel alongside it.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();

    /**
     * Guards insertList so that repeated bindData calls do not merge dataList a second time, which
     * would show every row twice.
     */
    private boolean isBindData;
    public ObservableList<Object> dataList = new ObservableArrayList<>();

    public void bindData() {
        if (!isBindData) {
            items.insertList(dataList);
            isBindData = true;
        }
        // Runs on every call, so bindData also rebuilds the rows after askQuestionItemBean
        // changes.
        refreshQuestionItems();
    }

    public ObservableBoolean identityTypeVisible = new ObservableBoolean(false);

    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {

            // Matching uses the exact runtime class, so a subclass of these item types gets no
            // layout; the same first argument 10 is passed for all three layouts.
            if (InClassAskQuestionItem.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.in_class_problem_item2_1);
            } else if (InClassAskQuestionItem2.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.in_class_problem_item2_2);
            }else if (EmptyDataViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.empty_no_data2);
            }
        }
    };

    private void refreshQuestionItems() {
        // Returns without clearing when there is no bean or no questions, so rows from an earlier
        // set stay in the list.
        if (askQuestionItemBean == null) return;
        if (ListUtils.isEmpty(askQuestionItemBean.questionList)) return;

        dataList.clear();
        int index = 0;
        for (ProblemInClassBean queBean : askQuestionItemBean.questionList) {
            // Writes a 0-based position into each question in list order; three questions get 0, 1
            // and 2.
            queBean.index = index;
            index++;
            // ansType 3 builds an InClassAskQuestionItem2 row, laid out with
            // in_class_problem_item2_2; every other ansType builds an InClassAskQuestionItem row
            // with in_class_problem_item2_1.
            if (queBean.ansType == 3) {
                dataList.add(new InClassAskQuestionItem2(this, queBean));
            } else {
                dataList.add(new InClassAskQuestionItem(this, queBean));
            }
        }
        if (dataList.size() == 0) {
            items.insertItem(emptyDataViewModel);
        } else {
            items.removeItem(emptyDataViewModel);
        }

    }


    public StateLiveData<List<AskQuestionItemBean>> askQustionListEvent = new StateLiveData<>();

    public void getData() {

        HashMap<String, Object> map = new HashMap<>();
        // Sends -1 when no timetableTaskId has been stored.
        long timetableTaskId = TeacherConfigHelper.getInstance().getLong("timetableTaskId", -1L);
        map.put("timetableTaskId", timetableTaskId);
        map.put("teacherId", UserSession.getInstance().getCurrentUser().getUserId());

        // Both outcomes go to askQustionListEvent: the list through postSuccess, and the error,
        // cast to Throwable, through postError after the base handler runs.
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).listAskQuestions(map),

                new ApiListener<List<AskQuestionItemBean>>() {
                    @Override
                    public void onError(Object error) {
                        super.onError(error);
                        askQustionListEvent.postError((Throwable) error);
                    }

                    @Override
                    public void onSuccess(List<AskQuestionItemBean> data) {
                        askQustionListEvent.postSuccess(data);

                    }
                });
    }

    public ObservableBoolean isShowPreQustions = new ObservableBoolean(false);
    public ObservableBoolean isShowNextQustions = new ObservableBoolean(false);
    public ObservableField<String> askQustionTitle = new ObservableField<String>("");
    public AskQuestionItemBean askQuestionItemBean;

    public void sendQa(int queId, long duration) {
        // The push listener is registered here and not in the constructor, so pushes are only
        // handled once a question has been sent.
        WebSocketManager.getInstance().addListener(inClassPushMessageListener);
        SenQAReq bean = new SenQAReq();
        bean.timeTableTaskId = TeacherConfigHelper.getInstance().getLong("timetableTaskId", -1L);
        bean.roomId = (TeacherConfigHelper.getInstance().getString("roomId"));
        bean.classRoomTaskTypeEnum = OperationTypeEnum.AskAnswer.type;
        bean.askQuestionId = queId;
        bean.duration = duration;
        // Precondition: askQuestionItemBean must be non-null here, because its askSort is read
        // directly.
        bean.askSort = askQuestionItemBean.askSort;
        // Wraps the request under message code 10001019 and sends it through the shared
        // WebSocketManager.
        MessageBean message = new MessageBean(10001019, bean);
        WebSocketManager.getInstance().sendMessage(message);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregisters the listener added in sendQa, so the singleton manager does not keep calling
        // into a cleared view model.
        WebSocketManager.getInstance().removeListener(inClassPushMessageListener);
    }


    /**
     * Declared last, but field initializers run before the constructor body, so the placeholder
     * exists before any refresh uses it.
     */
    public final EmptyDataViewModel emptyDataViewModel = new EmptyDataViewModel(this);
}
