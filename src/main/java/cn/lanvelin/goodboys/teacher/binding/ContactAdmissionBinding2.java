/*
 * Binds a ContactAdmissionViewModel to a contact list screen: a people-count label with observable
 * visibility, a recycler view fed by an observable item list, and a click command on the
 * register-time sort label. Observable changes set bits 0 to 2, setViewModel sets bit 3 and
 * invalidateAll sets bit 4. executeBindings takes and clears these bits, re-reads the matching
 * view-model fields and updates only the views whose sources changed.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.R;

public class ContactAdmissionBinding2 extends ContactAdmissionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The refresh layout has no binding expression, so its id places it in slot 5. It is
        // handed to the parent untouched.
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPeopleCount;

    private long mDirtyFlags = -1L;

    public ContactAdmissionBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactAdmissionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for peopleCount, 1 for items and 2 for isShowPeopleCount.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[3]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.llEmptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPeopleCount = (android.widget.TextView) bindings[2];
        this.tvPeopleCount.setTag(null);
        this.recyclerView.setTag(null);
        this.tvRegisterTimeSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone selects every apply block, including the linear layout manager,
                // which no other bit sets.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false without changing state.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 3 (0x8) is contained in every read mask, so a new view model re-reads all its fields and
     * moves all three observer registrations.
     */
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1<<n. Returning true for fieldId 0 asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPeopleCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowPeopleCount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPeopleCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPeopleCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPeopleCount(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPeopleCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String viewModelPeopleCountGet = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelRegisterTimeSort = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPeopleCount = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionItemViewModel> viewModelItems = null;
        int viewModelIsShowPeopleCountViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsShowPeopleCountGet = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowPeopleCount = null;
        boolean viewModelIsShowPeopleCountViewVISIBLEViewGONE1 = false;

        // 0x1a covers an items change (bit 1), a new view model and invalidateAll. itemBinding is
        // re-read here as well so that setAdapter always receives the matching pair.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Observing the list means its mutations arrive through slot 1 and rebind the
                // adapter with the same list and itemBinding.
                updateRegistration(1, viewModelItems);
        }
        // registerTimeSort is a plain field, so only a new view model or invalidateAll (0x18)
        // re-reads it.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.registerTimeSort
                    viewModelRegisterTimeSort = viewModel.registerTimeSort;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.peopleCount
                    viewModelPeopleCount = viewModel.peopleCount;
                }
                updateRegistration(0, viewModelPeopleCount);


                if (viewModelPeopleCount != null) {
                    // read viewModel.peopleCount.get()
                    viewModelPeopleCountGet = viewModelPeopleCount.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowPeopleCount
                    viewModelIsShowPeopleCount = viewModel.isShowPeopleCount;
                }
                // Slot 2 observes isShowPeopleCount, which can hold a null Boolean.
                updateRegistration(2, viewModelIsShowPeopleCount);


                // safeUnbox turns a null Boolean into false. A field that was never set therefore
                // hides the count (GONE), while Boolean.TRUE shows it (VISIBLE).
                if (viewModelIsShowPeopleCount != null) {
                    // read viewModel.isShowPeopleCount.get()
                    viewModelIsShowPeopleCountGet = viewModelIsShowPeopleCount.get();
                }


                // read safeUnbox(viewModel.isShowPeopleCount.get())
                viewModelIsShowPeopleCountViewVISIBLEViewGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPeopleCountGet);
            // Bit 6 records the true branch and bit 5 the false branch in the local flags, as
            // listed in the flag mapping.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsShowPeopleCountViewVISIBLEViewGONE1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(viewModel.isShowPeopleCount.get()) ? View.VISIBLE : View.GONE
                viewModelIsShowPeopleCountViewVISIBLEViewGONE = ((viewModelIsShowPeopleCountViewVISIBLEViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeopleCount, viewModelPeopleCountGet);
        }
        // Text and visibility of tvPeopleCount use separate bits, so toggling isShowPeopleCount
        // does not rewrite the text.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvPeopleCount.setVisibility(viewModelIsShowPeopleCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The linear layout manager is set only on invalidateAll, which the constructor
            // triggers once. A new view model keeps the existing manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null view model both itemBinding and items are null when setAdapter is
            // called. The three trailing nulls pass no custom adapter, item ids or view-holder
            // factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // safeUnbox(true) simply yields true as the third argument to bindClick.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.tvRegisterTimeSort, viewModelRegisterTimeSort, androidx.databinding.ViewDataBinding.safeUnbox(true));
        }
    }
    /** flag mapping
        flag 0 (0x1L): viewModel.peopleCount
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.isShowPeopleCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll()
        flag 5 (0x20L): viewModel.isShowPeopleCount is false
        flag 6 (0x40L): viewModel.isShowPeopleCount is true
      flag mapping end*/
}
