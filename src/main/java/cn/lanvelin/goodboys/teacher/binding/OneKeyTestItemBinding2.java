/*
 * Holds the views of a one-key test list item, together with the OneKeyPracticeItemViewModel they
 * display. They include a top bar, a box, a class-name icon and text, and tag and test-type
 * labels. Text views carry the index, title, score, question count, and the publish, start, end
 * and combined times. A subclass finds the views and passes them in declaration order to the
 * protected constructor, which stores each in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyPracticeItemViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class OneKeyTestItemBinding2 extends ViewDataBinding {
    public final ConstraintLayout clBox;
    public final ConstraintLayout clTop;
    public final Guideline guideline;
    public final ImageView ivClassName;
    /**
     * Both tag fields use the library's MyTextView type from com.norbelix.app.library.view rather
     * than the platform TextView.
     */
    public final MyTextView mtvTag;
    public final MyTextView mtvTestType;
    public final TextView tvClassName;
    public final TextView tvEndTime;
    public final TextView tvIndex;
    public final TextView tvPublishTime;
    public final TextView tvQuestionNumber;
    public final TextView tvScore;
    public final TextView tvStarTime;
    public final TextView tvStartEndTime;
    public final TextView tvTime;
    public final TextView tvTitle;
    /**
     * Protected model field; subclasses assign it, and the constructor leaves it null.
     */
    protected OneKeyPracticeItemViewModel mModel;

    protected OneKeyTestItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBox, ConstraintLayout clTop, Guideline guideline, ImageView ivClassName,
            MyTextView mtvTag, MyTextView mtvTestType, TextView tvClassName, TextView tvEndTime, TextView tvIndex,
            TextView tvPublishTime, TextView tvQuestionNumber, TextView tvScore, TextView tvStarTime,
            TextView tvStartEndTime, TextView tvTime, TextView tvTitle) {
        // _localFieldCount goes to ViewDataBinding unchanged as the number of observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBox = clBox;
        this.clTop = clTop;
        this.guideline = guideline;
        this.ivClassName = ivClassName;
        this.mtvTag = mtvTag;
        this.mtvTestType = mtvTestType;
        this.tvClassName = tvClassName;
        this.tvEndTime = tvEndTime;
        this.tvIndex = tvIndex;
        this.tvPublishTime = tvPublishTime;
        this.tvQuestionNumber = tvQuestionNumber;
        this.tvScore = tvScore;
        this.tvStarTime = tvStarTime;
        this.tvStartEndTime = tvStartEndTime;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
