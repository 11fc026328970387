/*
 * Binds one class item layout to a ManageClassItemViewModel: seven TextViews show the class name
 * from vm.bean plus six String LiveData values, and the root layout gets vm.onItemCLick as its
 * click command. Each LiveData sits in its own observer slot, 0 to 6, and owns dirty bit 1 <<
 * slot, while the vm owns 0x80 and a full refresh owns 0x100. Setters and LiveData callbacks only
 * set bits and request a rebind. executeBindings then takes and clears the bits, re-reads just the
 * values whose mask matches, and writes only those views. Slot numbers, bits and masks must change
 * together.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassInfoBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassItemViewModel;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ManageClassItemBinding5 extends ManageClassItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mRoot;

    public ManageClassItemBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array from the tagged views: slot 0 is the root layout and
        // slots 1 to 7 are the TextViews. Because sViewsWithIds is null, every view comes from a
        // binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ManageClassItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observer slots used by updateLiveDataRegistration (0 to 6). The
        // seven views are passed in the order of the superclass constructor's parameters, which is
        // why the array indexes are out of sequence.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        this.mBeginTime.setTag(null);
        this.mLimitTimePractice.setTag(null);
        this.mName.setTag(null);
        this.mPeopleCount.setTag(null);
        this.mSpecialPractice.setTag(null);
        this.mStartClassTime.setTag(null);
        this.mSubjectName.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // The field initializer leaves all bits set, and invalidateAll replaces them with 0x100.
        // That full-refresh bit is in every update mask, so the first pass fills all seven texts
        // and the click command.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is pending. The lock keeps this read consistent with flag
        // writers on other threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone is enough, because masks 0x180 through 0x1c0 all contain it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch index is the observer slot given to updateLiveDataRegistration, not the order
        // of the handler methods below. For example, slot 3 (special practice) sets 0x8, and slot
        // 6 (begin time) sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeLimitTimePractice((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeStartClassTime((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeBean((MutableLiveData<ManageClassInfoBean>) object, fieldId);
            case 3 :
                return onChangeSpecialPractice((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeStudentCounts((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeSubjectName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeBeginTime((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLimitTimePractice(MutableLiveData<String> LimitTimePractice, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and no rebind follows. In
        // every handler the bit set equals 1 << slot, here slot 0 and 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartClassTime(MutableLiveData<String> StartClassTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(MutableLiveData<ManageClassInfoBean> Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Begin time is slot 6, so its bit is 0x40, even though this handler comes before those for
     * slots 4 and 5.
     */
    private boolean onChangeBeginTime(MutableLiveData<String> BeginTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentCounts(MutableLiveData<String> StudentCounts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectName(MutableLiveData<String> SubjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Special practice is slot 3, so its bit is 0x8. Its value is read from vm.special.
     */
    private boolean onChangeSpecialPractice(MutableLiveData<String> SpecialPractice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 reaches setVm. Any other id returns false.
        if (10 == variableId) {
            setVm((ManageClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(ManageClassItemViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x80 is in every update mask. Swapping the vm therefore re-reads all seven
            // holders, moves each observer slot to the new vm's LiveData and rebinds the click
            // command.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock: a LiveData change delivered during this pass
            // lands in fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String LimitTimePracticeR = null;
        MutableLiveData<java.lang.String> LimitTimePracticeJavaLangObjectnull = null;
        java.lang.String StartClassTimeR = null;
        MutableLiveData<java.lang.String> StartClassTimeJavaLangObjectnull = null;
        java.lang.String beanName = null;
        java.lang.String StudentCountsR = null;
        java.lang.String BeginTimeR = null;
        MutableLiveData<java.lang.String> StudentCountsJavaLangObjectnull = null;
        GuardedCall onItemCLickJavaLangObjectJavaLangObject = null;
        java.lang.String SubjectNameR = null;
        MutableLiveData<java.lang.String> SubjectNameJavaLangObjectnull = null;
        MutableLiveData<java.lang.String> SpecialPracticeJavaLangObjectnull = null;
        java.lang.String SpecialPracticeR2 = null;
        MutableLiveData<cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassInfoBean> BeanJavaLangObjectnull = null;
        MutableLiveData<java.lang.String> BeginTimeJavaLangObjectnull = null;
        cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassInfoBean beanBean = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassItemViewModel vm = mVm;

        // 0x1ff covers all nine bits. With no bits set, nothing is read and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block tests its own bit plus 0x180 (vm or full refresh). For example, posting a
            // value to vm.studentCounts sets only 0x10, so only the 0x190 block reads it and only
            // mPeopleCount is rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.limitTimePractice
                        LimitTimePracticeJavaLangObjectnull = vm.limitTimePractice;
                    }
                    // Re-registering slot 0 points the observer at the current vm's holder.
                    // LiveData slots only observe once a lifecycle owner has been set on the
                    // binding; until then, new values show up only when something else triggers a
                    // pass.
                    updateLiveDataRegistration(0, LimitTimePracticeJavaLangObjectnull);


                // A null vm, or a holder that has no value yet, leaves the text null.
                if (LimitTimePracticeJavaLangObjectnull != null) {
                    // read vm.limitTimePractice.getValue()
                    LimitTimePracticeR = LimitTimePracticeJavaLangObjectnull.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.mStartClassTime
                        StartClassTimeJavaLangObjectnull = vm.mStartClassTime;
                    }
                    updateLiveDataRegistration(1, StartClassTimeJavaLangObjectnull);


                if (StartClassTimeJavaLangObjectnull != null) {
                    // read vm.mStartClassTime.getValue()
                    StartClassTimeR = StartClassTimeJavaLangObjectnull.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.bean
                        BeanJavaLangObjectnull = vm.bean;
                    }
                    updateLiveDataRegistration(2, BeanJavaLangObjectnull);


                    if (BeanJavaLangObjectnull != null) {
                        // read vm.bean.getValue()
                        beanBean = BeanJavaLangObjectnull.getValue();
                    }


                // mName receives the bean's className. A missing vm, holder or bean value gives
                // null text.
                if (beanBean != null) {
                    // read vm.bean.getValue().className
                    beanName = beanBean.className;
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.special
                        SpecialPracticeJavaLangObjectnull = vm.special;
                    }
                    updateLiveDataRegistration(3, SpecialPracticeJavaLangObjectnull);


                if (SpecialPracticeJavaLangObjectnull != null) {
                    // read vm.special.getValue()
                    SpecialPracticeR2 = SpecialPracticeJavaLangObjectnull.getValue();
                }
            }
            // vm.onItemCLick is a plain field that is never registered, so only a vm change or a
            // full refresh (0x180) re-reads it.
            if ((dirtyFlags & 0x180L) != 0) {


                if (vm != null) {
                    // read vm.onItemCLick
                    onItemCLickJavaLangObjectJavaLangObject = vm.onItemCLick;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.studentCounts
                        StudentCountsJavaLangObjectnull = vm.studentCounts;
                    }
                    updateLiveDataRegistration(4, StudentCountsJavaLangObjectnull);


                if (StudentCountsJavaLangObjectnull != null) {
                    // read vm.studentCounts.getValue()
                    StudentCountsR = StudentCountsJavaLangObjectnull.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.subjectName
                        SubjectNameJavaLangObjectnull = vm.subjectName;
                    }
                    updateLiveDataRegistration(5, SubjectNameJavaLangObjectnull);


                if (SubjectNameJavaLangObjectnull != null) {
                    // read vm.subjectName.getValue()
                    SubjectNameR = SubjectNameJavaLangObjectnull.getValue();
                }
            }
            // Slot 6 and bit 0x40 belong to begin time, so mask 0x1c0 re-reads it.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.mBeginTime
                        BeginTimeJavaLangObjectnull = vm.mBeginTime;
                    }
                    updateLiveDataRegistration(6, BeginTimeJavaLangObjectnull);


                if (BeginTimeJavaLangObjectnull != null) {
                    // read vm.mBeginTime.getValue()
                    BeginTimeR = BeginTimeJavaLangObjectnull.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {
            // View writes come after all reads and use the same masks, so each TextView is set
            // only when its own value was re-read in this pass.
            TextViewBindingAdapter.setText(this.mBeginTime, BeginTimeR);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mLimitTimePractice, LimitTimePracticeR);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mName, beanName);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mPeopleCount, StudentCountsR);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mSpecialPractice, SpecialPracticeR2);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mStartClassTime, StartClassTimeR);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mSubjectName, SubjectNameR);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The command is bound to the whole row's root layout. A null vm binds a null command.
            ClickBindings.bindClick(this.mRoot, onItemCLickJavaLangObjectJavaLangObject, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LimitTimePractice
        flag 1 (0x2L): StartClassTime
        flag 2 (0x4L): Bean
        flag 3 (0x8L): SpecialPractice
        flag 4 (0x10L): StudentCounts
        flag 5 (0x20L): SubjectName
        flag 6 (0x40L): BeginTime
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
