/*
 * Backs the detail screen of a finished class: it holds the bindable fields the layout reads,
 * loads the class-room details, shows the user's coin balance, and opens the notes or recharge
 * screens. The screen must set timetableTaskId, type, teacherId, identityType, isStrut and
 * isBigTeacher before calling getData, because the request map and the response handling read
 * them. The two flags together decide the status text and the note and class-count visibility once
 * the response arrives. apiGetUserCurrency runs on its own and only writes coinNumber.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.model.InClassOverDetailBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassNoteDraftHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassRechargeActivity;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.NumberUtils;

import java.util.HashMap;
import java.util.Map;

public class ClassOverDetailViewModel extends BaseViewModel {
    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public ObservableField<String> coinNumber = new ObservableField<>("");

    /**
     * Fixed when the view model is built: the coin row shows only when the build is not on the
     * default channel.
     */
    public ObservableField<Boolean> showCoin = new ObservableField<>(!EnvConstant.isDefaultChannel());

    public ObservableField<Long> timetableTaskId=new ObservableField<>();

    public ObservableField<Integer> type=new ObservableField<>();

    public ObservableField<InClassOverDetailBean> item=new ObservableField<>();

    public ObservableField<Integer> status=new ObservableField<>();

    public ObservableField<String> statusText=new ObservableField<>("");

    public ObservableField<Boolean> isNoteVisible=new ObservableField<>(false);

    public ObservableField<Boolean> isStrut=new ObservableField<>(false);

    public ObservableField<Long> teacherId=new ObservableField<>();

    public ObservableField<Integer> identityType=new ObservableField<>();

    public ObservableField<String> showText1=new ObservableField<>(AppTexts.memberTerm()+"人数：");

    public ObservableField<Boolean> isBigTeacher=new ObservableField<>(false);

    public ObservableField<Boolean> isErrorEnd=new ObservableField<>(false);

    public ObservableField<Boolean> isShowClassCount =new ObservableField<>(true);

    public GuardedCall onClickRecharge = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(InClassRechargeActivity.class);
        }
    });

    // 是否具有操作权限
    public boolean operationPermitted;
    public int categoryType;


    public ClassOverDetailViewModel(@NonNull Application application) {
        super(application);

    }

    public void apiGetUserCurrency() {
        TeacherRequests.getUserCurrency(new ApiListener<String>() {
            @Override
            public void onSuccess(String s) {
                // Float.valueOf throws NumberFormatException if the server returns text that is
                // not a number.
                Float coin = Float.valueOf(s);

                // A negative balance such as "-12.5" becomes its absolute value 12.5, formatted by
                // NumberUtils and wrapped in a red HTML font tag with an arrears label; zero or
                // more is shown as the raw string received.
                if (coin < 0) {
                    coinNumber.set("<font color='#FF5D5D'>已欠费" + NumberUtils.formatDecimal(Math.abs(coin)) + "</font>");
                } else {
                    coinNumber.set(s);
                }

            }
        });
    }

    public GuardedCall  notes = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // putLong unboxes the Long, so timetableTaskId must be set before this command runs or
            // it throws NullPointerException.
            bundle.putLong("timetableTaskId", timetableTaskId.get());
            bundle.putBoolean("operationPermitted", operationPermitted);
            bundle.putInt("categoryType", categoryType);
            startActivity(InClassNoteDraftHomeActivity.class, bundle);
        }
    });

    public void getData() {
        // The abnormal-end state is applied before the request so the screen shows it at once;
        // onSuccess applies it again after the data arrives.
        if (isStrut.get()){
            statusText.set("异常结束");
            isNoteVisible.set(false);
            isErrorEnd.set(true);
        }
        HashMap<String, Object> map = new HashMap<>();
        // Values are put as they are, so an unset field is sent as null.
        map.put("timetableTaskId", timetableTaskId.get());
        map.put("type", type.get());
        map.put("teacherId", teacherId.get());
        map.put("identityType", identityType.get());

        RetrofitClient.getInstance().getRepeatMap().put("teacher/timetable/getClassRoomDetails",true);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class)
                .getClassRoomDetails(map), new ApiListener<InClassOverDetailBean>() {
            @Override
            public void onSuccess(InClassOverDetailBean inClassOverDetailBean) {
                item.set(inClassOverDetailBean);
                // For the big-teacher view the notes entry is always hidden, and the class-count
                // row follows the server's isShowClassNumber instead of being forced on.
                if (isBigTeacher.get()) {
                    isNoteVisible.set(false);
                    isShowClassCount.set(inClassOverDetailBean.isShowClassNumber);
                    if (isStrut.get()){
                        statusText.set("异常结束");
                        isErrorEnd.set(isStrut.get());
                    }else {
                        statusText.set(AppTexts.bigTeacherStatusText());
                    }
                } else {
                    //是否为异常结束
                    if (isStrut.get()){
                        statusText.set("异常结束");
                        isErrorEnd.set(isStrut.get());
                        isNoteVisible.set(false);
                        isShowClassCount.set(true);
                    }else {
                        statusText.set("");
                        isErrorEnd.set(false);
                        isNoteVisible.set(true);
                        isShowClassCount.set(true);
                    }
                }
                // The duration is overwritten on the same bean object that item already holds, so
                // it shows zero for an abnormal end.
                if (isStrut.get()){
                    inClassOverDetailBean.actualClassDuration="00:00:00";

                }
            }

            @Override
            public void onError(Object error) {
                // Adds nothing beyond the ApiListener default error handling.
                super.onError(error);
            }
        });
    }

}
