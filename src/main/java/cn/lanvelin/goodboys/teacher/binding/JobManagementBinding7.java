/*
 * Binds a job-management screen whose top bar is an included head_of_title2 layout, held as the
 * nested binding inTitle. The outer binding gets the back and right-click listeners from a
 * JobManagementViewModelHistory and a TitleBarBean title model, and pushes them into inTitle. At
 * the end of each pass it runs inTitle's own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to inTitle, so the two bindings stay in step.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

public class JobManagementBinding7 extends JobManagementBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        // Five slots match the mapBindings count; the include sits under the root at slot 0 and
        // maps its binding into slot 1.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"head_of_title2"}, new int[] {1}, new int[] {cn.lanvelin.goodboys.teacher.R.layout.head_of_title2});
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(cn.lanvelin.goodboys.teacher.R.id.slidingTabLayout, 2);
        sparseViewIds.put(cn.lanvelin.goodboys.teacher.R.id.ll_add_tab, 3);
        sparseViewIds.put(cn.lanvelin.goodboys.teacher.R.id.viewpager, 4);
    }
    // views
    private final android.widget.LinearLayout llRoot;

    public JobManagementBinding7(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sparseViewIds));
    }
    private JobManagementBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable this binding can watch: the included TopBarBinding, local
        // field id 0.
        super(bindingComponent, root, 1
            , (cn.lanvelin.goodboys.teacher.binding.TopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            );
        // Registers inTitle as a child binding of this one.
        this.setContainedBinding(this.inTitle);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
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
        // Pending work in the included bar counts as pending for this screen, so callers waiting
        // on the outer binding also wait for the bar.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. The masks 0xc (history 0x4 plus 0x8) and 0xa (model
                // 0x2 plus 0x8) both include it, so one bit forces every update.
                mDirtyFlags = 0x8L;
        }
        // The nested bar is invalidated too, because its views are updated by its own
        // executeBindings, not this one.
        this.inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleIncludeChanged((cn.lanvelin.goodboys.teacher.binding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleIncludeChanged(cn.lanvelin.goodboys.teacher.binding.TopBarBinding TitleInclude, int fieldId) {
        // A BR._all notification from the included binding sets bit 0x1 and asks for a rebind.
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar observes the same lifecycle as the outer binding.
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 takes a TitleBarBean and id 10 takes the history view model; any other id returns
        // false.
        if (8 == variableId) {
            setModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setHistory((cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModelHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@androidx.annotation.Nullable cn.lanvelin.goodboys.teacher.model.my.TitleBarBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHistory(@androidx.annotation.Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModelHistory History) {
        this.mHistory = History;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean model = mModel;
        cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModelHistory history = mHistory;
        android.view.View.OnClickListener onRightClick = null;
        android.view.View.OnClickListener onBackClick = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // With a null history, both listeners stay null and are passed to inTitle as null.
                if (history != null) {
                    // read history::onBackClick
                    onBackClick = history.onBackClick;
                    // read history::onRightClick
                    onRightClick = history.onRightClick;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.inTitle.setBackClickListener(onBackClick);
            this.inTitle.setRightClickListener(onRightClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.inTitle.setTitleModel(model);
        }
        // Runs inTitle's pending bindings right away, so the listeners and title model set above
        // reach its views in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.inTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
