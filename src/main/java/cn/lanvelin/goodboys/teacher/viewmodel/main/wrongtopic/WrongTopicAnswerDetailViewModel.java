/*
 * Keeps the inputs and display state of a single wrong-question detail screen. wrongQuestionInfo
 * sends the id fields to ExerciseRequests2.loadExerciseDetail, and the supplied listener receives
 * the result.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ExerciseRequests2;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

public class WrongTopicAnswerDetailViewModel extends BaseViewModel {
    /**
     * These default to 0 and must be set before wrongQuestionInfo runs.
     */
    public long classWrongQuestionId;
    public long questionId;
    public int querySource;
    public int selectSubjectType;

    private Application application;
    public ObservableField<String> collectionCount=new ObservableField<>("0收藏");
    public ObservableField<String> markText=new ObservableField<>("做笔记");
    /**
     * The red colour is resolved once, when the view model is created.
     */
    public ObservableInt collectionColor=new ObservableInt(ToastUtils.getColor(R.color.color_red_text));

    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * Not assigned here; they stay null until set.
     */
    public GuardedCall onCollectionClick;
    public GuardedCall onDoMarkClick;


    public WrongTopicAnswerDetailViewModel(@NonNull Application application) {
        super(application);
        this.application=application;
    }

    public void wrongQuestionInfo(ApiListener apiListener){
        // Arguments go in the order classWrongQuestionId, querySource, questionId, which is not
        // the order the fields are declared in.
        ExerciseRequests2.loadExerciseDetail(apiListener,classWrongQuestionId,querySource,questionId);
    }
}
