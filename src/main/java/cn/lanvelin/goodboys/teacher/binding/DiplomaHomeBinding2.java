/*
 * Binds a ConstraintLayout-rooted page holding a tab layout, a ViewPager and a DragImageView to a
 * DiplomaHomeViewModel, wiring only the view model's onClickBack command to the back ImageView.
 * The public constructor maps the tree into a five-slot array, passes the views to the parent and
 * calls invalidateAll to schedule a first pass. setViewModel sets bit 1 of mDirtyFlags and
 * invalidateAll sets bit 2. executeBindings snapshots and clears them under the object lock and
 * rebinds the click when either bit is set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaHomeViewModel;
import cn.lanvelin.goodboys.teacher.widget.DragImageView;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class DiplomaHomeBinding2 extends DiplomaHomeBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 4 come from view ids; slot 0 is the root and slot 1 is the bound back button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.div_good_news, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;


    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;


    public DiplomaHomeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 4 is the DragImageView, passed first to match the parent constructor's parameter order.
     */
    private DiplomaHomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DragImageView) bindings[4]
                , (ImageView) bindings[1]
                , (SlidingTabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.ivBack.setTag(null);


        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links this binding to the root view so it can be retrieved from that view.
        setRootTag(root);

        // Guarantees that a first binding pass runs even if setViewModel is never called.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is handled; other ids return false.
        if (10 == variableId) {

            setViewModel((DiplomaHomeViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the lock so concurrent setters are not lost between the
        // read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardedCall onClickBackGuardedCall = null;

        DiplomaHomeViewModel viewModel = this.viewModel;


        // Mask 3 matches the view-model bit (1) or the invalidation bit (2). For example, flags of
        // 2 after construction give 2, and the click is bound.
        long viewmodelOnClickBackDirtyFlags = dirtyFlags & 3;
        if (viewmodelOnClickBackDirtyFlags != 0) {

            // A null view model leaves the handler null, and that null is what gets bound.
            if (viewModel != null) {
                onClickBackGuardedCall = viewModel.onClickBack;
            }
        }

        if (viewmodelOnClickBackDirtyFlags != 0) {
            ClickBindings.bindClick(this.ivBack, onClickBackGuardedCall, false);
        }


    }


    /**
     * Stores the model, sets bit 1, notifies listeners of id 10 and schedules a rebind.
     */
    public void setViewModel(@Nullable DiplomaHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
