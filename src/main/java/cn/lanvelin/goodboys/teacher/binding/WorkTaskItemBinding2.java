/*
 * Binds a work task list row to a WorkTaskListItemViewModel. The row shows start and end times and
 * a task title, plus a type label whose text and background colour depend on the task type. Two
 * icons are shown or hidden by boolean observables, and a click handler sits on the content area.
 * Five observables report changes through onFieldChange, each setting its own bit in mDirtyFlags;
 * 0x20 marks a new view model and 0x40 a full refresh. executeBindings takes and clears the bits,
 * re-reads and re-registers only the observables whose masks match, derives visibility, text and
 * colour, and then writes the matching views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.WorkTaskBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskListItemViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

public class WorkTaskItemBinding2 extends WorkTaskItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;


    private final ConstraintLayout contentLayout;
    private final ImageView unfinishedIcon;
    private final ImageView newIcon;



    public WorkTaskItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // mapBindings collects ten views of the row, both those carrying binding tags and the two
        // ids listed in sViewsWithIds, each stored at the index given there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WorkTaskItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {

        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange and the
        // updateRegistration calls; the six views passed up are the ones the base class holds as
        // fields.
        super(bindingComponent, root, 5,

                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (MyTextView) bindings[3]);

        // Views that only this class writes are kept as private fields, each with its binding tag
        // cleared once it has been mapped.
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        this.contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);

        this.unfinishedIcon = (ImageView) bindings[6];
        unfinishedIcon.setTag(null);

        this.newIcon = (ImageView) bindings[7];
        newIcon.setTag(null);

        this.tvWorkTaskEndTime.setTag(null);
        this.tvWorkTaskStartTime.setTag(null);
        this.tvWorkTaskTitle.setTag(null);
        this.tvWorkTaskType.setTag(null);

        // setRootTag links the root back to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 lies inside every mask executeBindings tests, including 0x60 for the click
            // handler, so this one bit refreshes the whole row.
            mDirtyFlags = 0x40L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 startTime, 1 isNew, 2 bean, 3 unfinished, 4
        // endTime; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStartTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIsNew((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBean((ObservableField<WorkTaskBean>) object, fieldId);
            case 3 :
                return onChangeUnfinished((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEndTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartTime(ObservableField<String> object, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report
        // from set; any other id returns false and causes no rebind. The handlers below follow the
        // same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNew(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(ObservableField<WorkTaskBean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnfinished(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndTime(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is taken; any other id returns false so the caller knows the value
        // was ignored.
        if (10 == variableId) {
            setViewModel((WorkTaskListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WorkTaskListItemViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 0x20 is in every mask, so a new view model refreshes every view, including the click
        // handler, which has no observable of its own.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving while views are
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelStartTimeGet = null;
        boolean viewModelIsNewField = false;
        boolean viewModelUnfinishedGet = false;
        java.lang.String beanTitle = null;
        int beanWorkTaskType = 0;

        GuardedCall viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableBoolean viewModelIsNew = null;
        androidx.databinding.ObservableBoolean viewModelUnfinished = null;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.home.WorkTaskBean> viewModelBean = null;
        cn.lanvelin.goodboys.teacher.model.main.home.WorkTaskBean viewModelBeanGet = null;
        boolean beanWorkTaskTypeOne = false;
        int viewModelUnfinishedViewVISIBLEViewGONE = 0;
        int viewModelIsNewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String beanWorkTaskTypeOneText = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskListItemViewModel viewModel = mViewModel;
        int beanWorkTaskTypeOneColor = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startTime
                            viewModelStartTime = viewModel.startTime;
                        }
                        updateRegistration(0, viewModelStartTime);


                        if (viewModelStartTime != null) {
                            // read viewModel.startTime.get()
                            viewModelStartTimeGet = viewModelStartTime.get();
                        }
                }
                // itemClick is a plain field, not an observable, so it is read only when the view
                // model is replaced or everything is invalidated (mask 0x60); assigning a new
                // handler to the field alone is not picked up.
                if ((dirtyFlags & 0x60L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isNew
                            viewModelIsNew = viewModel.isNew;
                        }
                        updateRegistration(1, viewModelIsNew);


                        // If the isNew observable is missing, viewModelIsNewField stays false and
                        // the new icon is hidden (View.GONE).
                        if (viewModelIsNew != null) {
                            // read viewModel.isNew.get()
                            viewModelIsNewField = viewModelIsNew.get();
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelIsNewField) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.isNew.get() ? View.VISIBLE : View.GONE
                        viewModelIsNewViewVISIBLEViewGONE = ((viewModelIsNewField) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x64L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.bean
                            viewModelBean = viewModel.bean;
                        }
                        // The listener sits on the ObservableField holding the bean, so replacing
                        // the bean with set triggers a rebind; this binding does not listen to the
                        // bean object itself, so its title and workTaskType are re-read only on
                        // such a rebind.
                        updateRegistration(2, viewModelBean);


                        if (viewModelBean != null) {
                            // read viewModel.bean.get()
                            viewModelBeanGet = viewModelBean.get();
                        }


                        // With no bean, title stays null and workTaskType stays 0, which takes the
                        // not-1 branch for the type label below.
                        if (viewModelBeanGet != null) {
                            // read bean.title
                            beanTitle = viewModelBeanGet.title;
                            // read bean.workTaskType
                            beanWorkTaskType = viewModelBeanGet.workTaskType;
                        }


                        // read bean.workTaskType == 1
                        beanWorkTaskTypeOne = (beanWorkTaskType==1);
                    // Example: workTaskType 1 gives the text from AppTexts.getTaskTypeText() on
                    // colour manage_color_49; workTaskType 2, or no bean at all (type 0), gives
                    // the string resource manage_string_18f on manage_color_72.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(beanWorkTaskTypeOne) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read bean.workTaskType == 1 ? AppTexts.getTaskTypeText() : string resource
                        beanWorkTaskTypeOneText = ((beanWorkTaskTypeOne) ? (AppTexts.getTaskTypeText()) : (tvWorkTaskType.getResources().getString(R.string.manage_string_18f)));
                        // read bean.workTaskType == 1 ? first colour : second colour
                        beanWorkTaskTypeOneColor = ((beanWorkTaskTypeOne) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvWorkTaskType, R.color.manage_color_49)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvWorkTaskType, R.color.manage_color_72)));
                }
                // Mask 0x68 is unfinished's own bit 0x8 with 0x20 and 0x40; a missing observable
                // leaves the flag false, so the unfinished icon is hidden.
                if ((dirtyFlags & 0x68L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.unfinished
                            viewModelUnfinished = viewModel.unfinished;
                        }
                        updateRegistration(3, viewModelUnfinished);


                        if (viewModelUnfinished != null) {
                            // read viewModel.unfinished.get()
                            viewModelUnfinishedGet = viewModelUnfinished.get();
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelUnfinishedGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.unfinished.get() ? View.VISIBLE : View.GONE
                        viewModelUnfinishedViewVISIBLEViewGONE = ((viewModelUnfinishedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x70 is endTime's own bit 0x10 with 0x20 and 0x40; with no view model the
                // end time text is set to null.
                if ((dirtyFlags & 0x70L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.endTime
                            viewModelEndTime = viewModel.endTime;
                        }
                        updateRegistration(4, viewModelEndTime);


                        if (viewModelEndTime != null) {
                            // read viewModel.endTime.get()
                            viewModelEndTimeGet = viewModelEndTime.get();
                        }
                }
        }
        // All reads finish above before any view is touched, so each write below sees values from
        // the same snapshot and is done only when its mask meets that snapshot.
        if ((dirtyFlags & 0x60L) != 0) {

            // With no view model, null is passed as the handler for the content area.
            ClickBindings.bindClick(this.contentLayout, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.unfinishedIcon.setVisibility(viewModelUnfinishedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.newIcon.setVisibility(viewModelIsNewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTaskEndTime, viewModelEndTimeGet);
        }
        // Example: startTime.set(...) alone leaves dirtyFlags at 0x1; only 0x61 among these masks
        // meets it, so just tvWorkTaskStartTime is rewritten while the title, type label and icons
        // keep their values.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTaskStartTime, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTaskTitle, beanTitle);
            // Colour and text come from the same bean read in this pass, so the label's background
            // and wording always belong to the same task type.
            TextViewBindings.setTextBackground(this.tvWorkTaskType, beanWorkTaskTypeOneColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTaskType, beanWorkTaskTypeOneText);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // These views are found by id instead of binding tag: mapBindings stores the view with
        // unfinished_icon at index 8 and the one with new_icon at index 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unfinished_icon, 8);
        sViewsWithIds.put(R.id.new_icon, 9);
    }
}
