/*
 * Abstract binding for a class-history picker screen: a title root with a back button, a title and
 * a tip icon, plus a linear block and a recycler view. The constructor stores each located view in
 * a final field. The history view model is the only bindable variable.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseClassHistoryViewModel;

public abstract class WrongTopicChooseClassHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @Bindable
    protected WrongTopicChooseClassHistoryViewModel mViewModel;
    @NonNull
    public final LinearLayout mCheckType;
    @NonNull
    public final RecyclerView mRv;
    @NonNull
    public final ImageView mTip;
    @NonNull
    public final ConstraintLayout mTitleRoot;
    @NonNull
    public final TextView tvTitle;

    /**
     * The two ImageView arguments are ivBack first and tip second, and tip becomes mTip. The other
     * arguments each have a distinct type, so only that pair could be swapped unnoticed.
     */
    protected WrongTopicChooseClassHistoryBinding(Object obj, View view, int localFieldCount,
                                                  ImageView ivBack, LinearLayout checkType, RecyclerView rv,
                                                  ImageView tip, ConstraintLayout titleRoot, TextView tvTitle) {
        super(obj, view, localFieldCount);
        this.ivBack = ivBack;
        mCheckType = checkType;
        mRv = rv;
        mTip = tip;
        mTitleRoot = titleRoot;
        this.tvTitle = tvTitle;
    }
}
