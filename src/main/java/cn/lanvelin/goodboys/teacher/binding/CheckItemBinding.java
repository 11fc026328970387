/*
 * Binds a check-style list row to an AverageViewModel: tapping the root layout runs the model's
 * onItemCheck, and the model's isCheck flag decides which of two icons shows. Pending work is kept
 * as bits in mDirtyFlags: 0x1 when isCheck changed, 0x2 when the model was replaced and 0x4 on a
 * full invalidation. setViewModel, onChangeIsCheck and invalidateAll set these bits, and
 * executeBindings consumes them once per pass. executeBindings also calls updateRegistration on
 * the current isCheck field, so later changes to it come back through onFieldChange under local id
 * 0 and schedule another pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.AverageViewModel;

public class CheckItemBinding extends AverageBinding  {
    
    // views
    @NonNull
    private final MyLinearLayout rootLayout;
    @NonNull
    private final MyTextView labelText;
    @NonNull
    private final ImageView checkOnIcon;
    @NonNull
    private final ImageView checkOffIcon;

    private static final IncludedLayouts sIncludes;
    /**
     * Puts the mAver view in slot 4 of the array mapBindings fills, the slot the constructor hands
     * to the superclass; slots 0 to 3 hold the tagged views cast below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAver, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first bind.
     */
    private long mDirtyFlags = -1;

    public CheckItemBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // Five slots: indices 0 to 3 hold this row's views and index 4 holds the mAver view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            sIncludes, sViewsWithIds));
    }

    private CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this layout registers; only isCheck,
        // local id 0, uses it.
        super(bindingComponent, root, 1, (MyTextView) bindings[4]);

        rootLayout = (MyLinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured into a field.
        rootLayout.setTag(null);
        labelText = (MyTextView) bindings[1];
        labelText.setTag(null);
        checkOnIcon = (ImageView) bindings[2];
        checkOnIcon.setTag(null);
        checkOffIcon = (ImageView) bindings[3];
        checkOffIcon.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0x2, so the next pass re-reads isCheck and onItemCheck but leaves the label alone,
     * since the label only refreshes on bit 0x4.
     */
    public void setViewModel(@Nullable AverageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsCheck((ObservableField<Boolean>)object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all) marks bit 0x1; a notification for any other field
     * id returns false and schedules nothing.
     */
    private boolean onChangeIsCheck(ObservableField<Boolean> isCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 10 returns false, telling the caller this layout has no such variable.
        if (10 == variableId) {
            setViewModel((AverageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AverageViewModel viewModel = this.viewModel;
        ObservableField<Boolean> isCheck = null;
        boolean isCheckGet = false;
        int textViewVisibilityVar = View.VISIBLE;
        GuardedCall onItemCheck = null;

        // Mask 0x7 covers every dirty bit, so isCheck is re-read and re-registered on any change.
        if ((dirtyFlags & 0x7L) != 0L) {

            if (viewModel != null) {
                // read viewModel.isCheck
                isCheck = viewModel.isCheck;
            }
            updateRegistration(0, isCheck);


            // With no view model, isCheckGet stays false, so the on icon gets GONE (8) and the off
            // icon VISIBLE (0).
            if (isCheck != null) {
                // read isCheck.get()
                isCheckGet = ViewDataBinding.safeUnbox(isCheck.get());
            }

            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isCheckGet ? 0x10L : 0x8L;
            }

        // read isCheck.get() ? View.VISIBLE : View.GONE
        textViewVisibilityVar = isCheckGet ? View.VISIBLE : View.GONE;
        }
        // Mask 0x6 (model replaced or full invalidation) rebinds the click handler; an
        // isCheck-only change, 0x1, leaves the existing listener in place.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemCheck
                    onItemCheck = viewModel.onItemCheck;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindings.bindClick(rootLayout, onItemCheck, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The label text comes from AppTexts.get() rather than from the model and is set only
            // on a full invalidation.
            TextViewBindingAdapter.setText(this.labelText, AppTexts.get());
        }
        // Worked case: isCheck set to true gives bit 0x1 and isCheckGet true, so the on icon
        // becomes VISIBLE and the off icon GONE (8); set to false flips both, so exactly one icon
        // shows at a time.
        if ((dirtyFlags & 0x7L) != 0) {

            this.checkOnIcon.setVisibility(textViewVisibilityVar);
            this.checkOffIcon.setVisibility(isCheckGet ? 8 : 0);
        }
    }



}
