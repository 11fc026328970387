/*
 * Holds the views of a system-test result row, together with the SystemTestItemViewModel shown.
 * The row has an index, a title, total, correct and error counts, and correct and error rates.
 * Unlike most of the bindings here, its model field is named viewModel rather than mModel.
 * Subclasses pass in the views through the protected constructor.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SystemTestItemViewModel;

public abstract class OneKeyTestResultBinding extends ViewDataBinding {
    /**
     * The guideline only positions other views and draws nothing itself.
     */
    public final Guideline guideline;
    public final TextView tvAllNumber;
    public final TextView tvCorrectNumber;
    public final TextView tvCorrectRate;
    public final TextView tvErrorNumber;
    public final TextView tvErrorRate;
    public final TextView tvIndex;
    public final TextView tvTitle;
    /**
     * Assigned by subclasses; the constructor leaves it null.
     */
    protected SystemTestItemViewModel viewModel;

    protected OneKeyTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline,
            TextView tvAllNumber, TextView tvCorrectNumber, TextView tvCorrectRate, TextView tvErrorNumber,
            TextView tvErrorRate, TextView tvIndex, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.tvAllNumber = tvAllNumber;
        this.tvCorrectNumber = tvCorrectNumber;
        this.tvCorrectRate = tvCorrectRate;
        this.tvErrorNumber = tvErrorNumber;
        this.tvErrorRate = tvErrorRate;
        this.tvIndex = tvIndex;
        this.tvTitle = tvTitle;
    }
}
