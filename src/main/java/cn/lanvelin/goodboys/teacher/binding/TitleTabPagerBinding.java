/*
 * Binds a layout holding an included title bar, a sliding tab strip and a view pager, and forwards
 * a title model to the included title binding. The included binding is registered as a child.
 * Pending checks, invalidation and the lifecycle owner all pass through to it, and each pass ends
 * by running its bindings. Setting the title model marks bit 0x2 and requests a rebind;
 * executeBindings then hands the model and its back listener to the title.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;

public class TitleTabPagerBinding extends TabLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    static {
        // Slot 0, the root, includes head_of_title2, and the included binding is placed at slot 1
        // of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"head_of_title2"}, new int[]{1}, new int[]{R.layout.head_of_title2});
        // The tab strip and the pager have ids but no expressions, so they go to slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slidingTabs, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public TitleTabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleTabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: slot 0 watches the included title binding.
        super(bindingComponent, root, 1
                , (HeadOfTitle2Binding) bindings[1]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Registers inTitle as a contained binding, so its rebinds are tied to this one.
        setContainedBinding(this.inTitle);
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
        // Changes still waiting in the included title also count as pending here.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the title too, so both redo every binding on the next pass.
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInTitle((HeadOfTitle2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in no mask in executeBindings. It keeps hasPendingBindings true and, by returning
     * true, causes a rebind that reaches executeBindingsOn(inTitle).
     */
    private boolean onChangeInTitle(HeadOfTitle2Binding InTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title uses the same lifecycle.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the title model and 10 the view model; other ids return false.
        if (8 == variableId) {
            setTitleModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.norbelix.app.library.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean titleModel = mTitleModel;
        android.view.View.OnClickListener viewModelOnBackListener = null;

        // 0xa = title model set (0x2) or full invalidation (0x8). The back listener is read from
        // titleModel and is null when no title model is set.
        if ((dirtyFlags & 0xaL) != 0) {



                // read titleModel.onBackListener
                viewModelOnBackListener = titleModel != null ? titleModel.onBackListener : null;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.inTitle.setLeftClickListener(viewModelOnBackListener);
            this.inTitle.setViewModel(titleModel);
        }
        // Runs on every pass, even when no bit here is set, so the title's own pending changes get
        // applied.
        executeBindingsOn(this.inTitle);
    }
    public void setTitleModel(cn.lanvelin.goodboys.teacher.model.my.TitleBarBean TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads it.
     */
    public void setViewModel(com.norbelix.app.library.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): titleModel
        flag 3 (0x8L): null
    flag mapping end*/
}
