/*
 * Binds a filter dialog to a FilterQuestionDialogViewModel. The dialog has two horizontal
 * RecyclerViews, one for question types and one for stars, plus an OK button. Each list has its
 * own registration slot and dirty bit: typeItems uses slot 0 and bit 0x1, starItems uses slot 1
 * and bit 0x2. A change to one list re-applies only that list's adapter. A new view model (bit
 * 0x4) or an invalidateAll (bit 0x8) rebinds both lists and the OK click. Layout managers are set
 * only on invalidateAll.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class FilterQuestionDialogBindingImpl extends FilterQuestionDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four id-only views fill slots 4 to 7. Slots 0 to 3 are the root, the star list, the type
        // list and the OK text, which carry binding tags.
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ll_fqd_type_interval, 4);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_fqd_type, 5);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_fqd_star, 6);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_fqd_other_operation, 7);
    }

    public FilterQuestionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FilterQuestionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, one for each watched list.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norbelix.app.library.view.MyTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mRoot.setTag(null);
        this.mtvOk.setTag(null);
        this.rvQuestionType.setTag(null);
        this.rvStar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8. It lies inside the 0xc, 0xd and 0xe masks, so the first
                // pass binds the click and both lists.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is the only variable. Other ids return false.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the updateRegistration calls in executeBindings: 0 for typeItems
        // and 1 for starItems.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionItemViewModel>) object, fieldId);
            case 1 :
                return onChangeStarItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionItemViewModel> TypeItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStarItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionItemViewModel> StarItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionDialogViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBindingTypeItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBindingStarItemBinding = null;
        GuardedCall clickListenerOnClickOk = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionItemViewModel> viewModelTypeItems = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionItemViewModel> viewModelStarItems = null;

        // Example: after a typeItems edit the flags are 0x1. That is non-zero under 0xd but zero
        // under 0xe and 0xc, so only the type list's adapter is re-applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe covers starItems, the view model and the constant bit, but not typeItems, so
            // type-list edits never reach this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.starItemBinding
                        itemBindingStarItemBinding = viewModel.starItemBinding;
                        // read viewModel.starItems
                        viewModelStarItems = viewModel.starItems;
                    }
                    updateRegistration(1, viewModelStarItems);
            }

            // 0xd covers typeItems, the view model and the constant bit, but not starItems.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeItemBinding
                        itemBindingTypeItems = viewModel.typeItemBinding;
                        // read viewModel.typeItems
                        viewModelTypeItems = viewModel.typeItems;
                    }
                    updateRegistration(0, viewModelTypeItems);
            }

            // The click handler depends only on the view model, so list edits, which set bit 0x1
            // or 0x2, skip it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickOk
                        clickListenerOnClickOk = viewModel.onClickOk;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The OK text gets the view model's onClickOk. The false flag is passed to
            // ClickBindings as it stands.
            ClickBindings.bindClick(this.mtvOk, clickListenerOnClickOk, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // horizontal linear layouts, not reversed

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvQuestionType, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, safeUnbox(java.lang.Boolean.FALSE)));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvStar, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, safeUnbox(java.lang.Boolean.FALSE)));
        }
        // When the view model is null, the type list is given a null binding and null items, and
        // slot 0 is unregistered above.
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvQuestionType, itemBindingTypeItems, viewModelTypeItems, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvStar, itemBindingStarItemBinding, viewModelStarItems, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeItems
        flag 1 (0x2L): viewModel.starItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
