/*
 * Binds one in-class card item to an InClassItemViewModel4. It reads the view model's observable
 * fields and its bean, then writes text, colours, an image, visibility and click commands onto the
 * card's views. setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags under a
 * lock and ask for a rebind. executeBindings later takes and clears those bits and refreshes just
 * the views whose bits are set. Bits 0x1 to 0x1000 each stand for one observable field, 0x2000 for
 * a new view model and 0x4000 for a full rebind, and every refresh condition includes 0x6000, so
 * both of the latter refresh everything. Each observable is re-registered whenever it is re-read,
 * so its later changes reach onFieldChange under a fixed local id from 0 to 12.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel4;
import cn.lanvelin.goodboys.teacher.widget.StudyTimeView;

import com.google.android.flexbox.FlexboxLayout;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

/**
 * Views found by id, together with ivStatus, mDownTime, mline2 and stvPeriod, are handed to
 * ItemInClassCardBinding. The other bound views stay in the private fields below, and this class
 * keeps all of the dirty-flag bookkeeping.
 */
public class InClassItemBinding9 extends ItemInClassCardBinding  {

    /**
     * Always null, because the layout pulls in no included layouts; mapBindings receives it as
     * such.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Root of the card. The view model's onItemClick command is bound to it, so the whole card
     * acts as one click target.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Takes its text, background and text colour from three separate observables, and each is
     * refreshed under its own dirty bit.
     */
    @NonNull
    private final MyTextView mboundView1;
    @NonNull
    private final MyTextView mboundView10;
    /**
     * mboundView10 to mboundView14 all go through TextBindingAdapter.setHtmlText rather than a
     * plain setText.
     */
    @NonNull
    private final MyTextView mboundView11;
    @NonNull
    private final MyTextView mboundView12;
    @NonNull
    private final MyTextView mboundView13;
    @NonNull
    private final MyTextView mboundView14;
    /**
     * Shown and hidden together with mline2 by noteVisible, and bound to the onLookNoteClick
     * command.
     */
    @NonNull
    private final MyLinearLayout mboundView17;
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows timeDownStr and shares the timeDownVisible visibility with mDownTime.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * mboundView6 to mboundView9 get plain text from bean fields. mboundView9 also takes its
     * visibility from teacherNameVisible.
     */
    @NonNull
    private final MyTextView mboundView6;
    @NonNull
    private final MyTextView mboundView7;
    @NonNull
    private final MyTextView mboundView8;
    @NonNull
    private final MyTextView mboundView9;

    /**
     * Maps layout ids of views that carry no binding expression to slots 18 to 26 of the array
     * that mapBindings fills. Those views go only to the base constructor and never get their tags
     * cleared here.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        sIncludes = null;
    }

    /**
     * Replaces the view model and schedules a refresh of every binding. Passing the same instance
     * again still refreshes everything. Passing null makes the next pass set texts to null, unbox
     * colours and image ids to 0, and hide the views tied to visibility flags.
     */
    public void setViewModel(@Nullable InClassItemViewModel4 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Every condition in executeBindings includes 0x2000, so all views are re-read from
            // the new view model. The lock keeps this OR from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners of this binding that property id 10 has changed; setVariable routes
        // the same id here.
        notifyPropertyChanged(10);
        // Schedules a later executeBindings pass rather than binding at once, so several changes
        // made in a row are applied together.
        super.requestRebind();
    }

    static {
        // Slots 18 to 26 sit after slots 0 to 17, which hold bound views. mapBindings sizes its
        // array at 27 to hold both groups.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cl_content, 18);
        VIEW_IDS.put(R.id.mTimell, 19);
        VIEW_IDS.put(R.id.mline, 20);
        VIEW_IDS.put(R.id.mClassInfo, 21);
        VIEW_IDS.put(R.id.mClassName, 22);
        VIEW_IDS.put(R.id.mClassPpCount2, 23);
        VIEW_IDS.put(R.id.tv_class_room, 24);
        VIEW_IDS.put(R.id.mClassPpCount, 25);
        VIEW_IDS.put(R.id.mClassTimes, 26);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x4000, which every binding condition in executeBindings includes.
     */
    private long mDirtyFlags = -1;

    /**
     * Locates all 27 views under root in one pass and hands the resulting array to the private
     * constructor.
     */
    public InClassItemBinding9(
        @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root, mapBindings(bindingComponent, root, 27,
            sIncludes, VIEW_IDS));
    }
    private InClassItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 matches the local field ids 0 to 12 dispatched in onFieldChange. Slots 18 to 26 and
        // the few bound views that the base class declares are passed up here.
        super(bindingComponent, root, 13
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[15]
            , (FlexboxLayout) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[25]
            , (ImageView) bindings[23]
            , (ImageView) bindings[26]
            , (TextView) bindings[4]
            , (LinearLayoutCompat) bindings[19]
            , (View) bindings[20]
            , (View) bindings[16]
            , (StudyTimeView) bindings[2]
            , (ImageView) bindings[24]
            );
        // mapBindings finds bound views by their binding tags. Each tag is cleared once its view
        // is held in a field, so no binding tag stays on the views.
        this.ivStatus.setTag(null);
        this.mDownTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (MyTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (MyTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (MyTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (MyTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (MyTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (MyLinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MyTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MyTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (MyTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mline2.setTag(null);
        this.stvPeriod.setTag(null);

        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4000 and schedules the first pass. A fresh
        // binding therefore reports pending bindings until that pass runs.
        invalidateAll();

    }



    /**
     * True while any dirty bit is set, whether it came from a field change, a new view model or
     * invalidateAll. executeBindings clears them all at once.
     */
    @Override
    public boolean hasPendingBindings() {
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
                // Assigns rather than ORs: 0x4000 alone already reaches every condition in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }




    /**
     * Runs when a registered observable notifies. The local id is the one passed to
     * updateRegistration in executeBindings; for example, 7 belongs to onLineOrOffTx and sets bit
     * 0x80. An id outside 0 to 12 returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassRoom((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeOnLineOrOffTextColor((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeTeacherNameVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNoteVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDayWeekStr((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeTimeDownVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTagSrc((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeOnLineOrOffTx((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeOnLineOrOffBgColor((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeTeacher((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeClassHour((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeTimeDownStr((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeClassNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one pattern. Only field id 0, which an ObservableField or
     * ObservableBoolean sends when its value is set, marks the bit and returns true, and that
     * makes the base class request a rebind. Any other id is ignored. Bits run from 0x1 for local
     * id 0 up to 0x1000 for local id 12.
     */
    private boolean onChangeClassRoom(ObservableField<String> ClassRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnLineOrOffTextColor(ObservableField<Integer> OnLineOrOffTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherNameVisible(ObservableBoolean TeacherNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteVisible(ObservableBoolean NoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayWeekStr(ObservableField<String> DayWeekStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeDownVisible(ObservableBoolean TimeDownVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagSrc(ObservableField<Integer> TagSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnLineOrOffTx(ObservableField<String> OnLineOrOffTx, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnLineOrOffBgColor(ObservableField<Integer> OnLineOrOffBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacher(ObservableField<String> Teacher, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassHour(ObservableField<String> ClassHour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeDownStr(ObservableField<String> TimeDownStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassNumber(ObservableField<String> ClassNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }


    /**
     * Only variable id 10 is known. A value of another type throws ClassCastException in the cast,
     * and any other id returns false without touching the binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((InClassItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    /**
     * Does all reads first, then all view writes. Each step is guarded by its field's bit ORed
     * with 0x6000, so a pass touches only views whose source changed, unless the view model was
     * replaced or everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving mid-pass sets a fresh bit for the
        // next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. A missing view model or null observable therefore
        // flows through as a null text, a 0 colour or image id, or a false flag, which the
        // visibility branches turn into GONE.
        ObservableField<String> viewModelClassRoom = null;
        String classRoomViewModelClassRoomGet = null;
        GuardedCall viewModelOnLookNoteClick = null;
        GuardedCall viewModelOnItemClick = null;
        InClassTimeTableBean viewModelBean = null;
        String viewModelBeanBeginTime = null;
        String viewModelBeanClassTypeName = null;
        String viewModelBeanGradeName = null;
        String viewModelBeanClassName = null;
        String viewModelBeanSubjectName = null;
        String viewModelBeanEndTime = null;
        String viewModelBeanShowTeacherName = null;
        ObservableField<Integer> viewModelOnLineOrOffTextColor = null;
        int onLineOrOffTextColorValue = 0;
        ObservableBoolean viewModelTeacherNameVisible = null;
        boolean teacherNameVisibleViewModelTeacherNameVisibleGet = false;
        // This VISIBLE default never reaches a view, because the write to mboundView9 runs under
        // the same 0x6004 test that recomputes it.
        int teacherNameVisibility = View.VISIBLE;
        ObservableBoolean viewModelNoteVisible = null;
        boolean noteVisibleViewModelNoteVisibleGet = false;
        int noteVisibility = View.VISIBLE;
        ObservableField<String> viewModelDayWeekStr = null;
        String dayWeekStrViewModelDayWeekStrGet = null;
        ObservableBoolean viewModelTimeDownVisible = null;
        boolean timeDownVisibleViewModelTimeDownVisibleGet = false;
        int timeDownVisibility = View.VISIBLE;
        ObservableField<Integer> viewModelTagSrc = null;
        int tagSrcValue = 0;
        ObservableField<String> viewModelOnLineOrOffTx = null;
        String onLineOrOffTxViewModelOnLineOrOffTxGet = null;
        ObservableField<Integer> viewModelOnLineOrOffBgColor = null;
        int onLineOrOffBgColorValue = 0;
        ObservableField<String> viewModelTeacher = null;
        String teacherViewModelTeacherGet = null;
        ObservableField<String> viewModelClassHour = null;
        String classHourViewModelClassHourGet = null;
        ObservableField<String> viewModelTimeDownStr = null;
        String timeDownStr = null;
        ObservableField<String> viewModelClassNumber = null;
        String classNumberViewModelClassNumberGet = null;

        // Read once, so the whole pass works on one view model. A setViewModel call made meanwhile
        // sets 0x2000 and is picked up by the next pass.
        InClassItemViewModel4 viewModel = this.mViewModel;

        // If no bit from 0x1 to 0x4000 is set, nothing is read. Every write below also tests a
        // mask inside 0x7fff, so such a pass changes no view.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: only classRoom changed, so dirtyFlags is 0x1. This block runs, but the
            // 0x6000 block below does not, and further down only mboundView12 is rewritten.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classRoom
                        viewModelClassRoom = viewModel.classRoom;
                    }
                    // Registering under id 0 sends later sets on this field to onChangeClassRoom.
                    // After a new view model, the listener moves to whichever field was just read.
                    updateRegistration(0, viewModelClassRoom);


                    if (viewModelClassRoom != null) {
                        // read viewModel.classRoom.get()
                        classRoomViewModelClassRoomGet = viewModelClassRoom.get();
                    }
            }
            // bean, onItemClick and onLookNoteClick are plain fields with no registration.
            // Changing them on the same view model shows only after setViewModel or invalidateAll
            // sets 0x6000.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                        // read viewModel.onLookNoteClick
                        viewModelOnLookNoteClick = viewModel.onLookNoteClick;
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }


                    // With a null bean, every bean-backed text is set to null and stvPeriod gets
                    // null begin and end times.
                    if (viewModelBean != null) {
                        // read viewModel.bean.beginTime
                        viewModelBeanBeginTime = viewModelBean.beginTime;
                        // read viewModel.bean.classTypeName
                        viewModelBeanClassTypeName = viewModelBean.classTypeName;
                        // read viewModel.bean.gradeName
                        viewModelBeanGradeName = viewModelBean.gradeName;
                        // read viewModel.bean.className
                        viewModelBeanClassName = viewModelBean.className;
                        // read viewModel.bean.subjectName
                        viewModelBeanSubjectName = viewModelBean.subjectName;
                        // read viewModel.bean.endTime
                        viewModelBeanEndTime = viewModelBean.endTime;
                        // read viewModel.bean.showTeacherName
                        viewModelBeanShowTeacherName = viewModelBean.showTeacherName;
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLineOrOffTextColor
                        viewModelOnLineOrOffTextColor = viewModel.onLineOrOffTextColor;
                    }
                    // Registered as id 1. The value is then unboxed with safeUnbox, so a null
                    // Integer or a missing view model gives colour 0, which is fully transparent.
                    updateRegistration(1, viewModelOnLineOrOffTextColor);


                    // read ViewDataBinding.safeUnbox(viewModel.onLineOrOffTextColor.get())
                    onLineOrOffTextColorValue = ViewDataBinding.safeUnbox(viewModelOnLineOrOffTextColor != null ? viewModelOnLineOrOffTextColor.get() : null);
            }
            // A false flag, including when the field or view model is missing, yields GONE, so the
            // view also gives up its layout space.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teacherNameVisible
                        viewModelTeacherNameVisible = viewModel.teacherNameVisible;
                    }
                    updateRegistration(2, viewModelTeacherNameVisible);


                    if (viewModelTeacherNameVisible != null) {
                        // read viewModel.teacherNameVisible.get()
                        teacherNameVisibleViewModelTeacherNameVisibleGet = viewModelTeacherNameVisible.get();
                    }
                if((dirtyFlags & 0x6004L) != 0) {
                    if(teacherNameVisibleViewModelTeacherNameVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.teacherNameVisible.get() ? View.VISIBLE : View.GONE
                    teacherNameVisibility = (teacherNameVisibleViewModelTeacherNameVisibleGet) ? (View.VISIBLE) : (View.GONE);
            }
            // Same pattern as teacherNameVisible, but under bit 0x8 and local id 3. The result
            // drives two views further down.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteVisible
                        viewModelNoteVisible = viewModel.noteVisible;
                    }
                    updateRegistration(3, viewModelNoteVisible);


                    if (viewModelNoteVisible != null) {
                        // read viewModel.noteVisible.get()
                        noteVisibleViewModelNoteVisibleGet = viewModelNoteVisible.get();
                    }
                if((dirtyFlags & 0x6008L) != 0) {
                    if(noteVisibleViewModelNoteVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.noteVisible.get() ? View.VISIBLE : View.GONE
                    noteVisibility = (noteVisibleViewModelNoteVisibleGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayWeekStr
                        viewModelDayWeekStr = viewModel.dayWeekStr;
                    }
                    updateRegistration(4, viewModelDayWeekStr);


                    if (viewModelDayWeekStr != null) {
                        // read viewModel.dayWeekStr.get()
                        dayWeekStrViewModelDayWeekStrGet = viewModelDayWeekStr.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeDownVisible
                        viewModelTimeDownVisible = viewModel.timeDownVisible;
                    }
                    updateRegistration(5, viewModelTimeDownVisible);


                    if (viewModelTimeDownVisible != null) {
                        // read viewModel.timeDownVisible.get()
                        timeDownVisibleViewModelTimeDownVisibleGet = viewModelTimeDownVisible.get();
                    }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(timeDownVisibleViewModelTimeDownVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.timeDownVisible.get() ? View.VISIBLE : View.GONE
                    timeDownVisibility = (timeDownVisibleViewModelTimeDownVisibleGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagSrc
                        viewModelTagSrc = viewModel.tagSrc;
                    }
                    // tagSrc is unboxed like the colours, so a null value passes image resource id
                    // 0 to setImageResource.
                    updateRegistration(6, viewModelTagSrc);


                    // read ViewDataBinding.safeUnbox(viewModel.tagSrc.get())
                    tagSrcValue = ViewDataBinding.safeUnbox(viewModelTagSrc != null ? viewModelTagSrc.get() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLineOrOffTx
                        viewModelOnLineOrOffTx = viewModel.onLineOrOffTx;
                    }
                    updateRegistration(7, viewModelOnLineOrOffTx);


                    if (viewModelOnLineOrOffTx != null) {
                        // read viewModel.onLineOrOffTx.get()
                        onLineOrOffTxViewModelOnLineOrOffTxGet = viewModelOnLineOrOffTx.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLineOrOffBgColor
                        viewModelOnLineOrOffBgColor = viewModel.onLineOrOffBgColor;
                    }
                    // Registered as id 8. As with the text colour, a null Integer becomes 0 before
                    // it reaches setTextBackground.
                    updateRegistration(8, viewModelOnLineOrOffBgColor);


                    // read ViewDataBinding.safeUnbox(viewModel.onLineOrOffBgColor.get())
                    onLineOrOffBgColorValue = ViewDataBinding.safeUnbox(viewModelOnLineOrOffBgColor != null ? viewModelOnLineOrOffBgColor.get() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teacher
                        viewModelTeacher = viewModel.teacher;
                    }
                    updateRegistration(9, viewModelTeacher);


                    if (viewModelTeacher != null) {
                        // read viewModel.teacher.get()
                        teacherViewModelTeacherGet = viewModelTeacher.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classHour
                        viewModelClassHour = viewModel.classHour;
                    }
                    updateRegistration(10, viewModelClassHour);


                    if (viewModelClassHour != null) {
                        // read viewModel.classHour.get()
                        classHourViewModelClassHourGet = viewModelClassHour.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeDownStr
                        viewModelTimeDownStr = viewModel.timeDownStr;
                    }
                    updateRegistration(11, viewModelTimeDownStr);


                    if (viewModelTimeDownStr != null) {
                        // read viewModel.timeDownStr.get()
                        timeDownStr = viewModelTimeDownStr.get();
                    }
            }
            // 0x7000 is 0x6000 plus this field's own bit 0x1000, the same pattern that every other
            // mask follows.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classNumber
                        viewModelClassNumber = viewModel.classNumber;
                    }
                    updateRegistration(12, viewModelClassNumber);


                    if (viewModelClassNumber != null) {
                        // read viewModel.classNumber.get()
                        classNumberViewModelClassNumberGet = viewModelClassNumber.get();
                    }
            }
        }
        // The writes follow. Each uses the same mask as the read that produced its value, so a
        // value still at its default is never written.
        if ((dirtyFlags & 0x6040L) != 0) {

            ImageBindingAdapter.setImageResource(this.ivStatus, tagSrcValue);
        }
        // mDownTime and mboundView5 always take the same visibility value, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.mDownTime.setVisibility(timeDownVisibility);
            this.mboundView5.setVisibility(timeDownVisibility);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // Rebinding on 0x6000 keeps both click commands in step with the current view model.
            // With a null view model, a null command is passed.
            ClickBindings.bindClick(this.mboundView0, viewModelOnItemClick, false);
            TextBindingAdapter.setHtmlText(this.mboundView10, viewModelBeanClassName, 0, false);
            ClickBindings.bindClick(this.mboundView17, viewModelOnLookNoteClick, false);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelBeanSubjectName);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelBeanGradeName);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelBeanClassTypeName);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelBeanShowTeacherName);
            // Begin and end times go to stvPeriod together, so both always come from the same
            // bean.
            TextBindingAdapter.setPeriod(this.stvPeriod, viewModelBeanBeginTime, viewModelBeanEndTime);
        }
        // mboundView1 is driven by three observables, and each of these three writes runs on its
        // own bit. Changing only onLineOrOffTx, bit 0x80, therefore leaves the background and text
        // colour untouched.
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindings.setTextBackground(this.mboundView1, onLineOrOffBgColorValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, onLineOrOffTxViewModelOnLineOrOffTxGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.mboundView1.setTextColor(onLineOrOffTextColorValue);
        }
        // teacher, classRoom, classNumber and classHour refresh mboundView11 to mboundView14, each
        // under its own bit.
        if ((dirtyFlags & 0x6200L) != 0) {

            TextBindingAdapter.setHtmlText(this.mboundView11, teacherViewModelTeacherGet, 0, false);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            TextBindingAdapter.setHtmlText(this.mboundView12, classRoomViewModelClassRoomGet, 0, false);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            TextBindingAdapter.setHtmlText(this.mboundView13, classNumberViewModelClassNumberGet, 0, false);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            TextBindingAdapter.setHtmlText(this.mboundView14, classHourViewModelClassHourGet, 0, false);
        }
        // One noteVisible flag drives both mboundView17 and mline2.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.mboundView17.setVisibility(noteVisibility);
            this.mline2.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dayWeekStrViewModelDayWeekStrGet);
        }
        // mboundView5's text depends on bit 0x800 and its visibility on 0x20, so each can change
        // in a pass without the other.
        if ((dirtyFlags & 0x6800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, timeDownStr);
        }
        // teacherNameVisible shows or hides the teacher name view.
        if ((dirtyFlags & 0x6004L) != 0) {

            // mboundView9's text comes from the bean under 0x6000, while its visibility comes from
            // teacherNameVisible under 0x6004, so the two can update in separate passes.
            this.mboundView9.setVisibility(teacherNameVisibility);
        }
    }
}
