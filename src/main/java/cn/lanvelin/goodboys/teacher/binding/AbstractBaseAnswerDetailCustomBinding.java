package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

/**
 * Base of the choice question's answer detail (BaseAnswerDetailCustomBinding): the four option rows
 * with their selection marks and texts, the "my choice" block, the answer label, the result text
 * and the view model.
 */
public abstract class AbstractBaseAnswerDetailCustomBinding extends ViewDataBinding {

    public final LinearLayout llA;

    public final LinearLayout llB;

    public final LinearLayout llC;

    public final LinearLayout llD;

    public final ConstraintLayout clMyChoose;

    public final ImageView ivSelectionA;

    public final ImageView ivSelectionB;

    public final ImageView ivSelectionC;

    public final ImageView ivSelectionD;

    public final TextView mItemA;

    public final TextView mItemB;

    public final TextView mItemC;

    public final TextView mItemD;

    public final ConstraintLayout mMyChoose;

    public final TextView tvChooseView2Answer1;

    public final TextView tvResult;

    protected BaseAnswerDetailCustomViewModel viewModel;

    protected AbstractBaseAnswerDetailCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    LinearLayout llA, LinearLayout llB, LinearLayout llC, LinearLayout llD,
                                                    ConstraintLayout clMyChoose, ImageView ivSelectionA, ImageView ivSelectionB,
                                                    ImageView ivSelectionC, ImageView ivSelectionD, TextView mItemA,
                                                    TextView mItemB, TextView mItemC, TextView mItemD,
                                                    ConstraintLayout mMyChoose, TextView tvChooseView2Answer1,
                                                    TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llA = llA;
        this.llB = llB;
        this.llC = llC;
        this.llD = llD;
        this.clMyChoose = clMyChoose;
        this.ivSelectionA = ivSelectionA;
        this.ivSelectionB = ivSelectionB;
        this.ivSelectionC = ivSelectionC;
        this.ivSelectionD = ivSelectionD;
        this.mItemA = mItemA;
        this.mItemB = mItemB;
        this.mItemC = mItemC;
        this.mItemD = mItemD;
        this.mMyChoose = mMyChoose;
        this.tvChooseView2Answer1 = tvChooseView2Answer1;
        this.tvResult = tvResult;
    }

    public abstract void setViewModel(BaseAnswerDetailCustomViewModel viewModel);

    public BaseAnswerDetailCustomViewModel getViewModel() {
        return viewModel;
    }
}
