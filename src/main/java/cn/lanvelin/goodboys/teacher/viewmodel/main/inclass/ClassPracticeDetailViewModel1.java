/*
 * Lists the practices issued in one class, one page at a time, and tracks whether a new practice
 * may be issued. getPracticeInfoList requests a page, and its success callback passes the rows to
 * appendItems. appendItems replaces the list or extends it, numbers the rows and clears
 * isCanSendTest when a row has status 1. onIssueExercise checks that flag before opening the issue
 * screen. initWebSocketListener registers one listener for two socket codes that move rows to
 * status 2 or 3, and it must be balanced by removeResponseMessageListener.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassPracticeDetailBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.IssueExerciseListActivity;
import cn.lanvelin.goodboys.teacher.websocket.bean.PracticeOperationRes;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ViewUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 课堂详情：课程中的练习列表
 */
public class ClassPracticeDetailViewModel1 extends BaseViewModel {

    public final int pageSize = 10;
    /**
     * The next page to request. A fresh load resets it to 1, and each non-empty page then raises
     * it by one.
     */
    public int pageNum = 1;

    public long timetableTaskId;
    public long teacherId;
    public int identityType;
    public int categoryType;
    public int classModel;

    public boolean operationPermitted;

    public final ObservableList<ClassPracticeItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<ClassPracticeItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_class_practice_detail1);
    public AppCompatActivity activity;
    public ObservableField<Boolean> isShowSendPractice=new ObservableField<>(false);


    private Application application;

    private MessageListener responseMessageListener;

    public boolean isCanSendTest;

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public GuardedCall onIssueExercise = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Repeated taps within the fast-click window are dropped before the toast or
            // navigation.
            if(ViewUtils.isFastClick()){
                return;
            }
            if (!isCanSendTest) {
                ToastUtils.showToast(AppTexts.exerciseTerm() + "进行中或正在举手中");
            } else {
                startActivity(IssueExerciseListActivity.class);
            }
        }
    });


    public ClassPracticeDetailViewModel1(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    private void appendItems(boolean isAppend, List<ClassPracticeDetailBean> items) {

        if (!isAppend) {
            this.items.clear();
        }
        // Reset on a fresh load, then cleared if any item in this page is running; an appended
        // page can only clear it, as the earlier pages' running items still block issuing.
        if (!isAppend) {
            isCanSendTest = true;
        }
        // Row numbers run on from the rows already shown and start at 1: with 10 rows shown, a
        // page of 3 gets pos 11, 12 and 13. After a fresh load, count is read after the clear, so
        // numbering restarts at 1.
        if (items != null && items.size() > 0) {
            pageNum++;
            int count = this.items.size();
            for (int i = 0; i < items.size(); i++) {
                ClassPracticeDetailBean bean = items.get(i);
                bean.pos = count + i + 1;
                bean.identityType = identityType;
                bean.classModel = classModel;
                ClassPracticeItemViewModel item = new ClassPracticeItemViewModel(this, bean);
                this.items.add(item);
                if (bean.status == 1) {
                    isCanSendTest = false;
                }
            }

        } else if (isAppend) {
            if (this.items.size() > 0) {
                ToastUtils.showToast("没有更多了");
            }
        }
    }

    public void getPracticeInfoList(boolean isAppend) {
        // A fresh load always restarts at page 1; pageNum is reset only when it succeeds, so a
        // failed refresh keeps the shown rows' page.
        int pageNo = isAppend ? pageNum : 1;

        // The current user must be non-null here. The teacherId sent comes from the session, not
        // from the teacherId field.
        UserInfo currentUser = UserSession.getInstance().getCurrentUser();
        Map<String, Object> map = new HashMap<>();
        map.put("timetableTaskId", timetableTaskId);
        map.put("teacherId", currentUser.getUserId());
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        TeacherRequests.getPracticeInfoList(new ApiListener<List<ClassPracticeDetailBean>>() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(List<ClassPracticeDetailBean> classPracticeDetailBeans) {
                dismissDialog();
                // Trace of a fresh load with 10 rows: pageNum is set to 1 here and raised to 2 in
                // appendItems, so the next append requests page 2.
                if (!isAppend) {
                    pageNum = 1;
                }
                appendItems(isAppend, classPracticeDetailBeans);
            }
        }, map);
    }


    public void initWebSocketListener() {
        if (responseMessageListener == null) {
            // Built only once and kept, so removeResponseMessageListener unregisters the same
            // instance that was added.
            responseMessageListener = new MessageListener() {
                @Override
                public void onError(int code, String errorMessage) {

                }

                @Override
                public List<Integer> getCodes() {

                    // getCodes builds a new list on each call, and onMessage's switch handles
                    // exactly these two codes.
                    int[] mRequestSocketCodeList = {
                            10004002,
                            10004003
                    };

                    List<Integer> mRequestSocketCode = new ArrayList<>();

                    for (int code : mRequestSocketCodeList) {
                        mRequestSocketCode.add(code);
                    }
                    return mRequestSocketCode;
                }

                @Override
                public void onMessage(ResMessageBean bean) {
                    dismissDialog();
                    switch (bean.code) {
                        case 10004002:
                            PracticeOperationRes res1 = (PracticeOperationRes) ToastUtils.fromJson(bean.data, PracticeOperationRes.class);
                            // When the operation succeeds, every row is passed the practice id and
                            // the new status. isCanSendTest is not recomputed here and changes
                            // only when a page loads.
                            if (res1.operationRes) {
                                for (ClassPracticeItemViewModel vm : items) {
                                    vm.updateStatus(res1.practiceId, 2);
                                }
                            } else {
                                ToastUtils.showToast("手机号验证失败！");
                            }
                            break;
                        case 10004003:
                            PracticeOperationRes res2 = (PracticeOperationRes) ToastUtils.fromJson(bean.data, PracticeOperationRes.class);
                            if (res2.operationRes) {
                                for (ClassPracticeItemViewModel vm : items) {
                                    vm.updateStatus(res2.practiceId, 3);
                                }
                            } else {
                                ToastUtils.showToast("手机号验证失败！");
                            }
                            break;
                    }
                }

            };
        }
        // Runs on every call, even when the listener already exists, so it should be balanced by
        // removeResponseMessageListener.
        WebSocketManager.getInstance().addListener(responseMessageListener);
    }



    /*
     * 移除监听
     */
    public void removeResponseMessageListener() {
        WebSocketManager.getInstance().removeListener(responseMessageListener);
    }

    /**
     * The activity is kept in a public field until it is replaced.
     */
    public void setContext(AppCompatActivity activity) {
        this.activity = activity;
    }
}
