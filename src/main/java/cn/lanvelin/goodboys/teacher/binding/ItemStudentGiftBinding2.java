/*
 * Binds a student gift row to an ItemStudentGiftViewModel: the ImageView loads imageUrl through
 * GlideBindings, and two TextViews show the name and the count. The three ObservableFields are
 * observed as local ids 0 (imageUrl), 1 (count) and 2 (name), and onFieldChange sets bit 0x1, 0x2
 * or 0x4 for a change. A new model sets 0x8 and invalidateAll sets 0x10. executeBindings copies
 * and clears the flags, then re-reads and rewrites only the views whose mask meets the set bits.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ItemStudentGiftViewModel;

import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.view.MyLinearLayout;

public class ItemStudentGiftBinding2 extends ItemStudentGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the mll_mgr view id to slot 4, so mapBindings stores that view in bindings[4],
        // which is handed to the superclass as a MyLinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mll_mgr, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bits: 0x1 imageUrl, 0x2 count, 0x4 name, 0x8 new model, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemStudentGiftBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the image, 2 and 3 the texts, and 4 the id-mapped
        // MyLinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemStudentGiftBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 3 is the number of observed field ids, 0 to 2, that onFieldChange dispatches.
        super(bindingComponent, root, 3
                , (MyLinearLayout) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The 0x10 set by invalidateAll lies inside all three masks, so the first pass loads the
        // image, sets both texts and registers all three observers.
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n sets bit 1<<n, matching the updateRegistration ids in executeBindings; for
        // example, a count change marks 0x2 and refreshes only mboundView3.
        switch (localFieldId) {
            case 0:
                return onChangeModelImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelCount((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelImageUrl(ObservableField<java.lang.String> Model, int fieldId) {
        // Only fieldId 0, the whole-value change of an ObservableField, marks the image dirty;
        // other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCount(ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelName(ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((ItemStudentGiftViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x8, which lies in masks 0x19, 0x1a and 0x1c, so all three views refresh from the new
     * model.
     */
    public void setModel(@Nullable ItemStudentGiftViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a field change during this pass sets a
        // new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String androidxDatabindingObservableFieldStringViewModelCountGet = null;
        java.lang.String androidxDatabindingObservableFieldStringViewModelNameGet = null;
        ObservableField<java.lang.String> viewModelCount = null;
        ItemStudentGiftViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means invalidation, a new model or an imageUrl change; a name change alone
            // (0x4) matches only 0x1c, so the image is left untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                viewModelImageUrl = null;
                    // read viewModel.imageUrl != null
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    // Registers even when the field is null, which drops the observer left on the
                    // previous model.
                    updateRegistration(0, viewModelImageUrl);
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl != null ? viewModelImageUrl.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null
                    viewModelCount = null;
                    // read viewModel.count != null
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateRegistration(1, viewModelCount);
                    // read viewModel.count.get()
                    androidxDatabindingObservableFieldStringViewModelCountGet = viewModelCount != null ? viewModelCount.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null
                    viewModelName = null;
                    // read viewModel.name != null
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);
                    // read viewModel.name.get()
                    androidxDatabindingObservableFieldStringViewModelNameGet = viewModelName != null ? viewModelName.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Called only when the URL was re-read above, so a text-only change does not call the
            // loader again; a null model or field passes a null URL.
            GlideBindings.loadImage(this.mboundView1, viewModelImageUrlGet, 0, 0, 0.0F);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingObservableFieldStringViewModelNameGet);
        }
        // The count goes to mboundView3 and the name to mboundView2, each behind its own mask.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingObservableFieldStringViewModelCountGet);
        }
    }
}
