/*
 * Holds the views of a dialog layout: a close icon, two MyTextView text areas, left and right
 * buttons, a LinearLayout and the root ConstraintLayout, next to the CommonDialogViewModel2 they
 * bind to. Each view is passed once to the protected constructor and kept in a final field. The
 * view model is not taken by the constructor but handed in through the abstract bindViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel2;

import com.norbelix.app.library.view.MyTextView;

public abstract class CommonDialogBinding extends ViewDataBinding {
    protected CommonDialogViewModel2 viewModel;

    protected CommonDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView mClose, MyTextView mHtmlText, MyTextView mHtmlText2, Button mLeftBtn, Button mRightBtn, ConstraintLayout mRoot, LinearLayout mTwoButton) {
        super(bindingComponent, root, localFieldCount);
        this.mClose = mClose;
        this.mHtmlText = mHtmlText;
        this.mHtmlText2 = mHtmlText2;
        this.mLeftBtn = mLeftBtn;
        this.mRightBtn = mRightBtn;
        this.mRoot = mRoot;
        this.mTwoButton = mTwoButton;
    }

    public final ImageView mClose;
    public final MyTextView mHtmlText;
    public final MyTextView mHtmlText2;
    public final Button mLeftBtn;
    public final Button mRightBtn;
    public final ConstraintLayout mRoot;
    public final LinearLayout mTwoButton;

    /**
     * Concrete bindings implement this to take in the view model; the protected field starts null
     * until then.
     */
    public abstract void bindViewModel(CommonDialogViewModel2 viewModel);
}
