/*
 * Binds a layout whose root LinearLayout holds two FlexboxLayout views found by id, and accepts a
 * view model without pushing any of its values into the views. View references are resolved once
 * in the constructor. The dirty-flag word only records that a rebind was requested, and
 * executeBindings just clears it, so hasPendingBindings turns false after the first pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.R;

public class AnswerFlexboxBinding extends AnswerDetailFlexBoxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 of the mapped array receives the view with id mFlexBox and slot 2 the view with
        // id mCorrectText. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mFlexBox, 1);
        sViewsWithIds.put(R.id.mCorrectText, 2);
    }
    // views
    private final LinearLayout mboundView0;

    public AnswerFlexboxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AnswerFlexboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved. Slot 2 is handed to the parent before slot 1, and both
        // are cast to FlexboxLayout, so giving either view another type in the layout throws a
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only flag this binding sets. Any nonzero value makes
            // hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setViewModel((cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
