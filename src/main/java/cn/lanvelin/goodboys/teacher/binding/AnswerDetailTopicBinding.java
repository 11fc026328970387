/*
 * Holds direct references to the views of an answer-detail topic layout, together with the item
 * view model they display. Callers reach the topic view and the three text views without looking
 * them up by id. A subclass passes the views to the protected constructor, which stores each in a
 * final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ExamineTaskListItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView;

public abstract class AnswerDetailTopicBinding extends ViewDataBinding {
    /**
     * A Guideline is a ConstraintLayout helper that only positions other views and draws nothing.
     */
    public final Guideline glLine;
    public final AnswerDetailTopicView mTopic;
    public final TextView tvExamineTaskNumber;
    public final TextView tvQuestionTime;
    public final TextView tvQuestionTitle;
    /**
     * Item view model shown by this layout; it is protected, so subclasses or package code assign
     * it.
     */
    protected ExamineTaskListItemViewModel mModel;

    protected AnswerDetailTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glLine,
            AnswerDetailTopicView mTopic, TextView tvExamineTaskNumber, TextView tvQuestionTime,
            TextView tvQuestionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glLine = glLine;
        this.mTopic = mTopic;
        this.tvExamineTaskNumber = tvExamineTaskNumber;
        this.tvQuestionTime = tvQuestionTime;
        this.tvQuestionTitle = tvQuestionTitle;
    }
}
