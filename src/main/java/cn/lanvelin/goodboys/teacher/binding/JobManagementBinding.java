/*
 * Binds a job management screen to a JobManagementViewModelHistory and a TitleCheckViewModel. The
 * job view model supplies a layout manager factory (liner), a merged list of items with an
 * OnItemBind, and a type code; the value 2 hides an included title header. The title view model is
 * passed straight to that included header binding. Invalidation, the lifecycle owner and
 * pending-state checks are forwarded to the header, and each executeBindings run ends by executing
 * it, so the header sees a new view model in the same pass. Setters and change callbacks set bits
 * in mDirtyFlags, which executeBindings snapshots and clears.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModelHistory;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class JobManagementBinding extends JobManagementHistoryBinding {

    // Includes
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(4);
    // Views
    private static final SparseIntArray sViewsWithIds;

    static {
        // The header layout is included at root slot 0 and its binding lands in slot 2; the
        // refresh layout is found by id into slot 3, which leaves slot 1 for the tagged
        // RecyclerView.
        sIncludes.setIncludes(0, new String[]{"jobmanagement_class_after_header"},
                new int[]{2}, new int[]{R.layout.jobmanagement_class_after_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRefreshLayout, 3);
    }

    // Data Members
    private long mDirtyFlags = -1L;
    // Views
    private final LinearLayout mRoot;
    /**
     * Binding of the included header; it keeps its own dirty state, which this class checks,
     * invalidates and executes.
     */
    private final TitleCheckItemsBinding mIncludedTitle;

    public JobManagementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private JobManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields are declared: local id 0 is liner, 1 is mAfterItems and 2 is
        // IsShowTypeCode.
        super(bindingComponent, root, 3,
                (InterceptSmartRefreshLayout) bindings[3],
                (RecyclerView) bindings[1]);
        this.mRv.setTag(null);
        this.mIncludedTitle = (TitleCheckItemsBinding) bindings[2];
        setContainedBinding(this.mIncludedTitle);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because the header is executed from
        // this class's executeBindings.
        if (mIncludedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        // The header is invalidated too, so a full rebind also refreshes everything inside it.
        mIncludedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so its bindings follow the same lifecycle as
        // this one.
        mIncludedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to its own dirty bit; only field id 0 marks a change, and other ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleLiner((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 1:
                return onChangeViewModelAfterItems((MergeObservableList<Object>) object, fieldId);
            case 2:
                return onChangeViewModelShowType((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleLiner(ObservableField<LayoutManagers.LayoutManagerFactory> ViewModelLiner,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAfterItems(MergeObservableList<Object> ViewModelAfterItems,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowType(ObservableField<Integer> ViewModelIsShowTypeCode,
                                              int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 sets the title view model and id 10 sets the job view model; any other id returns
        // false.
        if (9 == variableId) {
            setTitleCheckViewModel((TitleCheckViewModel) variable);
        } else if (10 == variableId) {
            setJobViewModel((JobManagementViewModelHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleCheckViewModel(TitleCheckViewModel TitleCheckViewModel) {
        this.titleCheckViewModel = TitleCheckViewModel;
        synchronized (this) {
            // Bit 0x8 is tested only by mask 0x28, so a new title view model reaches the header
            // without rereading any job view model field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setJobViewModel(JobManagementViewModelHistory JobViewModel) {
        this.viewModel = JobViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowTypeIsRootLayout1ANDROIDVISIBILITYITEMSCLA = 0;
        TitleCheckViewModel titleCheckViewModel = this.titleCheckViewModel;
        LayoutManagers.LayoutManagerFactory viewModelTitleLinerGet = null;
        OnItemBind<Object> viewModelAfterItemItemBinding = null;
        JobManagementViewModelHistory jobViewModelHistoryViewModel = this.viewModel;
        MergeObservableList<Object> viewModelAfterItems = null;
        ObservableField<LayoutManagers.LayoutManagerFactory> viewModelTitleLiner = null;
        ObservableField<Integer> viewModelIsShowTypeCode = null;
        Integer viewModelIsShowTypeCodeGet = null;
        boolean androidVisibilityGone;

        // 0x37 holds every bit except 0x8, so a title-only change skips all job view model reads.
        if ((dirtyFlags & 0x37L) != 0) {

            // Mask 0x32 means merged items, job view model or full rebind; onAfterItemBind and
            // mAfterItems are read together, so the adapter gets a matching pair.
            if ((dirtyFlags & 0x32L) != 0) {

                if (jobViewModelHistoryViewModel != null) {
                    // read viewModel.onAfterItemBind
                    viewModelAfterItemItemBinding = jobViewModelHistoryViewModel.onAfterItemBind;
                    // read viewModel.mAfterItems
                    viewModelAfterItems = jobViewModelHistoryViewModel.mAfterItems;
                }
                updateRegistration(1, viewModelAfterItems);
            }
            // Mask 0x31 means liner, job view model or full rebind; the factory inside liner is
            // read only when the field is non-null.
            if ((dirtyFlags & 0x31L) != 0) {

                if (jobViewModelHistoryViewModel != null) {
                    // read viewModel.liner
                    viewModelTitleLiner = jobViewModelHistoryViewModel.liner;
                }
                updateRegistration(0, viewModelTitleLiner);


                if (viewModelTitleLiner != null) {
                    // read viewModel.liner.get()
                    viewModelTitleLinerGet = viewModelTitleLiner.get();
                }
            }
            // For example, the type code field firing alone yields 0x4, which passes 0x34 but
            // fails 0x31 and 0x32, so only the header visibility is recomputed.
            if ((dirtyFlags & 0x34L) != 0) {

                if (jobViewModelHistoryViewModel != null) {
                    // read viewModel.IsShowTypeCode
                    viewModelIsShowTypeCode = jobViewModelHistoryViewModel.IsShowTypeCode;
                }
                updateRegistration(2, viewModelIsShowTypeCode);


                if (viewModelIsShowTypeCode != null) {
                    // read viewModel.IsShowTypeCode.get()
                    viewModelIsShowTypeCodeGet = viewModelIsShowTypeCode.get();
                }


                // safeUnbox turns a null Integer into 0, so a missing code keeps the header
                // visible; only the value 2 hides it.
                androidVisibilityGone = safeUnbox(
                        viewModelIsShowTypeCodeGet) == (2);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (androidVisibilityGone) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                viewModelShowTypeIsRootLayout1ANDROIDVISIBILITYITEMSCLA = androidVisibilityGone ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // A null factory from liner is passed on unchanged.
            BindingRecyclerViewAdapters.setLayoutManager(this.mRv, viewModelTitleLinerGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // toItemBinding wraps the OnItemBind callback into the ItemBinding form that
            // setAdapter takes.
            BindingRecyclerViewAdapters.setAdapter(this.mRv, BindingCollectionAdapters.toItemBinding(viewModelAfterItemItemBinding), viewModelAfterItems, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility is applied to the header's root view directly, not through the header
            // binding.
            this.mIncludedTitle.getRoot().setVisibility(viewModelShowTypeIsRootLayout1ANDROIDVISIBILITYITEMSCLA);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Mask 0x28 is a new title view model or a full rebind.
            this.mIncludedTitle.setViewModel(titleCheckViewModel);
        }
        // This runs last, so the header executes with the view model just handed to it in this
        // same pass.
        ViewDataBinding.executeBindingsOn(mIncludedTitle);
    }
}
