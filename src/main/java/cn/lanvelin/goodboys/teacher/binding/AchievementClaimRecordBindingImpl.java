/*
 * Binds one view model's item list and item binding into a RecyclerView inside a refresh layout.
 * Setting the model, or a change in its watched list, sets bits in a long of dirty flags and asks
 * for a rebind. executeBindings then takes and clears those flags under the instance lock and
 * redoes only the view updates the bits cover. Bit 0x1 is a list change, 0x2 a new model and 0x4 a
 * full invalidation, and the list is watched through local observer slot 0.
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
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimRecordViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.ClaimRecordItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class AchievementClaimRecordBindingImpl extends AchievementClaimRecordBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the refresh layout is found by id, at index 3 of the mapped views; indexes 0 to 2
        // hold the container, the list and its empty view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mContainer;
    // 需要执行更新数据绑定的标志
    private long mDirtyFlags = -1L;

    public AchievementClaimRecordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    // 构造ViewBinding
    // ======
    private AchievementClaimRecordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 reserves the single local observer slot that onFieldChange dispatches on. Each
        // cast must match the view type at its index, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (EmptyRecyclerView) bindings[1]
            , (InterceptSmartRefreshLayout) bindings[3]
        );
        // initialize
        llEmptyView.setTag(null);
        mContainer = (ConstraintLayout) bindings[0];
        mContainer.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // 配置binding,刷新
        invalidateAll();
    }

    /**
     * Marks the list dirty with bit 0x1 only for field id 0, and returns true so a rebind is
     * requested; any other id is ignored and returns false.
     */
    private boolean onChangeModelItems(ObservableList<ClaimRecordItemViewModel> modelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stays true while any dirty bit is set, including the full-invalidation bit the constructor
     * sets, until executeBindings clears it.
     */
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
            // Assignment rather than OR is enough here, because bit 0x4 alone falls inside both
            // masks in executeBindings, 0x7 and 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // 观察变化执行回调 dirty flag
    // ======
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelItems((ObservableList<ClaimRecordItemViewModel>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted. Any other id returns false so the caller knows nothing was
     * stored, and a wrong type for id 10 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((AchievementClaimRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 执行绑定修改
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset under the lock, so a change that arrives while the views are
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AchievementClaimRecordViewModel mModel = model;
        ItemBinding itemBinding = null;
        ObservableList modelItems = null;
        // Any dirty bit rereads both model fields. With a null model both stay null, and
        // registering slot 0 with null drops the watch on the old list.
        if ((dirtyFlags & 0x7L) != 0L) {
            itemBinding = mModel != null ? mModel.itemBinding : null;
            modelItems = mModel != null ? mModel.items : null;
            // 观察集合依赖的数据变化修改脏标志
            updateRegistration(0, modelItems);
        }
        // The linear layout manager is set only on full invalidation. For example, setModel sets
        // 0x2, and 0x2 & 0x4 is 0, so this is skipped while the adapter below is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, modelItems, null, null, null);
        }
    }

    /**
     * Stores the model field of the base binding, marks bit 0x2, notifies property 10 and
     * schedules a rebind; the views change only when executeBindings runs later.
     */
    public void setModel(@Nullable AchievementClaimRecordViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
