/*
 * Binds one in-class timetable list item's views to an InClassItemViewModel3: the public
 * constructor pulls 31 views out of the inflated layout, and executeBindings copies view-model
 * values into them. Thirteen observable fields of the view model sit in registration slots 0 to
 * 12; a change in slot n reaches onFieldChange, sets bit 1 << n in mDirtyFlags and schedules a
 * rebind. setViewModel sets bit 0x2000 and invalidateAll sets 0x4000, and every mask tested in
 * executeBindings except the one for the fixed AppTexts strings contains both, so a new model
 * refreshes nearly everything. executeBindings takes and clears the bits under the object's lock,
 * reads only values whose bits are set, derives visibilities, then writes to the matching views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel3;
import cn.lanvelin.goodboys.teacher.widget.StudyTimeView;

import com.google.android.flexbox.FlexboxLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

/**
 * Adds its own references to the views bound here and keeps the dirty-bit state; views handed to
 * the superclass constructor, such as ivStatus, mDownTime and stvPeriod, are reached through
 * inherited fields, as is mViewModel.
 */
public class InClassItemBinding11 extends InClassItemBinding10  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps seven view ids to slots 24 to 30 of the bindings array; nothing in this class binds to
     * those views, they are only passed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Item root from slot 0; executeBindings attaches the view model's onItemClick command to it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final MyTextView dateText;
    @NonNull
    private final MyTextView teacherNameText;
    @NonNull
    private final MyTextView classNameText;
    @NonNull
    private final MyTextView classRoomText;
    @NonNull
    private final MyTextView classNumberText;
    @NonNull
    private final MyTextView classHourText;
    @NonNull
    private final MyTextView teacherText;
    /**
     * Shown only while showBill holds true, and wired to onClickBill.
     */
    @NonNull
    private final MyTextView billText;
    /**
     * Shown when showOneKeyTest or noteVisible is true; mline2 always receives the same
     * visibility.
     */
    @NonNull
    private final MyLinearLayout bottomLayout;
    /**
     * Visibility follows noteVisible; wired to onLookNoteClick.
     */
    @NonNull
    private final FrameLayout lookNoteLayout;
    /**
     * Visibility follows showOneKeyTest; wired to onOneKeyTestClick.
     */
    @NonNull
    private final FrameLayout oneKeyTestLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView dayWeekText;
    /**
     * Displays timeDownStr and shares its visibility, taken from timeDownVisible, with mDownTime.
     */
    @NonNull
    private final TextView mFixed;
    @NonNull
    private final MyTextView subjectNameText;
    @NonNull
    private final MyTextView gradeNameText;
    @NonNull
    private final MyTextView classTypeNameText;
    /**
     * Pending-change bits: bit n for n in 0 to 12 marks registration slot n, 0x2000 a new view
     * model and 0x4000 a full invalidate. Higher bits appear only in the local copy inside
     * executeBindings, where they record which way a condition went. Starts at -1 (all bits set)
     * until the constructor's invalidateAll overwrites it with 0x4000; every later read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id is found by id when mapBindings walks the layout; the number is its slot in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 24);
        sViewsWithIds.put(R.id.mTimell, 25);
        sViewsWithIds.put(R.id.mline, 26);
        sViewsWithIds.put(R.id.mClassInfo, 27);
        sViewsWithIds.put(R.id.mClassName, 28);
        sViewsWithIds.put(R.id.tv_class_room, 29);
        sViewsWithIds.put(R.id.mClassTimes, 30);
    }

    /**
     * Inflation entry point: mapBindings walks root once and fills a 31-entry array, slots 0 to
     * 30, which the private constructor casts into typed view fields.
     */
    public InClassItemBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * 13 tells the base class how many observable slots to keep, matching localFieldIds 0 to 12 in
     * onFieldChange. Each slot is cast to the view type expected there; a slot holding another
     * type makes the cast throw ClassCastException.
     */
    private InClassItemBinding11(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (ConstraintLayout) bindings[24]
            , (ImageView) bindings[18]
            , (FlexboxLayout) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[30]
            , (TextView) bindings[5]
            , (LinearLayoutCompat) bindings[25]
            , (View) bindings[26]
            , (View) bindings[19]
            , (StudyTimeView) bindings[3]
            , (ImageView) bindings[29]
            );
        // Each setTag(null) clears the tag that mapBindings read to locate that view; from here on
        // the view is reached through its field.
        this.ivStatus.setTag(null);
        this.mClassPpCount.setTag(null);
        this.mClassPpCount2.setTag(null);
        this.mDownTime.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (MyTextView) bindings[1];
        this.dateText.setTag(null);
        this.teacherNameText = (MyTextView) bindings[10];
        this.teacherNameText.setTag(null);
        this.classNameText = (MyTextView) bindings[11];
        this.classNameText.setTag(null);
        this.classRoomText = (MyTextView) bindings[12];
        this.classRoomText.setTag(null);
        this.classNumberText = (MyTextView) bindings[14];
        this.classNumberText.setTag(null);
        this.classHourText = (MyTextView) bindings[15];
        this.classHourText.setTag(null);
        this.teacherText = (MyTextView) bindings[17];
        this.teacherText.setTag(null);
        this.billText = (MyTextView) bindings[2];
        this.billText.setTag(null);
        this.bottomLayout = (MyLinearLayout) bindings[20];
        this.bottomLayout.setTag(null);
        this.lookNoteLayout = (FrameLayout) bindings[21];
        this.lookNoteLayout.setTag(null);
        this.oneKeyTestLayout = (FrameLayout) bindings[22];
        this.oneKeyTestLayout.setTag(null);
        this.titleText = (TextView) bindings[23];
        this.titleText.setTag(null);
        this.dayWeekText = (TextView) bindings[4];
        this.dayWeekText.setTag(null);
        this.mFixed = (TextView) bindings[6];
        this.mFixed.setTag(null);
        this.subjectNameText = (MyTextView) bindings[7];
        this.subjectNameText.setTag(null);
        this.gradeNameText = (MyTextView) bindings[8];
        this.gradeNameText.setTag(null);
        this.classTypeNameText = (MyTextView) bindings[9];
        this.classTypeNameText.setTag(null);
        this.mline2.setTag(null);
        this.stvPeriod.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, including
        // the three AppTexts strings that no other bit refreshes.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, so bits already pending are dropped; nothing is lost because every
     * mask tested in executeBindings includes 0x4000, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change being recorded and the executeBindings
     * pass that clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted and routed to setViewModel; any other id returns false and
     * leaves the binding unchanged. A value that is not an InClassItemViewModel3 makes the cast
     * throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((InClassItemViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks 0x2000 and asks for a rebind. Null is allowed: every read then
     * yields null, false or 0, so all visibilities fall to GONE except mClassPpCount and
     * classNumberText, whose rule treats the default identityType 0 as not 2.
     */
    public void setViewModel(@Nullable InClassItemViewModel3 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies this binding's own listeners that property 10 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot passed to
     * updateRegistration, so slot 5, dayWeekStr, lands in onDayWeekStrChange and sets 0x20. A true
     * result tells the base class a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowOneKeyTestChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onClassTypeNameVisibleChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onClassRoomChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onTeacherNameVisibleChange((ObservableBoolean) object, fieldId);
            case 4 :
                return onNoteVisibleChange((ObservableBoolean) object, fieldId);
            case 5 :
                return onDayWeekStrChange((ObservableField<String>) object, fieldId);
            case 6 :
                return onTimeDownVisibleChange((ObservableBoolean) object, fieldId);
            case 7 :
                return onTagSrcChange((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onShowBillChange((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onTeacherChange((ObservableField<String>) object, fieldId);
            case 10 :
                return onClassHourChange((ObservableField<String>) object, fieldId);
            case 11 :
                return onTimeDownStrChange((ObservableField<String>) object, fieldId);
            case 12 :
                return onClassNumberChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape: only fieldId 0, the whole-value change these observables
     * report on set, sets the slot's bit 1 << slot; any other fieldId is ignored and returns
     * false.
     */
    private boolean onShowOneKeyTestChange(ObservableBoolean ViewModelShowOneKeyTest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onClassTypeNameVisibleChange(ObservableBoolean ViewModelClassTypeNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: on the next pass only classRoomText's text is rewritten.
     */
    private boolean onClassRoomChange(ObservableField<String> ViewModelClassRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTeacherNameVisibleChange(ObservableBoolean ViewModelTeacherNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoteVisibleChange(ObservableBoolean ViewModelNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDayWeekStrChange(ObservableField<String> ViewModelDayWeekStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeDownVisibleChange(ObservableBoolean ViewModelTimeDownVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagSrcChange(ObservableField<Integer> ViewModelTagSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; showBill is an ObservableField<Boolean>, so its value may be null and is
     * unboxed with safeUnbox in executeBindings.
     */
    private boolean onShowBillChange(ObservableField<Boolean> ViewModelShowBill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTeacherChange(ObservableField<String> ViewModelTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onClassHourChange(ObservableField<String> ViewModelClassHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeDownStrChange(ObservableField<String> ViewModelTimeDownStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, which together with 0x6000 forms the mask 0x7000 guarding
     * classNumberText's text.
     */
    private boolean onClassNumberChange(ObservableField<String> ViewModelClassNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: read observed values whose bits are set, registering each observable
     * in its slot; derive booleans and visibilities; then write only the views whose masks match.
     * A mask such as 0x6004 reads as classRoom changed, the model was replaced, or everything was
     * invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving while this pass runs
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; a setViewModel during this pass is picked up by the next one
        // through bit 0x2000.
        InClassItemViewModel3 viewModel = mViewModel;
        // Each local stays at its default of null, false, 0 or VISIBLE unless the block that reads
        // it runs below.
        ObservableBoolean viewModelShowOneKeyTest = null;
        boolean viewModelShowOneKeyTestGet = false;
        int viewModelShowOneKeyTestVisibility = View.VISIBLE;
        ObservableBoolean viewModelClassTypeNameVisible = null;
        boolean viewModelClassTypeNameVisibleGet = false;
        int viewModelClassTypeNameVisibility = View.VISIBLE;
        ObservableField<String> viewModelClassRoom = null;
        String viewModelClassRoomGet = null;
        InClassTimeTableBean viewModelBean = null;
        GuardedCall viewModelOnOneKeyTestClick = null;
        GuardedCall viewModelOnLookNoteClick = null;
        GuardedCall viewModelOnItemClick = null;
        GuardedCall viewModelOnClickBill = null;
        String viewModelBeanBeginTime = null;
        String viewModelBeanClassTypeName = null;
        String viewModelBeanGradeName = null;
        String viewModelBeanClassName = null;
        String viewModelBeanSubjectName = null;
        String viewModelBeanEndTime = null;
        String viewModelShowTeacherName = null;
        boolean viewModelBeanIdentityTypeNot2 = false;
        boolean viewModelBeanIdentityTypeInt1 = false;
        int viewModelBeanIdentityTypeInt1Visibility = View.VISIBLE;
        ObservableBoolean viewModelTeacherNameVisible = null;
        boolean viewModelTeacherNameVisibleGet = false;
        int viewModelTeacherNameVisibility = View.VISIBLE;
        ObservableBoolean viewModelNoteVisible = null;
        boolean viewModelNoteVisibleGet = false;
        int viewModelNoteVisibility = View.VISIBLE;
        ObservableField<String> viewModelDayWeekStr = null;
        String viewModelDayWeekStrGet = null;
        ObservableBoolean viewModelTimeDownVisible = null;
        boolean viewModelTimeDownVisibleGet = false;
        int viewModelTimeDownVisibility = View.VISIBLE;
        ObservableField<Integer> viewModelTagSrc = null;
        int viewModelTagSrcGet = 0;
        ObservableField<Boolean> viewModelShowBill = null;
        boolean viewModelShowBillGet = false;
        int viewModelShowBillVisibility = View.VISIBLE;
        ObservableField<String> viewModelTeacher = null;
        String viewModelTeacherGet = null;
        ObservableField<String> viewModelClassHour = null;
        String viewModelClassHourGet = null;
        ObservableField<String> viewModelTimeDownStr = null;
        String viewModelTimeDownStrGet = null;
        ObservableField<String> viewModelClassNumber = null;
        String viewModelClassNumberGet = null;

        // 0x7fff covers the 15 bits set outside this method; when none is set the whole read stage
        // is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Runs for 0x6011 and not just 0x6001 because the bottom bar's rule needs
                // showOneKeyTest whenever noteVisible, bit 0x10, changes as well.
                if ((dirtyFlags & 0x6011L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showOneKeyTest
                            viewModelShowOneKeyTest = viewModel.showOneKeyTest;
                        }
                        // Points slot 0 at the current observable, or clears the slot when it is
                        // null, so later changes arrive in onFieldChange as localFieldId 0.
                        updateRegistration(0, viewModelShowOneKeyTest);


                        if (viewModelShowOneKeyTest != null) {
                            // read viewModel.showOneKeyTest.get()
                            viewModelShowOneKeyTestGet = viewModelShowOneKeyTest.get();
                        }
                    // Records the outcome in the local bits, 0x10000000 for true and 0x8000000 for
                    // false; the false bit is tested after this stage to fetch noteVisible.
                    if((dirtyFlags & 0x6011L) != 0) {
                        if(viewModelShowOneKeyTestGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                // Only a change of showOneKeyTest itself, or of the whole model, recomputes
                // oneKeyTestLayout's visibility.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelShowOneKeyTestGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                        // true maps to VISIBLE and false to GONE rather than INVISIBLE, so the
                        // hidden layout takes no space.
                        viewModelShowOneKeyTestVisibility = viewModelShowOneKeyTestGet ? View.VISIBLE : View.GONE;
                }
            }
                // Slot 1, which drives only classTypeNameText's visibility.
                if ((dirtyFlags & 0x6002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.classTypeNameVisible
                            viewModelClassTypeNameVisible = viewModel.classTypeNameVisible;
                        }
                        updateRegistration(1, viewModelClassTypeNameVisible);


                        if (viewModelClassTypeNameVisible != null) {
                            // read viewModel.classTypeNameVisible.get()
                            viewModelClassTypeNameVisibleGet = viewModelClassTypeNameVisible.get();
                        }
                    if((dirtyFlags & 0x6002L) != 0) {
                        if(viewModelClassTypeNameVisibleGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        viewModelClassTypeNameVisibility = viewModelClassTypeNameVisibleGet ? View.VISIBLE : View.GONE;
                }
                // Slot 2; the string, null included, goes to setHtmlText unchanged.
                if ((dirtyFlags & 0x6004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.classRoom
                            viewModelClassRoom = viewModel.classRoom;
                        }
                        updateRegistration(2, viewModelClassRoom);


                        if (viewModelClassRoom != null) {
                            // read viewModel.classRoom.get()
                            viewModelClassRoomGet = viewModelClassRoom.get();
                        }
                }
                // bean and the four click commands are plain fields, not observables, so they are
                // re-read only when the model is replaced or everything is invalidated; changing
                // them in place shows nothing until then.
                if ((dirtyFlags & 0x6000L) != 0) {
                        // Stays 0 when the model or bean is null, and 0 counts as neither 2 nor 1
                        // below.
                        int viewModelBeanIdentityType = 0;
                        if (viewModel != null) {
                            // read viewModel.bean
                            viewModelBean = viewModel.bean;
                            // read viewModel.onOneKeyTestClick
                            viewModelOnOneKeyTestClick = viewModel.onOneKeyTestClick;
                            // read viewModel.onLookNoteClick
                            viewModelOnLookNoteClick = viewModel.onLookNoteClick;
                            // read viewModel.onItemClick
                            viewModelOnItemClick = viewModel.onItemClick;
                            // read viewModel.onClickBill
                            viewModelOnClickBill = viewModel.onClickBill;
                        }


                        // With a null bean every text read here stays null and identityType keeps
                        // 0.
                        if (viewModelBean != null) {
                            // read viewModel.bean.beginTime
                            viewModelBeanBeginTime = viewModelBean.beginTime;
                            // read viewModel.bean.classTypeName
                            viewModelBeanClassTypeName = viewModelBean.classTypeName;
                            // read viewModel.bean.gradeName
                            viewModelBeanGradeName = viewModelBean.gradeName;
                            // read viewModel.bean.className
                            viewModelBeanClassName = viewModelBean.className;
                            // read viewModel.bean.identityType
                            viewModelBeanIdentityType = viewModelBean.identityType;
                            // read viewModel.bean.subjectName
                            viewModelBeanSubjectName = viewModelBean.subjectName;
                            // read viewModel.bean.endTime
                            viewModelBeanEndTime = viewModelBean.endTime;
                            // read viewModel.bean.showTeacherName
                            viewModelShowTeacherName = viewModelBean.showTeacherName;
                        }


                            // read viewModel.bean.identityType != 2
                            viewModelBeanIdentityTypeNot2 = (viewModelBeanIdentityType) != (2);
                            // read viewModel.bean.identityType == 1
                            viewModelBeanIdentityTypeInt1 = (viewModelBeanIdentityType) == (1);
                    // The not-2 branch sets 0x1000000000 and the equals-2 branch 0x800000000; the
                    // latter is tested after this stage together with categoryType.
                    if((dirtyFlags & 0x6000L) != 0) {
                        if(viewModelBeanIdentityTypeNot2) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if((dirtyFlags & 0x6000L) != 0) {
                        if(viewModelBeanIdentityTypeInt1) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                        // mClassPpCount2 and teacherText show only for identityType 1; for 2 or
                        // the default 0 they are GONE.
                        viewModelBeanIdentityTypeInt1Visibility = viewModelBeanIdentityTypeInt1 ? View.VISIBLE : View.GONE;
                }
                // Slot 3 sets only the visibility of teacherNameText; its text comes from
                // bean.showTeacherName under mask 0x6000.
                if ((dirtyFlags & 0x6008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.teacherNameVisible
                            viewModelTeacherNameVisible = viewModel.teacherNameVisible;
                        }
                        updateRegistration(3, viewModelTeacherNameVisible);


                        if (viewModelTeacherNameVisible != null) {
                            // read viewModel.teacherNameVisible.get()
                            viewModelTeacherNameVisibleGet = viewModelTeacherNameVisible.get();
                        }
                    if((dirtyFlags & 0x6008L) != 0) {
                        if(viewModelTeacherNameVisibleGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        // the teacher name follows teacherNameVisible
                        viewModelTeacherNameVisibility = viewModelTeacherNameVisibleGet ? View.VISIBLE : View.GONE;
                }
                // Slot 4; noteVisible is read here when it or the model changed, and read again
                // after this stage when showOneKeyTest is false.
                if ((dirtyFlags & 0x6010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noteVisible
                            viewModelNoteVisible = viewModel.noteVisible;
                        }
                        updateRegistration(4, viewModelNoteVisible);


                        if (viewModelNoteVisible != null) {
                            // read viewModel.noteVisible.get()
                            viewModelNoteVisibleGet = viewModelNoteVisible.get();
                        }
                    if((dirtyFlags & 0x6010L) != 0) {
                        if(viewModelNoteVisibleGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                        viewModelNoteVisibility = viewModelNoteVisibleGet ? View.VISIBLE : View.GONE;
                }
                // Slot 5, feeding only dayWeekText.
                if ((dirtyFlags & 0x6020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dayWeekStr
                            viewModelDayWeekStr = viewModel.dayWeekStr;
                        }
                        updateRegistration(5, viewModelDayWeekStr);


                        if (viewModelDayWeekStr != null) {
                            // read viewModel.dayWeekStr.get()
                            viewModelDayWeekStrGet = viewModelDayWeekStr.get();
                        }
                }
                // Slot 6; one visibility value serves both mDownTime and mFixed.
                if ((dirtyFlags & 0x6040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.timeDownVisible
                            viewModelTimeDownVisible = viewModel.timeDownVisible;
                        }
                        updateRegistration(6, viewModelTimeDownVisible);


                        if (viewModelTimeDownVisible != null) {
                            // read viewModel.timeDownVisible.get()
                            viewModelTimeDownVisibleGet = viewModelTimeDownVisible.get();
                        }
                    if((dirtyFlags & 0x6040L) != 0) {
                        if(viewModelTimeDownVisibleGet) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                        viewModelTimeDownVisibility = viewModelTimeDownVisibleGet ? View.VISIBLE : View.GONE;
                }
                // Slot 7: safeUnbox below turns a null Integer into 0, so an unset tagSrc passes 0
                // to setImageResource.
                if ((dirtyFlags & 0x6080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tagSrc
                            viewModelTagSrc = viewModel.tagSrc;
                        }
                        updateRegistration(7, viewModelTagSrc);


                        // read viewModel.tagSrc.get()
                        viewModelTagSrcGet = safeUnbox(viewModelTagSrc != null ? viewModelTagSrc.get() : null);
                }
                // Slot 8: safeUnbox below turns a null Boolean into false, so billText stays GONE
                // until showBill holds true.
                if ((dirtyFlags & 0x6100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showBill
                            viewModelShowBill = viewModel.showBill;
                        }
                        updateRegistration(8, viewModelShowBill);


                        // read viewModel.showBill.get()
                        viewModelShowBillGet = safeUnbox(viewModelShowBill != null ? viewModelShowBill.get() : null);
                    if((dirtyFlags & 0x6100L) != 0) {
                        if(viewModelShowBillGet) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }

                        viewModelShowBillVisibility = viewModelShowBillGet ? View.VISIBLE : View.GONE;
                }
                // Slot 9, the text for teacherText; that view's visibility comes from
                // identityType, not from this value.
                if ((dirtyFlags & 0x6200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.teacher
                            viewModelTeacher = viewModel.teacher;
                        }
                        updateRegistration(9, viewModelTeacher);


                        if (viewModelTeacher != null) {
                            // read viewModel.teacher.get()
                            viewModelTeacherGet = viewModelTeacher.get();
                        }
                }
                // Slot 10, the text for classHourText only.
                if ((dirtyFlags & 0x6400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.classHour
                            viewModelClassHour = viewModel.classHour;
                        }
                        updateRegistration(10, viewModelClassHour);


                        if (viewModelClassHour != null) {
                            // read viewModel.classHour.get()
                            viewModelClassHourGet = viewModelClassHour.get();
                        }
                }
                // Slot 11 becomes mFixed's text; mDownTime's text is the fixed AppTexts string.
                if ((dirtyFlags & 0x6800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.timeDownStr
                            viewModelTimeDownStr = viewModel.timeDownStr;
                        }
                        updateRegistration(11, viewModelTimeDownStr);


                        if (viewModelTimeDownStr != null) {
                            // read viewModel.timeDownStr.get()
                            viewModelTimeDownStrGet = viewModelTimeDownStr.get();
                        }
                }
                // Slot 12 under 0x7000: only classNumberText's text depends on it, while that
                // view's visibility is written in the 0x6000 block.
                if ((dirtyFlags & 0x7000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.classNumber
                            viewModelClassNumber = viewModel.classNumber;
                        }
                        updateRegistration(12, viewModelClassNumber);


                        if (viewModelClassNumber != null) {
                            // read viewModel.classNumber.get()
                            viewModelClassNumberGet = viewModelClassNumber.get();
                        }
                }
        }
        // showOneKeyTest is off: noteVisible decides whether the bottom bar shows
        if ((dirtyFlags & 0x8000000L) != 0) {
                // Reached only when showOneKeyTest read false in this pass. If only showOneKeyTest
                // changed, the noteVisible block above was skipped, so the value is fetched here
                // for the OR that decides the bottom bar; when showOneKeyTest is true the OR is
                // true without it.
                if (viewModel != null) {
                    // read viewModel.noteVisible
                    viewModelNoteVisible = viewModel.noteVisible;
                }
                updateRegistration(4, viewModelNoteVisible);


                if (viewModelNoteVisible != null) {
                    // read viewModel.noteVisible.get()
                    viewModelNoteVisibleGet = viewModelNoteVisible.get();
                }
            if((dirtyFlags & 0x6010L) != 0) {
                if(viewModelNoteVisibleGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // read viewModel.bean.identityType == 2 && viewModel.bean.categoryType == 2
        boolean viewModelClassPpCountVisible = (dirtyFlags & 0x800000000L) != 0
                && (viewModelBean != null ? viewModelBean.categoryType : 0) == 2;
        // The VISIBLE default is never written, since bottomLayout is updated only under the same
        // 0x6011 mask that computes this value.
        int viewModelBottomVisibility = View.VISIBLE;
        // Example: showOneKeyTest false and noteVisible true gives true, so bottomLayout and
        // mline2 are VISIBLE; both false gives GONE.
        if ((dirtyFlags & 0x6011L) != 0) {
                // read viewModel.showOneKeyTest || viewModel.noteVisible
                boolean viewModelBottomVisible = viewModelShowOneKeyTestGet || viewModelNoteVisibleGet;
            if((dirtyFlags & 0x6011L) != 0) {
                if(viewModelBottomVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                viewModelBottomVisibility = viewModelBottomVisible ? View.VISIBLE : View.GONE;
        }
        // Final rule for mClassPpCount and classNumberText: visible when identityType is not 2, or
        // when it is 2 and categoryType is also 2.
        int viewModelClassPpCountVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModelBeanIdentityTypeNot2) {
                        // Example: identityType 3 makes this true; identityType 2 with
                        // categoryType 1 keeps the false computed above, giving GONE.
                        viewModelClassPpCountVisible = true;
                }
            if((dirtyFlags & 0x6000L) != 0) {
                if(viewModelClassPpCountVisible) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                viewModelClassPpCountVisibility = viewModelClassPpCountVisible ? View.VISIBLE : View.GONE;
        }

        // Runs on a tagSrc change or a new model and pushes the unboxed value to ivStatus.
        if ((dirtyFlags & 0x6080L) != 0) {

            ImageBindingAdapter.setImageResource(this.ivStatus, viewModelTagSrcGet);
        }
        // Everything taken from bean and the click commands, written only for a new model or a
        // full invalidate.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.mClassPpCount.setVisibility(viewModelClassPpCountVisibility);
            this.mClassPpCount2.setVisibility(viewModelBeanIdentityTypeInt1Visibility);
            // Each of the four commands is bound to its view here; when the model is null a null
            // command is passed as is.
            ClickBindings.bindClick(this.rootLayout, viewModelOnItemClick, false);
            TextViewBindingAdapter.setText(this.teacherNameText, viewModelShowTeacherName);
            TextBindingAdapter.setHtmlText(this.classNameText, viewModelBeanClassName, 0, false);
            // classNumberText shares mClassPpCount's visibility, while its text comes from
            // classNumber under 0x7000.
            this.classNumberText.setVisibility(viewModelClassPpCountVisibility);
            this.teacherText.setVisibility(viewModelBeanIdentityTypeInt1Visibility);
            ClickBindings.bindClick(this.billText, viewModelOnClickBill, false);
            ClickBindings.bindClick(this.lookNoteLayout, viewModelOnLookNoteClick, false);
            ClickBindings.bindClick(this.oneKeyTestLayout, viewModelOnOneKeyTestClick, false);
            TextViewBindingAdapter.setText(this.subjectNameText, viewModelBeanSubjectName);
            TextViewBindingAdapter.setText(this.gradeNameText, viewModelBeanGradeName);
            TextViewBindingAdapter.setText(this.classTypeNameText, viewModelBeanClassTypeName);
            // Begin and end times go to stvPeriod together, both null when there is no bean.
            TextBindingAdapter.setPeriod(this.stvPeriod, viewModelBeanBeginTime, viewModelBeanEndTime);
        }
        // Only a full invalidate rewrites these three AppTexts strings; the 0x2000 bit from
        // setViewModel does not.
        if ((dirtyFlags & 0x4000L) != 0) {

            TextViewBindingAdapter.setText(this.mDownTime, AppTexts.getDownTimeText());
            TextViewBindingAdapter.setText(this.dateText, AppTexts.getDateText());
            TextViewBindingAdapter.setText(this.titleText, AppTexts.getTitleText());
        }
        // mDownTime and mFixed always receive the same timeDownVisible result.
        if ((dirtyFlags & 0x6040L) != 0) {

            this.mDownTime.setVisibility(viewModelTimeDownVisibility);
            this.mFixed.setVisibility(viewModelTimeDownVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The visibility follows teacherNameVisible. The registration on slot 3 rewrites it
            // whenever that flag changes.
            this.teacherNameText.setVisibility(viewModelTeacherNameVisibility);
        }
        // A classRoom change rewrites only this text.
        if ((dirtyFlags & 0x6004L) != 0) {

            TextBindingAdapter.setHtmlText(this.classRoomText, viewModelClassRoomGet, 0, false);
        }
        // Runs on a classNumber change, a new model or a full invalidate.
        if ((dirtyFlags & 0x7000L) != 0) {

            TextBindingAdapter.setHtmlText(this.classNumberText, viewModelClassNumberGet, 0, false);
        }
        // A classHour change rewrites only this text.
        if ((dirtyFlags & 0x6400L) != 0) {

            TextBindingAdapter.setHtmlText(this.classHourText, viewModelClassHourGet, 0, false);
        }
        // teacherText's text follows teacher, while its visibility was set above from
        // identityType.
        if ((dirtyFlags & 0x6200L) != 0) {

            TextBindingAdapter.setHtmlText(this.teacherText, viewModelTeacherGet, 0, false);
        }
        // Only billText's visibility; its click command is bound in the 0x6000 block.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.billText.setVisibility(viewModelShowBillVisibility);
        }
        // Same 0x6011 mask as the block that computed the OR, so the value written here is always
        // freshly derived.
        if ((dirtyFlags & 0x6011L) != 0) {

            this.bottomLayout.setVisibility(viewModelBottomVisibility);
            this.mline2.setVisibility(viewModelBottomVisibility);
        }
        // lookNoteLayout follows noteVisible alone, whatever showOneKeyTest holds.
        if ((dirtyFlags & 0x6010L) != 0) {

            this.lookNoteLayout.setVisibility(viewModelNoteVisibility);
        }
        // oneKeyTestLayout follows showOneKeyTest alone; a noteVisible change, bit 0x10, does not
        // reach this write.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.oneKeyTestLayout.setVisibility(viewModelShowOneKeyTestVisibility);
        }
        // dayWeekText shows dayWeekStr, or null when the observable or model is missing.
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.dayWeekText, viewModelDayWeekStrGet);
        }
        // mFixed's text; its visibility is handled with mDownTime under 0x6040.
        if ((dirtyFlags & 0x6800L) != 0) {

            TextViewBindingAdapter.setText(this.mFixed, viewModelTimeDownStrGet);
        }
        // classTypeNameText's visibility from slot 1; its text comes from bean under 0x6000.
        if ((dirtyFlags & 0x6002L) != 0) {

            this.classTypeNameText.setVisibility(viewModelClassTypeNameVisibility);
        }
    }
}
