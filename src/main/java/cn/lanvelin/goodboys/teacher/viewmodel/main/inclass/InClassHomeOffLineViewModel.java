/*
 * Drives the offline classroom screen for one timetable entry. It starts and ends class, loads the
 * student roster, uploads roll-call results and shows the teacher's coin balance. Every request
 * reads ids from dataBean, a public field this class never assigns, so it must be set before any
 * of these methods or the set button is used. Each request that calls showDialog calls
 * dismissDialog on both success and error. Results surface through observable fields whose icons
 * switch on success. Ending class posts a PositionStatusEvent carrying pos and then closes the
 * screen.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.event.PositionStatusEvent;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassOffLineStudentBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.RollCallUploadBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassRoomSetActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassRechargeActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassOffLineStudentItem;

import com.google.gson.Gson;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 线下课堂 页面
 */
public class InClassHomeOffLineViewModel extends BaseViewModel {

    public InClassTimeTableBean dataBean;
    /**
     * Sent unchanged in the PositionStatusEvent that endClass posts; nothing in this class assigns
     * it.
     */
    public int pos;             //当前item位置

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public GuardedCall onSetClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The settings screen receives online=false and the class id from dataBean.
            bundle.putBoolean("online", false);
            bundle.putLong("classId", dataBean.classId);
            startActivity(ClassRoomSetActivity.class, bundle);
        }
    });

    public ObservableField<String> coinNumber = new ObservableField<>("");
    /**
     * The coin display is on only for non-default channels, and the value is computed once when
     * the view model is created.
     */
    public ObservableField<Boolean> showCoin = new ObservableField<>(!EnvConstant.isDefaultChannel());

    /**
     * Filled only by setStudents; refreshListData and buildRollCallContent walk it in display
     * order.
     */
    public final ObservableList<InClassOffLineStudentItem> items = new ObservableArrayList<>();
    public final ItemBinding<InClassOffLineStudentItem> itemBinding = ItemBinding.of(10, R.layout.in_class_offline_item);

    public ObservableField<Boolean> isClassing = new ObservableField<>(false);        //是否正在上课
    public ObservableField<Integer> isClassSrc = new ObservableField<>(R.mipmap.inclass_art_0029);        //上课按钮图标
    public ObservableField<Boolean> isCalling = new ObservableField<>(false);         //是否正在点名
    public ObservableField<Boolean> isCallOpened = new ObservableField<>(false);     //是否开启过点名
    public ObservableField<Integer> isCallSrc = new ObservableField<>(R.mipmap.inclass_art_002e);

    public GuardedCall onClickRecharge = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(InClassRechargeActivity.class);
        }
    });

    public InClassHomeOffLineViewModel(Application application) {
        super(application);
    }


    public void refreshListData() {

        // Sends no request; each existing row only recomputes its name colour.
        for (InClassOffLineStudentItem item : items) {
            item.updateNameColor();
        }

    }


    /**
     * 更新点名状态
     */
    private void updateCallState(List<InClassOffLineStudentBean> data) {
        // A null or empty roster leaves all roll-call flags as they were.
        if (data != null && data.size() > 0) {
            boolean callData = false;
            for (int i = 0; i < data.size(); i++) {
                InClassOffLineStudentBean bean = data.get(i);
                // One student above 4 is enough. For types 1, 2 and 5 the loop stops at the third
                // and marks roll call as opened, not in progress, with icon 0010.
                if (bean.rollCallType > 4) {
                    callData = true;
                    break;
                }
            }
            // When no student qualifies nothing is reset, so flags from an earlier load or from
            // the view stay.
            if (callData) {
                isCallOpened.set(true);
                isCalling.set(false);
                isCallSrc.set(R.mipmap.inclass_art_0010);
            }
        }
    }

    /**
     * 点名结果上传参数
     */
    private String buildRollCallContent() {
        // Builds one entry per row, in order, holding the row bean's id and current rollCallType;
        // with no rows Gson produces an empty JSON array.
        List<RollCallUploadBean> result = new ArrayList<>();
        for (InClassOffLineStudentItem item : items) {
            result.add(new RollCallUploadBean(item.bean.id, item.bean.rollCallType));
        }
        Gson gson = new Gson();
        String content = gson.toJson(result);
        return content;
    }

    /**
     * 设置点名数据
     */
    private void setStudents(List<InClassOffLineStudentBean> data) {
        // Clears first, so a reload replaces the roster instead of appending to it; null data
        // leaves the list empty.
        items.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                InClassOffLineStudentBean bean = data.get(i);
                // Numbering starts at 1 for display, so the first student gets pos 1.
                bean.pos = i + 1;
                items.add(new InClassOffLineStudentItem(this, bean));
            }
        }
        updateCallState(data);
    }


    /**
     * api：余额查询
     */
    public void apiGetUserCurrency() {
        // Shows no dialog and handles only success here; errors fall through to ApiListener's own
        // handling.
        TeacherRequests.getUserCurrency(new ApiListener<String>() {
            @Override
            public void onSuccess(String data) {
                coinNumber.set(data);
            }
        });
    }


    /**
     * api：开始上课
     */
    public void startClass() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("timeTableTaskId", dataBean.timetableTaskId);
        TeacherRequests.startClass(new ApiListener() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(Object data) {
                dismissDialog();
                // Only success switches the class to running and swaps the button icon; a failure
                // leaves both unchanged.
                isClassing.set(true);
                isClassSrc.set(R.mipmap.inclass_art_0017);
            }
        }, map);
    }

    /**
     * api：结束上课
     */
    public void endClass() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("timeTableTaskId", dataBean.timetableTaskId);
        TeacherRequests.endClass(new ApiListener() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(Object data) {
                dismissDialog();
                // The event is posted before finish so the caller learns this entry's new status
                // for position pos.
                EventBus.getDefault().post(new PositionStatusEvent(pos, 3));
                finish();
            }
        }, map);
    }

    /**
     * api：查询学生
     */
    public void queryStudent() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The roster query is keyed by class, identityType and timetable entry, all taken from
        // dataBean.
        map.put("classId", dataBean.classId);
        map.put("identityType", dataBean.identityType);
        map.put("timeTableTaskId", dataBean.timetableTaskId);
        TeacherRequests.listOfflineStudents(new ApiListener<List<InClassOffLineStudentBean>>() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(List<InClassOffLineStudentBean> data) {
                dismissDialog();
                setStudents(data);
            }
        }, map);
    }

    /**
     * api：结束点名
     */
    public void endRollCall() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("timeTableTaskId", dataBean.timetableTaskId);
        map.put("identityType", dataBean.identityType);
        // classRoom is left out of the request when it is null or empty.
        if (!TextUtils.isEmpty(dataBean.classRoom)) {
            map.put("classRoom", dataBean.classRoom);
        }
        // Uploads the current rows as the JSON array built by buildRollCallContent.
        map.put("content", buildRollCallContent());
        TeacherRequests.endRollCall(new ApiListener() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(Object data) {
                // Success only closes the dialog; none of the roll-call flags change here.
                dismissDialog();
            }
        }, map);
    }
}
