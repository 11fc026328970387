/*
 * Binds the account settings layout: three clickable rows that share one click listener, plus an
 * included title bar that receives a back listener and a title model. Each setter stores its value
 * in an inherited field, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, pushes only the changed values to the views, and then runs the
 * included title binding. The title bar's pending state, invalidation and lifecycle owner are
 * chained through the matching overrides here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

public class AccountSettingBinding extends AccountSettingBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root view (slot 0) includes one layout, whose binding object lands in slot 4 of the
        // five-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"head_of_title3"}, new int[]{4}, new int[]{R.layout.head_of_title3});
        // No views are looked up by id alone, so there is no id-to-slot map.
        sViewsWithIds = null;
    }

    /**
     * One bit per input: 0x1 title-bar change, 0x2 back listener, 0x4 title model, 0x8 row
     * listener, 0x10 full invalidation. The field starts with all bits set until the constructor's
     * invalidateAll assigns 0x10.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public AccountSettingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns five objects indexed as the slots above;
        // the private constructor casts them to their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccountSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local field slots; slot 0 is the included title binding,
        // which onFieldChange routes to onChangeNavTitle.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TopTitleBinding) bindings[4]
        );
        // Clears the tags these views carried so mapBindings could locate them.
        this.clCancelAccount.setTag(null);
        this.clPrivacy.setTag(null);
        this.clUserAgreement.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.navTitle);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every current value, nulls
        // included, to the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the included title binding is checked afterwards,
            // since pending work in either means a rebind is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.navTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x10 is part of every mask in executeBindings, so this one
            // bit forces all three bind blocks.
            this.mDirtyFlags = 0x10L;
        }
        this.navTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes with the same lifecycle.
        this.navTitle.setLifecycleOwner(lifecycleOwner);
    }

    // Variable ids: 3 = back click listener, 8 = title model, 4 = settings item click listener
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setOnBackClickListener((View.OnClickListener) variable);
        } else if (8 == variableId) {
            setMyModel((TitleBarBean) variable);
        } else if (4 == variableId) {
            setOnSettingClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNavTitle((TopTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNavTitle(TopTitleBinding NavTitle, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id reports no change and schedules
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter running during binding sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnBackClick = this.secondClickListener;
        TitleBarBean myModel = this.userModel;
        View.OnClickListener viewModelClickItem = this.clickListener;

        // 0x18 is the row-listener bit 0x8 or invalidation 0x10. After setOnSettingClickListener
        // alone the flags are 0x8, 0x8 & 0x18 is nonzero, so all three rows get the listener while
        // both title blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.clCancelAccount.setOnClickListener(viewModelClickItem);
            this.clPrivacy.setOnClickListener(viewModelClickItem);
            this.clUserAgreement.setOnClickListener(viewModelClickItem);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.navTitle.setBackClickListener(viewModelOnBackClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.navTitle.setMyViewModel(myModel);
        }
        // Runs the title bar's own pending bindings now, so the listener and model set above take
        // effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.navTitle);
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify its
     * variable id, then request a rebind; a null value is stored and bound the same way.
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        this.secondClickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setOnSettingClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setMyModel(TitleBarBean myModel) {
        this.userModel = myModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
