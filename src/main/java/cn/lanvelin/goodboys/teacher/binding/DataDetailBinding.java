/*
 * Holds the views of a teaching-data detail row, together with the practice item view model they
 * show. The row has a class name plus accuracy, average, average rank, grade count, grade rank
 * rate and reference labels. A subclass finds each view and passes it to the protected
 * constructor, which stores it once in a final field, so no field ever points elsewhere.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataDetailPracticeItemViewModel;

public abstract class DataDetailBinding extends ViewDataBinding {
    /**
     * The barriers and the guideline are ConstraintLayout helpers; they position the text views
     * around them and draw nothing.
     */
    public final Barrier br1;
    public final Barrier br2;
    public final Guideline glLine;
    /**
     * Each value view is paired with a field of the same name ending in Tag;
     * tvDataDetail1ReferenceRateTag has no value partner among these fields.
     */
    public final TextView tvDataDetail1AccuracyRate;
    public final TextView tvDataDetail1AccuracyRateTag;
    public final TextView tvDataDetail1Average;
    public final TextView tvDataDetail1AverageRank;
    public final TextView tvDataDetail1AverageRankTag;
    public final TextView tvDataDetail1AverageTag;
    public final TextView tvDataDetail1ClassName;
    public final TextView tvDataDetail1GradeCount;
    public final TextView tvDataDetail1GradeCountTag;
    public final TextView tvDataDetail1GradeRankRate;
    public final TextView tvDataDetail1GradeRankRateTag;
    public final TextView tvDataDetail1ReferenceRateTag;
    /**
     * Assigned by subclasses; because it is protected, only this class, its subclasses and package
     * code reach it.
     */
    protected TeachingDataDetailPracticeItemViewModel mModel;

    protected DataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier br1, Barrier br2,
            Guideline glLine, TextView tvDataDetail1AccuracyRate, TextView tvDataDetail1AccuracyRateTag,
            TextView tvDataDetail1Average, TextView tvDataDetail1AverageRank, TextView tvDataDetail1AverageRankTag,
            TextView tvDataDetail1AverageTag, TextView tvDataDetail1ClassName, TextView tvDataDetail1GradeCount,
            TextView tvDataDetail1GradeCountTag, TextView tvDataDetail1GradeRankRate,
            TextView tvDataDetail1GradeRankRateTag, TextView tvDataDetail1ReferenceRateTag) {
        // _localFieldCount goes to ViewDataBinding unchanged; it is the number of observable slots
        // a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.br1 = br1;
        this.br2 = br2;
        this.glLine = glLine;
        this.tvDataDetail1AccuracyRate = tvDataDetail1AccuracyRate;
        this.tvDataDetail1AccuracyRateTag = tvDataDetail1AccuracyRateTag;
        this.tvDataDetail1Average = tvDataDetail1Average;
        this.tvDataDetail1AverageRank = tvDataDetail1AverageRank;
        this.tvDataDetail1AverageRankTag = tvDataDetail1AverageRankTag;
        this.tvDataDetail1AverageTag = tvDataDetail1AverageTag;
        this.tvDataDetail1ClassName = tvDataDetail1ClassName;
        this.tvDataDetail1GradeCount = tvDataDetail1GradeCount;
        this.tvDataDetail1GradeCountTag = tvDataDetail1GradeCountTag;
        this.tvDataDetail1GradeRankRate = tvDataDetail1GradeRankRate;
        this.tvDataDetail1GradeRankRateTag = tvDataDetail1GradeRankRateTag;
        this.tvDataDetail1ReferenceRateTag = tvDataDetail1ReferenceRateTag;
    }
}
