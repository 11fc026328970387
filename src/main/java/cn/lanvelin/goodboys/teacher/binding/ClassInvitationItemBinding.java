/*
 * Keeps a class invitation item view in step with a ClassInfoItemViewModel2, tracking what changed
 * in a bitmask and rewriting only the affected views. setItem, or setVariable with id 10, stores
 * the view model and sets bit 4. onFieldChange sets bit 1 or 2 when the registered className or
 * classBeginTime field fires, and invalidateAll sets bit 8. Each of these schedules a rebind.
 * executeBindings later takes and clears the mask under the lock, re-registers listeners for the
 * fields it reads and writes their strings into the two TextViews.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ClassInfoItemViewModel2;

public class ClassInvitationItemBinding extends InvitationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    static {
        // Maps the create_image view to slot 3 of the array built by mapBindings, which the
        // constructor hands to the superclass as its third TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_image, 3);

        sIncludes = null;
    }

    public ClassInvitationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ClassInvitationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots: slot 0 follows className and slot 1
        // follows classBeginTime.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1;
        this.mClass.setTag(null);
        this.mTime.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 8 alone, so the first executeBindings reads both
        // fields and registers both listeners.
        invalidateAll();
    }

    /**
     * 设置viewmodel对象item
     */
    public void setItem(@Nullable ClassInfoItemViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 marks a new view model; masks 13 and 14 both include it, so both texts are
            // refreshed from the new object, or set to null when it is null.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onClassNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onClassBeginTimeChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onClassNameChanged(ObservableField<String> viewModelClassName, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set, so only that id
        // marks the item dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onClassBeginTimeChanged(ObservableField<String> viewModelClassBeginTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((ClassInfoItemViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together under the lock means a change that arrives while
        // this pass runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String classNameGet = null;
        String classBeginTimeGet = null;

        ClassInfoItemViewModel2 viewModel = this.viewModel;
        ObservableField<String> viewModelClassName = null;
        // Mask 13 is bits 1, 4 and 8 for the name, and mask 14 is bits 2, 4 and 8 for the time.
        // For example, a className change gives a mask of 1, and 1 & 14 = 0, so only mClass is
        // rewritten.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    viewModelClassName = viewModel.className;
                }
                // Moves listener slot 0 onto the current field, or releases it when there is none,
                // so a replaced view model's old field no longer marks this item dirty.
                updateRegistration(0, viewModelClassName);

                if (viewModelClassName != null) {
                    classNameGet = viewModelClassName.get();
                }
            }
            if ((dirtyFlags & 14L) != 0) {
                ObservableField<String> viewModelClassBeginTime = null;
                if (viewModel != null) {
                    viewModelClassBeginTime = viewModel.classBeginTime;
                }
                updateRegistration(1, viewModelClassBeginTime);

                if (viewModelClassBeginTime != null) {
                    classBeginTimeGet = viewModelClassBeginTime.get();
                }
            }
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.mClass, classNameGet);
        }
        if ((dirtyFlags & 14L) != 0) {
            TextViewBindingAdapter.setText(this.mTime, classBeginTimeGet);
        }
    }

}
