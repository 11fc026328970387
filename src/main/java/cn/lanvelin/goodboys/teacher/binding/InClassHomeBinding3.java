package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel;
import cn.lanvelin.goodboys.teacher.widget.MarqueeText;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding of activity_in_class_home (the mapper's InClassHomeBinding3) over InClassHomeViewModel:
 * every view of InClassHomeBinding2 is found by its id; the texts and visibilities follow the
 * view model's observable fields (any change rebinds them all), the three lists (students,
 * recent students, bullet screen) are bound through the view model's item binding, and the
 * title and bottom buttons run the view model's commands.
 */
public class InClassHomeBinding3 extends InClassHomeBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check1, 1);
        sViewsWithIds.put(R.id.className, 2);
        sViewsWithIds.put(R.id.llBootom, 3);
        sViewsWithIds.put(R.id.mBack, 4);
        sViewsWithIds.put(R.id.mBarrageOfTeacher1, 5);
        sViewsWithIds.put(R.id.mBarrageOfTeacher2, 6);
        sViewsWithIds.put(R.id.mBottomBg, 7);
        sViewsWithIds.put(R.id.mBulletScreenOpen, 8);
        sViewsWithIds.put(R.id.mBulletScreenRv, 9);
        sViewsWithIds.put(R.id.mCLassDes, 10);
        sViewsWithIds.put(R.id.mCLassDesTv, 11);
        sViewsWithIds.put(R.id.mCLassTime, 12);
        sViewsWithIds.put(R.id.mCLassTimeText, 13);
        sViewsWithIds.put(R.id.mCheckAll, 14);
        sViewsWithIds.put(R.id.mCheckLl2, 15);
        sViewsWithIds.put(R.id.mClassInfo, 16);
        sViewsWithIds.put(R.id.mClassPpCount, 17);
        sViewsWithIds.put(R.id.mClassPpCountTv, 18);
        sViewsWithIds.put(R.id.mContentRv, 19);
        sViewsWithIds.put(R.id.mCountText, 20);
        sViewsWithIds.put(R.id.mExAndClose, 21);
        sViewsWithIds.put(R.id.mFunction, 22);
        sViewsWithIds.put(R.id.mFunctionOpenOrClose, 23);
        sViewsWithIds.put(R.id.mOnlineCount, 24);
        sViewsWithIds.put(R.id.mProgress, 25);
        sViewsWithIds.put(R.id.mProgress2, 26);
        sViewsWithIds.put(R.id.mProgress3, 27);
        sViewsWithIds.put(R.id.mProgress4, 28);
        sViewsWithIds.put(R.id.mRecentStuRv, 29);
        sViewsWithIds.put(R.id.mRelax, 30);
        sViewsWithIds.put(R.id.mRelaxSrc, 31);
        sViewsWithIds.put(R.id.mRelaxSrc2, 32);
        sViewsWithIds.put(R.id.mRelaxSrc3, 33);
        sViewsWithIds.put(R.id.mRelaxSrc4, 34);
        sViewsWithIds.put(R.id.mRoot, 35);
        sViewsWithIds.put(R.id.mRuleImg, 36);
        sViewsWithIds.put(R.id.mRuleText, 37);
        sViewsWithIds.put(R.id.mSetingImg, 38);
        sViewsWithIds.put(R.id.mSetingText, 39);
        sViewsWithIds.put(R.id.mSignCount, 40);
        sViewsWithIds.put(R.id.mSignCountTv, 41);
        sViewsWithIds.put(R.id.mTitle, 42);
        sViewsWithIds.put(R.id.mTitleInfoCl, 43);
        sViewsWithIds.put(R.id.mUnSignCount, 44);
        sViewsWithIds.put(R.id.mUnSignCountTv, 45);
        sViewsWithIds.put(R.id.mllContent, 46);
        sViewsWithIds.put(R.id.signImg, 47);
        sViewsWithIds.put(R.id.switchScreenText, 48);
        sViewsWithIds.put(R.id.vLine, 49);
    }

    private long mDirtyFlags = -1L;
    private Object mContentManagerFactory;

    public InClassHomeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private InClassHomeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11,
                (LinearLayoutCompat) bindings[1],
                (MarqueeText) bindings[2],
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[4],
                (MyTextView) bindings[5],
                (MyTextView) bindings[6],
                (View) bindings[7],
                (MyLinearLayout) bindings[8],
                (RecyclerView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (CheckBox) bindings[14],
                (LinearLayoutCompat) bindings[15],
                (ConstraintLayout) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (RecyclerView) bindings[19],
                (TextView) bindings[20],
                (LinearLayoutCompat) bindings[21],
                (MyLinearLayout) bindings[22],
                (ImageView) bindings[23],
                (TextView) bindings[24],
                (ProgressBar) bindings[25],
                (ProgressBar) bindings[26],
                (ProgressBar) bindings[27],
                (ProgressBar) bindings[28],
                (RecyclerView) bindings[29],
                (ImageView) bindings[30],
                (ImageView) bindings[31],
                (ImageView) bindings[32],
                (ImageView) bindings[33],
                (ImageView) bindings[34],
                (ConstraintLayout) bindings[35],
                (ImageView) bindings[36],
                (TextView) bindings[37],
                (ImageView) bindings[38],
                (TextView) bindings[39],
                (TextView) bindings[40],
                (TextView) bindings[41],
                (ConstraintLayout) bindings[42],
                (ConstraintLayout) bindings[43],
                (TextView) bindings[44],
                (TextView) bindings[45],
                (ConstraintLayout) bindings[46],
                (ImageView) bindings[47],
                (TextView) bindings[48],
                (View) bindings[49]);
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
            setViewModel((InClassHomeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(InClassHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    public InClassHomeViewModel getViewModel() {
        return viewModel;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        InClassHomeViewModel vm = this.viewModel;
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
        TextViewBindingAdapter.setText(className, vm.className.get());
        TextViewBindingAdapter.setText(mOnlineCount, vm.onlineCount.get());
        TextViewBindingAdapter.setText(mSignCount, vm.signInCount.get());
        TextViewBindingAdapter.setText(mUnSignCount, vm.signOutCount.get());
        TextViewBindingAdapter.setText(mClassPpCount, vm.classStudentCount.get());
        TextViewBindingAdapter.setText(mCLassDes, vm.classIntroduction.get());
        TextViewBindingAdapter.setText(switchScreenText, vm.switchScreenText.get());
        mFunction.setVisibility(isTrue(vm.isShowFunction) ? View.VISIBLE : View.GONE);
        mBarrageOfTeacher1.setVisibility(isTrue(vm.isShowText1) ? View.VISIBLE : View.GONE);
        mBarrageOfTeacher2.setVisibility(isTrue(vm.isShowText2) ? View.VISIBLE : View.GONE);
        mTitleInfoCl.setVisibility(isTrue(vm.isShowTitleCl) ? View.VISIBLE : View.GONE);

        ItemBinding<Object> items = ItemBinding.of(vm.itemBinding);
        Object contentFactory = vm.managerFactory.get();
        if (contentFactory != mContentManagerFactory) {
            mContentManagerFactory = contentFactory;
            BindingRecyclerViewAdapters.setLayoutManager(mContentRv, vm.managerFactory.get());
        }
        BindingRecyclerViewAdapters.setAdapter(mContentRv, items, vm.items, null, null, null);
        BindingRecyclerViewAdapters.setAdapter(mRecentStuRv, ItemBinding.of(vm.itemBinding), vm.recentStuItems, null, null, null);
        if (vm.managerFactory2.get() != null && mBulletScreenRv.getLayoutManager() != vm.managerFactory2.get()) {
            mBulletScreenRv.setLayoutManager(vm.managerFactory2.get());
        }
        BindingRecyclerViewAdapters.setAdapter(mBulletScreenRv, ItemBinding.of(vm.itemBinding), vm.items2, null, null, null);

        ClickBindings.bindClick(mBack, vm.onClickBack, false);
        ClickBindings.bindClick(mSetingText, vm.onSetClick, false);
        ClickBindings.bindClick(mSetingImg, vm.onSetClick, false);
        ClickBindings.bindClick(mRuleText, vm.onRules, false);
        ClickBindings.bindClick(mRuleImg, vm.onRules, false);
        ClickBindings.bindClick(mExAndClose, vm.onTitleClassInfoEC, false);
        ClickBindings.bindClick(mCheckAll, vm.onCheckAll, false);
        ClickBindings.bindClick(signImg, vm.onRollCall, false);
        ClickBindings.bindClick(switchScreenText, vm.switchLiveScreen, false);
        ClickBindings.bindClick(mRelax, vm.onRest, false);
    }
}
