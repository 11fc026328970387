/*
 * Keeps five views (four MyTextViews and one plain View) and a bindable BaseViewModel. The model
 * is set through the abstract setViewModel, which a subclass must implement.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.view.MyTextView;

public abstract class BaseTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final MyTextView mAnd;

    @NonNull
    public final View mLine;

    @NonNull
    public final MyTextView mMother;

    @NonNull
    public final MyTextView mSon;

    @NonNull
    public final MyTextView mTopInt;

    /**
     * Typed as BaseViewModel, so a model of any BaseViewModel subtype can be stored here.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * The four MyTextView arguments are interleaved with the plain View mLine, so each must go in
     * its exact position.
     */
    protected BaseTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MyTextView mAnd, View mLine, MyTextView mMother, MyTextView mSon,
                                  MyTextView mTopInt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAnd = mAnd;
        this.mLine = mLine;
        this.mMother = mMother;
        this.mSon = mSon;
        this.mTopInt = mTopInt;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
