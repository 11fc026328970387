/*
 * Holds the views of a common dialog together with the dialog's view model. The views are two
 * HTML-capable text views, a close icon, a two-button row, a second right button and the root
 * layout. Subclasses get every view through the constructor and must implement setViewModel, which
 * accepts null.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class DialogBindingBase extends ViewDataBinding {

    // 所有的入参都在ViewBinding里声明为final

    public final MyTextView htmlText2;

    public final ImageView mClose;

    public final MyTextView mHtmlText;

    public final Button mLeftBtn;

    public final Button mRightBtn;

    public final Button mRightBtn2;

    public final ConstraintLayout mRoot;

    public final LinearLayout mTwoButton;

    // 所有的入参都在ViewBinding里声明为普通的变量（所有自定义对象）

    protected CommonDialogViewModel mViewModel;

    /**
     * The eight views arrive in alphabetical order of their field names, not in screen order, and
     * are stored in that same order; a caller passing them by position must follow it exactly.
     */
    protected DialogBindingBase(Object root, View view, int localFieldCount, MyTextView htmlText2,     ImageView mClose,     MyTextView mHtmlText,     Button mLeftBtn,     Button mRightBtn,     Button mRightBtn2,     ConstraintLayout mRoot,     LinearLayout mTwoButton
                 ) {
        super(root, view, localFieldCount);
        this.htmlText2 = htmlText2;
        this.mClose = mClose;
        this.mHtmlText = mHtmlText;
        this.mLeftBtn = mLeftBtn;
        this.mRightBtn = mRightBtn;
        this.mRightBtn2 = mRightBtn2;
        this.mRoot = mRoot;
        this.mTwoButton = mTwoButton;
    }

    public abstract void setViewModel(@Nullable CommonDialogViewModel viewModel);

    
}
