/*
 * Binds a single view-model click command onto one image inside a scrolling root. Setting the view
 * model or invalidating raises a bit in mDirtyFlags and schedules a rebind. executeBindings later
 * takes and clears those bits and pushes the command through ClickBindings.bindClick. No
 * observable fields are watched, so only setViewModel and invalidateAll trigger work.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassTeachingNoteViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ClassTeachingNoteBindingImpl extends TeachingNoteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final NestedScrollView rootScroll;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh. Starting at -1 keeps
     * hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ClassTeachingNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots are mapped by binding tag: slot 0 is the NestedScrollView root and
        // slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClassTeachingNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.ivTeachingNote.setTag(null);
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh bit;
            // 0x2 still falls inside the 0x3 mask, so everything rebinds.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int p2) {
        // No observable fields are registered (the field count passed to the base constructor is
        // 0), so there is never anything to mark dirty here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (10 == variableId) {
            setViewModel((ClassTeachingNoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ClassTeachingNoteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during the rebind sets
        // fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GuardedCall onTeachingNoteClick = null;
        ClassTeachingNoteViewModel viewModel = this.viewModel;

        // With a null view model the command stays null, and that null is still handed to
        // bindClick.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.onImgClick
                onTeachingNoteClick = viewModel.onImgClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindings.bindClick(this.ivTeachingNote, onTeachingNoteClick, false);
        }
    }
}
