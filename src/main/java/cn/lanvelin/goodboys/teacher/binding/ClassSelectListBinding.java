/*
 * Connects a ClassSelectViewModel to a layout whose root LinearLayoutCompat holds one
 * RecyclerView. The items list sets dirty bit 0x1, replacing the view model sets 0x2, and a full
 * invalidation sets 0x4. Each of these requests a rebind. executeBindings then takes a snapshot of
 * the bits and re-registers the list listener. It sets a linear layout manager only on a full
 * invalidation, and rebuilds the adapter from the view model's itemBinding and items whenever any
 * bit is set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ClassSelectViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceClassItemViewModel;

public class ClassSelectListBinding extends ClassSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from construction until
     * the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1;

    private final LinearLayoutCompat mRootLayout;

    public ClassSelectListBinding(DataBindingComponent bindingComponent, View root) {
        // Two view slots: slot 0 is the root and slot 1 is the RecyclerView. sViewsWithIds is
        // null, so both views are found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClassSelectListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks locally. Only local id 0,
        // the items list, is ever registered.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Clearing the tag after mapping keeps the binding tag from staying on the view once the
        // view has been located.
        this.mRv.setTag(null);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value with just 0x4.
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
            // Only 0x4 also triggers the layout-manager step in executeBindings. A new view model
            // (0x2) or a list change (0x1) leaves the existing layout manager in place.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 matches the registration made by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeItems((androidx.databinding.ObservableList<ExperienceClassItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(androidx.databinding.ObservableList<ExperienceClassItemViewModel> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty. Any other id is reported as not affecting this
        // binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the view model. Any other id returns false, so the caller knows the
        // value was not accepted.
        if (10 == variableId) {
            setViewModel((ClassSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ClassSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-read itemBinding and items from the new
            // object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock. A change that arrives during binding
            // then sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ClassSelectViewModel viewModel = this.viewModel;

        me.tatarka.bindingcollectionadapter2.ItemBinding<ExperienceClassItemViewModel> ViewModelItemBinding = null;
        androidx.databinding.ObservableList<ExperienceClassItemViewModel> ViewModelItems = null;
        // 0x7 matches any of the three bits. With a null view model both values stay null, and
        // updateRegistration(0, null) detaches the listener from the previous list.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                ViewModelItemBinding = viewModel.itemBinding;
                ViewModelItems = viewModel.items;
            }
            updateRegistration(0, ViewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The layout manager does not depend on the view model, so it is set only on a full
            // invalidation.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives null item binding and list when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, ViewModelItemBinding, ViewModelItems, null, null, null);
        }
    }

}
