/*
 * Binds a WorkTaskViewModel to a layout with a top bar, a back image, a right-hand image, a title,
 * a tab strip and a view pager. Only the back image is bound: it receives viewModel.onClickBack
 * through ClickBindings.bindClick. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and
 * each requests a rebind. executeBindings takes and clears the bits under the object lock and
 * reapplies the click binding when either bit is present.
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

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class WorkTaskBinding extends WorkTaskTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 are id-mapped; slot 0 (root) and slot 1 (back image) are taken in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; zero means nothing is
     * pending.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 2);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.iv_right, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tabLayout, 5);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.viewPager, 6);
    }

    public WorkTaskBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root, the back image and the five id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private WorkTaskBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The right-hand image (slot 3) is handed to the super class; no binding is set on it in
        // this class.
        super(bindingComponent, view, 0 ,((ConstraintLayout) (bindings[2])), ((ImageView) (bindings[1])), ((ImageView) (bindings[3])), ((SlidingTabLayout) (bindings[5])), ((TextView) (bindings[4])), ((ViewPager) (bindings[6])));
        // invalidateAll below replaces this straight away with 0x2.
        dirtyFlags = -1;
        ivBack.setTag(null);
        rootLayout = ((ConstraintLayout) (bindings[0]));
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so every field change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; other ids return false.
        if (10 == variableId) {
            setViewModel(((WorkTaskViewModel) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared together, so a setter that runs during this pass flags the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuardedCall onClickBack = null;
        WorkTaskViewModel viewModel = this.viewModel;
        // Example: a fresh binding holds 0x2 from invalidateAll, and 0x2 & 0x3 is nonzero.
        // bindClick therefore runs with a null handler until a view model is set, after which 0x1
        // triggers it again.
        if ((dirtyFlags & 0x3) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickBack
                    onClickBack = viewModel.onClickBack;
                }
        }
        if ((dirtyFlags & 0x3) != 0) {
            ClickBindings.bindClick(this.ivBack, onClickBack, false);
        }
    }

    public void setViewModel(WorkTaskViewModel viewModel) {
        // The field is written before the bit is set, so the requested pass reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
