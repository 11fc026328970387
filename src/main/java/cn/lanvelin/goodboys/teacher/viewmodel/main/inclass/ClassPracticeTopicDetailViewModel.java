/*
 * Holds identifiers for a practice's per-question view and forwards a caller-built parameter map
 * and listener unchanged to TeacherRequests.getPracticeByMode; that call does not read the fields
 * kept here.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import cn.lanvelin.goodboys.teacher.api.TeacherRequests;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;

import java.util.Map;

public class ClassPracticeTopicDetailViewModel extends BaseViewModel{
    public int categoryType;
    public long timetableTaskId;
    public long practiceId;
    /**
     * Stays -1 until a caller assigns a question.
     */
    public long questionId = -1L;

    public boolean operationPermitted;

    private Application application;
    public ClassPracticeTopicDetailViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void questionInfoByPractice(ApiListener apiListener, Map<String,Object> map, boolean isOneKeyTest){
        TeacherRequests.getPracticeByMode(apiListener,map,isOneKeyTest);
    }
}
