/*
 * Holds the eighteen views of an offline in-class home screen, plus a view model field. They
 * include a title bar with a back icon and a text view named mSetingText, class and room labels, a
 * coin counter inside its own container, and a draggable leave-words image. They also include
 * start-class, roll-call and parent-notice icons, a list with its empty-state layout, and a bottom
 * background. The constructor fixes each view, and the protected view model is left for a subclass
 * to assign, as no setter is declared.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeOffLineViewModel;
import cn.lanvelin.goodboys.teacher.widget.DragImageView;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

public abstract class InClassHomeOffLineBaseBinding extends ViewDataBinding {

    // 所有的入参都在ViewBinding里声明为final

    public final ConstraintLayout clCoin;

    public final TextView className;

    /**
     * DragImageView is the app's own widget class, unlike the plain ImageView icons declared
     * around it.
     */
    public final DragImageView divLeaveWords;

    public final ImageView ivStartClass;

    public final ImageView ivStartRollCall;

    public final LinearLayout llEmptyView;

    public final ImageView mBack;

    public final View mBottomBg;

    public final TextView mClassPpCount;

    public final TextView mClassRoom;

    public final ImageView mInformParent;

    public final TextView mSetingText;

    public final ConstraintLayout mTitle;

    public final EmptyRecyclerView recyclerView;

    public final TextView tvClassCount;

    public final TextView tvClassRoom;

    public final TextView tvCoinNumber;

    public final TextView tvTag;

    // 所有的入参都在ViewBinding里声明为普通的变量（所有自定义对象）

    protected InClassHomeOffLineViewModel mViewModel;

    /**
     * All eighteen views are stored one to one; adding or removing a view means changing this
     * signature and every subclass call to it.
     */
    protected InClassHomeOffLineBaseBinding(Object root, View view, int localFieldCount, ConstraintLayout clCoin,     TextView className,     DragImageView divLeaveWords,     ImageView ivStartClass,     ImageView ivStartRollCall,     LinearLayout llEmptyView,     ImageView mBack,     View mBottomBg,     TextView mClassPpCount,     TextView mClassRoom,     ImageView mInformParent,     TextView mSetingText,     ConstraintLayout mTitle,     EmptyRecyclerView recyclerView,     TextView tvClassCount,     TextView tvClassRoom,     TextView tvCoinNumber,     TextView tvTag
                 ) {
        super(root, view, localFieldCount);
        this.clCoin = clCoin;
        this.className = className;
        this.divLeaveWords = divLeaveWords;
        this.ivStartClass = ivStartClass;
        this.ivStartRollCall = ivStartRollCall;
        this.llEmptyView = llEmptyView;
        this.mBack = mBack;
        this.mBottomBg = mBottomBg;
        this.mClassPpCount = mClassPpCount;
        this.mClassRoom = mClassRoom;
        this.mInformParent = mInformParent;
        this.mSetingText = mSetingText;
        this.mTitle = mTitle;
        this.recyclerView = recyclerView;
        this.tvClassCount = tvClassCount;
        this.tvClassRoom = tvClassRoom;
        this.tvCoinNumber = tvCoinNumber;
        this.tvTag = tvTag;
    }

}
