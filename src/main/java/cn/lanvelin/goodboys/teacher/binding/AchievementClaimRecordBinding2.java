/*
 * Binds an AchievementClaimRecordViewModel to a layout made of a top bar, a back image, a title, a
 * tab strip and a view pager. The only bound expression passes viewModel.onClickBack to the back
 * image through ClickBindings.bindClick. setViewModel and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, and
 * reapplies the click binding only when the view-model bit or the full-invalidation bit is set.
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

import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimRecordViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class AchievementClaimRecordBinding2 extends AchievementClaimRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array. Slot 0 (root) and slot 1 (back image) are not
     * listed here and are picked up in the constructor.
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
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tabLayout, 4);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.viewPager, 5);
    }

    public AchievementClaimRecordBinding2(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root, the back image and the four id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private AchievementClaimRecordBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0 ,((ConstraintLayout) (bindings[2])), ((ImageView) (bindings[1])), ((SlidingTabLayout) (bindings[4])), ((TextView) (bindings[3])), ((ViewPager) (bindings[5])));
        // invalidateAll below replaces this straight away, leaving only bit 0x2 set.
        dirtyFlags = -1;
        ivBack.setTag(null);
        rootLayout = ((ConstraintLayout) (bindings[0]));
        rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first pass, so bindClick runs even before any view model is set; with a
        // null view model it receives a null handler.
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
            // Assigns rather than ORs, because 0x2 on its own satisfies the 0x3 mask in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so a field change never
        // asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel(((AchievementClaimRecordViewModel) variable));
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
            // The flags are read and cleared together under the lock. A setViewModel that runs
            // during this pass re-marks its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuardedCall onClickBack = null;
        AchievementClaimRecordViewModel viewModel = this.viewModel;
        // Example: setViewModel sets 0x1, and 0x1 & 0x3 is nonzero, so onClickBack is read and
        // bound again.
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

    public void setViewModel(AchievementClaimRecordViewModel viewModel) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
