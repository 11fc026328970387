/*
 * Exposes the views of a refreshable list screen: a title container with a back icon, a right
 * icon, a right-hand text and a title, a LinearLayout for choosing a type, and a RecyclerView with
 * an InterceptSmartRefreshLayout. It holds a WrongTopicChooseClassViewModel variable that starts
 * null.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseClassViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class WrongTopicChooseClassBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final LinearLayout mCheckType;
    public final InterceptSmartRefreshLayout mRefreshLayout;
    public final TextView mRightText;
    public final RecyclerView mRv;
    public final ConstraintLayout mTitleRoot;
    public final TextView tvTitle;
    protected WrongTopicChooseClassViewModel viewModel;

    /**
     * Eight views arrive in field order. The two ImageViews and the two TextViews (mRightText,
     * tvTitle) are each of one type, so swapping either pair compiles but wires the wrong view.
     */
    protected WrongTopicChooseClassBinding(Object obj, View view, int i, ImageView ivBack, ImageView ivRight, LinearLayout mCheckType, InterceptSmartRefreshLayout mRefreshLayout, TextView mRightText, RecyclerView mRv, ConstraintLayout mTitleRoot, TextView tvTitle) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.mCheckType = mCheckType;
        this.mRefreshLayout = mRefreshLayout;
        this.mRightText = mRightText;
        this.mRv = mRv;
        this.mTitleRoot = mTitleRoot;
        this.tvTitle = tvTitle;
    }
}
