/*
 * Binds a list screen: a RecyclerView fed by a JobManagementViewModelHistory, plus an included
 * title-check header bound to a TitleCheckViewModel, with a refresh layout around them. The list
 * view model supplies a layout manager factory, merged header and footer items, an item-binding
 * callback and a type code observable. executeBindings reads these under per-value dirty masks and
 * pushes them into the RecyclerView and into the header's visibility. The header is a child
 * binding: invalidation, pending checks and the lifecycle owner are all forwarded to it, and it is
 * executed at the end of each pass of this binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModelHistory;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

public class JobManagementBinding4 extends JobManagementBinding3  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The header layout placed in slot 2 under root index 0 becomes its
        // own TitleCheckBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"jobmanagement_class_before_header"},
            new int[] {2},
            new int[] {R.layout.jobmanagement_class_before_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout has an ID but no binding expression and lands in slot 3.
        sViewsWithIds.put(R.id.mRefreshLayout, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    private long mDirtyFlags = -1L;

    public JobManagementBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JobManagementBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four listener slots: 0 liner, 1 the header binding, 2 headFooterItems, 3 IsShowTypeCode.
        super(bindingComponent, root, 4
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[3]
            , (cn.lanvelin.goodboys.teacher.binding.TitleCheckBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the header as a child binding of this one.
        setContainedBinding(this.titleCheck);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x40 and invalidates the header as well, because the
                // header keeps its own dirty flags.
                mDirtyFlags = 0x40L;
        }
        titleCheck.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here, since the header runs only from
        // within executeBindings.
        if (titleCheck.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // ID 9 sets the header view model and ID 10 the list view model. Any other ID returns
            // false.
            if (9 == variableId) {
                setTitleCheckViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel) variable);
            }
            else if (10 == variableId) {
                setJobManagementViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModelHistory) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitleCheckViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel TitleCheckViewModel) {
        this.titleCheckViewModel = TitleCheckViewModel;
        synchronized(this) {
            // Bit 0x10 reaches only the header update (mask 0x50) and leaves the list untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setJobManagementViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModelHistory JobManagementViewModel) {
        this.jobManagementViewModel = JobManagementViewModel;
        synchronized(this) {
            // Bit 0x20 is in every list mask (0x61, 0x64, 0x68). A new list view model therefore
            // rewrites the layout manager, the adapter and the header visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true for a slot whose observable changed asks the base class for a rebind.
        // Slot to bit: 0 liner 0x1, 1 header 0x2, 2 headFooterItems 0x4, 3 IsShowTypeCode 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLiner((androidx.databinding.ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 1 :
                return onChangeTitleCheck((cn.lanvelin.goodboys.teacher.binding.TitleCheckBinding) object, fieldId);
            case 2 :
                return onChangeHeadFooterItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeShowTypeCode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiner(androidx.databinding.ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> Liner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleCheck(cn.lanvelin.goodboys.teacher.binding.TitleCheckBinding TitleCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadFooterItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> HeadFooterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowTypeCode(androidx.databinding.ObservableField<java.lang.Integer> ShowTypeCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the header so its bindings use the same lifecycle owner as this one.
        this.titleCheck.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change made during this pass sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> jobManagementViewModelLiner = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> jobManagementViewModelOnItemBind = null;
        int visibility = View.VISIBLE;
        ObservableField<java.lang.Integer> jobManagementViewModelIsShowTypeCode = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList jobManagementViewModelHeadFooterItems = null;
        JobManagementViewModelHistory jobManagementViewModel = this.jobManagementViewModel;
        int safeUnboxedInt1 = 0;
        boolean jobManagementViewModelIsShowTypeCodeEquals2 = false;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory Liner = null;
        TitleCheckViewModel titleCheckViewModel = this.titleCheckViewModel;

        // Mask 0x6d combines liner, headFooterItems, the type code, a new list view model and a
        // full refresh. The view model's fields are read only when one of these bits is set.
        if ((dirtyFlags & 0x6dL) != 0) {
                if (jobManagementViewModel != null) {
                    jobManagementViewModelLiner = jobManagementViewModel.liner;
                    jobManagementViewModelHeadFooterItems = jobManagementViewModel.headFooterItems;
                    jobManagementViewModelIsShowTypeCode = jobManagementViewModel.IsShowTypeCode;
                    // onItemBind has no listener. It is read again only when this block runs, and
                    // it is applied under the adapter mask 0x64.
                    jobManagementViewModelOnItemBind = jobManagementViewModel.onItemBind;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    // Re-registers slot 0 so only the current view model's liner triggers updates.
                    // A null view model leaves Liner null.
                    updateRegistration(0, jobManagementViewModelLiner);

                    if (jobManagementViewModelLiner != null) {
                        // read androidx.databinding.ObservableField.get()
                        Liner = jobManagementViewModelLiner.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    // The merged list is registered only so its changes set bit 0x4. Its contents
                    // are handed to the adapter below rather than read here.
                    updateRegistration(2, jobManagementViewModelHeadFooterItems);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    updateRegistration(3, jobManagementViewModelIsShowTypeCode);

                    // Example: type code 2 gives GONE. A null value unboxes to 0 and gives
                    // VISIBLE, as does any value other than 2.
                    safeUnboxedInt1 = androidx.databinding.ViewDataBinding.safeUnbox(jobManagementViewModelIsShowTypeCode != null ? jobManagementViewModelIsShowTypeCode.get() : null);
                    // read (safeUnboxedInt1) == (2)
                    jobManagementViewModelIsShowTypeCodeEquals2 = (safeUnboxedInt1) == (2);
                    if ((dirtyFlags & 0x68L) != 0) {
                        if (jobManagementViewModelIsShowTypeCodeEquals2) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }

                    // read (safeUnboxedInt1) == (2) ? View.GONE : View.VISIBLE
                    visibility = ((jobManagementViewModelIsShowTypeCodeEquals2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, Liner);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Builds an item binding from onItemBind and passes the merged list as the items. The
            // three remaining arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(jobManagementViewModelOnItemBind), jobManagementViewModelHeadFooterItems, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Hides or shows the header's root view, so the whole included layout toggles.
            this.titleCheck.getRoot().setVisibility(visibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Mask 0x50: a new header view model or a full refresh.
            this.titleCheck.setViewModel(titleCheckViewModel);
        }
        // Runs the header's pending bindings after this binding's own updates, so the view model
        // just set on it is applied in the same pass.
        executeBindingsOn(titleCheck);
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): jobManagementViewModel.liner
        flag 1 (0x2L): titleCheck
        flag 2 (0x4L): jobManagementViewModel.headFooterItems
        flag 3 (0x8L): jobManagementViewModel.IsShowTypeCode
        flag 4 (0x10L): titleCheckViewModel
        flag 5 (0x20L): jobManagementViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): jobManagementViewModel.IsShowTypeCode == 2 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): jobManagementViewModel.IsShowTypeCode == 2 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
