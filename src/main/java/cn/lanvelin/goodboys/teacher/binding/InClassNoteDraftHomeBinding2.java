/*
 * Binds an InClassNoteDraftHomeViewModel to a layout whose only bound behaviour is the back
 * button: when the view model is set or the bindings are invalidated, its onClickBack command
 * becomes the click handler of ivBack. The layout holds no observable fields, so bit 1 of
 * mDirtyFlags marks a new view model and bit 2 marks a full invalidation.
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

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftHomeViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.suke.widget.SwitchButton;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class InClassNoteDraftHomeBinding2 extends InClassNoteDraftHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 2 to 6 cover the views located by id. Index 0 is the root and index 1 is the
        // tagged ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.switch_button, 3);
        sViewsWithIds.put(R.id.tv_only_look, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public InClassNoteDraftHomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private InClassNoteDraftHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are passed to the base class, which is why onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[1], (SwitchButton) bindings[3], (SlidingTabLayout) bindings[5], (TextView) bindings[4], (ViewPager) bindings[6]);
        this.ivBack.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Sets bit 2 so the first pass binds ivBack even before a view model is set, in which case
        // a null command is bound.
        invalidateAll();
    }

    /**
     * Bit 1 and then a rebind request make the next pass read onClickBack from the new model. 10
     * is the same variable id that setVariable accepts.
     */
    public void setViewModel(InClassNoteDraftHomeViewModel inClassNoteDraftHomeViewModel) {
        this.viewModel = inClassNoteDraftHomeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is ever registered here, so no field change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (10 != i) {
            return false;
        }
        setViewModel((InClassNoteDraftHomeViewModel) obj);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GuardedCall onClickBack = null;
        InClassNoteDraftHomeViewModel inClassNoteDraftHomeViewModel = this.viewModel;
        // Mask 3 covers both the new-model and the invalidate bits. A null view model leaves
        // onClickBack null, and that null is still bound to ivBack.
        if ((dirtyFlags & 3) != 0 && inClassNoteDraftHomeViewModel != null) {
            onClickBack = inClassNoteDraftHomeViewModel.onClickBack;
        }
        if ((dirtyFlags & 3) != 0) {
            ClickBindings.bindClick(this.ivBack, onClickBack, false);
        }
    }
}
