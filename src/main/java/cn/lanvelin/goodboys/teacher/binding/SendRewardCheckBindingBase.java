/*
 * Holds the views of a reward check screen, plus title-bar data and view model fields for a
 * subclass to set. The views are an included title bar, a select-all checkbox, two count labels, a
 * re-check text, a confirm control and a bottom layout.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardCheckViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class SendRewardCheckBindingBase extends ViewDataBinding {

    // 所有的入参都在ViewBinding里声明为final

    public final TextView checkAgain;

    public final TitleBarBinding8 inTitle;

    /**
     * A CheckBox carries its own checked state; this class does not link it to the counts shown in
     * mCheckCount or mCheckDataCount.
     */
    public final CheckBox mCheckAll;

    public final MyTextView mCheckCount;

    public final TextView mCheckDataCount;

    public final ConstraintLayout mPostBottom;

    public final MyTextView toConfirm;

    // 所有的入参都在ViewBinding里声明为普通的变量（所有自定义对象）

    protected TitleBarBean userModel;

    protected SendRewardCheckViewModel viewModel;

    /**
     * Seven views arrive in field order and stay fixed after construction; adding one changes this
     * signature and each subclass call.
     */
    protected SendRewardCheckBindingBase(Object root, View view, int localFieldCount, TextView checkAgain,     TitleBarBinding8 inTitle,     CheckBox mCheckAll,     MyTextView mCheckCount,     TextView mCheckDataCount,     ConstraintLayout mPostBottom,     MyTextView toConfirm
                 ) {
        super(root, view, localFieldCount);
        this.checkAgain = checkAgain;
        this.inTitle = inTitle;
        this.mCheckAll = mCheckAll;
        this.mCheckCount = mCheckCount;
        this.mCheckDataCount = mCheckDataCount;
        this.mPostBottom = mPostBottom;
        this.toConfirm = toConfirm;
    }

}
