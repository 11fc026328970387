/*
 * Drives a list screen with three parts: a recycler grid fed by the view model's item list and
 * item binding, a radio group whose visibility follows the view model's type, and two radio labels
 * taken from AppTexts. Bits in mDirtyFlags record what changed: 0x1 for a change event on the
 * observed list, 0x2 for a new view model, 0x4 for a full refresh. executeBindings reads the bits
 * once and runs only the blocks whose masks intersect them. The list is re-subscribed through
 * updateRegistration each time the adapter inputs are re-read.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftFirstItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftFragmentViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InClassNoteDraftBindingImpl extends InClassNoteDraftBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // These views are located by resource id rather than by binding tag: the spinner takes
        // slot 6 and the refresh layout slot 7, which is why neither gets setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.smart_refresh_layout, 7);
    }

    public InClassNoteDraftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7, are mapped; slot 0 is the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InClassNoteDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding watches, used by onItemsChanged
        // through local field id 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[5]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (EmptyRecyclerView) bindings[4]
                , (RadioGroup) bindings[1]
                , (InterceptSmartRefreshLayout) bindings[7]
                , (View) bindings[6]
        );
        this.llEmptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbPractice.setTag(null);
        this.rbStudent.setTag(null);
        this.recyclerView.setTag(null);
        this.rgSingleChoose.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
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
            // Setting 4 alone still hits every mask used in executeBindings (0x7, 0x6 and 0x4), so
            // a full refresh rebinds all views.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int p2) {
        switch (localFieldId) {
            case 0: {
                // Local field id 0 is the items list registered by updateRegistration(0, items1).
                return onItemsChanged((androidx.databinding.ObservableList<InClassNoteDraftFirstItemViewModel>) object, p2);
            }
        }
        return false;
    }

    private boolean onItemsChanged(androidx.databinding.ObservableList<InClassNoteDraftFirstItemViewModel> items, int p1) {
        // Only a notification with property id 0 marks the list dirty; any other id returns false
        // and causes no rebind.
        if (p1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((InClassNoteDraftFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(InClassNoteDraftFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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

        ItemBinding<InClassNoteDraftFirstItemViewModel> itemBinding1 = null;
        androidx.databinding.ObservableList<InClassNoteDraftFirstItemViewModel> items1 = null;
        int viewModelTypeInt21ViewVISIBLEViewGONE = 0;
        InClassNoteDraftFragmentViewModel viewModel = this.viewModel;
        boolean viewModelTypeInt2 = false;
        int viewModelType = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                itemBinding1 = viewModel.itemBinding;
                // read viewModel.items
                items1 = viewModel.items;
            }
            // Registering here moves the listener to the current list, or drops it when items1 is
            // null, so changes on a replaced list no longer reach onItemsChanged.
            updateRegistration(0, items1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.type
            if (viewModel != null) {
                viewModelType = viewModel.type;
            }


            // Example: type 2 gives VISIBLE; type 0, or a null view model leaving viewModelType at
            // 0, gives GONE.
            viewModelTypeInt2 = (viewModelType) == (2);
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelTypeInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


        viewModelTypeInt21ViewVISIBLEViewGONE = viewModelTypeInt2 ? View.VISIBLE : View.GONE;
        }
        // The labels and the two-column grid layout manager are set only on a full refresh, since
        // they read nothing from the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbPractice, AppTexts.practiceLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbStudent, AppTexts.studentLabel());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Reached for any of the three bits, so a list change alone pushes the adapter inputs
            // again without touching the radio group visibility.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding1, items1, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    this.rgSingleChoose.setVisibility(viewModelTypeInt21ViewVISIBLEViewGONE);
        }
    }
}
