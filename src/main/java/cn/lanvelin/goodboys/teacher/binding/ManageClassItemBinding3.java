/*
 * Binds one answer-sheet item, a ConstraintLayout holding a single label, to an
 * AnswerSheetItemViewModel. Three LiveData fields (num, textColor and backSrc) are watched through
 * local slots 0 to 2, and a change sets bit 0x1, 0x2 or 0x4; setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings snapshots and clears mDirtyFlags under a lock, re-reads
 * only what the bits call for, and updates labelText and the root's click binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class ManageClassItemBinding3 extends ManageClassHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView labelText;

    /**
     * mapBindings with 2 slots and no id map: slot 0 is the root layout, slot 1 the label.
     */
    public ManageClassItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ManageClassItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching onFieldChange cases 0 to 2; the base
        // class receives no views.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 by itself passes every mask (0x19, 0x1a, 0x18, 0x1c), so a full invalidation refreshes
     * every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Slots match the updateLiveDataRegistration calls: 0 num, 1 textColor, 2 backSrc; only
     * fieldId 0 marks a bit and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNum((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeTextColor((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeBackSrc((MutableLiveData<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNum(MutableLiveData<String> NumObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(MutableLiveData<Integer> TextColorObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackSrc(MutableLiveData<Drawable> BackSrcObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 10 is accepted and cast to AnswerSheetItemViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.AnswerSheetItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x8 is in every mask, so a new model re-reads all three LiveData fields and the click
     * handler.
     */
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.AnswerSheetItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes made during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String numGet = null;
        LiveData<java.lang.String> viewModelNum = null;
        java.lang.Integer textColorGet = null;
        int textColorViewModelTextColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextColor = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelBackSrc = null;
        com.norbelix.app.library.binding.command.GuardedCall onItemCLickGuardedCall = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.AnswerSheetItemViewModel viewModel = this.mViewModel;
        android.graphics.drawable.Drawable backSrcGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // A null model or a LiveData holding no value leaves numGet null, which is then set as
            // the label text.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read num.getValue()
                    if (viewModel != null) {
                        // read viewModel.num
                        viewModelNum = viewModel != null ? viewModel.num : null;
                    }
                    updateLiveDataRegistration(0, viewModelNum);


                    if (viewModelNum != null) {
                        // read num.getValue()
                        numGet = viewModelNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read textColor.getValue()
                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel != null ? viewModel.textColor : null;
                    }
                    updateLiveDataRegistration(1, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read textColor.getValue()
                        textColorGet = viewModelTextColor.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so setTextColor receives 0 instead of
                    // failing on unboxing.
                    textColorViewModelTextColorGetValue = ViewDataBinding.safeUnbox(textColorGet);
            }
            // onItemCLick is a plain field, re-read only on a model change (0x8) or full
            // invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel != null ? viewModel.onItemCLick : null
                    onItemCLickGuardedCall = ((viewModel) != null) ? viewModel.onItemCLick : null;
            }
            // A null model or an empty LiveData passes a null drawable to setBackground.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read backSrc.getValue()
                    if (viewModel != null) {
                        // read viewModel.backSrc
                        viewModelBackSrc = viewModel != null ? viewModel.backSrc : null;
                    }
                    updateLiveDataRegistration(2, viewModelBackSrc);


                    if (viewModelBackSrc != null) {
                        // read backSrc.getValue()
                        backSrcGetValue = viewModelBackSrc.getValue();
                    }
            }
        }
        // Each update uses the mask of its read; a textColor-only change (0x2) matches just 0x1a
        // and sets only the colour.
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindings.bindClick(this.rootLayout, onItemCLickGuardedCall, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setBackground(this.labelText, backSrcGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, numGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.labelText.setTextColor(textColorViewModelTextColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.num
        flag 1 (0x2L): viewModel.textColor
        flag 2 (0x4L): viewModel.backSrc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
