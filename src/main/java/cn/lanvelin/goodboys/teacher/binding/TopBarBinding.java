package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

/**
 * The included title bar (head_of_title2) as the screens that include it hold it: back and right
 * icons, the right text and the title, a TitleBarBean and the two click listeners. TitleBarBinding
 * binds it.
 */
public abstract class TopBarBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public final ImageView ivRight;

    public final TextView mRightText;

    public final ConstraintLayout mTitleRoot;

    public final TextView tvTitle;

    protected TitleBarBean mTitleModel;

    protected View.OnClickListener mBackClickListener;

    protected View.OnClickListener mRightClickListener;

    protected TopBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack,
                            ImageView ivRight, TextView mRightText, ConstraintLayout mTitleRoot, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.mRightText = mRightText;
        this.mTitleRoot = mTitleRoot;
        this.tvTitle = tvTitle;
    }

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public abstract void setRightClickListener(View.OnClickListener rightClickListener);

    public abstract void setTitleModel(TitleBarBean titleModel);
}
