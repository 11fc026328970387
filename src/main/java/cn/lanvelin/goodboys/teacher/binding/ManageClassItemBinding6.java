/*
 * Abstract binding exposing five TextViews of an item layout as public final fields, and keeping a
 * SpecialPracticeItemViewModel for the concrete binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.SpecialPracticeItemViewModel;

public abstract class ManageClassItemBinding6 extends ViewDataBinding {

    public final TextView mCorrectRote;

    public final TextView mEndTime;

    public final TextView mStartTime;

    public final TextView mTestName;

    public final TextView mTestState;

    /**
     * Protected and never assigned in this class, so it stays null until a subclass binds it.
     */
    protected SpecialPracticeItemViewModel mViewModel;

    /**
     * Stores each TextView in the field of the same name; argument order must match.
     */
    protected ManageClassItemBinding6(Object _bindingComponent, View _root, int _localFieldCount, TextView mCorrectRote,
                                      TextView mEndTime, TextView mStartTime, TextView mTestName, TextView mTestState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCorrectRote = mCorrectRote;
        this.mEndTime = mEndTime;
        this.mStartTime = mStartTime;
        this.mTestName = mTestName;
        this.mTestState = mTestState;
    }
}
