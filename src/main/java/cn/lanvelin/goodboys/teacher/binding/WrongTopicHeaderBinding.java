/*
 * Abstract binding for a header layout that exposes nine views: a Guideline, a LinearLayout, a
 * LinearLayoutCompat and six TextViews. It also keeps a WrongTopicQuestionItemViewModel that this
 * class never assigns, for the concrete binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicQuestionItemViewModel;

public abstract class WrongTopicHeaderBinding extends ViewDataBinding {

    /**
     * The Guideline only positions sibling views in a ConstraintLayout and draws nothing.
     */
    public final Guideline glLine;

    public final LinearLayout ll1;

    /**
     * mCollect is a LinearLayoutCompat, while ll1 is a plain LinearLayout.
     */
    public final LinearLayoutCompat mCollect;

    public final TextView tvChooseSubjectNumber;

    public final TextView tvDoExerciseTag;

    public final TextView tvErrorCountTag;

    public final TextView tvErrorObstinacyTag;

    public final TextView tvErrorRateTag;

    public final TextView tvSelectSubjectTitle;

    protected WrongTopicQuestionItemViewModel viewModel;

    /**
     * Each argument is assigned to the field of the same name, so the subclass must pass views in
     * exactly this order; a swapped pair of same-typed TextViews would compile and bind wrongly.
     */
    protected WrongTopicHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glLine, LinearLayout ll1,
                                      LinearLayoutCompat mCollect, TextView tvChooseSubjectNumber, TextView tvDoExerciseTag, TextView tvErrorCountTag, TextView tvErrorObstinacyTag, TextView tvErrorRateTag, TextView tvSelectSubjectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glLine = glLine;
        this.ll1 = ll1;
        this.mCollect = mCollect;
        this.tvChooseSubjectNumber = tvChooseSubjectNumber;
        this.tvDoExerciseTag = tvDoExerciseTag;
        this.tvErrorCountTag = tvErrorCountTag;
        this.tvErrorObstinacyTag = tvErrorObstinacyTag;
        this.tvErrorRateTag = tvErrorRateTag;
        this.tvSelectSubjectTitle = tvSelectSubjectTitle;
    }
}
