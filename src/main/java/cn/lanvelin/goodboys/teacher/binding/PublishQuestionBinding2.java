/*
 * Connects the views of a question-publishing screen to a PublishQuestionViewModel and to a
 * TitleBarBean that is passed on to an included title bar. The constructor finds every view once
 * through mapBindings and then calls invalidateAll. Setters, and the listeners on the view model's
 * observable fields, set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, reads only the values whose bits are set, and pushes them into the views. The
 * process also runs in reverse for one field: edits in etTotalScore are written back into
 * viewModel.practiceName through totalScoreWatcher.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lanvelin.goodboys.teacher.R;

import com.norbelix.app.library.view.MyTextView;

public class PublishQuestionBinding2 extends cn.lanvelin.goodboys.teacher.binding.PublishQuestionBinding {

    /**
     * Describes the one included layout. Inside the root view (index 0), head_of_title3 fills slot
     * 22, which is the TopTitleBinding handed to the super constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that are found by id only and have no expressions bound here. They fill slots 23 to
     * 26, and this class uses them only to pass them to the super constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 27 must match the slot count given to mapBindings, because slots 0 to 26 are
        // read from the resulting array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"head_of_title3"}, new int[]{22}, new int[]{R.layout.head_of_title3});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 23);
        sViewsWithIds.put(R.id.tv_practice_type, 24);
        sViewsWithIds.put(R.id.tv_practice_time, 25);
        sViewsWithIds.put(R.id.aa_bottom, 26);
    }

    // dirty flags, one bit per observed field or variable
    private long mDirtyFlags = -1L;
    /**
     * These views exist only in this class. The constructor casts each one from its slot in the
     * bindings array.
     */
    private final ConstraintLayout layoutRoot;
    private final TextView tvPublishStatusText;
    private final ConstraintLayout layoutPublishStatus;
    private final TextView tvPublishTimeText;
    private final ConstraintLayout layoutEndTime;
    private final TextView tvEndTimeText;
    private final ConstraintLayout layoutToUser;
    private final TextView tvPracticeLabel;
    private final MyTextView mtvSaveDraft;
    private final ConstraintLayout layoutPracticeType;
    private final TextView tvPracticeTypeText;
    private final ConstraintLayout layoutPracticeTime;
    private final TextView tvDurationText;
    private final ConstraintLayout layoutDuration;

    /**
     * mapBindings walks the view tree under root once and returns a 27-slot array holding the
     * views, plus the included binding in slot 22.
     */
    public PublishQuestionBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private PublishQuestionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The number 12 is the count of observable slots this binding can watch. It matches cases
        // 0 to 11 in onFieldChange and the indices passed to updateRegistration.
        super(bindingComponent, root, 12
                , (android.widget.EditText) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
                , (com.norbelix.app.library.view.MyTextView) bindings[21]
                , (cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) bindings[22]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // Each setTag(null) clears the tag that mapBindings used to find the view, so the view's
        // tag is free again.
        this.etTotalScore.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvPublishStatusText = (android.widget.TextView) bindings[10];
        this.tvPublishStatusText.setTag(null);
        this.layoutPublishStatus = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.layoutPublishStatus.setTag(null);
        this.tvPublishTimeText = (android.widget.TextView) bindings[12];
        this.tvPublishTimeText.setTag(null);
        this.layoutEndTime = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.layoutEndTime.setTag(null);
        this.tvEndTimeText = (android.widget.TextView) bindings[15];
        this.tvEndTimeText.setTag(null);
        this.layoutToUser = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.layoutToUser.setTag(null);
        this.tvPracticeLabel = (android.widget.TextView) bindings[18];
        this.tvPracticeLabel.setTag(null);
        this.mtvSaveDraft = (com.norbelix.app.library.view.MyTextView) bindings[20];
        this.mtvSaveDraft.setTag(null);
        this.layoutPracticeType = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.layoutPracticeType.setTag(null);
        this.tvPracticeTypeText = (android.widget.TextView) bindings[5];
        this.tvPracticeTypeText.setTag(null);
        this.layoutPracticeTime = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.layoutPracticeTime.setTag(null);
        this.tvDurationText = (android.widget.TextView) bindings[8];
        this.tvDurationText.setTag(null);
        this.layoutDuration = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.layoutDuration.setTag(null);
        this.mtvOk.setTag(null);
        // Registers navBar as a child binding, so that lifecycle and rebind requests also reach
        // the included layout.
        setContainedBinding(this.navBar);
        this.tvClasses.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvName.setTag(null);
        this.tvSubject.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so that every view field is already assigned when the first
        // rebind is scheduled. The mDirtyFlags initializer runs before this body, and
        // invalidateAll then replaces that value with 0x4000.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 rather than ORing it in. This is enough for a full refresh because every mask
     * tested in executeBindings includes 0x4000. For example, the mask 0x6001 still matches after
     * the assignment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The included title bar has its own dirty flags, so it must be invalidated separately.
        navBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or navBar still has dirty bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the two variable ids this layout uses: 8 goes to setMyInfoModel and 10
     * goes to setViewModel. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setMyInfoModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.PublishQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean in the inherited field model and sets bit 0x1000. That bit is tested only by
     * the mask 0x5000, which passes the bean to navBar.
     */
    public void setMyInfoModel(@Nullable cn.lanvelin.goodboys.teacher.model.my.TitleBarBean MyInfoModel) {
        this.model = MyInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2000. Every mask that reads from the view model includes this bit, so a new view
     * model causes all of its fields to be re-read and re-registered on the next bind.
     */
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.PublishQuestionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Passes the owner on to navBar as well, so the included layout observes with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observable slot to its handler. Slot n corresponds to the slot given in
     * updateRegistration(n, ...). The dirty bits are 0x1 practiceType, 0x2 durationText, 0x4
     * endTimeText, 0x8 publishStatus, 0x10 nextArrow, 0x20 publishStatusText, 0x40 toUserText,
     * 0x80 practiceName, 0x200 publishTimeText, 0x400 subjectName and 0x800 type. An unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePracticeType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDurationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEndTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePublishStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeNextArrow((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangePublishStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToUserText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePracticeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeHeadOfTitle((cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) object, fieldId);
            case 9 :
                return onChangePublishTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSubjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same pattern. Only field id 0, which is what ObservableField
     * reports when its value is set, marks the slot's bit and returns true. Any other id returns
     * false, so no rebind follows from it.
     */
    private boolean onChangePracticeType(androidx.databinding.ObservableField<java.lang.String> PracticeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToUserText(androidx.databinding.ObservableField<java.lang.String> ToUserText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDurationText(androidx.databinding.ObservableField<java.lang.String> DurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndTimeText(androidx.databinding.ObservableField<java.lang.String> EndTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishStatus(androidx.databinding.ObservableField<java.lang.Integer> PublishStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextArrow(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> NextArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishStatusText(androidx.databinding.ObservableField<java.lang.String> PublishStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Integer> Type, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeName(androidx.databinding.ObservableField<java.lang.String> PracticeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadOfTitle(cn.lanvelin.goodboys.teacher.binding.TopTitleBinding HeadOfTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishTimeText(androidx.databinding.ObservableField<java.lang.String> PublishTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectName(androidx.databinding.ObservableField<java.lang.String> SubjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes the current values into the views. Each value is read and applied only when one of
     * its bits, the view model bit 0x2000, or the full-refresh bit 0x4000 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs therefore sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables into locals once, so a setter called during this pass cannot change
        // them halfway through.
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean myInfoModel = model;
        cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.PublishQuestionViewModel viewModel = this.viewModel;
        java.lang.String toUserText = null;
        java.lang.String endTimeTextGet = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickPublishModel = null;
        java.lang.String durationTextGet = null;
        java.lang.Integer publishStatusGet = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickOk = null;
        java.lang.String viewModelPracticeNameGet = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickEndTime = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickToUser = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickPublishTime = null;
        android.graphics.drawable.Drawable nextArrowGet = null;
        androidx.databinding.ObservableField<java.lang.String> subjectName = null;
        androidx.databinding.ObservableField<java.lang.String> practiceType = null;
        androidx.databinding.ObservableField<java.lang.String> durationText = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickSaveToDraft = null;
        androidx.databinding.ObservableField<java.lang.String> practiceName = null;
        androidx.databinding.ObservableField<java.lang.String> endTimeText = null;
        java.lang.Integer typeGet = null;
        androidx.databinding.ObservableField<java.lang.String> publishTimeText = null;
        java.lang.String publishStatusTextGet = null;
        boolean publishStatusPublishStatusBlock = false;
        androidx.databinding.ObservableField<java.lang.String> publishStatusText = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickPracticeType = null;
        androidx.databinding.ObservableField<java.lang.Integer> type = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickPracticeTime = null;
        androidx.databinding.ObservableField<java.lang.Integer> publishStatus = null;
        java.lang.String subjectNameGet = null;
        java.lang.String publishTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toUserText1 = null;
        int publishStatusGetPublishStatusBlockInt = 0;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> nextArrow = null;
        java.lang.String typeText = null;
        boolean typeGetInt1 = false;
        int typeGetInt = 0;

        // The mask 0x6eff covers every view model field bit plus 0x2000 and 0x4000. When only
        // 0x1000 is set, none of the view model is read.
        if ((dirtyFlags & 0x6effL) != 0) {


            // Each block below follows the same order: take the observable from the view model,
            // register it in its slot, then read its value. If the view model is null, null is
            // registered and the value stays null.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.practiceType
                        practiceType = viewModel.practiceType;
                    }
                    // updateRegistration moves the listener for slot 0 onto this observable.
                    // Without it, later set calls on practiceType would not mark bit 0x1.
                    updateRegistration(0, practiceType);


                    if (practiceType != null) {
                        // read viewModel.practiceType.get()
                        typeText = practiceType.get();
                    }
            }
            // The click commands are plain fields, not observables. They are re-read only when the
            // view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickToUser
                        viewModelOnClickToUser = viewModel.onClickToUser;
                        // read viewModel.onClickEndTime
                        viewModelOnClickEndTime = viewModel.onClickEndTime;
                        // read viewModel.onClickOk
                        viewModelOnClickOk = viewModel.onClickOk;
                        // read viewModel.onClickPracticeTime
                        viewModelOnClickPracticeTime = viewModel.onClickPracticeTime;
                        // read viewModel.onBackClick
                        viewModelOnBackClick = viewModel.onBackClick;
                        // read viewModel.onClickSaveToDraft
                        viewModelOnClickSaveToDraft = viewModel.onClickSaveToDraft;
                        // read viewModel.onClickPublishTime
                        viewModelOnClickPublishTime = viewModel.onClickPublishTime;
                        // read viewModel.onClickPublishModel
                        viewModelOnClickPublishModel = viewModel.onClickPublishModel;
                        // read viewModel.onClickPracticeType
                        viewModelOnClickPracticeType = viewModel.onClickPracticeType;
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationText
                        durationText = viewModel.durationText;
                    }
                    updateRegistration(1, durationText);


                    if (durationText != null) {
                        // read viewModel.durationText.get()
                        durationTextGet = durationText.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeText
                        endTimeText = viewModel.endTimeText;
                    }
                    updateRegistration(2, endTimeText);


                    if (endTimeText != null) {
                        // read viewModel.endTimeText.get()
                        endTimeTextGet = endTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publishStatus
                        publishStatus = viewModel.publishStatus;
                    }
                    updateRegistration(3, publishStatus);


                    if (publishStatus != null) {
                        // read viewModel.publishStatus.get()
                        publishStatusGet = publishStatus.get();
                    }


                    // safeUnbox turns a null Integer into 0. For example, a null publishStatus
                    // gives 0, which is not equal to 1, so layoutPublishStatus becomes GONE. A
                    // value of 1 makes it VISIBLE.
                    publishStatusPublishStatusBlock = ((androidx.databinding.ViewDataBinding.safeUnbox(publishStatusGet)) == (1));
                if((dirtyFlags & 0x6008L) != 0) {
                    if(publishStatusPublishStatusBlock) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // shown only while publishStatus is 1
                    publishStatusGetPublishStatusBlockInt = publishStatusPublishStatusBlock
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextArrow
                        nextArrow = viewModel.nextArrow;
                    }
                    updateRegistration(4, nextArrow);


                    if (nextArrow != null) {
                        // read viewModel.nextArrow.get()
                        nextArrowGet = nextArrow.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publishStatusText
                        publishStatusText = viewModel.publishStatusText;
                    }
                    updateRegistration(5, publishStatusText);


                    if (publishStatusText != null) {
                        // read viewModel.publishStatusText.get()
                        publishStatusTextGet = publishStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toUserText
                        toUserText1 = viewModel.toUserText;
                    }
                    updateRegistration(6, toUserText1);


                    if (toUserText1 != null) {
                        // read viewModel.toUserText.get()
                        toUserText = toUserText1.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.practiceName
                        practiceName = viewModel.practiceName;
                    }
                    updateRegistration(7, practiceName);


                    if (practiceName != null) {
                        // read viewModel.practiceName.get()
                        viewModelPracticeNameGet = practiceName.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publishTimeText
                        publishTimeText = viewModel.publishTimeText;
                    }
                    updateRegistration(9, publishTimeText);


                    if (publishTimeText != null) {
                        // read viewModel.publishTimeText.get()
                        publishTimeTextGet = publishTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectName
                        subjectName = viewModel.subjectName;
                    }
                    updateRegistration(10, subjectName);


                    if (subjectName != null) {
                        // read viewModel.subjectName.get()
                        subjectNameGet = subjectName.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        type = viewModel.type;
                    }
                    updateRegistration(11, type);


                    if (type != null) {
                        // read viewModel.type.get()
                        typeGet = type.get();
                    }


                    // The type value follows the same rule as publishStatus. A null value unboxes
                    // to 0 and hides layoutPracticeTime, and only 1 shows it.
                    typeGetInt1 = ((androidx.databinding.ViewDataBinding.safeUnbox(typeGet)) == (1));
                if((dirtyFlags & 0x6800L) != 0) {
                    if(typeGetInt1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // shown only while type is 1
                    typeGetInt = ((androidx.databinding.ViewDataBinding.safeUnbox(typeGet)) == (1))
                            ? (android.view.View.VISIBLE)
                            : (android.view.View.GONE);
            }
        }
        // Shows practiceName in etTotalScore. When totalScoreWatcher writes the same text back,
        // TextViewBindingAdapter.setText leaves the view as it is, which keeps the two-way binding
        // from looping.
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalScore, viewModelPracticeNameGet);
        }
        // This runs only on a full refresh (0x4000). The text watcher and the fixed labels from
        // AppTexts do not depend on any variable, so they are not reapplied after other changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Installs totalScoreWatcher as the after-change callback, so user edits to
            // etTotalScore flow back into viewModel.practiceName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotalScore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, totalScoreWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPracticeLabel, com.norbelix.app.library.base.AppTexts.practiceLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, com.norbelix.app.library.base.AppTexts.endTimeLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, com.norbelix.app.library.base.AppTexts.nameLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, com.norbelix.app.library.base.AppTexts.timeLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, com.norbelix.app.library.base.AppTexts.typeLabel());
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishStatusText, publishStatusTextGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.layoutPublishStatus.setVisibility(publishStatusGetPublishStatusBlockInt);
        }
        // Attaches each command from the view model to its view with ClickBindings.bindClick. When
        // the view model is null, every command passed here is null.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.layoutPublishStatus, viewModelOnClickPublishTime, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.layoutEndTime, viewModelOnClickEndTime, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.layoutToUser, viewModelOnClickToUser, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mtvSaveDraft, viewModelOnClickSaveToDraft, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.layoutPracticeType, viewModelOnClickPracticeType, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.layoutPracticeTime, viewModelOnClickPracticeTime, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.layoutDuration, viewModelOnClickPublishModel, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mtvOk, viewModelOnClickOk, false);
            // Passes the back handler to the included title bar, which keeps its own click wiring.
            this.navBar.setBackClickListener(viewModelOnBackClick);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTimeText, publishTimeTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTimeText, endTimeTextGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPracticeTypeText, typeText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.layoutPracticeTime.setVisibility(typeGetInt);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationText, durationTextGet);
        }
        // The mask 0x5000 runs when setMyInfoModel is called or on a full refresh, and passes the
        // bean to navBar.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.navBar.setMyViewModel(myInfoModel);
        }
        // tvClasses takes its text from toUserText (bit 0x40) and its end drawable from nextArrow
        // (bit 0x10). Each is updated separately, so a change to one leaves the other as it is.
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClasses, toUserText);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvClasses, nextArrowGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, subjectNameGet);
        }
        // Runs the included binding's own pending work in the same pass, after its variables and
        // listener have been set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(navBar);
    }
    /**
     * Inverse listener for etTotalScore. It reads the current text and stores it in
     * viewModel.practiceName. That set call then marks bit 0x80 through onChangePracticeName.
     */
    private androidx.databinding.InverseBindingListener totalScoreWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.practiceName.get()
            //         is viewModel.practiceName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTotalScore);
            // localize variables for thread safety
            // viewModel
            cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.PublishQuestionViewModel viewModel = PublishQuestionBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.practiceName != null
            boolean viewModelPracticeNameJavaLangObjectNull = false;
            // viewModel.practiceName
            androidx.databinding.ObservableField<java.lang.String> viewModelPracticeName = null;



            // If either the view model or its practiceName field is null, the edit is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPracticeName = viewModel.practiceName;

                viewModelPracticeNameJavaLangObjectNull = (viewModelPracticeName) != (null);
                if (viewModelPracticeNameJavaLangObjectNull) {




                    viewModelPracticeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
