/*
 * Keeps one class-detail list row in step with an InvitationItemViewModel by filling four text
 * views from the view model's itemData bean and its mClassState and index observables. Each
 * observable change, a new view model or a full invalidation sets a bit in dirtyFlags.
 * requestRebind then leads to executeBindings, which takes and clears the bits and refreshes only
 * the views whose mask matches. The listener ids passed to updateRegistration (0, 1, 2) must match
 * the cases in onFieldChange, and the bit each onChange method sets must match the masks in
 * executeBindings.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ClassDetailInfoBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationItemViewModel;

public class ClassDetailItemBinding extends ClassInvitationItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Pending-update bits: 0x1 itemData, 0x2 mClassState, 0x4 index, 0x8 view model replaced, 0x10
     * full invalidation. The initial -1 is overwritten with 0x10 by the constructor's
     * invalidateAll call before any binding runs.
     */
    private long dirtyFlags = -1L;

    public ClassDetailItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Slots filled by mapBindings: 0 root, 1 tvClass, 2 mClass, 3 mTime, 4 mClassState.
        this(component, root, mapBindings(component, root, 5, includes, viewsWithIds));
    }

    private ClassDetailItemBinding(DataBindingComponent localBindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the number of observed values, matching local ids 0 to 2 in onFieldChange.
        super(localBindingComponent, root, 3, (TextView) bindings[2], (TextView) bindings[4]
                , (TextView) bindings[3], (TextView) bindings[1]);
        this.mClass.setTag(null);
        this.mClassState.setTag(null);
        this.mTime.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClass.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view is filled before any observable changes.
        this.invalidateAll();
    }

    private boolean onChangeIndex(ObservableField<String> field, int fieldId) {
        // Only fieldId 0, a whole-value change of the field, marks the binding dirty; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemData(ObservableField<ClassDetailInfoBean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClassState(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The bits are replaced rather than ORed, because 0x10 alone already matches every mask in
        // executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 itemData, 1
        // mClassState, 2 index.
        switch (localFieldId) {
            case 0: {
                return onChangeItemData((ObservableField<ClassDetailInfoBean>)object, fieldId);
            }
            case 1: {
                return onChangeClassState((ObservableField<String>)object, fieldId);
            }
            case 2: {
                return onChangeIndex((ObservableField<String>)object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (10 == variableId) {
            setViewModel((InvitationItemViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvitationItemViewModel viewModel = this.viewModel;
        String classBeginTime = null;
        String indexValue = null;
        String classStateValue = null;
        ObservableField<ClassDetailInfoBean> itemData = null;
        ObservableField<String> classState = null;
        ClassDetailInfoBean itemDataValue = null;
        String studyName = null;
        ObservableField<String> index = null;

        if ((dirtyFlags & 31) != 0) {


            // 25 is 0x10|0x8|0x1, so the bean is re-read on full invalidation, a new view model or
            // an itemData change; 26 and 28 pair 0x10|0x8 with 0x2 and 0x4 the same way.
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemData
                    itemData = viewModel.itemData;
                }
                // Moves listener 0 onto the current itemData field, or drops it when the view
                // model is null, so later set calls on the field reach onChangeItemData.
                this.updateRegistration(0, itemData);


                // A null view model, field or bean leaves both strings null, which then clears
                // mClass and mTime.
                itemDataValue = itemData != null ? itemData.get() : null;
                if (itemDataValue != null) {
                    // read viewModel.itemData.get().classBeginTime
                    classBeginTime = itemDataValue.classBeginTime;
                    // read viewModel.itemData.get().studyName
                    studyName = itemDataValue.studyName;
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    // read viewModel.mClassState
                    classState = viewModel.mClassState;
                }
                this.updateRegistration(1, classState);


                if (classState != null) {
                    // read viewModel.mClassState.get()
                    classStateValue = classState.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    // read viewModel.index
                    index = viewModel.index;
                }
                this.updateRegistration(2, index);

                if (index != null) {
                    // read viewModel.index.get()
                    indexValue = index.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mClass, studyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTime, classBeginTime);
        }
        // Example: if only mClassState changed, dirtyFlags is 0x2; 0x2 & 26 is non-zero while 0x2
        // & 25 and 0x2 & 28 are zero, so only this view is redrawn.
        if ((dirtyFlags & 26) != 0) {
            TextBindingAdapter.setHtmlText(this.mClassState, classStateValue, 0, false);
        }
        if ((dirtyFlags & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, indexValue);
        }
    }

    /**
     * Sets 0x8, which is in all three masks, so every view is refreshed from the new view model;
     * notifyPropertyChanged(10) informs listeners of this binding that the variable changed.
     */
    public void setViewModel(@Nullable InvitationItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
