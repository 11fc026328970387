/*
 * Binds one click command from an ExamineTaskListViewModel to the back button of a screen with a
 * tab layout and pager; the other views are only located and handed to the parent. With no
 * observable fields, setViewModel and invalidateAll are the only triggers. Both set a bit under
 * the lock and request a rebind, which executeBindings applies.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ExamineTaskListViewModel;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ExamineTaskListBinding2 extends ExamineTaskListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five views found only by id take slots 2 to 6. Slot 0 is the root and slot 1 the tagged
        // back button, so mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 2);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.iv_right, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tab_layout, 5);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.viewPager, 6);
    }
    // views
    private final ConstraintLayout mRoot;
    /**
     * Bit 0x1 means a new view model and 0x2 a full pass; -1 keeps all bits set until the
     * constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1;
    public ExamineTaskListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExamineTaskListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are watched, so onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[5]
            , (TextView) bindings[4]
            , (ViewPager) bindings[6]
            );
        this.ivBack.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false, and a wrong object type for
        // id 10 throws ClassCastException.
        if (10 == variableId) {
            setViewModel((ExamineTaskListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ExamineTaskListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuardedCall viewModelOnClickBack = null;
        ExamineTaskListViewModel viewModel = this.mViewModel;

        // Mask 0x3 covers both bits, so a new model or a full pass re-reads onClickBack; with a
        // null model bindClick receives null for the back button.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickBack
                    viewModelOnClickBack = viewModel.onClickBack;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            }
        }
    }
}
