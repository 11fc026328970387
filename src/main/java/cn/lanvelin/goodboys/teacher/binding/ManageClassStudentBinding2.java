/*
 * Binds a ManageClassStudentViewModel and a ManageClassStudentAdapter to a refreshable recycler
 * view. items2 and itemBinding2 from the view model are passed, together with the supplied
 * adapter, to BindingRecyclerViewAdapters.setAdapter. items2 is observed through slot 0 (bit 0),
 * the adapter setter sets bit 1, the view-model setter sets bit 2 and invalidateAll sets bit 3.
 * Any of these bits rebinds the adapter, and only bit 3 also sets the layout manager.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.R;

public class ManageClassStudentBinding2 extends ManageClassStudentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The refresh layout has only an id and sits in slot 3. The parent receives it, and
        // nothing here binds to it.
        sViewsWithIds.put(R.id.mRefreshLayout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ManageClassStudentBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ManageClassStudentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for items2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[3]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[2]
            );
        this.llEmptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone selects both apply blocks, so the layout manager and adapter are set
                // on the first pass.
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
        // Two variable ids are accepted: 1 for the item click handler and 10 for the view model.
        // Anything else returns false.
        if (1 == variableId) {
            setItemClickHandler((cn.lanvelin.goodboys.teacher.ui.manageclass.ManageClassStudentAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickHandler(@Nullable cn.lanvelin.goodboys.teacher.ui.manageclass.ManageClassStudentAdapter ItemClickHandler) {
        // The adapter is kept in the parent's extraViewModel field. Bit 1 (0x2) then forces items2
        // to be re-read and setAdapter to be called with the new adapter.
        this.extraViewModel = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentViewModel ViewModel) {
        // Bit 2 (0x4) re-reads items2 and itemBinding2 and moves the slot-0 observer to the new
        // list.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.SpecialPracticeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.SpecialPracticeItemViewModel> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks items2 dirty. Other ids return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        cn.lanvelin.goodboys.teacher.ui.manageclass.ManageClassStudentAdapter itemClickHandler = this.extraViewModel;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.SpecialPracticeItemViewModel> viewModelItems = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.SpecialPracticeItemViewModel> viewModelItemBinding = null;

        // 0xf covers all four bits, so every change re-reads both list fields.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items2
                    viewModelItems = viewModel.items2;
                    // read viewModel.itemBinding2
                    viewModelItemBinding = viewModel.itemBinding2;
                }
                // Registering items2 in slot 0 routes its changes to onChangeViewModelItems and
                // bit 0, which triggers another setAdapter call.
                updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on invalidateAll, which the constructor triggers once. New variables keep
            // the existing layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The handler is cast to BindingRecyclerViewAdapter, so the object passed to
            // setItemClickHandler must be of that type. A null handler passes through the cast
            // unchanged.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) itemClickHandler, null, null);
        }
    }
    /** flag mapping
        flag 0 (0x1L): viewModel.items2
        flag 1 (0x2L): itemClickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll()
      flag mapping end*/
}
