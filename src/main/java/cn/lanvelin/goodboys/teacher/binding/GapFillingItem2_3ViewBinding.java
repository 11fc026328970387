/*
 * Holds the three text views named mSon, mMother and mAnd and a divider line of one gap-filling
 * item, plus a generic BaseViewModel rather than a screen-specific one.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.view.MyTextView;

public abstract class GapFillingItem2_3ViewBinding extends ViewDataBinding {

    // 所有的入参都在ViewBinding里声明为final

    public final MyTextView mAnd;

    public final View mLine;

    public final MyTextView mMother;

    public final MyTextView mSon;

    // 所有的入参都在ViewBinding里声明为普通的变量（所有自定义对象）

    protected BaseViewModel mViewModel;

    protected GapFillingItem2_3ViewBinding(Object root, View view, int localFieldCount, MyTextView mAnd,     View mLine,     MyTextView mMother,     MyTextView mSon
                 ) {
        super(root, view, localFieldCount);
        this.mAnd = mAnd;
        this.mLine = mLine;
        this.mMother = mMother;
        this.mSon = mSon;
    }

    /**
     * Typed to the shared base view model, so any screen's model can be passed, and null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

}
