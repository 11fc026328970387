package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.FocusQuestionViewModel;

/**
 * Base of the binding of popupwindow_layout_is_fouce (the two-option focus popup): the background,
 * the two option rows and their texts, in the order FocusQuestionBinding2 passes them.
 */
public abstract class FocusQuestionLayoutBinding extends ViewDataBinding {
    public final TextView mBg;

    public final LinearLayout mItem1;

    public final LinearLayout mItem2;

    public final TextView tvText1;

    public final TextView tvText2;

    @Bindable
    protected FocusQuestionViewModel viewModel;

    protected FocusQuestionLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView mBg,
            LinearLayout mItem1, LinearLayout mItem2, TextView tvText1, TextView tvText2) {
        super(bindingComponent, root, localFieldCount);
        this.mBg = mBg;
        this.mItem1 = mItem1;
        this.mItem2 = mItem2;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }

    public abstract void setViewModel(FocusQuestionViewModel viewModel);

    public FocusQuestionViewModel getViewModel() {
        return viewModel;
    }
}
