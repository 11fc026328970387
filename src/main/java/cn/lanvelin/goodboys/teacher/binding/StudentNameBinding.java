/*
 * Binds a student name row to a ChangeClassStudentViewModel by copying its stuName into a text
 * view. Nothing is observed: stuName is read as a plain field, onFieldChange always returns false,
 * and the base binding is told there are zero observable fields. The text therefore refreshes only
 * after setViewModel (bit 0x1) or invalidateAll (bit 0x2) schedules a pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ChangeClassStudentViewModel;

public class StudentNameBinding extends ManageClassItemBinding2  {
    
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView stuNameText;

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings fills only the two tagged views, slots 0 and 1.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the first bind.
     */
    private long mDirtyFlags = -1;

    public StudentNameBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
            sIncludes, sViewsWithIds));
    }

    private StudentNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        stuNameText = (TextView) bindings[1];
        stuNameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x1 even when the same model is passed again, so re-setting a model is enough to push a
     * changed stuName to the view.
     */
    public void setViewModel(@Nullable ChangeClassStudentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable is ever registered, so no field change can schedule a
        // pass here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((ChangeClassStudentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so a concurrent setViewModel is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeClassStudentViewModel viewModel = this.viewModel;
        String stuName = null;

        // Mask 0x3 is every bit this binding uses, so every pass re-reads stuName; a null model
        // passes null to setText.
        if ((dirtyFlags & 0x3L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.stuName
                    stuName = viewModel.stuName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.stuNameText, stuName);
        }
    }



}
