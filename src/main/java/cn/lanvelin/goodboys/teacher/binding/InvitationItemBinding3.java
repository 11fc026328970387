/*
 * Binds one invitation student row to a LoseEfficacyTagItemViewModel. Its itemData field supplies
 * the student texts and its isSelected field drives the checkbox. A change to either observable,
 * setViewModel() or invalidateAll() sets dirty bits, and requestRebind() then schedules
 * executeBindings(). That pass clears the bits and updates only the view groups they select. The
 * root view runs onClickItem, and mboundView6 runs onClickTag.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.invitation.LoseEfficacyExperienceBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.LoseEfficacyTagItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

/**
 * Data binding for an invitation student row. The dirty bits are 1 for itemData, 2 for isSelected,
 * 4 for the view model and 8 for the first full bind, so each mask in executeBindings() lists the sources that
 * feed that group of views.
 */
public class InvitationItemBinding3 extends InvitationStudentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 12 hold the tag labels, icons and time key. They are found by id and passed to
     * the base class without being written here.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final MyTextView mboundView6;
    /**
     * Only touched under this object's lock; executeBindings() reads and resets it in one step.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvSexTag, 8);
        sViewsWithIds.put(R.id.tvGradeTag, 9);
        sViewsWithIds.put(R.id.schoolImg, 10);
        sViewsWithIds.put(R.id.timeImg, 11);
        sViewsWithIds.put(R.id.mTimeKey, 12);
    }

    public InvitationItemBinding3(DataBindingComponent bindingComponent, View root) {
        // 13 view slots, indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private InvitationItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch, matching the two local
        // field ids handled in onFieldChange().
        super(bindingComponent, root, 2, (CheckBox) bindings[7], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[10], (ImageView) bindings[11], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[8]);
        // All bits are set so that every group is written on the first pass, whatever invalidateAll() adds
        // afterwards.
        this.mDirtyFlags = -1L;

        this.checkBox.setTag(null);
        this.mSchoolValue.setTag(null);
        this.mStuName.setTag(null);
        this.mTimeValue.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView6 = (MyTextView) bindings[6];
        this.mboundView6.setTag(null);

        this.tvGrade.setTag(null);
        this.tvSex.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() has taken the bits, including any set by a change
            // after the last pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask used in executeBindings(): 15, 13, 14 and 12. Setting it alone
            // therefore rebinds every view.
            this.mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is viewModel.itemData and 1 is viewModel.isSelected. These are the ids
        // registered with updateRegistration() in executeBindings().
        switch (localFieldId) {
            case 0:
                return onChangeItemData((ObservableField<LoseEfficacyExperienceBean>) object,
                        fieldId);
            case 1:
                return onChangeIsSelected((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }

    }

    private boolean onChangeItemData(ObservableField<LoseEfficacyExperienceBean> colorField,
                                     int localFieldId) {
        // Property id 0 means the whole field value was replaced. It sets bit 1, which only masks
        // 15 and 13 contain, so just the student texts are redone.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSelected(ObservableField<Boolean> colorField, int localFieldId) {
        // Bit 2 is only in masks 15 and 14, so a selection change touches the checkbox alone.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the viewModel variable id, which setViewModel() also sends to
        // notifyPropertyChanged(); other ids return false.
        if (10 == variableId) {
            setViewModel((LoseEfficacyTagItemViewModel) variable);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        String itemDataSex = null;
        String itemDataRegisterTime = null;
        String itemDataSubscribeGrade = null;
        String itemDataStuName = null;
        GuardedCall onClickTag = null;
        GuardedCall onClickItem = null;
        Boolean isSelectedGet = null;
        String itemDataSchoolName = null;

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a field change during this pass sets new bits and
            // leads to another pass.
            this.mDirtyFlags = 0L;

        }
        LoseEfficacyTagItemViewModel viewModel = this.viewModel;
        LoseEfficacyExperienceBean itemDataGet = null;
        boolean isSelected = false;
        ObservableField<LoseEfficacyExperienceBean> itemData = null;
        ObservableField<Boolean> isSelectedObservableField = null;
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    itemData = viewModel.itemData;
                }

                // Registered as local field 0, so onFieldChange() routes its changes to
                // onChangeItemData(). A null view model registers null and drops the old listener.
                updateRegistration(0, itemData);

                if (itemData != null) {
                    itemDataGet = itemData.get();
                }


                // A null bean leaves all five texts null, which clears those views.
                if (itemDataGet != null) {
                    itemDataSex = itemDataGet.sex;
                    itemDataRegisterTime = itemDataGet.registerTime;
                    itemDataSubscribeGrade = itemDataGet.subscribeGrade;
                    itemDataStuName = itemDataGet.stuName;
                    itemDataSchoolName = itemDataGet.schoolName;
                }
            }

            // The click commands are plain fields, so they are re-read only for a new view model
            // or a full pass.
            if ((dirtyFlags & 12L) != 0L) {
                if (viewModel != null) {
                    onClickTag = viewModel.onClickTag;
                    onClickItem = viewModel.onClickItem;
                }
            }
            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    isSelectedObservableField = viewModel.isSelected;
                }

                // Registered as local field 1, so a selection change reaches onChangeIsSelected().
                updateRegistration(1, isSelectedObservableField);

                if (isSelectedObservableField != null) {
                    isSelectedGet = isSelectedObservableField.get();
                }

                // safeUnbox() turns a null Boolean into false, so a missing selection state leaves
                // the box unchecked.
                isSelected = safeUnbox(isSelectedGet);
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            // The adapter calls setChecked() only when the state differs from the current one, so
            // rebinding the same value does not toggle the box again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelected);
        }

        if ((dirtyFlags & 13L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSchoolValue, itemDataSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStuName, itemDataStuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeValue, itemDataRegisterTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, itemDataSubscribeGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, itemDataSex);
        }
        if ((dirtyFlags & 12L) != 0L) {
            // The root click takes the same guard setting as safeUnbox(true), while the tag view always
            // passes false.
            ClickBindings.bindClick(this.mboundView0, onClickItem, safeUnbox(true));
            ClickBindings.bindClick(this.mboundView6, onClickTag, false);
        }
    }

    public void setViewModel(LoseEfficacyTagItemViewModel viewModel) {
        // Bit 4 is in masks 15, 13, 14 and 12, so a new view model re-registers both fields and
        // rebinds every view.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
