/*
 * Loads one student's reward record for a lesson and shows it as a list: rewardDetail requests it
 * by task and user id behind a loading dialog, and the success path hands the result to
 * showRewardDetail, which sets the total and builds one ItemStudentGiftViewModel per RewardBean.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.model.inclass.RewardBean;
import cn.lanvelin.goodboys.teacher.model.inclass.RewardDetailBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StudentGiftDetailViewModel extends BaseViewModel {
    public final ObservableList<ItemStudentGiftViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<ItemStudentGiftViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_student_gift);
    public ObservableField<String> allGiftCount = new ObservableField<>();
    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public StudentGiftDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Null data or an empty resultList returns before anything is touched, so the previous total
     * and rows stay on screen; otherwise the total is set and the rows are rebuilt from scratch.
     */
    private void showRewardDetail(RewardDetailBean data) {
        if (data == null) return;
        List<RewardBean> rewardBeans = data.resultList;
        if (rewardBeans == null || rewardBeans.size() == 0) return;
        allGiftCount.set(data.rewardAmount + "");
        items.clear();
        for (RewardBean dataBean :
                data.resultList) {
            // Rows are built with the application instance, not with this view model.
            ItemStudentGiftViewModel itemStudentGiftViewModel = new ItemStudentGiftViewModel(BaseApplication.getInstance(), dataBean);
            items.add(itemStudentGiftViewModel);
        }
    }

    public void rewardDetail(long timetableTaskId, long userId) {
        // The dialog shown here is dismissed on both the error and the success path before
        // anything else runs.
        showDialog();
        TeacherRequests.getLessonDetail(new ApiListener<RewardDetailBean>() {
            @Override
            public void onError(Object errorInfo) {
                dismissDialog();
                super.onError(errorInfo);
            }

            @Override
            public void onSuccess(RewardDetailBean data) {
                dismissDialog();
                showRewardDetail(data);
            }
        }, timetableTaskId, userId);
    }
}
