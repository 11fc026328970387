/*
 * Wraps an included top-title binding in a constraint layout and forwards two variables to it: a
 * back-click listener and a TitleBarBean. The setters mark bits in mDirtyFlags. executeBindings
 * passes the values changed since the last pass to the nested binding and then runs that binding's
 * pending work. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * nested binding as well.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.R;

public class NavTitleLayoutBinding extends NavTitleContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 3 slots: head_of_title3 sits inside the view in slot 0, and its
        // binding is stored in slot 1. view_line has an id only and goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"head_of_title3"}, new int[] {1}, new int[] {R.layout.head_of_title3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NavTitleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavTitleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local id, used for the nested title binding.
        super(bindingComponent, root, 1
            , (cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included title as a child of this binding.
        setContainedBinding(this.navTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks 0xa and 0xc, so a full pass pushes both the listener
                // and the model into the nested title. The nested binding is invalidated too.
                mDirtyFlags = 0x8L;
        }
        navTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work in the nested title counts as pending work of this binding too.
        if (navTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavTitle((cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavTitle(cn.lanvelin.goodboys.teacher.binding.TopTitleBinding NavTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested title gets the same lifecycle owner as this binding.
        this.navTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3 and 8 are accepted; any other id returns false.
        if (3 == variableId) {
            setBackListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackListener(@Nullable android.view.View.OnClickListener backListener) {
        // The listener is kept in clickListener. Bit 0x2 feeds only mask 0xa, so only the nested
        // setBackClickListener call reruns.
        this.clickListener = backListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModel(@Nullable cn.lanvelin.goodboys.teacher.model.my.TitleBarBean model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x4 feeds only mask 0xc, so only the nested setMyViewModel call reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock keeps a change made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean model = this.model;
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener is passed on to the nested title as null.
            this.navTitle.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.navTitle.setMyViewModel(model);
        }
        // Runs last, so the values just given to the nested title are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.navTitle);
    }
    /**
     * Starts as all ones so the binding reports pending work until the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navTitle
        flag 1 (0x2L): backListener
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
