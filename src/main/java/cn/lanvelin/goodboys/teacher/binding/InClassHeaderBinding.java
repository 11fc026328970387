/*
 * Binds a header layout to a FragmentInClassViewModel: a title, a right-side image and a
 * right-side text, plus a tab strip and a view pager. Setting the view model sets a dirty bit and
 * asks for a rebind. executeBindings then copies and clears the bits under the object lock. It
 * attaches the view model's onCalendar command as the click handler of both the right image and
 * the right text. The title text is written only on a full invalidation.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class InClassHeaderBinding extends InClassTabBinding  {

    /**
     * No layouts are included, so mapBindings needs only the ID map below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tab strip and the pager have IDs but no binding expressions. mapBindings puts them
        // in slots 4 and 5 so the constructor can pass them to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x2. Bit 0x1 marks a new view model.
     */
    private long mDirtyFlags = -1L;

    public InClassHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the three bound views at 1 to 3, and the two ID-only views at
        // 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InClassHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.ivRight.setTag(null);
        this.mRightText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-refresh bit is pending.
                // executeBindings counts this bit for both the click handlers (mask 0x3) and the
                // title (mask 0x2).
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
            // Only variable ID 10 is accepted. Any other ID returns false so the caller knows the
            // variable is not handled here.
            if (10 == variableId) {
                setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardedCall viewModelOnCalendar = null;
        FragmentInClassViewModel viewModel = this.viewModel;

        // Mask 0x3 covers a new view model or a full refresh. With a null view model the command
        // stays null, and both views are bound with a null command.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelOnCalendar = viewModel.onCalendar;
                }
        }
        // Example: after setViewModel alone the snapshot is 0x1. The click handlers are rebound
        // here, but the title check below (0x2) fails and the title is left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindings.bindClick(this.ivRight, viewModelOnCalendar, false);
            ClickBindings.bindClick(this.mRightText, viewModelOnCalendar, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title depends on no variable, so it is written only when the full-refresh bit
            // 0x2 is set, as on the first bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, com.norbelix.app.library.base.AppTexts.getDefaultTitle());
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
