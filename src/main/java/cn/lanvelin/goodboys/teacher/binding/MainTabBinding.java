package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;

/**
 * Binds the main tab layout; it has no expressions, only view references.
 */
public class MainTabBinding extends MainTabBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ft_main_home, 1);
        sViewsWithIds.put(R.id.tab_MainTab, 2);
        sViewsWithIds.put(R.id.main_vp, 3);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public MainTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched objects, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.norbelix.app.library.view.CustomViewPager) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 10 is accepted for the main view model; any other id returns false.
        if (10 == variableId) {
            setMainViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.MainViewModel ViewModel) {
        // Only stored: sets no dirty bit and requests no rebind, because no view in this layout
        // reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing to bind, so a pass just clears every flag, which makes
                // hasPendingBindings false.
                mDirtyFlags = 0x0L;
        }
    }
}
