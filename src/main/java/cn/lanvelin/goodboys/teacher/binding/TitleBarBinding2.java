package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

/**
 * The title bar of layout head_of_title3 (TitleBarBinding3): back icon, right-hand text button, the bar
 * and its title; variables the TitleBarBean (8), the back (3) and right (5) click listeners.
 */
public abstract class TitleBarBinding2 extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView ivRight;
    public final ConstraintLayout mTitleRoot;
    public final TextView tvTitle;

    protected TitleBarBean myViewModel;
    protected View.OnClickListener backClickListener;
    protected View.OnClickListener rightClickListener;

    protected TitleBarBinding2(Object bindingComponent, View root, int localFieldCount, ImageView ivBack,
            TextView ivRight, ConstraintLayout mTitleRoot, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.mTitleRoot = mTitleRoot;
        this.tvTitle = tvTitle;
    }

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public abstract void setRightClickListener(View.OnClickListener rightClickListener);

    public abstract void setViewModel(TitleBarBean viewModel);
}
