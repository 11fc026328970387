/*
 * Exposes a title, an only-errors toggle and a back command to the layout. It also has three
 * loaders that each pass their arguments unchanged to a ScheduleRequests call and leave the result
 * to the caller's listener.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.ScheduleRequests;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Describe: 可预览，练习后解析，错题列表解析
 */


public class WrongTopicAnswerDetailViewModel2 extends BaseViewModel {
    private Application application;

    public ObservableField<String> title=new ObservableField<>();
    /**
     * onlyLookError starts true; onlyLookErrorImg and onlyLookErrorClick are left null here.
     */
    public ObservableBoolean onlyLookError=new ObservableBoolean(true);
    public Drawable onlyLookErrorImg;
    public GuardedCall onlyLookErrorClick;
    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });


    public WrongTopicAnswerDetailViewModel2(@NonNull Application application) {
        super(application);
        this.application = application;
    }


    /**
     * Passes questionId and then classId, in that order; nothing is stored on the view model.
     */
    public void previewAnswerDetail(ApiListener apiListener,long questionId,long classId){
        ScheduleRequests.getScheduleSummary(apiListener,questionId,classId);

    }

    public void errorPracticeAnswerDetail(ApiListener apiListener,int questionType){
        ScheduleRequests.getSchedule(apiListener,questionType);
    }

    /**
     * Forwards classScheduleId, responseTime and questionId in the order they arrive.
     */
    public void basicPracticeAnswerDetail(ApiListener apiListener,long  classScheduleId,int responseTime,long questionId){
        ScheduleRequests.cancelSchedule(apiListener,classScheduleId,responseTime,questionId);
    }

}
