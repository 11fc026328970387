/*
 * Holds typed references to every view of a large layout: title and class-info containers, label
 * and value text pairs, three RecyclerView lists, several icon images, four progress bars, check
 * controls and custom widgets such as MarqueeText, MyTextView and MyLinearLayout. The protected
 * constructor hands the binding component, root and local field count to ViewDataBinding and then
 * copies each of its 49 view arguments into the matching final field. The InClassHomeViewModel
 * field is declared last, but Java does not care about field order here, and the constructor never
 * sets it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel;
import cn.lanvelin.goodboys.teacher.widget.MarqueeText;

import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class InClassHomeBinding2 extends ViewDataBinding {

    /**
     * Every argument is positional and many share a type (TextView, ImageView, ConstraintLayout,
     * RecyclerView, ProgressBar), so reordering same-typed parameters would still compile yet
     * bind, for example, mSignCount's view to mUnSignCount. Keep the parameter list, the
     * assignments and the field list in the same order.
     */
    protected InClassHomeBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat check1, MarqueeText className, ConstraintLayout llBootom, ImageView mBack, MyTextView mBarrageOfTeacher1, MyTextView mBarrageOfTeacher2, View mBottomBg, MyLinearLayout mBulletScreenOpen, RecyclerView mBulletScreenRv, TextView mCLassDes, TextView mCLassDesTv, TextView mCLassTime, TextView mCLassTimeText, CheckBox mCheckAll, LinearLayoutCompat mCheckLl2, ConstraintLayout mClassInfo, TextView mClassPpCount, TextView mClassPpCountTv, RecyclerView mContentRv, TextView mCountText, LinearLayoutCompat mExAndClose, MyLinearLayout mFunction, ImageView mFunctionOpenOrClose, TextView mOnlineCount, ProgressBar mProgress, ProgressBar mProgress2, ProgressBar mProgress3, ProgressBar mProgress4, RecyclerView mRecentStuRv, ImageView mRelax, ImageView mRelaxSrc, ImageView mRelaxSrc2, ImageView mRelaxSrc3, ImageView mRelaxSrc4, ConstraintLayout mRoot, ImageView mRuleImg, TextView mRuleText, ImageView mSetingImg, TextView mSetingText, TextView mSignCount, TextView mSignCountTv, ConstraintLayout mTitle, ConstraintLayout mTitleInfoCl, TextView mUnSignCount, TextView mUnSignCountTv, ConstraintLayout mllContent, ImageView signImg, TextView switchScreenText, View vLine) {
        // Must come first in a Java constructor; localFieldCount tells ViewDataBinding how many
        // observable local fields to track.
        super(bindingComponent, root, localFieldCount);
        this.check1 = check1;
        this.className = className;
        this.llBootom = llBootom;
        this.mBack = mBack;
        this.mBarrageOfTeacher1 = mBarrageOfTeacher1;
        this.mBarrageOfTeacher2 = mBarrageOfTeacher2;
        this.mBottomBg = mBottomBg;
        this.mBulletScreenOpen = mBulletScreenOpen;
        this.mBulletScreenRv = mBulletScreenRv;
        this.mCLassDes = mCLassDes;
        this.mCLassDesTv = mCLassDesTv;
        this.mCLassTime = mCLassTime;
        this.mCLassTimeText = mCLassTimeText;
        this.mCheckAll = mCheckAll;
        this.mCheckLl2 = mCheckLl2;
        this.mClassInfo = mClassInfo;
        this.mClassPpCount = mClassPpCount;
        this.mClassPpCountTv = mClassPpCountTv;
        this.mContentRv = mContentRv;
        this.mCountText = mCountText;
        this.mExAndClose = mExAndClose;
        this.mFunction = mFunction;
        this.mFunctionOpenOrClose = mFunctionOpenOrClose;
        this.mOnlineCount = mOnlineCount;
        this.mProgress = mProgress;
        this.mProgress2 = mProgress2;
        this.mProgress3 = mProgress3;
        this.mProgress4 = mProgress4;
        this.mRecentStuRv = mRecentStuRv;
        this.mRelax = mRelax;
        this.mRelaxSrc = mRelaxSrc;
        this.mRelaxSrc2 = mRelaxSrc2;
        this.mRelaxSrc3 = mRelaxSrc3;
        this.mRelaxSrc4 = mRelaxSrc4;
        this.mRoot = mRoot;
        this.mRuleImg = mRuleImg;
        this.mRuleText = mRuleText;
        this.mSetingImg = mSetingImg;
        this.mSetingText = mSetingText;
        this.mSignCount = mSignCount;
        this.mSignCountTv = mSignCountTv;
        this.mTitle = mTitle;
        this.mTitleInfoCl = mTitleInfoCl;
        this.mUnSignCount = mUnSignCount;
        this.mUnSignCountTv = mUnSignCountTv;
        this.mllContent = mllContent;
        this.signImg = signImg;
        this.switchScreenText = switchScreenText;
        this.vLine = vLine;
    }

    /**
     * Fields are declared after the constructor; because none has an initializer, each is assigned
     * exactly once in the constructor regardless of where it is declared.
     */
    public final LinearLayoutCompat check1;

    /**
     * A MarqueeText from the app's widget package rather than a plain TextView, so callers get its
     * own API without a cast.
     */
    public final MarqueeText className;
    public final ConstraintLayout llBootom;
    public final ImageView mBack;
    public final MyTextView mBarrageOfTeacher1;
    public final MyTextView mBarrageOfTeacher2;
    /**
     * Typed only as View, so nothing beyond the base View API is available on it without a cast.
     */
    public final View mBottomBg;
    /**
     * MyLinearLayout, not a framework layout, for this and mFunction, so their library-specific
     * methods are reachable directly.
     */
    public final MyLinearLayout mBulletScreenOpen;
    public final RecyclerView mBulletScreenRv;
    /**
     * Text views here come in name pairs (mCLassDes with mCLassDesTv, mClassPpCount with
     * mClassPpCountTv, mSignCount with mSignCountTv, mUnSignCount with mUnSignCountTv, mCLassTime
     * with mCLassTimeText); both members of each pair are plain TextViews.
     */
    public final TextView mCLassDes;
    public final TextView mCLassDesTv;
    public final TextView mCLassTime;
    public final TextView mCLassTimeText;
    /**
     * The only CheckBox here; check1 and mCheckLl2 are LinearLayoutCompat containers, not check
     * controls.
     */
    public final CheckBox mCheckAll;
    public final LinearLayoutCompat mCheckLl2;
    public final ConstraintLayout mClassInfo;
    public final TextView mClassPpCount;
    public final TextView mClassPpCountTv;
    public final RecyclerView mContentRv;
    public final TextView mCountText;
    public final LinearLayoutCompat mExAndClose;
    public final MyLinearLayout mFunction;
    public final ImageView mFunctionOpenOrClose;
    public final TextView mOnlineCount;
    /**
     * Four separate ProgressBar fields; code that updates them all has to touch each one, as there
     * is no array.
     */
    public final ProgressBar mProgress;
    public final ProgressBar mProgress2;
    public final ProgressBar mProgress3;
    public final ProgressBar mProgress4;
    public final RecyclerView mRecentStuRv;
    public final ImageView mRelax;
    /**
     * Like the progress bars, the numbered image views are separate final fields, not a
     * collection.
     */
    public final ImageView mRelaxSrc;
    public final ImageView mRelaxSrc2;
    public final ImageView mRelaxSrc3;
    public final ImageView mRelaxSrc4;
    public final ConstraintLayout mRoot;
    public final ImageView mRuleImg;
    public final TextView mRuleText;
    public final ImageView mSetingImg;
    public final TextView mSetingText;
    public final TextView mSignCount;
    public final TextView mSignCountTv;
    public final ConstraintLayout mTitle;
    public final ConstraintLayout mTitleInfoCl;
    public final TextView mUnSignCount;
    public final TextView mUnSignCountTv;
    public final ConstraintLayout mllContent;
    public final ImageView signImg;
    public final TextView switchScreenText;
    public final View vLine;

    /**
     * Not set by the constructor and has no setter in this class, so it remains null unless
     * assigned elsewhere.
     */
    protected InClassHomeViewModel viewModel;

}
