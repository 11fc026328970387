/*
 * Gives typed references to a picker dialog layout's nine views and binds no data to them.
 * mapBindings finds the eight child views by id and the root by its tag, and hands them all to
 * WheelDialogBinding. No observable fields are tracked, so executeBindings only clears the dirty
 * flag.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import com.contrarywind.view.WheelView;
import com.norbelix.app.library.view.MyTextView;

public class PickerDialogBinding extends WheelDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // All eight child views are found by id into slots 1 to 8; slot 0 is the root.
        sViewsWithIds.put(R.id.mClose, 1);
        sViewsWithIds.put(R.id.titleName, 2);
        sViewsWithIds.put(R.id.mWheelView, 3);
        sViewsWithIds.put(R.id.mDes, 4);
        sViewsWithIds.put(R.id.etText, 5);
        sViewsWithIds.put(R.id.mCheckBox, 6);
        sViewsWithIds.put(R.id.mLeftBtn, 7);
        sViewsWithIds.put(R.id.mRightBtn, 8);
    }

    private long mDirtyFlags;

    public PickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots, since no view value depends on data.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (CheckBox) bindings[6]
                , (ImageView) bindings[1]
                , (MyTextView) bindings[4]
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (WheelView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // Only the root had a binding tag to find it; that tag is cleared once the reference is
        // held.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no view depends on data; it only keeps hasPendingBindings
            // true until the next pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flag makes hasPendingBindings
            // return false.
            mDirtyFlags = 0L;
        }
    }

}
