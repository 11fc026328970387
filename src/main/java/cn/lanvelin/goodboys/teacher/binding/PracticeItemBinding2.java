/*
 * Connects one practice row to an AfterPracticeItemViewModel. Six observable fields drive the
 * row's texts, icons and visibilities: history flag, title image resource, new flag, item data,
 * time text and time label. The view model's click command is attached to the row root. A change
 * to one of the six sets its bit, 0x1 to 0x20, in mDirtyFlags, replacing the view model sets 0x40,
 * and invalidateAll sets 0x80. executeBindings snapshots those bits, re-reads and re-registers
 * only the sources whose mask matches, then writes only the views that depend on them.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.AfterPracticeItemViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.bean.homework.PracticeListBean;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class PracticeItemBinding2 extends ClassInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 19 to 31 are views found by id. Slots 0 to 18 come from layout tags, which is why
        // only those have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.mIconExercise, 19);
        sViewsWithIds.put(R.id.mIConClassSize, 20);
        sViewsWithIds.put(R.id.mClassSizeKey, 21);
        sViewsWithIds.put(R.id.mIConQualified, 22);
        sViewsWithIds.put(R.id.mIConQualifiedKey, 23);
        sViewsWithIds.put(R.id.mIconAccomplish, 24);
        sViewsWithIds.put(R.id.mIconWatch, 25);
        sViewsWithIds.put(R.id.mWatchKey, 26);
        sViewsWithIds.put(R.id.mIconParameter, 27);
        sViewsWithIds.put(R.id.mParameterKey, 28);
        sViewsWithIds.put(R.id.mIconCorrect, 29);
        sViewsWithIds.put(R.id.mCorrectKey, 30);
        sViewsWithIds.put(R.id.mIconTime, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView historyIcon;
    @NonNull
    private final ImageView levelIcon;
    @NonNull
    private final ImageView newBadge;
    @NonNull
    private final TextView practiceName;

    public PracticeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private PracticeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches local field ids 0 to 5 in
        // onFieldChange; the array indices that follow use the same slot numbering as
        // sViewsWithIds.
        super(bindingComponent, root, 6
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (MyTextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[4]
            , (TextView) bindings[30]
            , (TextView) bindings[14]
            , (MyTextView) bindings[3]
            , (ImageView) bindings[20]
            , (ImageView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (ImageView) bindings[24]
            , (ImageView) bindings[29]
            , (ImageView) bindings[19]
            , (ImageView) bindings[27]
            , (ImageView) bindings[31]
            , (ImageView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[13]
            , (MyTextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[26]
            , (TextView) bindings[12]
            );
        this.mAccomplishKey.setTag(null);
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
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyIcon = (ImageView) bindings[1];
        this.historyIcon.setTag(null);
        this.levelIcon = (ImageView) bindings[17];
        this.levelIcon.setTag(null);
        this.newBadge = (ImageView) bindings[18];
        this.newBadge.setTag(null);
        this.practiceName = (TextView) bindings[2];
        this.practiceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x80. That bit is in every mask in
                // executeBindings, so the next pass rewrites every view, including the accomplish
                // label, which only this bit refreshes.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsHistory(ObservableField<Boolean> IsHistory, int fieldId) {
        // Each onChange method accepts only field id 0 and marks its own bit, and reports other
        // ids unhandled so no rebind follows. The passed object is not inspected, because
        // executeBindings re-reads the value from the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleSrc(ObservableField<Integer> TitleSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNew(ObservableField<Boolean> IsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemData(ObservableField<PracticeListBean.PracticeItem> itemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(ObservableField<String> MTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMTimeKey(ObservableField<String> MTimeKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 isHistory, 1
        // titleSrc, 2 isNew, 3 itemData, 4 time, 5 mTimeKey.
        switch (localFieldId) {
            case 0 :
                return onChangeIsHistory((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleSrc((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeIsNew((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeItemData((ObservableField<PracticeListBean.PracticeItem>) object, fieldId);
            case 4 :
                return onChangeTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMTimeKey((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the view model's variable id, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and nothing is stored.
        if (10 == variableId) {
            setViewModel((AfterPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AfterPracticeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every per-source mask, so a new view model re-registers all six
            // observables against its own fields and rewrites every view except the accomplish
            // label.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under the lock lets a change that lands during this
            // pass set new bits and schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AfterPracticeItemViewModel viewModel = mViewModel;
        // These defaults never reach a view on their own, because each view is written only under
        // the same mask whose block computed its value.
        int isHistoryVisibility = View.VISIBLE;
        int titleSrcResource = 0;
        int isNewVisibility = View.VISIBLE;
        int classTeacherVisibility = View.VISIBLE;
        int classTypeVisibility = View.VISIBLE;
        int gradeVisibility = View.VISIBLE;
        int instructorVisibility = View.VISIBLE;
        java.lang.String itemDataPracticeName = null;
        java.lang.String itemDataUnPracticeStuCount = null;
        java.lang.String itemDataClassTypeName = null;
        java.lang.String itemDataCommitStuCount = null;
        java.lang.String itemDataGradeName = null;
        java.lang.String itemDataErrorCorrectRate = null;
        java.lang.String itemDataClassStuCount = null;
        java.lang.String itemDataClassName = null;
        java.lang.String itemDataClassTeacherName = null;
        java.lang.String itemDataCorrectRate = null;
        java.lang.String itemDataInstructorName = null;
        java.lang.String itemDataJoinRate = null;
        boolean itemDataClassTeacherNameIsEmpty = false;
        boolean itemDataClassTypeNameIsEmpty = false;
        boolean itemDataGradeNameIsEmpty = false;
        boolean itemDataInstructorNameIsEmpty = false;
        ObservableField<java.lang.String> MTime = null;
        java.lang.String timeText = null;
        ObservableField<java.lang.String> MTimeKey = null;
        java.lang.String timeKeyText = null;
        ObservableField<java.lang.Boolean> IsNew = null;
        GuardedCall onItemCLick = null;
        ObservableField<java.lang.Boolean> IsHistory = null;
        ObservableField<PracticeListBean.PracticeItem> itemData = null;
        boolean IsNewGet = false;
        PracticeListBean.PracticeItem itemDataGet = null;
        ObservableField<java.lang.Integer> TitleSrc = null;
        boolean IsHistoryGet = false;

        // 0xff covers all eight source bits, so this outer check passes whenever any block below
        // could run.
        if ((dirtyFlags & (0xffL))  != 0) {


                // Example: when isHistory alone changes, dirtyFlags is 0x1, so only this block and
                // the history icon write at the end pass their masks, and the item texts are left
                // untouched.
                if ((dirtyFlags & (0xc1L))  != 0) {

                            if(viewModel != null) {
                                // read viewModel.isHistory
                                IsHistory = viewModel.isHistory;
                            }
                        // Moves the slot 0 listener onto the current field so its changes route
                        // back through onChangeIsHistory. With no view model, null is registered
                        // and safeUnbox reads false, hiding the icon.
                        updateRegistration(0, IsHistory);


                        // read viewModel.isHistory.get()
                        IsHistoryGet = ViewDataBinding.safeUnbox(IsHistory != null ? IsHistory.get() : null);
                        if((dirtyFlags & (0xc1L)) != 0) {
                            if(IsHistoryGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                            // read viewModel.isHistory.get() ? View.VISIBLE : View.GONE
                            isHistoryVisibility = ((IsHistoryGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & (0xc2L))  != 0) {

                            if(viewModel != null) {
                                // read viewModel.titleSrc
                                TitleSrc = viewModel.titleSrc;
                            }
                        // A null field or null value unboxes to 0, and that 0 is passed to
                        // setImageResource as is.
                        updateRegistration(1, TitleSrc);


                            // read viewModel.titleSrc.get()
                            titleSrcResource = ViewDataBinding.safeUnbox(TitleSrc != null ? TitleSrc.get() : null);
                }
                if ((dirtyFlags & (0xc4L))  != 0) {

                            if(viewModel != null) {
                                // read viewModel.isNew
                                IsNew = viewModel.isNew;
                            }
                        // Slot 2 follows the same pattern as isHistory: a missing flag unboxes to
                        // false and the new badge becomes GONE.
                        updateRegistration(2, IsNew);


                        // read viewModel.isNew.get()
                        IsNewGet = ViewDataBinding.safeUnbox(IsNew != null ? IsNew.get() : null);
                        if((dirtyFlags & (0xc4L)) != 0) {
                            if(IsNewGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                            // read viewModel.isNew.get() ? View.VISIBLE : View.GONE
                            isNewVisibility = ((IsNewGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & (0xc8L))  != 0) {

                            if(viewModel != null) {
                                // read viewModel.itemData
                                itemData = viewModel.itemData;
                            }
                        // The itemData field may hold null. The listener is still registered, so
                        // setting an item later triggers onChangeItemData and this block runs
                        // again.
                        updateRegistration(3, itemData);


                        if (itemData != null) {
                            // read viewModel.itemData.get()
                            itemDataGet = itemData.get();
                        }


                        // With no item, every string below stays null, so each text is later set
                        // from null.
                        if (itemDataGet != null) {
                            // read viewModel.itemData.get().classTeacherName
                            itemDataClassTeacherName = itemDataGet.classTeacherName;
                            // read viewModel.itemData.get().classTypeName
                            itemDataClassTypeName = itemDataGet.classTypeName;
                            // read viewModel.itemData.get().commitStuCount
                            itemDataCommitStuCount = itemDataGet.commitStuCount;
                            // read viewModel.itemData.get().practiceName
                            itemDataPracticeName = itemDataGet.practiceName;
                            // read viewModel.itemData.get().gradeName
                            itemDataGradeName = itemDataGet.gradeName;
                            // read viewModel.itemData.get().errorCorrectRate
                            itemDataErrorCorrectRate = itemDataGet.errorCorrectRate;
                            // read viewModel.itemData.get().unPracticeStuCount
                            itemDataUnPracticeStuCount = itemDataGet.unPracticeStuCount;
                            // read viewModel.itemData.get().classStuCount
                            itemDataClassStuCount = itemDataGet.classStuCount;
                            // read viewModel.itemData.get().className
                            itemDataClassName = itemDataGet.className;
                            // read viewModel.itemData.get().correctRate
                            itemDataCorrectRate = itemDataGet.correctRate;
                            // read viewModel.itemData.get().instructorName
                            itemDataInstructorName = itemDataGet.instructorName;
                            // read viewModel.itemData.get().joinRate
                            itemDataJoinRate = itemDataGet.joinRate;
                        }


                            // TextUtils.isEmpty treats null and "" alike. For example, gradeName
                            // "" gives true and gradeVisibility GONE, while gradeName "Grade 3"
                            // gives VISIBLE; a missing item hides all four name views.
                            itemDataClassTeacherNameIsEmpty = TextUtils.isEmpty(itemDataClassTeacherName);
                            itemDataClassTypeNameIsEmpty = TextUtils.isEmpty(itemDataClassTypeName);
                            itemDataGradeNameIsEmpty = TextUtils.isEmpty(itemDataGradeName);
                            itemDataInstructorNameIsEmpty = TextUtils.isEmpty(itemDataInstructorName);
                        if((dirtyFlags & (0xc8L)) != 0) {
                            if(itemDataClassTeacherNameIsEmpty) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        if((dirtyFlags & (0xc8L)) != 0) {
                            if(itemDataClassTypeNameIsEmpty) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        if((dirtyFlags & (0xc8L)) != 0) {
                            if(itemDataGradeNameIsEmpty) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if((dirtyFlags & (0xc8L)) != 0) {
                            if(itemDataInstructorNameIsEmpty) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                            // read viewModel.itemData.get().classTeacherName.isEmpty() ? View.GONE : View.VISIBLE
                            classTeacherVisibility = ((itemDataClassTeacherNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
                            // read viewModel.itemData.get().classTypeName.isEmpty() ? View.GONE : View.VISIBLE
                            classTypeVisibility = ((itemDataClassTypeNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
                            // read viewModel.itemData.get().gradeName.isEmpty() ? View.GONE : View.VISIBLE
                            gradeVisibility = ((itemDataGradeNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
                            // read viewModel.itemData.get().instructorName.isEmpty() ? View.GONE : View.VISIBLE
                            instructorVisibility = ((itemDataInstructorNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // 0xd0 is bit 0x10 for the time field plus the view model and full refresh bits; a
                // null field leaves timeText null.
                if ((dirtyFlags & (0xd0L))  != 0) {

                            if(viewModel != null) {
                                // read viewModel.time
                                MTime = viewModel.time;
                            }
                        updateRegistration(4, MTime);


                        if (MTime != null) {
                            // read viewModel.time.get()
                            timeText = MTime.get();
                        }
                }
                // onItemCLick is a plain field, not an observable, so it is never registered. A
                // new value is only picked up when the view model is replaced or everything is
                // invalidated.
                if ((dirtyFlags & (0xc0L))  != 0) {

                            if(viewModel != null) {
                                // read viewModel.onItemCLick
                                onItemCLick = viewModel.onItemCLick;
                            }
                }
                if ((dirtyFlags & (0xe0L))  != 0) {

                            if(viewModel != null) {
                                // read viewModel.mTimeKey
                                MTimeKey = viewModel.mTimeKey;
                            }
                        // Slot 5 tracks the time label separately from the time value, so either
                        // can change without rewriting the other.
                        updateRegistration(5, MTimeKey);


                        if (MTimeKey != null) {
                            // read viewModel.mTimeKey.get()
                            timeKeyText = MTimeKey.get();
                        }
                }
        }
        if ((dirtyFlags & (0x80L))  != 0) {
                // This label comes from AppTexts, which no tracked field covers, so only bit 0x80
                // writes it.
                TextViewBindingAdapter.setText(this.mAccomplishKey, AppTexts.getAccomplishLabel());
        }
        // All item-derived texts and the four conditional visibilities are written together under
        // the same mask that computed them, so they never mix values from two different items.
        if ((dirtyFlags & (0xc8L)) != 0) {
            TextViewBindingAdapter.setText(this.mAccomplishValue, itemDataUnPracticeStuCount);
            TextViewBindingAdapter.setText(this.mClassName, itemDataClassName);
            TextViewBindingAdapter.setText(this.mClassSizeValue, itemDataClassStuCount);
            TextViewBindingAdapter.setText(this.mClassTeacher, itemDataClassTeacherName);
            this.mClassTeacher.setVisibility(classTeacherVisibility);
            TextViewBindingAdapter.setText(this.mClassType, itemDataClassTypeName);
            this.mClassType.setVisibility(classTypeVisibility);
            TextViewBindingAdapter.setText(this.mCorrectValue, itemDataErrorCorrectRate);
            TextViewBindingAdapter.setText(this.mGrade, itemDataGradeName);
            this.mGrade.setVisibility(gradeVisibility);
            TextViewBindingAdapter.setText(this.mIConQualifiedValue, itemDataCommitStuCount);
            TextViewBindingAdapter.setText(this.mParameterValue, itemDataCorrectRate);
            TextViewBindingAdapter.setText(this.mTeacher, itemDataInstructorName);
            this.mTeacher.setVisibility(instructorVisibility);
            TextViewBindingAdapter.setText(this.mWatchValue, itemDataJoinRate);
            TextViewBindingAdapter.setText(this.practiceName, itemDataPracticeName);
        }
        if ((dirtyFlags & (0xe0L)) != 0) {
            TextViewBindingAdapter.setText(this.mTimeKey, timeKeyText);
        }
        if ((dirtyFlags & (0xd0L))  != 0) {
                TextViewBindingAdapter.setText(this.mTimeValue, timeText);
        }
        if ((dirtyFlags & (0xc0L))  != 0) {
                // The root receives the current command, which is null when there is no view
                // model.
                ClickBindings.bindClick(this.rootLayout, onItemCLick, false);
        }
        if ((dirtyFlags & (0xc1L))  != 0) {
                this.historyIcon.setVisibility(isHistoryVisibility);
        }
        if ((dirtyFlags & (0xc2L))  != 0) {
                // The resource here may be 0 when titleSrc or the view model is null, as described
                // above.
                ImageBindingAdapter.setImageResource(this.levelIcon, titleSrcResource);
        }
        if ((dirtyFlags & (0xc4L))  != 0) {
                this.newBadge.setVisibility(isNewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
