/*
 * Binds one selectable list item to a CustomSelectItemViewModel. The item name becomes the
 * checkbox text, the observable itemCheck becomes its checked state, and onItemCLick is attached
 * as a click on the frame around the checkbox. Two observed sources, itemCheck at local id 0 and
 * itemName at id 1, each set their own bit in mDirtyFlags. executeBindings uses per-view masks so
 * that one change rebinds only the views that depend on it. The constructor ends with
 * invalidateAll so every view is written once.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.CustomSelectItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyView;

public class JobItemBinding3 extends JobItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // vRedDot (slot 3) has no expression and is found by id only.
        sViewsWithIds.put(R.id.vRedDot, 3);
    }

    private final ConstraintLayout mRootLayout;

    // bit 0x1: itemCheck, 0x2: itemName, 0x4: viewModel, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    
    public JobItemBinding3(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root, the frame, the checkbox and vRedDot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        
    }
    
    private JobItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: itemCheck at local id 0 and itemName at id 1.
        super(bindingComponent, root, 2  
            , (CheckBox) bindings[2]
            , (FrameLayout) bindings[1]
            , (MyView) bindings[3]
            );
        
        this.checkBox.setTag(null);
        this.flCheckBox.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask below (0xc, 0xd, 0xe), so a full invalidation rewrites all
            // three views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
        
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The id picks the handler: 0 for the ObservableField itemCheck, 1 for the MutableLiveData
        // itemName; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCheck((ObservableField<Boolean>)observable, fieldId);
            case 1 :
                return onChangeItemName((androidx.lifecycle.MutableLiveData<java.lang.String>)observable, fieldId);
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 is viewModel; other ids return false.
        if (10 == variableId) {
            setViewModel((CustomSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CustomSelectItemViewModel ViewModel) {
        
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask, so a new view model rebinds the click, the checked state and
            // the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are cleared under the lock so that changes arriving during the pass are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        CustomSelectItemViewModel viewmodel = mViewModel;
        boolean viewmodelItemCheck = false;
        GuardedCall viewmodelOnItemCLick = null;
        ObservableField<Boolean> viewmodelItemCheck1 = null;
        LiveData<java.lang.String> viewmodelItemName = null;
        java.lang.String viewmodelItemNameGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is view model or full invalidation only; the click command does not depend on
            // the observed fields.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewModel.onItemCLick
                        viewmodelOnItemCLick = viewmodel.onItemCLick;
                    }
            }
            // Example: if only itemCheck changes, the flags are 0x1; 0x1 & 0xd is nonzero, so the
            // checked state is rebound, while 0x1 & 0xe and 0x1 & 0xc are zero, so the text and
            // the click are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewModel.itemCheck
                        viewmodelItemCheck1 = viewmodel.itemCheck;
                    }
                    // The ObservableField uses updateRegistration, while itemName, being LiveData,
                    // uses updateLiveDataRegistration.
                    updateRegistration(0, viewmodelItemCheck1);


                    // read viewModel.itemCheck.get()
                    viewmodelItemCheck = ViewDataBinding.safeUnbox(viewmodelItemCheck1 != null ? viewmodelItemCheck1.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewModel.itemName
                        viewmodelItemName = viewmodel.itemName;
                    }
                    updateLiveDataRegistration(1, viewmodelItemName);


                    if (viewmodelItemName != null) {
                        // read viewModel.itemName.getValue()
                        viewmodelItemNameGetValue = viewmodelItemName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewmodelItemCheck);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text goes on the checkbox itself, not on a separate TextView.
            TextViewBindingAdapter.setText(this.checkBox, viewmodelItemNameGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click is bound to the surrounding frame, flCheckBox, rather than to the
            // checkbox.
            ClickBindings.bindClick(this.flCheckBox, viewmodelOnItemCLick, false);
        }
    }
        private boolean onChangeItemCheck(ObservableField<Boolean> ItemCheck
, int fieldId) {
        // Field id 0 means the whole value changed; each handler sets only its own bit, which the
        // masks in executeBindings rely on.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
        private boolean onChangeItemName(androidx.lifecycle.MutableLiveData<String> ItemName
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
