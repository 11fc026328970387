/*
 * Binds a layout holding a RecyclerView and a TextView to an ExperienceClassViewModel. The view
 * model's item list and item binding feed the RecyclerView adapter, and its className field feeds
 * the text. Setting the view model, or a change in one of its two observed fields, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. The lock on this guards mDirtyFlags, which setters
 * and change callbacks write and executeBindings reads.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ClassListBinding extends InvitationClassBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClassListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's three views into an array indexed 0 to 2; no extra
        // views are found by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can register, matching local field ids 0
        // and 1 in onFieldChange; slot 2 goes to the parent as the RecyclerView and slot 1 as the
        // TextView.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed to locate views while mapping, so each bound view has its tag
        // reset to null.
        this.mRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClass.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so that the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, not every bit; that is enough because every
                // mask tested in executeBindings includes 0x8, so each block still runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceClassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both the list mask 0xd and the text mask 0xe, so a new view model
            // refreshes both the adapter and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClassInfoItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelClassName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClassInfoItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationItemViewModel> ViewModelClassInfoItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassName(androidx.databinding.ObservableField<java.lang.String> ViewModelClassName, int fieldId) {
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
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationItemViewModel> viewModelClassInfoItems = null;
        java.lang.String viewModelClassNameGet = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceClassViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassName = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationItemViewModel> viewModelClassInfoItemBinding = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the item list, the view model or a full invalidation. With a
            // null view model both values stay null.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.classInfoItems
                    viewModelClassInfoItems = viewModel.classInfoItems;
                    // read viewModel.classInfoItemBinding
                    viewModelClassInfoItemBinding = viewModel.classInfoItemBinding;
                }
                // Registers a listener on the current list under local id 0 so its changes reach
                // onFieldChange case 0; passing a different list, or null, moves the registration
                // away from the old one.
                updateRegistration(0, viewModelClassInfoItems);
            }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.className
                            viewModelClassName = viewModel.className;
                        }
                        updateRegistration(1, viewModelClassName);


                        // A null view model or a null className field leaves the text null, and
                        // that null is still applied below.
                        if (viewModelClassName != null) {
                            // read viewModel.className.get()
                            viewModelClassNameGet = viewModelClassName.get();
                        }
                }
        }
        // The linear layout manager is set only on full invalidation, not when the view model or
        // list changes.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter is rebound whenever the list or view model changes, using the item
            // binding read above; the last three arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, viewModelClassInfoItemBinding, viewModelClassInfoItems, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, viewModelClassNameGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.classInfoItems
        flag 1 (0x2L): viewModel.className
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
