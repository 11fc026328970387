/*
 * Binds the teaching-programme layout to a TeachingProgrammeViewModel and a HomeTipAdapter. Two
 * ObservableInt values drive the visibility of the top area and the info text, and an observable
 * item list with its item binding fills the recycler view. Setters and observed-field callbacks OR
 * bits into mDirtyFlags and request a rebind, and executeBindings takes and clears them in one
 * locked step. Bits 0x1 to 0x4 stand for the three observed slots, 0x8 for the adapter, 0x10 for
 * the model and 0x20 for full invalidation.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeTipAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class TeachingProgrammeBinding2 extends TeachingProgrammeBinding {
    /** The tip adapter variable (item). */
    private cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeTipAdapter mAdapter;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry only ids, so they get slots 5 and 6 of the seven-entry view array;
        // the other views get slots 1 to 4 from their binding tags.
        sViewsWithIds.put(R.id.tv_programme_des, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public TeachingProgrammeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TeachingProgrammeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, 0 for infoVisible, 1 for desVisible and 2 for items11, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (EmptyRecyclerView) bindings[4]
                , (InterceptSmartRefreshLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Of the held views, executeBindings changes only llTop, tvProgrammeInfo and recyclerView;
        // the others are only handed to the superclass constructor.
        this.llEmptyView.setTag(null);
        this.llTop.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.tvProgrammeInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 是否还有待执行的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 通知此对象的数据已被修改。此方法可以由任何线程调用，而不是仅从UI线程调用
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 selects every view update and is the only bit that triggers the layout manager
            // step.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * 按变量ID设置绑定变量
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 sets the adapter and id 10 sets the model; other ids return false and change
        // nothing.
        if (1 == variableId) {
            setItem((cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeTipAdapter) variable);
        } else if (10 == variableId) {
            setModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 被观察的字段变化时调用，标记对应的脏位。
     *
     * @param localFieldId ID
     * @param object       依赖监听对象自身
     * @param fieldId      当前修改字段
     * @return true 则重新绑定
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeInfoVisible((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeDesVisible((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeItems11((ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeItemViewModel>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeInfoVisible(ObservableInt infoVisible, int fieldId) {
        // A change with field id 0 marks bit 0x1, which is only in mask 0x31, so only
        // tvProgrammeInfo's visibility is redone; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDesVisible(ObservableInt desVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is only in mask 0x32, so only llTop's visibility is redone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems11(ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeItemViewModel> items11, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 is in mask 0x3c, so a list change passes items11 to setAdapter again.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 根据脏标记更新视图
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets changes made during the pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingObservableFieldsIntDesVisibleGet = 0;
        ObservableInt viewModelInfoVisible = null;
        ObservableList<TeachingProgrammeItemViewModel> viewModelItems11 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding11 = null;
        int androidxDatabindingObservableFieldsIntInfoVisibleGet = 0;
        ObservableInt viewModelDesVisible = null;
        HomeTipAdapter item = mAdapter;
        TeachingProgrammeViewModel model = viewModel;

        // 0x3f covers every bit. Each sub-mask joins a field bit with 0x10 and 0x20; for example,
        // 0x31 = 0x20 | 0x10 | 0x1.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    viewModelInfoVisible = model.infoVisible;
                }
                updateRegistration(0, viewModelInfoVisible);

                if (viewModelInfoVisible != null) {
                    // With a null model or field the value stays 0, which equals View.VISIBLE.
                    androidxDatabindingObservableFieldsIntInfoVisibleGet = viewModelInfoVisible.get();
                }
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                if (model != null) {
                    // The item binding and list are read together. Mask 0x3c also holds the
                    // adapter bit 0x8, so a new adapter rereads them too.
                    itemBinding11 = model.itemBinding11;
                    viewModelItems11 = model.items11;
                }
                updateRegistration(2, viewModelItems11);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    viewModelDesVisible = model.desVisible;
                }
                updateRegistration(1, viewModelDesVisible);

                if (viewModelDesVisible != null) {
                    androidxDatabindingObservableFieldsIntDesVisibleGet = viewModelDesVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The int goes straight to setVisibility, so desVisible must hold View.VISIBLE,
            // INVISIBLE or GONE; for example, 8 hides the top area.
            this.llTop.setVisibility(androidxDatabindingObservableFieldsIntDesVisibleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the full-invalidation bit 0x20 sets a linear layout manager, so this runs on
            // the first pass and after invalidateAll, not on model or list changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // HomeTipAdapter goes in as the adapter argument, so a change of adapter, model, list
            // or list contents rebinds with it.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding11, viewModelItems11, item, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.tvProgrammeInfo.setVisibility(androidxDatabindingObservableFieldsIntInfoVisibleGet);
        }
    }

    public void setItem(cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeTipAdapter Item) {
        this.mAdapter = Item;
        synchronized (this) {
            // Bit 0x8 reaches only mask 0x3c, so a new adapter redoes the list binding and nothing
            // else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setModel(cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Bit 0x10 is in every field mask, so a new model rereads both visibility values and
            // the list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // flag mapping
    //flag 0 (0x1L): model.infoVisible
    //flag 1 (0x2L): model.desVisible
    //flag 2 (0x4L): model.items11
    //flag 3 (0x8L): item
    //flag 4 (0x10L): model
    //flag 5 (0x20L): null
}
