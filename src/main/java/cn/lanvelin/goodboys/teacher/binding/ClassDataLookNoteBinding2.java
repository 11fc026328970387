/*
 * Binds a ConstraintLayout-rooted screen to a ClassDataLookNoteViewModel, and wires the view
 * model's onClickBack command to both the back ImageView and a MyTextView. The public constructor
 * maps the inflated tree into an eight-slot array and hands the id-bearing views to the parent
 * binding. It then calls invalidateAll so that the first executeBindings pass sets the click
 * handlers. setViewModel sets bit 1 of mDirtyFlags and invalidateAll sets bit 2. executeBindings
 * reads and clears the flags under the object lock, then rebinds the clicks when either bit is
 * set. No observable fields are tracked, so onFieldChange never asks for a rebind.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataLookNoteViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class ClassDataLookNoteBinding2 extends ClassDataLookNoteBinding {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to bindings-array slots 3 to 7; slots 0 to 2 hold the root and the two views
     * that carry binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 3);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.iv_right, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ll_bottom, 6);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.viewPager, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MyTextView mboundView2;


    /**
     * Bit value 1 means the view model changed and bit value 2 means a full invalidation. It
     * starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;


    public ClassDataLookNoteBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type the layout puts there. Slot 1 becomes ivBack in the
     * parent, while slots 0 and 2 are kept here because only this class binds them.
     */
    private ClassDataLookNoteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[5]
                , (ViewPager) bindings[7]
        );
        // Tags used to locate views during mapping are cleared once the views are held.
        this.ivBack.setTag(null);


        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MyTextView) bindings[2];
        this.mboundView2.setTag(null);

        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);

        // Forces an initial pass, so the click handlers are bound even before any view model is
        // set; bindClick then receives null.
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
            // Overwrites any pending bits with 2, which the mask 3 in executeBindings still
            // catches.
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
        // Only variable id 10 is accepted; any other id returns false to tell the caller that this
        // layout does not declare it.
        if (10 == variableId) {

            setViewModel((ClassDataLookNoteViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock, so a setter that runs during
        // binding marks fresh work instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardedCall onClickBackGuardedCall = null;

        ClassDataLookNoteViewModel viewModel = this.viewModel;


        // Mask 3 covers both bits: after the constructor the flags are 2 (2 & 3 = 2), and after
        // setViewModel alone they are 1.
        long viewmodelOnClickBackDirtyFlags = dirtyFlags & 3;
        if (viewmodelOnClickBackDirtyFlags != 0) {

            // With a null view model the handler stays null, and null is still passed to both
            // views.
            if (viewModel != null) {
                onClickBackGuardedCall = viewModel.onClickBack;
            }
        }

        if (viewmodelOnClickBackDirtyFlags != 0) {
            ClickBindings.bindClick(this.ivBack, onClickBackGuardedCall, false);
            ClickBindings.bindClick(this.mboundView2, onClickBackGuardedCall, false);
        }


    }


    /**
     * Stores the model, sets bit 1, notifies listeners for id 10 and schedules executeBindings.
     */
    public void setViewModel(@Nullable ClassDataLookNoteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
