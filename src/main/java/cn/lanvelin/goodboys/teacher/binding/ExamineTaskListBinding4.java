/*
 * Binds a task-list screen to an ExamineTaskListViewModel and a HomeRawItemAdapter handler. The
 * recycler gets a linear layout manager only on a full invalidate. It gets an adapter call built
 * from the model's item binding, its merged item list and the handler. Replacing the items list,
 * the handler or the model each sets a bit in the locked dirty mask and requests a rebind, and any
 * set bit makes executeBindings repeat the adapter call.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeRawItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ExamineTaskListViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class ExamineTaskListBinding4 extends ExamineTaskListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the view the constructor casts to TextView.
        sViewsWithIds.put(R.id.fgtHome_swipeRefreshLayout, 3);
    }

    public ExamineTaskListBinding4(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExamineTaskListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the items list. Slot 0, the root, is the refresh layout.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (EmptyRecyclerView) bindings[2]
                , (InterceptSmartRefreshLayout) bindings[0]
                , (TextView) bindings[3]
                );
        this.llEmptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L is 0x8, the "all" bit. It falls inside both masks tested in executeBindings (0xf
            // and 0x8), so the first pass sets the layout manager and the adapter.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) of the merged list marks bit 0x1.
     */
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items, int fieldId) {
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
        // Ids 1 and 10 are accepted. Any other id returns false.
        if (1 == variableId) {
            setHandler((HomeRawItemAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((ExamineTaskListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(HomeRawItemAdapter Handler) {
        // The handler is stored in the inherited fragment field, which executeBindings reads back
        // as handler.
        this.fragment = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(ExamineTaskListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeRawItemAdapter handler = this.fragment;
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.ExamineTaskListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItems = null;

        // 0xf covers all four bits, so any change rereads items and itemBinding and re-registers
        // slot 0, or clears it when there is no model.
        if (((dirtyFlags & 0xfL) != 0)) {

                // read viewModel != null ? viewModel.itemBinding : null
                viewModelItemBinding = ((viewModel != null) ? viewModel.itemBinding : null);

                // read viewModel != null ? viewModel.items : null
                viewModelItems = ((viewModel != null) ? viewModel.items : null);
                updateRegistration(0, viewModelItems);
        }
        // Only a full invalidate sets the layout manager. Setting a handler or model leaves the
        // existing one in place.
        if (((dirtyFlags & 0x8L) != 0)) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if (((dirtyFlags & 0xfL) != 0)) {
                // The handler is passed in the fourth argument, the adapter slot.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, handler, null, null);
        }
    }

    /* flag mapping
        0x1L: viewModel.items
        0x2L: handler
        0x4L: viewModel
        0x8L: all
    */
}
