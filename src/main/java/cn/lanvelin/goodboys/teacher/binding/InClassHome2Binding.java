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
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding of activity_in_class_home2 (the mapper's InClassHome2Binding) over InClassHomeViewModel2:
 * every view of InClassHomeBinding is found by its id; the texts and visibilities follow the
 * view model's observable fields (any change rebinds them all), the bullet screen list is bound
 * through the view model's item binding, and the title and bottom buttons run its commands. The
 * tabs and pages are set up by InClassHomeActivity2. Slots 60 to 71 are the class tools (views without
 * an id, as the view model's tool commands, icons' text colours and visibilities name them): class
 * begin/end, interaction, notes, hands up, leave words, sign in, questions, rewards, draft notes,
 * rank, issue exercise and exercise details; each shows the view model's picture of its state above its word.
 */
public class InClassHome2Binding extends InClassHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check1, 1);
        sViewsWithIds.put(R.id.clCoin, 2);
        sViewsWithIds.put(R.id.className, 3);
        sViewsWithIds.put(R.id.closeAllMicText, 4);
        sViewsWithIds.put(R.id.etSearchStudent, 5);
        sViewsWithIds.put(R.id.llBootom, 6);
        sViewsWithIds.put(R.id.llEmpty, 7);
        sViewsWithIds.put(R.id.mBack, 8);
        sViewsWithIds.put(R.id.mBarrageOfTeacher1, 9);
        sViewsWithIds.put(R.id.mBarrageOfTeacher2, 10);
        sViewsWithIds.put(R.id.mBottomBg, 11);
        sViewsWithIds.put(R.id.mBulletScreenOpen, 12);
        sViewsWithIds.put(R.id.mBulletScreenRv, 13);
        sViewsWithIds.put(R.id.mCLassDes, 14);
        sViewsWithIds.put(R.id.mCLassDesTv, 15);
        sViewsWithIds.put(R.id.mCLassTime, 16);
        sViewsWithIds.put(R.id.mCLassTimeText, 17);
        sViewsWithIds.put(R.id.mCheckAll, 18);
        sViewsWithIds.put(R.id.mCheckLl2, 19);
        sViewsWithIds.put(R.id.mClassInfo, 20);
        sViewsWithIds.put(R.id.mClassPpCount, 21);
        sViewsWithIds.put(R.id.mClassPpCountTv, 22);
        sViewsWithIds.put(R.id.mCountText, 23);
        sViewsWithIds.put(R.id.mExAndClose, 24);
        sViewsWithIds.put(R.id.mFunction, 25);
        sViewsWithIds.put(R.id.mFunctionOpenOrClose, 26);
        sViewsWithIds.put(R.id.mHandUpRate, 27);
        sViewsWithIds.put(R.id.mHandUpRateText, 28);
        sViewsWithIds.put(R.id.mOnlineCount, 29);
        sViewsWithIds.put(R.id.mProgress, 30);
        sViewsWithIds.put(R.id.mProgress2, 31);
        sViewsWithIds.put(R.id.mProgress3, 32);
        sViewsWithIds.put(R.id.mProgress4, 33);
        sViewsWithIds.put(R.id.mRelax, 34);
        sViewsWithIds.put(R.id.mRelaxSrc, 35);
        sViewsWithIds.put(R.id.mRelaxSrc2, 36);
        sViewsWithIds.put(R.id.mRelaxSrc3, 37);
        sViewsWithIds.put(R.id.mRelaxSrc4, 38);
        sViewsWithIds.put(R.id.mRoot, 39);
        sViewsWithIds.put(R.id.mRuleImg, 40);
        sViewsWithIds.put(R.id.mRuleText, 41);
        sViewsWithIds.put(R.id.mSetingImg, 42);
        sViewsWithIds.put(R.id.mSetingText, 43);
        sViewsWithIds.put(R.id.mSignCount, 44);
        sViewsWithIds.put(R.id.mSignCountTv, 45);
        sViewsWithIds.put(R.id.mTitle, 46);
        sViewsWithIds.put(R.id.mTitleInfoCl, 47);
        sViewsWithIds.put(R.id.mUnSignCount, 48);
        sViewsWithIds.put(R.id.mUnSignCountTv, 49);
        sViewsWithIds.put(R.id.mllContent, 50);
        sViewsWithIds.put(R.id.mtvHandup, 51);
        sViewsWithIds.put(R.id.mtvRest, 52);
        sViewsWithIds.put(R.id.mtvUploadNote, 53);
        sViewsWithIds.put(R.id.signImg, 54);
        sViewsWithIds.put(R.id.switchScreenText, 55);
        sViewsWithIds.put(R.id.tabLayout, 56);
        sViewsWithIds.put(R.id.tvCoinNumber, 57);
        sViewsWithIds.put(R.id.tvTag, 58);
        sViewsWithIds.put(R.id.viewPager, 59);
    }

    private long mDirtyFlags = -1L;
    /** The class tools, slots 60 to 71 (see the class comment). */
    private final TextView[] tools = new TextView[12];

    public InClassHome2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }

    private InClassHome2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 46,
                (LinearLayoutCompat) bindings[1],
                (ConstraintLayout) bindings[2],
                (MarqueeText) bindings[3],
                (TextView) bindings[4],
                (EditText) bindings[5],
                (ConstraintLayout) bindings[6],
                (LinearLayoutCompat) bindings[7],
                (ImageView) bindings[8],
                (MyTextView) bindings[9],
                (MyTextView) bindings[10],
                (View) bindings[11],
                (MyLinearLayout) bindings[12],
                (RecyclerView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (CheckBox) bindings[18],
                (LinearLayoutCompat) bindings[19],
                (ConstraintLayout) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (LinearLayoutCompat) bindings[24],
                (MyLinearLayout) bindings[25],
                (ImageView) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[29],
                (ProgressBar) bindings[30],
                (ProgressBar) bindings[31],
                (ProgressBar) bindings[32],
                (ProgressBar) bindings[33],
                (ImageView) bindings[34],
                (ImageView) bindings[35],
                (ImageView) bindings[36],
                (ImageView) bindings[37],
                (ImageView) bindings[38],
                (ConstraintLayout) bindings[39],
                (ImageView) bindings[40],
                (TextView) bindings[41],
                (ImageView) bindings[42],
                (TextView) bindings[43],
                (TextView) bindings[44],
                (TextView) bindings[45],
                (ConstraintLayout) bindings[46],
                (ConstraintLayout) bindings[47],
                (TextView) bindings[48],
                (TextView) bindings[49],
                (LinearLayoutCompat) bindings[50],
                (MyTextView) bindings[51],
                (MyTextView) bindings[52],
                (MyTextView) bindings[53],
                (ImageView) bindings[54],
                (TextView) bindings[55],
                (SlidingTabLayout) bindings[56],
                (TextView) bindings[57],
                (TextView) bindings[58],
                (ViewPager) bindings[59]);
        for (int i = 0; i < tools.length; i++) {
            tools[i] = (TextView) bindings[60 + i];
            tools[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setViewModel((InClassHomeViewModel2) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(InClassHomeViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private static boolean isTrue(ObservableField<Boolean> field) {
        return field != null && Boolean.TRUE.equals(field.get());
    }

    private static int picture(ObservableField<?> field) {
        return field == null || !(field.get() instanceof Integer) ? 0 : (Integer) field.get();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        InClassHomeViewModel2 vm = this.viewModel;
        if (vm == null) {
            updateRegistration(0, (ObservableField<?>) null);
            updateRegistration(1, (ObservableField<?>) null);
            updateRegistration(2, (ObservableField<?>) null);
            updateRegistration(3, (ObservableField<?>) null);
            updateRegistration(4, (ObservableField<?>) null);
            updateRegistration(5, (ObservableField<?>) null);
            updateRegistration(6, (ObservableField<?>) null);
            updateRegistration(7, (ObservableField<?>) null);
            updateRegistration(8, (ObservableField<?>) null);
            updateRegistration(9, (ObservableField<?>) null);
            updateRegistration(10, (ObservableField<?>) null);
            updateRegistration(11, (ObservableField<?>) null);
            updateRegistration(12, (ObservableField<?>) null);
            updateRegistration(13, (ObservableField<?>) null);
            updateRegistration(14, (ObservableField<?>) null);
            updateRegistration(15, (ObservableField<?>) null);
            for (int i = 16; i < 46; i++) {
                updateRegistration(i, (ObservableField<?>) null);
            }
            return;
        }
        updateRegistration(0, vm.className);
        updateRegistration(1, vm.onlineCount);
        updateRegistration(2, vm.signInCount);
        updateRegistration(3, vm.signOutCount);
        updateRegistration(4, vm.classStudentCount);
        updateRegistration(5, vm.classIntroduction);
        updateRegistration(6, vm.switchScreenText);
        updateRegistration(7, vm.isShowFunction);
        updateRegistration(8, vm.isShowText1);
        updateRegistration(9, vm.isShowText2);
        updateRegistration(10, vm.isShowTitleCl);
        updateRegistration(11, vm.handUpRate);
        updateRegistration(12, vm.coinNumber);
        updateRegistration(13, vm.showCoin);
        updateRegistration(14, vm.isShowTag);
        updateRegistration(15, vm.searchName);
        updateRegistration(16, vm.showGiveWords);
        updateRegistration(17, vm.isShowSendReward);
        updateRegistration(18, vm.isShowNoteDraft);
        updateRegistration(19, vm.giveWordsTextColor);
        updateRegistration(20, vm.rollCallTextColor);
        updateRegistration(21, vm.qaTextColor);
        updateRegistration(22, vm.sendGiftTextColor);
        updateRegistration(23, vm.draftNotesTextColor);
        updateRegistration(24, vm.rankSrcTextColor);
        updateRegistration(25, vm.sendTestTextColor);
        // the tools' pictures (slots 60 to 71 in order), the room's image views, and whether the class runs
        ObservableField<?>[] pictures = {vm.classSrc, vm.interactionSrc, vm.upNoteSrc, vm.raiseHandsSrc, vm.giveWordsSrc,
                vm.rollCallSrc, vm.qaSrc, vm.sendGiftSrc, vm.draftNotesSrc, vm.rankSrc, vm.sendTestSrc, vm.exerciseDetailsSrc,
                vm.restSrc, vm.isShowFunctionSrc, vm.bulletScreenOpenSrc, vm.micImgSrc, vm.isClass};
        for (int i = 0; i < pictures.length; i++) {
            updateRegistration(26 + i, pictures[i]);
        }
        updateRegistration(43, vm.titleSrc);
        updateRegistration(44, vm.titleText);
        updateRegistration(45, vm.exerciseDetailsTextColor);
        TextViewBindingAdapter.setText(className, vm.className.get());
        TextViewBindingAdapter.setText(mOnlineCount, vm.onlineCount == null ? null : vm.onlineCount.get());
        TextViewBindingAdapter.setText(mSignCount, vm.signInCount == null ? null : vm.signInCount.get());
        TextViewBindingAdapter.setText(mUnSignCount, vm.signOutCount == null ? null : vm.signOutCount.get());
        TextViewBindingAdapter.setText(mClassPpCount, vm.classStudentCount == null ? null : vm.classStudentCount.get());
        TextViewBindingAdapter.setText(mCLassDes, vm.classIntroduction == null ? null : vm.classIntroduction.get());
        TextViewBindingAdapter.setText(switchScreenText, vm.switchScreenText.get());
        TextViewBindingAdapter.setText(mHandUpRate, vm.handUpRate.get());
        TextViewBindingAdapter.setText(tvCoinNumber, vm.coinNumber.get());
        clCoin.setVisibility(isTrue(vm.showCoin) ? View.VISIBLE : View.GONE);
        tvTag.setVisibility(isTrue(vm.isShowTag) ? View.VISIBLE : View.GONE);
        String search = vm.searchName.get();
        if (search != null && !search.equals(etSearchStudent.getText().toString())) {
            etSearchStudent.setText(search);
        }
        mFunction.setVisibility(isTrue(vm.isShowFunction) ? View.VISIBLE : View.GONE);
        mBarrageOfTeacher1.setVisibility(isTrue(vm.isShowText1) ? View.VISIBLE : View.GONE);
        mBarrageOfTeacher2.setVisibility(isTrue(vm.isShowText2) ? View.VISIBLE : View.GONE);
        mTitleInfoCl.setVisibility(isTrue(vm.isShowTitleCl) ? View.VISIBLE : View.GONE);

        if (vm.managerFactory2.get() != null && mBulletScreenRv.getLayoutManager() != vm.managerFactory2.get()) {
            mBulletScreenRv.setLayoutManager(vm.managerFactory2.get());
        }
        BindingRecyclerViewAdapters.setAdapter(mBulletScreenRv, ItemBinding.of(vm.itemBinding), vm.items2, null, null, null);

        ClickBindings.bindClick(mBack, vm.onClickBack, false);
        ClickBindings.bindClick(mSetingText, vm.onSetClick, false);
        ClickBindings.bindClick(mSetingImg, vm.onSetClick, false);
        ClickBindings.bindClick(mRuleText, vm.onRules, false);
        ClickBindings.bindClick(mRuleImg, vm.onRules, false);
        ClickBindings.bindClick(mCheckAll, vm.onCheckAll, false);
        ClickBindings.bindClick(signImg, vm.onRollCall, false);
        ClickBindings.bindClick(switchScreenText, vm.switchLiveScreen, false);
        ClickBindings.bindClick(mRelax, vm.onRest, false);
        ClickBindings.bindClick(closeAllMicText, vm.closeAllMic, false);

        GuardedCall[] toolCalls = {vm.onClassStatus, vm.onInteraction, vm.onUpNotes, vm.onRaiseHands,
                vm.onClickGiveWords, vm.onRollCall, vm.problemAll, vm.onRewardSend, vm.onNoteDraft, vm.rank,
                vm.onIssueExercise, vm.onPracticeDetail};
        for (int i = 0; i < toolCalls.length; i++) {
            ClickBindings.bindClick(tools[i], toolCalls[i], false);
            tools[i].setCompoundDrawablesWithIntrinsicBounds(0, picture(pictures[i]), 0, 0); // its picture above its word
        }
        tools[0].setText(isTrue(vm.isClass) ? "下课" : "上课"); // while the class runs, a tap ends it
        ImageBindingAdapter.setImageResource(mRelax, picture(vm.restSrc));
        ImageBindingAdapter.setImageResource(mFunctionOpenOrClose, picture(vm.isShowFunctionSrc));
        ImageBindingAdapter.setImageResource((ImageView) mBulletScreenOpen.getChildAt(0), picture(vm.bulletScreenOpenSrc));
        closeAllMicText.setCompoundDrawablesWithIntrinsicBounds(picture(vm.micImgSrc), 0, 0, 0);
        ClickBindings.bindClick(mExAndClose, vm.onTitleClassInfoEC, false); // 收起 / 展开 the class facts
        TextViewBindingAdapter.setText((TextView) mExAndClose.getChildAt(0), vm.titleText.get());
        ((TextView) mExAndClose.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(picture(vm.titleSrc), 0, 0, 0);
        tools[4].setVisibility(isTrue(vm.showGiveWords) ? View.VISIBLE : View.GONE);
        tools[7].setVisibility(isTrue(vm.isShowSendReward) ? View.VISIBLE : View.GONE);
        tools[8].setVisibility(isTrue(vm.isShowNoteDraft) ? View.VISIBLE : View.GONE);
        ObservableInt[] colors = {null, null, null, null, vm.giveWordsTextColor, vm.rollCallTextColor, vm.qaTextColor,
                vm.sendGiftTextColor, vm.draftNotesTextColor, vm.rankSrcTextColor, vm.sendTestTextColor, vm.exerciseDetailsTextColor};
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] != null) {
                tools[i].setTextColor(colors[i].get());
            }
        }
    }
}
