/*
 * Binds a student list into a RecyclerView that sits with a refresh layout and an empty-view
 * container. It takes two variables: a view model holding items and an item binding, and an
 * optional adapter. Dirty bits are 0x1 for a change in the watched list, 0x2 for a new adapter,
 * 0x4 for a new view model and 0x8 for full invalidation. Any of these bits rebinds the adapter
 * with the current items, but only full invalidation sets the linear layout manager.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.ui.manageclass.ManageClassStudentAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.SpecialPracticeItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ManageClassStudentBindingImpl2 extends ManageClassStudentBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the refresh layout, at index 3, is found by id; indexes 0 to 2 are the container,
        // the empty view and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_freshLayout, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mEmptyContainer;
    // 需要执行更新数据绑定的标志
    private long mDirtyFlags = -1L;

    public ManageClassStudentBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // 构造ViewBinding
    // ======
    private ManageClassStudentBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 reserves observer slot 0 for the items list. The casts must match the views at
        // indexes 1 to 3.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (InterceptSmartRefreshLayout) bindings[3]
                , (EmptyRecyclerView) bindings[2]
        );
        // initialize
        llEmptyView.setTag(null);
        mEmptyContainer = (ConstraintLayout) bindings[0];
        mEmptyContainer.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // 配置binding,刷新
        invalidateAll();
    }

    /**
     * Sets bit 0x1 only for field id 0 and returns true to request a rebind; other ids are
     * ignored.
     */
    private boolean onChangeModelItems(ObservableList<SpecialPracticeItemViewModel> modelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
            // Bit 0x8 falls inside both masks in executeBindings, 0xf and 0x8, so a full
            // invalidation sets the layout manager and the adapter.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // 观察变化执行回调 dirty flag
    // ======
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelItems((ObservableList<SpecialPracticeItemViewModel>) object, fieldId);
            }
        }
        return false;
    }

    // 设置变量
    // ======
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 goes to setAdapter and id 10 goes to setViewModel; any other id returns false and
        // nothing is stored.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((ManageClassStudentAdapter) variable);
        } else if (10 == variableId) {
            setViewModel((ManageClassStudentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 执行绑定修改
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read from the base binding's fields after the flags are taken, so the
        // values set last are the ones used.
        ManageClassStudentAdapter mAdapter = adapter;
        ManageClassStudentViewModel mModel = viewModel;
        ItemBinding modelItemBinding = null;
        ObservableList modelItems = null;
        // Any bit rereads the list and the item binding. A null view model leaves both null, and
        // registering slot 0 with null drops the watch on the old list.
        if ((dirtyFlags & 0xfL) != 0L) {
            modelItemBinding = mModel != null ? mModel.itemBinding : null;
            modelItems = mModel != null ? mModel.items : null;
            // 观察集合依赖的数据变化修改脏标志
            updateRegistration(0, modelItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter variable is passed as the adapter to use. For example, setAdapter alone
            // sets 0x2, and 0x2 & 0xf is non-zero, so the list is rebound with the new adapter
            // while the layout manager, guarded by 0x8, is kept.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelItems, mAdapter, null, null);
        }
    }

    @Override
    public void setViewModel(@Nullable ManageClassStudentViewModel viewModel) {
        // Marks 0x4 so the next pass rereads the items and the item binding and registers the new
        // list in slot 0.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Stores the adapter, marks 0x2, notifies property 1 and schedules a rebind. The order of the
     * two setters does not matter, since each marks only its own bit and executeBindings reads
     * both fields.
     */
    public void setAdapter(@Nullable ManageClassStudentAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
