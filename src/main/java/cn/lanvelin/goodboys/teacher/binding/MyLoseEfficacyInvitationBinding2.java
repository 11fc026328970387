/*
 * Binds an invitation screen made of an included title bar, a tab strip and a ViewPager. The view
 * model supplies back and right click listeners, and a TitleBarBean supplies the title; both are
 * passed to the included title binding. Bits are 0x1 for the title binding, 0x2 for the bean, 0x4
 * for the view model and 0x8 for a full invalidate. executeBindings takes a snapshot of these bits
 * and passes on only what changed.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyLoseEfficacyInvitationViewModel;

public class MyLoseEfficacyInvitationBinding2 extends MyLoseEfficacyInvitationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root layout, contains the included head_of_title2 layout, whose binding
        // lands in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"head_of_title2"},
                new int[]{1},
                new int[]{R.layout.head_of_title2});
        // The tab strip and the ViewPager are found by id into slots 2 and 3 and handed to the
        // superclass; nothing in this class binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.vp_tabs, 3);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private long mDirtyFlags = -1L;

    public MyLoseEfficacyInvitationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MyLoseEfficacyInvitationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot, the included title binding at index 0.
        super(bindingComponent, root, 1
                , (cn.lanvelin.goodboys.teacher.binding.TopBarBinding) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
                );
        setContainedBinding(this.inTitle);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit 0x8, which is part of both masks in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    private boolean onChangeMboundView1(cn.lanvelin.goodboys.teacher.binding.TopBarBinding mboundView1, int fieldId) {
        // Bit 0x1 is in neither mask of executeBindings, so a change reported by the title binding
        // leads to a pass that writes nothing here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMboundView1((cn.lanvelin.goodboys.teacher.binding.TopBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 goes to the TitleBarBean setter and id 10 to the view model; any other id returns
        // false.
        if (8 == variableId) {
            setMyInfo((TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setModel((MyLoseEfficacyInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyInfo(TitleBarBean myInfo) {
        // The bean is stored in the inherited field named model, and its bit 0x2 only causes it to
        // be sent to the title binding again.
        this.model = myInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setModel(MyLoseEfficacyInvitationViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during the pass sets new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // From here on, model names the view-model local and shadows the field that holds the
        // bean.
        TitleBarBean myInfo = model;
        MyLoseEfficacyInvitationViewModel model = viewModel;
        View.OnClickListener ModelOnBackClickJavaLangObjectNull = null;
        View.OnClickListener ModelOnRightClickJavaLangObjectNull = null;

        // 0xc combines the view-model bit and the full bit. With a null model both listeners stay
        // null and are cleared on the title bar.
        if ((dirtyFlags & 0xcL) != 0) {



                if (model != null) {
                    // read model.onBackClick
                    ModelOnBackClickJavaLangObjectNull = model.onBackClick;
                    // read model.onRightClick
                    ModelOnRightClickJavaLangObjectNull = model.onRightClick;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.inTitle.setBackClickListener(ModelOnBackClickJavaLangObjectNull);
            this.inTitle.setRightClickListener(ModelOnRightClickJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.inTitle.setTitleModel(myInfo);
        }
        // Runs the title binding's own pending work, so the listeners and bean set above reach its
        // views in this pass.
        ViewDataBinding.executeBindingsOn(this.inTitle);
    }
}
