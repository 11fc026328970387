/*
 * Concrete binding that feeds a RecyclerView from the view model's items list through the
 * bindingcollectionadapter2 library. The constructor maps the views and calls invalidateAll.
 * setViewModel and changes to the observed list add bits to mDirtyFlags. executeBindings clears
 * the bits under the lock, reads onItemBind and items, registers the list in observer slot 0, sets
 * a linear layout manager only on a full invalidation, and sets the adapter on every pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicFragment2ViewModel;

public class WrongTopicFragment2BindingImpl extends FragmentWrongTopic2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayoutCompat llRoot;
    /**
     * 0x1 marks an items-list change, 0x2 a new view model and 0x4 a full invalidation. Starting
     * at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 2);
    }

    public WrongTopicFragment2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root LinearLayoutCompat, 1 is the tagged RecyclerView,
        // and 2 is the llTop view from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }

    private WrongTopicFragment2BindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // The 1 reserves the single observable slot that executeBindings fills with items.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.mRv.setTag(null);
        this.llRoot = (LinearLayoutCompat) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((WrongTopicFragment2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WrongTopicFragment2ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemsChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onItemsChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Items, int fieldId) {
        // Only fieldId 0 sets 0x1, and returning true lets ViewDataBinding schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // onItemBind is read on each pass but not observed, so replacing it on an existing view
        // model has no effect until something else triggers a rebind.
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;

        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicFragment2ViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.onItemBind
                viewModelOnItemBind = viewModel.onItemBind;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Pointing slot 0 at the current list drops any listener on a previous model's list.
            // With a null model, null is registered and null items reach the adapter below.
            updateRegistration(0, viewModelItems);

        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the 0x4 pass sets the layout manager, so a new view model or a list change
            // keeps the existing one.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // toItemBinding wraps onItemBind into the item binding the adapter needs, and the
            // three trailing nulls leave the optional adapter arguments unset. This runs whenever
            // any of the three dirty bits is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, null, null, null);
        }
    }

}
