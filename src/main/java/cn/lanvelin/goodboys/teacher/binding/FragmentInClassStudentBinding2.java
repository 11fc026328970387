/*
 * Binds a fragment layout with two RecyclerViews and a divider line to a
 * FragmentInClassStudentViewModel. It keeps each list's layout manager and adapter, and the
 * visibility of the recent list, in step with the model. Setters and observed-field callbacks only
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings then takes
 * and clears those bits in one step and touches only the views whose bits are set. Observed slots
 * 0 to 5 each own one low bit, 0x40 marks a new model and 0x80 a full invalidation, and the recent
 * list shows when either recent-student list has entries.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassStudentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.MicClassRoomUserHandler;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.StudentItemViewModel;

public class FragmentInClassStudentBinding2 extends FragmentInClassStudentBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds all four views through
     * their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mRoot;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentInClassStudentBinding2(DataBindingComponent bindingComponent, View root) {
        // Four is the size of the view array: slot 0 is the root, and slots 1 to 3 are the recent
        // list, the line and the content list, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentInClassStudentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observed field slots, matching cases 0 to 5 in onFieldChange and
        // the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 6
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[1]
                , (View) bindings[2]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mContentRv.setTag(null);
        this.mRecentStuRv.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // Sets only 0x80, which every field mask in executeBindings includes, so the first pass
        // binds everything.
        invalidateAll();
    }

    /**
     * 是否还有待执行的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the all-ones start value, means work is waiting for
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    /**
     * 通知此对象的数据已被修改。此方法可以由任何线程调用，而不是仅从UI线程调用
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the pending bits, because 0x80 alone already selects
            // every view update.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * 按变量ID设置绑定变量
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the only variable this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (10 == variableId) {
            setModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassStudentViewModel) variable);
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
        // The slot number is the one given to updateRegistration in executeBindings, so the cast
        // in each case matches the object registered there.
        switch (localFieldId) {
            case 0: {
                return onChangeRecentManagerFactory((ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory>) object, fieldId);
            }
            case 1: {
                return onChangeRecentStuList((ObservableList<StudentItemViewModel>) object, fieldId);
            }
            case 2: {
                return onChangeRecentStuItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            }
            case 3: {
                return onChangeRecentStuList2((ObservableList<MicClassRoomUserHandler>) object, fieldId);
            }
            case 4: {
                return onChangeManagerFactory((ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory>) object, fieldId);
            }
            case 5: {
                return onChangeItemBinding((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeRecentManagerFactory(ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> recentManagerFactory, int fieldId) {
        // Only a change reported with field id 0 marks the slot's bit; any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 falls only in mask 0xc1, so the recent list's layout manager is reset.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecentStuList(ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.StudentItemViewModel> recentStuList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 falls in mask 0xca, so the first list's size and the recent list's
                // visibility are recomputed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecentStuList2(ObservableList<MicClassRoomUserHandler> recentStuList2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 is also inside mask 0xca, so a change in the second recent list
                // recomputes the recent list and line visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecentStuItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> recentStuItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 is in masks 0xe4 and 0xc4, so the item binding is reread and the recent
                // list's adapter is set again.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemBinding(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> itemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 is in masks 0xe4 and 0xe0, so the content list's adapter is set again
                // with the current item binding.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeManagerFactory(ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> managerFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 is only in mask 0xd0, so just the content list's layout manager is
                // reset.
                mDirtyFlags |= 0x10L;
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
            // Taking and clearing the bits in one locked step means a change arriving during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dynamicCase1Size = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> itemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelRecentStuItems = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItems = null;
        ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> viewModelRecentManagerFactory = null;
        ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> viewModelManagerFactory = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelRecentManagerFactoryGet = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelManagerFactoryGet = null;
        ObservableList<StudentItemViewModel> androidXDatabindingObservableListRecentStuList = null;
        ObservableList<MicClassRoomUserHandler> androidXDatabindingObservableListRecentStuList2 = null;
        FragmentInClassStudentViewModel viewModel = mModel;
        // 0xff covers every bit a setter or callback can set. Each sub-mask below joins field bits
        // with 0x40 (new model) and 0x80 (invalidate all); for example, 0xc1 = 0x80 | 0x40 | 0x1.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelRecentManagerFactory = viewModel.recentManagerFactory;
                }
                // Registering moves slot 0's listener onto the current field, or drops it when the
                // model or field is null, so later sets reach onChangeRecentManagerFactory.
                updateRegistration(0, viewModelRecentManagerFactory);
                if (viewModelRecentManagerFactory != null) {
                    viewModelRecentManagerFactoryGet = viewModelRecentManagerFactory.get();
                }
            }
            if ((dirtyFlags & 0xcaL) != 0) {
                if (viewModel != null) {
                    androidXDatabindingObservableListRecentStuList = viewModel.recentStuList;
                }
                updateRegistration(1, androidXDatabindingObservableListRecentStuList);

                // A null model or list counts as size 0. The result is recorded as 0x800 for a
                // non-empty list or 0x400 for an empty one, and 0x400 gates the read of the second
                // list below.
                dynamicCase1Size = androidXDatabindingObservableListRecentStuList == null ? 0 : androidXDatabindingObservableListRecentStuList.size();
                if ((dirtyFlags & 0xcaL) != 0) {
                    if (dynamicCase1Size > 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            // The item binding is read under 0xe4, the union of the adapter masks 0xe0 and 0xc4,
            // so it is loaded whenever either adapter is set.
            if ((dirtyFlags & 0xe4L) != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelRecentStuItems = viewModel.recentStuItems;
                }
                updateRegistration(2, viewModelRecentStuItems);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelManagerFactory = viewModel.managerFactory;
                }
                updateRegistration(4, viewModelManagerFactory);
                if (viewModelManagerFactory != null) {
                    viewModelManagerFactoryGet = viewModelManagerFactory.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                }
                updateRegistration(5, viewModelItems);
            }
        }
        // Defaults to VISIBLE, but it is applied only under 0xca, the same mask that recomputes
        // it.
        int RvVisibility = View.VISIBLE;
        int recentStu2Count = 0;
        // 第一个列表为空时才观察并统计第二个列表
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                androidXDatabindingObservableListRecentStuList2 = viewModel.recentStuList2;
            }
            // With a non-empty first list this block is skipped and recentStu2Count stays 0, which
            // is harmless because hasRecentStu is already true.
            updateRegistration(3, androidXDatabindingObservableListRecentStuList2);

            recentStu2Count = androidXDatabindingObservableListRecentStuList2 == null ? 0 : androidXDatabindingObservableListRecentStuList2.size();
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            // 任一最近学生列表非空时显示，否则隐藏
            boolean hasRecentStu = dynamicCase1Size > 0 || recentStu2Count > 0;
            if ((dirtyFlags & 0xcaL) != 0) {
                if (hasRecentStu) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // For example, with 0 entries in recentStuList and 3 in recentStuList2, bit 0x400 is
            // set, recentStu2Count becomes 3, hasRecentStu is true and the value is View.VISIBLE.
            // With both lists empty, the value is View.GONE.
            RvVisibility = hasRecentStu ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xd0L) != 0) {
            // Mask 0xd0 runs on a new model, a full invalidation or a change of managerFactory's
            // value.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mContentRv, viewModelManagerFactoryGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Mask 0xe0 passes the current items list and item binding to the library again after
            // a new model, a full invalidation or a change reported on items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mContentRv,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            // The recent list and the divider line always share one visibility value.
            this.mRecentStuRv.setVisibility(RvVisibility);
            this.vLine.setVisibility(RvVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRecentStuRv, viewModelRecentManagerFactoryGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The recent list uses the same item binding as the content list but its own merged
            // list, recentStuItems.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecentStuRv,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), viewModelRecentStuItems, null, null, null);
        }
    }

    public void setModel(cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassStudentViewModel Model) {
        // Stores the model, then sets 0x40 so the next pass rereads every model field;
        // notifyPropertyChanged(10) tells listeners of variable 10 about the change.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // flag mapping
    //flag 0 (0x1L): model.recentManagerFactory
    //flag 1 (0x2L): model.recentStuList
    //flag 2 (0x4L): model.recentStuItems
    //flag 3 (0x8L): model.recentStuList2
    //flag 4 (0x10L): model.managerFactory
    //flag 5 (0x20L): model.items
    //flag 6 (0x40L): model
    //flag 7 (0x80L): null
    //flag 8 (0x100L): model.recentStuList.size() > 0 || model.recentStuList2.size() > 0 == false
    //flag 9 (0x200L): model.recentStuList.size() > 0 || model.recentStuList2.size() > 0 == true
    //flag 10 (0x400L): model.recentStuList.size() > 0 == false
    //flag 11 (0x800L): model.recentStuList.size() > 0 == true
}
