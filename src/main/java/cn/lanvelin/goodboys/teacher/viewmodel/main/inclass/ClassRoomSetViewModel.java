/*
 * Drives a class-room settings screen that edits per-teacher permission flags and three class-wide
 * toggles. It saves them over a WebSocket message when online is true and over an HTTP call
 * otherwise. Data comes in by one of two paths: initConfig reads a config already placed in
 * classRoomSet, and getClassOffData fetches one by classId. Either path fills teacherSets and the
 * teacher rows first, then actionList builds the action rows, which depend on teacherSets and the
 * oldData snapshot. onCleared detaches the WebSocket listener that a submit registers.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassRoomActionBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassRoomTeacherBean;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassRoomSetReqBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClassRoomSetViewModel extends BaseViewModel{
    /**
     * Chooses the save path in onOkClick and which action set actionList builds (seven entries
     * when true, two when false); it is also sent as classTaskType 1 or 2.
     */
    public ObservableBoolean online = new ObservableBoolean(false);

    public ObservableField<Boolean> answerAnalysis = new ObservableField<>(false);
    public ObservableField<Boolean> autoNotice=new ObservableField<>(false);
    public ObservableField<Boolean> defaultOpen = new ObservableField<>(false);
    public ObservableField<Long> classId = new ObservableField<>();
    /**
     * Config supplied by the caller for the initConfig path; submitRoomSetMessage takes its
     * classId from here.
     */
    public ObservableField<InClassRoomSetReqBean.ClassRoomConfig> classRoomSet = new ObservableField<>();

    /**
     * The config being edited. It comes from classRoomSet in teacherList or from the server in
     * getClassOffData, and saveClassRoomConfig does nothing while it is null.
     */
    public InClassRoomSetReqBean.ClassRoomConfig offBean;

    public final ObservableList<ClassRoomTeacherItemViewModel> items1 = new ObservableArrayList();
    public final ItemBinding<ClassRoomTeacherItemViewModel> itemBinding1 = ItemBinding.of(BR.viewModel,R.layout.item_of_room_set_teacher_list);

    public final ObservableList<ClassRoomActionItemViewModel> items2 = new ObservableArrayList();
    public final ItemBinding<ClassRoomActionItemViewModel> itemBinding2 = ItemBinding.of(BR.viewModel,R.layout.item_of_room_set_action_list);

    /**
     * Per-teacher flag beans in the same order as items1, so a teacher position passed to
     * reFreshItem2 indexes into this list. The HTTP save sends it as classMasterConfig.
     */
    public ArrayList<InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean> teacherSets = new ArrayList<>();
    /**
     * Index i of each action bean lines up with the i-th flag in the order rollCall, handsUp,
     * interaction, reward, pushQuestion, giveGood, contactParent, as used by snapshotOldData and
     * reFreshItem2.
     */
    public ArrayList<ClassRoomActionBean> classRoomActionList = new ArrayList<>();
    private MessageListener roomSetListener;

    private InClassRoomSetReqBean inClassRoomSetReqBean;
    private InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean classRoomConfigInfosBean;

    private Application application;
    public ClassRoomSetViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * Online edits go out as a WebSocket message and offline edits as an HTTP save; either way the
     * screen finishes only after a success response.
     */
    public GuardedCall onOkClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (online.get()){
                submitRoomSetMessage();
            }else {
                saveClassRoomConfig();
            }
        }
    });


    /**
     * Sends the current toggles and teacherSets under offBean's id. Only the offline branch of
     * onOkClick calls this, so classTaskType is always 2 here. On success the screen finishes; on
     * error only the base listener reacts.
     */
    private void saveClassRoomConfig() {
        if (offBean == null){
            return;
        }
        HashMap<String,Object> map = new HashMap<>();
        map.put("_id",offBean._id);
        map.put("answerAnalysis",answerAnalysis.get());
        map.put("autoNotice",autoNotice.get());
        map.put("classId",classId.get());
        map.put("classTaskType",online.get() ? 1 : 2);
        map.put("defaultOpen",defaultOpen.get());
        map.put("classMasterConfig", ToastUtils.toJson(teacherSets));

        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).saveClassConfig(map), new ApiListener<InClassRoomSetReqBean.ClassRoomConfig>() {
            @Override
            public void onError(Object errorBean) {
                super.onError(errorBean);
            }

            @Override
            public void onSuccess(InClassRoomSetReqBean.ClassRoomConfig classRoomConfig) {
                finish();
            }
        });

    }


    /**
     * Builds a config from the toggles and the classId of classRoomSet and tags it with the
     * timetableTaskId stored in TeacherConfigHelper (-1 if absent). It is sent with code 10001030
     * and does not include teacherSets. A reply with code 10001034 closes the screen, and an error
     * shows a toast.
     */
    private void submitRoomSetMessage() {
        if (classRoomSet == null){
            return;
        }
        // The listener is created once and kept in a field so that onCleared can remove the same
        // instance.
        if (roomSetListener == null){
            roomSetListener = new MessageListener() {
                @Override
                public List<Integer> getCodes() {
                    return Arrays.asList(
                            10001034
                    );
                }

                @Override
                public void onMessage(ResMessageBean resMessageBean) {
                    finish();
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtils.showToast(s);
                }
            };
        }
        WebSocketManager.getInstance().addListener(roomSetListener);
        InClassRoomSetReqBean.ClassRoomConfig classRoomConfig = new InClassRoomSetReqBean.ClassRoomConfig();
        InClassRoomSetReqBean inClassRoomSetReqBean = new InClassRoomSetReqBean();
        classRoomConfig.classId = classRoomSet.get().classId;
        classRoomConfig.answerAnalysis = answerAnalysis.get();
        classRoomConfig.autoNotice = autoNotice.get();
        classRoomConfig.defaultOpen = defaultOpen.get();
        classRoomConfig.classTaskType = online.get() ? 1 : 2;
        inClassRoomSetReqBean.classRoomConfig = classRoomConfig;
        inClassRoomSetReqBean.timetableTaskId = TeacherConfigHelper.getInstance().getLong("timetableTaskId",-1L);

        MessageBean messageBean = new MessageBean(10001030,inClassRoomSetReqBean);
        WebSocketManager.getInstance().sendMessage(messageBean);
    }





    /**
     * One list of seven flags per teacher, in teacherSets order and in the action index order.
     * snapshotOldData appends without clearing, so each teacher-loading call adds another block.
     */
    List<List<Boolean>> oldData = new ArrayList<>();
    //存储老数据
    private void snapshotOldData(ArrayList<InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean> teacherSets) {
        for (InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean bean : teacherSets) {
            ArrayList<Boolean> som=new ArrayList<>();
            som.add(bean.rollCall);
            som.add(bean.handsUp);
            som.add(bean.interaction);
            som.add(bean.reward);
            som.add(bean.pushQuestion);
            som.add(bean.giveGood);
            som.add(bean.contactParent);
            oldData.add(som);
        }
    }


    //选中老数据
    private void markSelectedActions(ArrayList<ClassRoomActionBean> classRoomActionList) {
        // An action is marked selected if any snapshot row has its flag set. For example, teacher
        // A with only rollCall and teacher B with only handsUp leave actions 0 and 1 selected.
        // This runs only after the seven online actions exist, which matches the seven flags per
        // row.
        for (int i = 0; i < oldData.size(); i++) {
            List<Boolean> booleans = oldData.get(i);
            for (int i1 = 0; i1 < booleans.size(); i1++) {
                if (booleans.get(i1)){
                    classRoomActionList.get(i1).selected = true;
                }
            }
        }
    }


    /**
     * Appends one bean per flag position, with code equal to its index, then shows the first
     * teacher with reFreshItem2(0), matching the row preselected in items1.
     */
    public void actionList() {
        if (online.get()){
            for (int i = 0; i < 7; i++) {
                ClassRoomActionBean bean = new ClassRoomActionBean();
                switch (i){
                    case 0:
                        bean.name = "点名";
                        break;
                    case 1:
                        bean.name = "举手";
                        break;
                    case 2:
                        bean.name = "互动";
                        break;
                    case 3:
                        bean.name = "发奖励";
                        break;
                    case 4:
                        bean.name = AppTexts.pushQuestionLabel();
                        break;
                    case 5:
                        bean.name = "点赞笔记草稿";
                        break;
                    case 6:
                        bean.name = AppTexts.contactParentLabel();
                        break;
                }
                bean.code = i;
                classRoomActionList.add(bean);
            }
            markSelectedActions(classRoomActionList);
        }else {
            // The offline set has two actions, and reFreshItem2 pairs them by index with the first
            // two flags. markSelectedActions is not applied, so selection depends only on the
            // shown teacher's flags.
            for (int i = 0; i < 2; i++) {
                ClassRoomActionBean bean = new ClassRoomActionBean();
                switch (i){
                    case 0:
                        bean.name = "点名";
                        break;
                    case 1:
                        bean.name = AppTexts.contactParentLabel();
                        break;
                }
                bean.code = i;
                classRoomActionList.add(bean);
            }
        }


        reFreshItem2(0);
    }


    /**
     * Fetches the stored config for classId. On success the result becomes offBean and the teacher
     * list is filled before actionList, which needs teacherSets and oldData.
     */
    public void getClassOffData(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("classId",classId.get());
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).getClassConfig(map), new ApiListener<InClassRoomSetReqBean.ClassRoomConfig>() {
            @Override
            public void onError(Object errorBean) {
                super.onError(errorBean);
            }

            @Override
            public void onSuccess(InClassRoomSetReqBean.ClassRoomConfig classRoomConfig) {
                offBean = classRoomConfig;
                teacherList2();
                actionList();
            }
        });
    }




    /**
     * Entry point for a config already set in classRoomSet; it does nothing while that is empty.
     * The classRoomConfigInfosBean created here is the instance that teacherList hands to every
     * teacher row.
     */
    public void initConfig() {
        if (classRoomSet.get() == null){
            return;
        }
        inClassRoomSetReqBean = new InClassRoomSetReqBean();
        classRoomConfigInfosBean = new InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean();


        teacherList();
        actionList();
    }


    /**
     * Rebuilds items2 for teacher p, an index into teacherSets; it returns without change while
     * teacherSets is empty.
     */
    public void reFreshItem2(int p) {
        if (teacherSets.size() == 0){
            return;
        }
        items2.clear();
        InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean classRoomConfigInfosBean = teacherSets.get(p);
        ArrayList<Boolean> classRoomConfigInfosBeansList=new ArrayList<>();
        classRoomConfigInfosBeansList.add(classRoomConfigInfosBean.rollCall);
        classRoomConfigInfosBeansList.add(classRoomConfigInfosBean.handsUp);
        classRoomConfigInfosBeansList.add(classRoomConfigInfosBean.interaction);
        classRoomConfigInfosBeansList.add(classRoomConfigInfosBean.reward);
        classRoomConfigInfosBeansList.add(classRoomConfigInfosBean.pushQuestion);
        classRoomConfigInfosBeansList.add(classRoomConfigInfosBean.giveGood);
        classRoomConfigInfosBeansList.add(classRoomConfigInfosBean.contactParent);

        // Each action falls into one of three cases. If the teacher's flag is set, the action is
        // marked selected and shown. If the flag is clear but the action is already selected, it
        // is hidden. Otherwise it is shown unselected. With the A and B snapshot above,
        // reFreshItem2(0) for A shows rollCall selected, omits handsUp and lists five others, six
        // rows in all. Selection set here is never reset, so it carries into later calls.
        for (int i = 0; i < classRoomActionList.size(); i++) {
            if (classRoomConfigInfosBeansList.get(i)){
                classRoomActionList.get(i).selected = true;
                items2.add(new ClassRoomActionItemViewModel(this,classRoomActionList.get(i),classRoomConfigInfosBean));
            }else if (classRoomActionList.get(i).selected){
                continue;
            }else {
                classRoomActionList.get(i).selected = false;
                items2.add(new ClassRoomActionItemViewModel(this,classRoomActionList.get(i),classRoomConfigInfosBean));
            }

        }

    }


    /**
     * Copies the three toggles from classRoomSet into the observables. Each config info then
     * becomes a teacherSets entry and a teacher row, with the first row preselected, and the flags
     * are snapshotted last.
     */
    public void teacherList() {
        offBean = classRoomSet.get();
        answerAnalysis.set(offBean.answerAnalysis);
        autoNotice.set(offBean.autoNotice);
        defaultOpen.set(offBean.defaultOpen);

        InClassRoomSetReqBean.ClassRoomConfig classRoomSet = this.classRoomSet.get();
        if (classRoomSet == null || classRoomSet.classRoomConfigInfos == null){
            return;
        }
        items1.clear();
        for (int i = 0; i < classRoomSet.classRoomConfigInfos.size(); i++) {
            ClassRoomTeacherBean bean = new ClassRoomTeacherBean();
            InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean classRoomConfigInfosBean = classRoomSet.classRoomConfigInfos.get(i);
            teacherSets.add(classRoomConfigInfosBean);
            bean.name = classRoomConfigInfosBean.classMasterName;


            if (i == 0){
                bean.selected = true;
            }
            bean.isHeadTeacher = true;
            // Each row gets the classRoomConfigInfosBean field from initConfig, not the loop's
            // local bean of the same name; the local bean goes only into teacherSets.
            items1.add(new ClassRoomTeacherItemViewModel(this,bean,this.classRoomConfigInfosBean));
        }
        snapshotOldData(teacherSets);
    }


    /**
     * Works like teacherList but reads the offBean fetched by getClassOffData. Rows receive the
     * classRoomConfigInfosBean field, which only initConfig assigns.
     */
    public void teacherList2() {
        if (offBean.classRoomConfigInfos == null){
            return;
        }
            answerAnalysis.set(offBean.answerAnalysis);
        autoNotice.set(offBean.autoNotice);
        defaultOpen.set(offBean.defaultOpen);
        items1.clear();
        for (int i = 0; i < offBean.classRoomConfigInfos.size(); i++) {
            ClassRoomTeacherBean bean = new ClassRoomTeacherBean();
            InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean classRoomConfigInfosBean = offBean.classRoomConfigInfos.get(i);
            teacherSets.add(classRoomConfigInfosBean);
            bean.name = classRoomConfigInfosBean.classMasterName;


            if (i == 0){
                bean.selected = true;

            }
            bean.isHeadTeacher = true;
            items1.add(new ClassRoomTeacherItemViewModel(this,bean,this.classRoomConfigInfosBean));
        }
        snapshotOldData(teacherSets);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the listener added in submitRoomSetMessage so the WebSocketManager singleton
        // stops delivering messages to this cleared view model.
        WebSocketManager.getInstance().removeListener(roomSetListener);
    }
}
