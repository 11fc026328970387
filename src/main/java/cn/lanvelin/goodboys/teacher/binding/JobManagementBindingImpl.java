package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class JobManagementBindingImpl extends JobManagementAfterFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; slot 0, the root, includes the header layout, whose binding is
        // placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"jobmanagement_class_after_header"}, new int[] {2}, new int[] {cn.lanvelin.goodboys.teacher.R.layout.jobmanagement_class_after_header});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout has no expressions and is fetched by id into slot 3.
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.srl, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.lanvelin.goodboys.teacher.binding.TitleCheckItemsBinding mIncludeHeader;

    public JobManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: root 0, recycler view 1, included header binding 2, refresh
        // layout 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JobManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, local field ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mRv.setTag(null);
        this.mIncludeHeader = (cn.lanvelin.goodboys.teacher.binding.TitleCheckItemsBinding) bindings[2];
        // Registering the include as a contained binding ties it to this binding's rebind cycle.
        setContainedBinding(this.mIncludeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with unapplied changes also counts as pending, since executeBindings here ends
        // by running the header's bindings.
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings and forces a full rebuild; the
                // header is invalidated as well so it refreshes in the same pass.
                mDirtyFlags = 0x20L;
        }
        mIncludeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 liner, 1 mAfterItems, 2 IsShowTypeCode.
        // Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiner((androidx.databinding.ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 1 :
                return onChangeAfterItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeIsShowType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiner(androidx.databinding.ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> ViewModelLiner, int fieldId) {
        // Only whole-object changes (field id 0) mark bit 0x1, which resets the layout manager.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAfterItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelAfterItems, int fieldId) {
        // List changes arrive with field id 0 and mark 0x2, which redoes the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowTypeCode, int fieldId) {
        // Bit 0x4 reruns only the header visibility step.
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
        // Copying and clearing under the lock lets setters called during this pass queue bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals so the whole pass works from the same pair.
        cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel titleCheckViewModel = mTitleCheckViewModel;
        cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel jobManagementViewModel = mJobManagementViewModel;
        androidx.databinding.ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> ViewModelLiner = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> ViewModelOnAfterItemBind = null;
        int ViewModelIsShowTypeCodeViewGONEViewVISIBLE = 0;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelAfterItems = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory ViewModelLinerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowTypeCode = null;

        if ((dirtyFlags & 0x37L) != 0) {


            // 0x32 is list changed, job view model replaced, or full refresh. onAfterItemBind is
            // not observed and is re-read only in this block.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (jobManagementViewModel != null) {
                        // read ViewModel.onAfterItemBind
                        ViewModelOnAfterItemBind = jobManagementViewModel.onAfterItemBind;
                        // read ViewModel.mAfterItems
                        ViewModelAfterItems = jobManagementViewModel.mAfterItems;
                    }
                    updateRegistration(1, ViewModelAfterItems);
            }
            // 0x31 re-reads liner and its current factory; a null field or null value leaves the
            // factory null.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (jobManagementViewModel != null) {
                        // read ViewModel.liner
                        ViewModelLiner = jobManagementViewModel.liner;
                    }
                    updateRegistration(0, ViewModelLiner);


                    if (ViewModelLiner != null) {
                        // read ViewModel.liner.get()
                        ViewModelLinerGet = ViewModelLiner.get();
                    }
            }
            // safeUnbox maps a null field or null value to 0, so the test is false and the header
            // stays visible. Example: code 2 gives GONE; codes 0, 1 or null give VISIBLE. The 0x80
            // and 0x40 bits only note the branch in the local copy.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (jobManagementViewModel != null) {
                        // read ViewModel.IsShowTypeCode
                        ViewModelIsShowTypeCode = jobManagementViewModel.IsShowTypeCode;
                    }
                    updateRegistration(2, ViewModelIsShowTypeCode);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsShowTypeCode.get()) == 2
                        boolean ViewModelIsShowTypeCodeViewModelIsShowTypeCodeJavaLangInteger2 = (androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowTypeCode != null ? ViewModelIsShowTypeCode.get() : null)) == (2);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(ViewModelIsShowTypeCodeViewModelIsShowTypeCodeJavaLangInteger2) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsShowTypeCode.get()) == 2 ? View.GONE : View.VISIBLE
                    ViewModelIsShowTypeCodeViewGONEViewVISIBLE = ViewModelIsShowTypeCodeViewModelIsShowTypeCodeJavaLangInteger2 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes whatever factory liner holds; it reruns when liner is set, the job view model
            // changes, or on full refresh.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, ViewModelLinerGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The per-item callback is wrapped as an item binding so each element of the merged
            // list is bound through it.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelOnAfterItemBind), ViewModelAfterItems, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Hides the whole included header root rather than views inside it; GONE also frees
            // its space.
            this.mIncludeHeader.getRoot().setVisibility(ViewModelIsShowTypeCodeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // 0x28 is title view model set or full refresh; replacing the job view model does not
            // re-pass it.
            this.mIncludeHeader.setViewModel(titleCheckViewModel);
        }
        // Runs after setViewModel so the header applies the new value in this same pass instead of
        // waiting for its own scheduled rebind.
        executeBindingsOn(mIncludeHeader);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData-based expressions in the header observe the same owner as this
        // binding.
        mIncludeHeader.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobManagementViewModel.liner
        flag 1 (0x2L): jobManagementViewModel.mAfterItems
        flag 2 (0x4L): jobManagementViewModel.IsShowTypeCode
        flag 3 (0x8L): titleCheckViewModel
        flag 4 (0x10L): jobManagementViewModel
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsShowTypeCode.get()) == 2 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsShowTypeCode.get()) == 2 ? View.GONE : View.VISIBLE
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 9 goes to the header's view model and id 10 to the list view model; other ids return
        // false without changing anything.
        if (9 == variableId) {
            setTitleCheckViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel) variable);
        }
        else if (10 == variableId) {
            setJobManagementViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitleCheckViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel ViewModel) {
        this.mTitleCheckViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 triggers only the hand-off to the header, not any of this layout's own
            // views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setJobManagementViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel ViewModel) {
        this.mJobManagementViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 re-reads every field of the job view model and moves all three
            // registrations to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
