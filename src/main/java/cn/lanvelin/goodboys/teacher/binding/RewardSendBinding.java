/*
 * Holds the views of a layout with a title, a close ImageView, a RecyclerView named rvReward, an
 * etRedFlower EditText with its tvRedFlower label, left and right Buttons and a ConstraintLayout
 * named mRoot, bound to one RewardSendViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel;

public abstract class RewardSendBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRedFlower;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final Button mLeftBtn;
    @NonNull
    public final Button mRightBtn;
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final RecyclerView rvReward;
    @NonNull
    public final TextView tvRedFlower;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected RewardSendViewModel viewModel;

    public abstract void setViewModel(@Nullable RewardSendViewModel rewardSendViewModel);

    /**
     * mLeftBtn and mRightBtn are both Buttons and arrive in that order, so swapping them at the
     * call site would compile and reverse them.
     */
    protected RewardSendBinding(Object obj, View view, int i, EditText etRedFlower, ImageView ivClose, Button mLeftBtn, Button mRightBtn, ConstraintLayout mRoot, RecyclerView rvReward, TextView tvRedFlower, TextView tvTitle) {
        super(obj, view, i);
        this.etRedFlower = etRedFlower;
        this.ivClose = ivClose;
        this.mLeftBtn = mLeftBtn;
        this.mRightBtn = mRightBtn;
        this.mRoot = mRoot;
        this.rvReward = rvReward;
        this.tvRedFlower = tvRedFlower;
        this.tvTitle = tvTitle;
    }
}
