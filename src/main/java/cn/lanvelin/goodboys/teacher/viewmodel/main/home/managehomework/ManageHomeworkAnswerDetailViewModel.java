/*
 * Screen-level view model for the per-question answer detail page: it holds the title and routes
 * the back button to onBackPressed. It also offers three request methods, each of which forwards
 * its listener and arguments unchanged to a ScheduleRequests call, leaving the response to the
 * supplied ApiListener.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.ScheduleRequests;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;

public class ManageHomeworkAnswerDetailViewModel extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>();

    public GuardedCall onClickBack = new GuardedCall(() -> {
        onBackPressed();
    });

    private Application application;

    public ManageHomeworkAnswerDetailViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Marked deprecated; it forwards to ScheduleRequests.createSchedule, while
     * newAccuracyQuestionDetail forwards the same parameters to updateSchedule and
     * previewAccuracyQuestionDetail forwards them to copySchedule.
     */
    @Deprecated
	public void accuracyQuestionDetail(ApiListener listener, long classId, long practiceId, int practiceType, long questionId, int classType) {
        ScheduleRequests.createSchedule(listener, classId, practiceId, practiceType, questionId, classType);
    }

	public void newAccuracyQuestionDetail(ApiListener listener, long classId, long practiceId, int practiceType, long questionId, int classType) {
        ScheduleRequests.updateSchedule(listener, classId, practiceId, practiceType, questionId, classType);
    }

	public void previewAccuracyQuestionDetail(ApiListener listener, long classId, long practiceId, int practiceType, long questionId, int classType) {
        ScheduleRequests.copySchedule(listener, classId, practiceId, practiceType, questionId, classType);
    }
}
