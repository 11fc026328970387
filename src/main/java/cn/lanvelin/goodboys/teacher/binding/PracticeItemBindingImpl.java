/*
 * Binds one practice row to a BeforeClassPracticeItemViewModel through androidx data binding. Five
 * observable fields on the view model (isHistory, isNew, itemData, time and mTimeKey) each own a
 * dirty bit, a setViewModel call sets a sixth bit and invalidateAll a seventh. onFieldChange and
 * setViewModel only set those bits and request a rebind. executeBindings then snapshots and clears
 * the bits under the lock, rereads only the sections whose mask matches, moves listeners onto the
 * current observables, and writes texts, visibilities and the row's click command to the views.
 * The itemData section fills twelve text views and hides four of them when their text is empty.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.BeforeClassPracticeItemViewModel;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.bean.homework.PracticeListBean;
import com.norbelix.app.library.view.MyTextView;

public class PracticeItemBindingImpl extends JobClassInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fourteen icons and key labels take slots 17 to 30. None of them is written by
        // executeBindings.
        sViewsWithIds.put(R.id.mIconExercise, 17);
        sViewsWithIds.put(R.id.mIConClassSize, 18);
        sViewsWithIds.put(R.id.mClassSizeKey, 19);
        sViewsWithIds.put(R.id.mIConQualified, 20);
        sViewsWithIds.put(R.id.mIConQualifiedKey, 21);
        sViewsWithIds.put(R.id.mIconAccomplish, 22);
        sViewsWithIds.put(R.id.mAccomplishKey, 23);
        sViewsWithIds.put(R.id.mIconWatch, 24);
        sViewsWithIds.put(R.id.mWatchKey, 25);
        sViewsWithIds.put(R.id.mIconParameter, 26);
        sViewsWithIds.put(R.id.mParameterKey, 27);
        sViewsWithIds.put(R.id.mIconCorrect, 28);
        sViewsWithIds.put(R.id.mCorrectKey, 29);
        sViewsWithIds.put(R.id.mIconTime, 30);
    }
    // views
    private final ConstraintLayout mRootLayout;
    /**
     * mHistoryIcon, mNewIcon and mPracticeName are held here rather than in the superclass and are
     * written from isHistory, isNew and itemData.practiceName.
     */
    private final ImageView mHistoryIcon;
    private final ImageView mNewIcon;
    private final TextView mPracticeName;

    public PracticeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 31 slots, indices 0 to 30, covering the bound views in 0 to 16 and the
        // id-mapped views in 17 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private PracticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching registration ids 0 to 4. The
        // remaining arguments hand 27 views to the superclass in its own order, not by slot
        // number.
        super(bindingComponent, root, 5
            , (TextView) bindings[23]
            , (TextView) bindings[10]
            , (MyTextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (TextView) bindings[8]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (TextView) bindings[13]
            , (MyTextView) bindings[3]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (ImageView) bindings[22]
            , (ImageView) bindings[28]
            , (ImageView) bindings[17]
            , (ImageView) bindings[26]
            , (ImageView) bindings[30]
            , (ImageView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[12]
            , (MyTextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[11]
            );
        // Clears the tag on each of the thirteen bound views that the superclass holds, once their
        // slots are filled.
        this.mAccomplishValue.setTag(null);
        this.mClassName.setTag(null);
        this.mClassSizeValue.setTag(null);
        this.mClassTeacher.setTag(null);
        this.mClassType.setTag(null);
        this.mCorrectValue.setTag(null);
        this.mGrade.setTag(null);
        this.mIConQualifiedValue.setTag(null);
        this.mParameterValue.setTag(null);
        this.mTeacher.setTag(null);
        this.mTimeKey.setTag(null);
        this.mTimeValue.setTag(null);
        this.mWatchValue.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mHistoryIcon = (ImageView) bindings[1];
        this.mHistoryIcon.setTag(null);
        this.mNewIcon = (ImageView) bindings[16];
        this.mNewIcon.setTag(null);
        this.mPracticeName = (TextView) bindings[2];
        this.mPracticeName.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every section even before a view
        // model exists. With no view model, every text is null, all four name views and both icons
        // are GONE, and a null command is bound to the root.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask tested in executeBindings (0x61, 0x62, 0x64, 0x68, 0x60
                // and 0x70), so assigning it alone still refreshes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 isHistory, 1 isNew, 2 itemData, 3 time and 4
        // mTimeKey. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsHistory((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsNew((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemData((ObservableField<PracticeListBean.PracticeItem>) object, fieldId);
            case 3 :
                return onChangeTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeTimeKey((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsHistory(ObservableField<Boolean> IsHistory, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty. Other ids return
        // false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNew(ObservableField<Boolean> IsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemData(ObservableField<PracticeListBean.PracticeItem> ItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 only matches mask 0x64, so a new item refreshes the twelve item
                    // texts and the four name visibilities and nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(ObservableField<String> Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 only matches mask 0x68, so only mTimeValue is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeKey(ObservableField<String> TimeKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 only matches mask 0x70, so only mTimeKey is rewritten.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, meaning the variable does not belong to this binding.
        if (10 == variableId) {
            setViewModel((BeforeClassPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BeforeClassPracticeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new view model rereads all five observables and
            // onItemCLick, and moves each listener to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        // Schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A change during the pass sets fresh
        // bits and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelItemDataGradeName = null;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelItemDataInstructorName = null;
        java.lang.String viewModelItemDataJoinRate = null;
        java.lang.String viewModelItemDataCorrectRate = null;
        java.lang.String viewModelItemDataClassStuCount = null;
        boolean viewModelItemDataClassTypeNameIsEmpty = false;
        boolean viewModelItemDataClassTeacherNameIsEmpty = false;
        java.lang.String viewModelItemDataWatchStuCount = null;
        GuardedCall viewModelOnItemCLick = null;
        java.lang.String viewModelItemDataClassName = null;
        java.lang.String viewModelItemDataPracticeName = null;
        java.lang.String viewModelItemDataCompletedStuCount = null;
        java.lang.String viewModelItemDataWatchRate = null;
        boolean viewModelItemDataGradeNameIsEmpty = false;
        java.lang.String viewModelItemDataClassTypeName = null;
        boolean viewModelItemDataInstructorNameIsEmpty = false;
        java.lang.String viewModelTimeKeyGet = null;
        java.lang.String viewModelItemDataClassTeacherName = null;
        ObservableField<java.lang.Boolean> viewModelIsHistory = null;
        boolean viewModelIsHistoryBoolean = false;
        boolean viewModelIsNewBoolean = false;
        ObservableField<java.lang.Boolean> viewModelIsNew = null;
        ObservableField<java.lang.String> viewModelTime = null;
        ObservableField<java.lang.String> viewModelTimeKey = null;
        int viewModelItemDataClassTypeNameDataBindingIsNullViewGONEViewVISIBLE = 0;
        int viewModelItemDataGradeNameDataBindingIsNullViewGONEViewVISIBLE = 0;
        int viewModelItemDataClassTeacherNameDataBindingIsNullViewGONEViewVISIBLE = 0;
        int viewModelIsHistoryViewVISIBLEViewGONE = 0;
        int viewModelIsNewViewVISIBLEViewGONE = 0;
        int viewModelItemDataInstructorNameDataBindingIsNullViewGONEViewVISIBLE = 0;
        cn.lanvelin.goodboys.teacher.viewmodel.main.job.BeforeClassPracticeItemViewModel viewModel = this.viewModel;
        ObservableField<PracticeListBean.PracticeItem> viewModelItemData = null;
        PracticeListBean.PracticeItem viewModelItemDataGet = null;

        // 0x7f is the union of all seven change bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 means isHistory, viewModel or full refresh.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel != null ? viewModel.isHistory : null
                    viewModelIsHistory = ((viewModel != null) ? viewModel.isHistory : null);
                // Moves the listener onto the current isHistory, or drops it when null. safeUnbox
                // turns a missing field or a null value into false, which hides mHistoryIcon.
                updateRegistration(0, viewModelIsHistory);

                    // read viewModel.isHistory.get()
                    viewModelIsHistoryBoolean = ViewDataBinding.safeUnbox((viewModelIsHistory != null) ? viewModelIsHistory.get() : null);
                // Bits 0x80 to 0x40000 record branch outcomes in the local copy only. They are
                // outside every mask tested below and don't change which views are written.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsHistoryBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isHistory.get() ? View.VISIBLE : View.GONE
                    viewModelIsHistoryViewVISIBLEViewGONE = ((viewModelIsHistoryBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel != null ? viewModel.isNew : null
                    viewModelIsNew = ((viewModel != null) ? viewModel.isNew : null);
                // Same pattern as isHistory: a missing view model, field or value yields false and
                // hides mNewIcon.
                updateRegistration(1, viewModelIsNew);

                    // read viewModel.isNew.get()
                    viewModelIsNewBoolean = ViewDataBinding.safeUnbox((viewModelIsNew != null) ? viewModelIsNew.get() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsNewBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isNew.get() ? View.VISIBLE : View.GONE
                    viewModelIsNewViewVISIBLEViewGONE = ((viewModelIsNewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 means itemData, viewModel or full refresh.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel != null ? viewModel.itemData : null
                    viewModelItemData = ((viewModel != null) ? viewModel.itemData : null);
                // Moves the listener onto the current itemData holder, so replacing the item
                // through that holder's set triggers id 2. Changes inside the item object are not
                // observed here.
                updateRegistration(2, viewModelItemData);

                    // read viewModel.itemData.get()
                    viewModelItemDataGet = ((viewModelItemData != null) ? viewModelItemData.get() : null);

                // A null item leaves all twelve strings null. The isEmpty checks below then come
                // out true and hide all four name views.
                if (viewModelItemDataGet != null) {
                    // read viewModel.itemData.classTeacherName
                    viewModelItemDataClassTeacherName = viewModelItemDataGet.classTeacherName;
                    // read viewModel.itemData.classTypeName
                    viewModelItemDataClassTypeName = viewModelItemDataGet.classTypeName;
                    // read viewModel.itemData.watchStuCount
                    viewModelItemDataWatchStuCount = viewModelItemDataGet.watchStuCount;
                    // read viewModel.itemData.practiceName
                    viewModelItemDataPracticeName = viewModelItemDataGet.practiceName;
                    // read viewModel.itemData.completedStuCount
                    viewModelItemDataCompletedStuCount = viewModelItemDataGet.completedStuCount;
                    // read viewModel.itemData.watchRate
                    viewModelItemDataWatchRate = viewModelItemDataGet.watchRate;
                    // read viewModel.itemData.gradeName
                    viewModelItemDataGradeName = viewModelItemDataGet.gradeName;
                    // read viewModel.itemData.classStuCount
                    viewModelItemDataClassStuCount = viewModelItemDataGet.classStuCount;
                    // read viewModel.itemData.className
                    viewModelItemDataClassName = viewModelItemDataGet.className;
                    // read viewModel.itemData.correctRate
                    viewModelItemDataCorrectRate = viewModelItemDataGet.correctRate;
                    // read viewModel.itemData.instructorName
                    viewModelItemDataInstructorName = viewModelItemDataGet.instructorName;
                    // read viewModel.itemData.joinRate
                    viewModelItemDataJoinRate = viewModelItemDataGet.joinRate;
                }


                    // read TextUtils.isEmpty(viewModel.itemData.classTeacherName)
                    viewModelItemDataClassTeacherNameIsEmpty = TextUtils.isEmpty(viewModelItemDataClassTeacherName);
                    // read TextUtils.isEmpty(viewModel.itemData.classTypeName)
                    viewModelItemDataClassTypeNameIsEmpty = TextUtils.isEmpty(viewModelItemDataClassTypeName);
                    // read TextUtils.isEmpty(viewModel.itemData.gradeName)
                    viewModelItemDataGradeNameIsEmpty = TextUtils.isEmpty(viewModelItemDataGradeName);
                    // read TextUtils.isEmpty(viewModel.itemData.instructorName)
                    viewModelItemDataInstructorNameIsEmpty = TextUtils.isEmpty(viewModelItemDataInstructorName);
                // TextUtils.isEmpty treats null and "" alike. For example, a gradeName of "" gives
                // true and makes mGrade GONE, while "Grade 3" gives false and makes it VISIBLE.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelItemDataClassTeacherNameIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelItemDataClassTypeNameIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelItemDataGradeNameIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelItemDataInstructorNameIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.itemData.classTeacherName) ? View.GONE : View.VISIBLE
                    viewModelItemDataClassTeacherNameDataBindingIsNullViewGONEViewVISIBLE = ((viewModelItemDataClassTeacherNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.itemData.classTypeName) ? View.GONE : View.VISIBLE
                    viewModelItemDataClassTypeNameDataBindingIsNullViewGONEViewVISIBLE = ((viewModelItemDataClassTypeNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.itemData.gradeName) ? View.GONE : View.VISIBLE
                    viewModelItemDataGradeNameDataBindingIsNullViewGONEViewVISIBLE = ((viewModelItemDataGradeNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.itemData.instructorName)? View.GONE : View.VISIBLE
                    viewModelItemDataInstructorNameDataBindingIsNullViewGONEViewVISIBLE = ((viewModelItemDataInstructorNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x68 means time, viewModel or full refresh. A null field leaves the text null.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel != null ? viewModel.time : null
                    viewModelTime = ((viewModel != null) ? viewModel.time : null);
                updateRegistration(3, viewModelTime);

                    // read viewModel.time.get()
                    viewModelTimeGet = ((viewModelTime != null) ? viewModelTime.get() : null);
            }
            // onItemCLick is read as a plain field with no updateRegistration. Reassigning it on
            // the view model does nothing here until setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel.onItemCLick
                    viewModelOnItemCLick = ((viewModel != null) ? viewModel.onItemCLick : null);
            }
            // 0x70 means mTimeKey, viewModel or full refresh.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel != null ? viewModel.mTimeKey : null
                    viewModelTimeKey = ((viewModel != null) ? viewModel.mTimeKey : null);
                updateRegistration(4, viewModelTimeKey);

                    // read viewModel.mTimeKey.get()
                    viewModelTimeKeyGet = ((viewModelTimeKey != null) ? viewModelTimeKey.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Item texts map by the superclass's field names: completedStuCount to
            // mAccomplishValue, classStuCount to mClassSizeValue and correctRate to mCorrectValue.
            TextViewBindingAdapter.setText(this.mAccomplishValue, viewModelItemDataCompletedStuCount);
            TextViewBindingAdapter.setText(this.mClassName, viewModelItemDataClassName);
            TextViewBindingAdapter.setText(this.mClassSizeValue, viewModelItemDataClassStuCount);
            TextViewBindingAdapter.setText(this.mClassTeacher, viewModelItemDataClassTeacherName);
            // Each of the four name views gets its text and its visibility in the same pass, so a
            // hidden view never keeps stale text from an earlier item.
            this.mClassTeacher.setVisibility(viewModelItemDataClassTeacherNameDataBindingIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mClassType, viewModelItemDataClassTypeName);
            this.mClassType.setVisibility(viewModelItemDataClassTypeNameDataBindingIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mCorrectValue, viewModelItemDataCorrectRate);
            TextViewBindingAdapter.setText(this.mGrade, viewModelItemDataGradeName);
            this.mGrade.setVisibility(viewModelItemDataGradeNameDataBindingIsNullViewGONEViewVISIBLE);
            // watchStuCount goes to mIConQualifiedValue, joinRate to mParameterValue and watchRate
            // to mWatchValue.
            TextViewBindingAdapter.setText(this.mIConQualifiedValue, viewModelItemDataWatchStuCount);
            TextViewBindingAdapter.setText(this.mParameterValue, viewModelItemDataJoinRate);
            TextViewBindingAdapter.setText(this.mTeacher, viewModelItemDataInstructorName);
            this.mTeacher.setVisibility(viewModelItemDataInstructorNameDataBindingIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mWatchValue, viewModelItemDataWatchRate);
            TextViewBindingAdapter.setText(this.mPracticeName, viewModelItemDataPracticeName);
        }
        // Runs only on mTimeKey, viewModel or full refresh, so a change to time alone leaves this
        // label as it is.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mTimeKey, viewModelTimeKeyGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mTimeValue, viewModelTimeGet);
        }
        // Hands the whole row and the view model's GuardedCall to ClickBindings.bindClick. This
        // runs only when the view model is replaced or on full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

            ClickBindings.bindClick(this.mRootLayout, viewModelOnItemCLick, false);
        }
        // isHistory and isNew each have their own mask, so toggling one icon doesn't rewrite the
        // other.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mHistoryIcon.setVisibility(viewModelIsHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mNewIcon.setVisibility(viewModelIsNewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
