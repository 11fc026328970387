/*
 * Binds the job-management screen, whose only data-driven part is an included top bar. The view
 * model supplies its back and right click listeners, and a TitleBarBean supplies its title model.
 * Tabs, the menu layout and the pager are only located by id here. Setters set bits in mDirtyFlags
 * and request a rebind. executeBindings takes the bits, pushes listeners or the title model into
 * inTitle, then runs the included binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel;

public class JobManagementBinding6 extends JobManagementBinding5{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The head_of_title2 layout included at slot 1 becomes inTitle.
        sIncludes.setIncludes(0, new String[]{"head_of_title2"}, new int[]{1}, new int[]{R.layout.head_of_title2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.llMenuLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public JobManagementBinding6(DataBindingComponent bindingComponent, View root) {
        // 5 slots: 0 the root, 1 the included top bar, and 2 to 4 the id-only tab layout, menu
        // layout and pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private JobManagementBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id, 0, for the included top bar.
        super(bindingComponent, root, 1
                , (cn.lanvelin.goodboys.teacher.binding.TopBarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
        );
        setContainedBinding(this.inTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks used by executeBindings (0xc and 0xa), so an invalidate resets
            // the listeners and the title model.
            mDirtyFlags = 0x8L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included top bar's pending work counts too, because executeBindings runs it.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setUser((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        } else if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(TitleBarBean user) {
        // Example: setUser sets 0x2, which hits only the 0xa mask, so the next pass calls
        // setTitleModel and leaves the click listeners alone.
        this.mModel = user;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(JobManagementViewModel viewModel) {
        // 0x4 hits the 0xc mask: both listeners are read again from the new view model, or set to
        // null if it is null.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included top bar on the same lifecycle owner as this binding.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((cn.lanvelin.goodboys.teacher.binding.TopBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A change from the included top bar reported with fieldId 0 sets bit 0x1.
     */
    private boolean onChangeTitle(cn.lanvelin.goodboys.teacher.binding.TopBarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean model = this.mModel;
        cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel viewModel = this.mViewModel;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        android.view.View.OnClickListener viewModelOnRightClick = null;
        if ((dirtyFlags & 0xcL) != 0) {


                // The listeners are plain fields, not observables, so reassigning them on the same
                // view model takes effect only after setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.onBackClick
                    viewModelOnBackClick = viewModel.onBackClick;
                    // read viewModel.onRightClick
                    viewModelOnRightClick = viewModel.onRightClick;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.inTitle.setBackClickListener(viewModelOnBackClick);
            this.inTitle.setRightClickListener(viewModelOnRightClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.inTitle.setTitleModel(model);
        }
        // Pushes the values just set into the top bar's views in this same pass.
        executeBindingsOn(inTitle);
    }
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): user
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
