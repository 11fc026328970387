/*
 * Gives screen code direct, typed access to every view of the in-class home layout and to the
 * InClassHomeViewModel2 it binds, so no view has to be looked up by id. A subclass supplies all
 * views to the protected constructor in one fixed positional order and does the binding work. This
 * class only keeps the references and forwards root and observed-field count to ViewDataBinding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel2;
import cn.lanvelin.goodboys.teacher.widget.MarqueeText;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

/**
 * Abstract, so only a subclass is ever constructed. Every view field is public and final, so a
 * reference read once stays valid for the life of the binding.
 */
public abstract class InClassHomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat check1;
    @NonNull
    public final ConstraintLayout clCoin;
    /**
     * Declared as the app's MarqueeText rather than a plain TextView, so its own methods are
     * reachable without a cast.
     */
    @NonNull
    public final MarqueeText className;
    @NonNull
    public final TextView closeAllMicText;
    @NonNull
    public final EditText etSearchStudent;
    /**
     * Despite the ll prefix this field is a ConstraintLayout, so casting it to a LinearLayout
     * would throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llBootom;
    @NonNull
    public final LinearLayoutCompat llEmpty;
    @NonNull
    public final ImageView mBack;
    @NonNull
    public final MyTextView mBarrageOfTeacher1;
    @NonNull
    public final MyTextView mBarrageOfTeacher2;
    /**
     * Typed only as View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View mBottomBg;
    @NonNull
    public final MyLinearLayout mBulletScreenOpen;
    /**
     * The RecyclerView is exposed bare; this class attaches no layout manager or adapter to it.
     */
    @NonNull
    public final RecyclerView mBulletScreenRv;
    @NonNull
    public final TextView mCLassDes;
    @NonNull
    public final TextView mCLassDesTv;
    @NonNull
    public final TextView mCLassTime;
    @NonNull
    public final TextView mCLassTimeText;
    @NonNull
    public final CheckBox mCheckAll;
    @NonNull
    public final LinearLayoutCompat mCheckLl2;
    @NonNull
    public final ConstraintLayout mClassInfo;
    @NonNull
    public final TextView mClassPpCount;
    @NonNull
    public final TextView mClassPpCountTv;
    @NonNull
    public final TextView mCountText;
    @NonNull
    public final LinearLayoutCompat mExAndClose;
    @NonNull
    public final MyLinearLayout mFunction;
    @NonNull
    public final ImageView mFunctionOpenOrClose;
    @NonNull
    public final TextView mHandUpRate;
    @NonNull
    public final TextView mHandUpRateText;
    @NonNull
    public final TextView mOnlineCount;
    /**
     * The four ProgressBars are held as separate fields rather than an array, so code touching all
     * of them must name each one. The four mRelaxSrc image fields follow the same pattern.
     */
    @NonNull
    public final ProgressBar mProgress;
    @NonNull
    public final ProgressBar mProgress2;
    @NonNull
    public final ProgressBar mProgress3;
    @NonNull
    public final ProgressBar mProgress4;
    @NonNull
    public final ImageView mRelax;
    @NonNull
    public final ImageView mRelaxSrc;
    @NonNull
    public final ImageView mRelaxSrc2;
    @NonNull
    public final ImageView mRelaxSrc3;
    @NonNull
    public final ImageView mRelaxSrc4;
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final ImageView mRuleImg;
    @NonNull
    public final TextView mRuleText;
    @NonNull
    public final ImageView mSetingImg;
    @NonNull
    public final TextView mSetingText;
    @NonNull
    public final TextView mSignCount;
    @NonNull
    public final TextView mSignCountTv;
    @NonNull
    public final ConstraintLayout mTitle;
    @NonNull
    public final ConstraintLayout mTitleInfoCl;
    @NonNull
    public final TextView mUnSignCount;
    @NonNull
    public final TextView mUnSignCountTv;
    @NonNull
    public final LinearLayoutCompat mllContent;
    /**
     * mtvHandup, mtvRest and mtvUploadNote share the library's MyTextView type with
     * mBarrageOfTeacher1 and mBarrageOfTeacher2.
     */
    @NonNull
    public final MyTextView mtvHandup;
    @NonNull
    public final MyTextView mtvRest;
    @NonNull
    public final MyTextView mtvUploadNote;
    @NonNull
    public final ImageView signImg;
    @NonNull
    public final TextView switchScreenText;
    /**
     * The tab strip comes from the FlycoTabLayout library. Nothing in this class links it to
     * viewPager.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TextView tvCoinNumber;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected InClassHomeViewModel2 viewModel;
    /**
     * Parameters arrive by position, and many share a type (TextView, ImageView,
     * ConstraintLayout). A subclass call that swaps two of them still compiles but puts the wrong
     * view into a field.
     */
    protected InClassHomeBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayoutCompat check1
        , ConstraintLayout clCoin
        , MarqueeText className
        , TextView closeAllMicText
        , EditText etSearchStudent
        , ConstraintLayout llBootom
        , LinearLayoutCompat llEmpty
        , ImageView mBack
        , MyTextView mBarrageOfTeacher1
        , MyTextView mBarrageOfTeacher2
        , View mBottomBg
        , MyLinearLayout mBulletScreenOpen
        , RecyclerView mBulletScreenRv
        , TextView mCLassDes
        , TextView mCLassDesTv
        , TextView mCLassTime
        , TextView mCLassTimeText
        , CheckBox mCheckAll
        , LinearLayoutCompat mCheckLl2
        , ConstraintLayout mClassInfo
        , TextView mClassPpCount
        , TextView mClassPpCountTv
        , TextView mCountText
        , LinearLayoutCompat mExAndClose
        , MyLinearLayout mFunction
        , ImageView mFunctionOpenOrClose
        , TextView mHandUpRate
        , TextView mHandUpRateText
        , TextView mOnlineCount
        , ProgressBar mProgress
        , ProgressBar mProgress2
        , ProgressBar mProgress3
        , ProgressBar mProgress4
        , ImageView mRelax
        , ImageView mRelaxSrc
        , ImageView mRelaxSrc2
        , ImageView mRelaxSrc3
        , ImageView mRelaxSrc4
        , ConstraintLayout mRoot
        , ImageView mRuleImg
        , TextView mRuleText
        , ImageView mSetingImg
        , TextView mSetingText
        , TextView mSignCount
        , TextView mSignCountTv
        , ConstraintLayout mTitle
        , ConstraintLayout mTitleInfoCl
        , TextView mUnSignCount
        , TextView mUnSignCountTv
        , LinearLayoutCompat mllContent
        , MyTextView mtvHandup
        , MyTextView mtvRest
        , MyTextView mtvUploadNote
        , ImageView signImg
        , TextView switchScreenText
        , SlidingTabLayout tabLayout
        , TextView tvCoinNumber
        , TextView tvTag
        , ViewPager viewPager
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots to keep for
        // updateRegistration calls.
        super(bindingComponent, root, localFieldCount);
        // Each field takes the parameter of the same name. The order of these assignments does not
        // matter, but every final field must be assigned exactly once.
        this.check1 = check1;
        this.clCoin = clCoin;
        this.className = className;
        this.closeAllMicText = closeAllMicText;
        this.etSearchStudent = etSearchStudent;
        this.llBootom = llBootom;
        this.llEmpty = llEmpty;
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
        this.mCountText = mCountText;
        this.mExAndClose = mExAndClose;
        this.mFunction = mFunction;
        this.mFunctionOpenOrClose = mFunctionOpenOrClose;
        this.mHandUpRate = mHandUpRate;
        this.mHandUpRateText = mHandUpRateText;
        this.mOnlineCount = mOnlineCount;
        this.mProgress = mProgress;
        this.mProgress2 = mProgress2;
        this.mProgress3 = mProgress3;
        this.mProgress4 = mProgress4;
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
        this.mtvHandup = mtvHandup;
        this.mtvRest = mtvRest;
        this.mtvUploadNote = mtvUploadNote;
        this.signImg = signImg;
        this.switchScreenText = switchScreenText;
        this.tabLayout = tabLayout;
        this.tvCoinNumber = tvCoinNumber;
        this.tvTag = tvTag;
        this.viewPager = viewPager;
    }

}
