/*
 * Binds the class data detail screen's back button to the view model's back command and leaves
 * every other view as it is laid out. setModel stores the view model, raises bit 1 of mDirtyFlags
 * and asks for a rebind. invalidateAll raises bit 2 instead. executeBindings takes and clears the
 * flags under the lock, then rebinds the click when either bit is set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class ClassDataDetailBinding2 extends ClassDataDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots 2–7 of the array that mapBindings fills. Slot 0 is the root
     * container, and slot 1, the back image, has no entry here because it is found by its binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout container;
    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 2);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.iv_right, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tabLayout, 6);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.viewPager, 7);
    }

    public ClassDataDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root, the tagged back image and the six views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ClassDataDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (InterceptSmartRefreshLayout) bindings[5], (SlidingTabLayout) bindings[6], (TextView) bindings[4], (ViewPager) bindings[7]);
        this.ivBack.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the back click is bound even if no model is ever set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind, while setModel uses bit 1; executeBindings tests mask 3,
            // so either bit rebinds the click.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((ClassDataDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        GuardedCall onClickBack;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the same lock keeps a flag raised during this pass for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        ClassDataDetailViewModel classDataDetailViewModel = this.viewModel;
        // With flags 2 and no model set yet, the command is null and the click is bound to null;
        // after setModel the flags are 1 and the model's onClickBack is bound.
        if ((dirtyFlags & 3) == 0 || classDataDetailViewModel == null) {
            onClickBack = null;
        } else {
            onClickBack = classDataDetailViewModel.onClickBack;
        }
        if ((dirtyFlags & 3) != 0) {
            // The third argument is false on every bindClick call in this class.
            ClickBindings.bindClick(this.ivBack, onClickBack, false);
        }
    }

    public void setModel(ClassDataDetailViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
