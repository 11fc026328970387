/*
 * Holds the good-news home screen's filter choices and commands, and forwards its three requests
 * to LessonRequests with the caller's listener, so the results go straight back to the caller.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.good_news;

import android.app.Application;
import android.view.View;

import cn.lanvelin.goodboys.teacher.api.LessonRequests;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.GuardedCall;

import java.util.Map;

public class GoodNewsHomeViewModel extends BaseViewModel {

    public long id,teacherId;
    private Application application;
    //模板筛选
    public String certificateTypes = "0";
    public String gradeId = "0";
    public String templateId = "1";
    public String page = "1";

    /**
     * Not created here; these stay null until assigned.
     */
    public GuardedCall onTemplateClick;
    public GuardedCall onShareClick;
    public GuardedCall onSaveClick;
    public GuardedCall onReviewClick;

    public View.OnClickListener onClickBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    public GoodNewsHomeViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Each request method only passes its arguments through, and no state here changes.
     */
    public void saveClickLog(ApiListener apiListener, String ruleIds, long id){
        LessonRequests.updateLessonTitle(apiListener, ruleIds, id);
    }

    public void filterList(ApiListener apiListener, long l) {
        LessonRequests.getLesson(apiListener, l);
    }

    public void saveSharing(ApiListener apiListener, Map<String, Object> maps) {
        LessonRequests.saveLesson(apiListener, maps);
    }
}
