/*
 * Abstract binding for a choice-question answer layout: two flexbox rows, a constraint block, a
 * linear block and two text views. It uses the same answer-detail view model type as the analysis
 * binding. The constructor only stores views, and the view model is supplied through the abstract
 * setViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ChooseAnswerBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout mCorrectText;
    @NonNull
    public final FlexboxLayout mFlexBox;
    @NonNull
    public final ConstraintLayout mMyAnswer;
    @NonNull
    public final LinearLayout mMyCorrectAnswer;
    @NonNull
    public final TextView tvChooseView2Answer1;
    @NonNull
    public final TextView tvChooseView2Answer2;

    @Bindable
    protected BaseAnswerDetailCustomViewModel mViewModel;

    /**
     * Arguments are positional, and several names differ from the fields. options becomes
     * mFlexBox, answerMultiple becomes tvChooseView2Answer1 and answerSingle becomes
     * tvChooseView2Answer2. Swapping the two TextView or the two FlexboxLayout arguments would
     * compile and silently misassign views.
     */
    protected ChooseAnswerBinding(Object o, View view, int localFieldCount, FlexboxLayout correctText, FlexboxLayout options,
                                  ConstraintLayout myAnswer, LinearLayout myCorrectAnswer,
                                  TextView answerMultiple, TextView answerSingle) {
        super(o, view, localFieldCount);
        mCorrectText = correctText;
        mFlexBox = options;
        mMyAnswer = myAnswer;
        mMyCorrectAnswer = myCorrectAnswer;
        this.tvChooseView2Answer1 = answerMultiple;
        this.tvChooseView2Answer2 = answerSingle;
    }

    public abstract void setViewModel(@Nullable BaseAnswerDetailCustomViewModel view2ViewModel);
}
