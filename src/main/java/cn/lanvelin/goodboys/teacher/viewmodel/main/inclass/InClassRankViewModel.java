/*
 * Holds the in-class ranking screen's arguments (category type, whether the assistant has
 * permission, timetable task id and teacher id) and a back command that calls onBackPressed.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * 课中排行
 */
public class InClassRankViewModel extends BaseViewModel {

    public int categoryType;
    //助教是否有权限
    public boolean operationPermitted;
    public long timetableTaskId;
    public long teacherId;

    public InClassRankViewModel(Application application) {
        super(application);
    }
    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
}
