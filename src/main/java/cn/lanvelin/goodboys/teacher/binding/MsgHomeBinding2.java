/*
 * Binds a message home screen. An included head_of_title3 title gets a back-click listener and a
 * TitleBarBean, and a RecyclerView gets a linear layout manager and an adapter built from the view
 * model's onItemBind and items. A container's visibility follows the view model's open field.
 * Variables 8 and 10 mark bits 0x8 and 0x10, changes to open and items mark 0x2 and 0x4, and
 * invalidateAll sets 0x20. executeBindings takes the flags under the lock, reads only the values
 * whose masks are hit, re-points the observed fields, updates the views and finally runs the
 * title's own pending bindings.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgHomeViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

public class MsgHomeBinding2 extends MsgHomeBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Six slots. The root layout at slot 0 includes head_of_title3, whose binding lands in
        // slot 3.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"head_of_title3"}, new int[]{3}, new int[]{R.layout.head_of_title3});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mOpenSetting, 4);
        viewsWithIds.put(R.id.mRefreshLayout, 5);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // variables
    private long dirtyFlags = -1;

    public MsgHomeBinding2(final DataBindingComponent eb, final View root) {
        // 6 matches the slot count declared for the included layouts.
        this(eb, root, mapBindings(eb, root, 6, includes, viewsWithIds));
    }

    private MsgHomeBinding2(final DataBindingComponent eb, final View root, Object[] bindings) {
        // 3 is the number of observed-field slots, matching the three cases of onFieldChange.
        // Slots 3, 4, 5, 2 and 1 go to the title, the open-setting text, the refresh layout, the
        // list and the permission container.
        super(eb, root, 3, (TopTitleBinding) bindings[3], (MyTextView) bindings[4], (InterceptSmartRefreshLayout) bindings[5], (RecyclerView) bindings[2], (MyLinearLayout) bindings[1]);
        // Registers the included title binding as a child of this one.
        setContainedBinding(inTitle);
        this.mRv.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.mllMessagePermission.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true if a binding expression, here or in the included title, still has to be re-evaluated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title also counts as pending here.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit and also invalidates the title, so a full refresh redraws
            // both bindings.
            dirtyFlags = 0x20L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are the indexes that executeBindings passes to updateRegistration for open
        // and items.
        switch (localFieldId) {
            case 0:
                return onChangeInTitle((TopTitleBinding) object, fieldId);
            case 1:
                return onChangeOpen((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInTitle(TopTitleBinding InTitle, int fieldId) {
        // Only field id 0 marks the flag. Any other id is reported as unhandled, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is inside the 0x32 mask, so a change of open recomputes the container's visibility.
     */
    private boolean onChangeOpen(ObservableField<Boolean> open, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is inside the 0x34 mask, so a change of items re-sets the list adapter.
     */
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included title.
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // 8 is myInfo and 10 is the view model. Other ids return false.
        if (8 == variableId) {
            setMyInfo((TitleBarBean) variable);
        } else if (10 == variableId) {
            setMsgHomeViewModel((MsgHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a change made during the pass schedules another
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> msgHomeViewModelOnItemBind14 = null;
        ObservableField<Boolean> msgHomeViewModelOpen1202 = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> msgHomeViewModelItems1345 = null;
        int booleanToVisible = 0;
        android.view.View.OnClickListener msgHomeViewModelOnClickBack21 = null;
        Boolean openGet = null;
        TitleBarBean myInfo = myModel;
        MsgHomeViewModel msgHomeViewModel = viewModel;
        boolean openGet1 = false;

        // 0x36 joins every bit that needs view-model values: open, items, the view model itself
        // and full refresh. A change of myInfo alone (0x8) skips all reads.
        if ((dirtyFlags & 0x36L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {
                if (msgHomeViewModel != null) {
                    // read msgHomeViewModel.onClickBack
                    msgHomeViewModelOnClickBack21 = msgHomeViewModel.onClickBack;
                }
            }

            // Example: a new view model whose open holds null sets 0x10, and 0x10 & 0x32 is
            // non-zero. safeUnbox turns the null into false, so the container becomes VISIBLE. If
            // open holds true, the container becomes GONE.
            if ((dirtyFlags & 0x32L) != 0) {
                if (msgHomeViewModel != null) {
                    // read msgHomeViewModel.open
                    msgHomeViewModelOpen1202 = msgHomeViewModel.open;
                }
                // Points observed slot 1 at the current open field, which is null when there is no
                // view model.
                updateRegistration(1, msgHomeViewModelOpen1202);

                if (msgHomeViewModelOpen1202 != null) {
                    // read msgHomeViewModel.open.get()
                    openGet = msgHomeViewModelOpen1202.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(msgHomeViewModel.open.get())
                openGet1 = androidx.databinding.ViewDataBinding.safeUnbox(openGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(openGet1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(msgHomeViewModel.open.get()) ? View.GONE : View.VISIBLE
                booleanToVisible = openGet1 ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (msgHomeViewModel != null) {
                    // read msgHomeViewModel.onItemBind
                    msgHomeViewModelOnItemBind14 = msgHomeViewModel.onItemBind;
                    // read msgHomeViewModel.items
                    msgHomeViewModelItems1345 = msgHomeViewModel.items;
                }
                // Points observed slot 2 at the current items list.
                updateRegistration(2, msgHomeViewModelItems1345);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Receives null when there is no view model.
            this.inTitle.setBackClickListener(msgHomeViewModelOnClickBack21);
        }
        // 0x28 means myInfo changed or a full refresh is due.
        if ((dirtyFlags & 0x28L) != 0) {
            this.inTitle.setMyViewModel(myInfo);
        }
        // The layout manager is set only on a full refresh, which the constructor triggers once.
        if ((dirtyFlags & 0x20L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The onItemBind callback is wrapped into an item binding. With no view model, both it
            // and the list are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(msgHomeViewModelOnItemBind14), msgHomeViewModelItems1345, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mllMessagePermission.setVisibility(booleanToVisible);
        }
        // Runs the title's pending bindings after its variables were set above, so they apply in
        // this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(inTitle);
    }

    /**
     * Marks only 0x8, so the next pass only pushes the bean to the title.
     */
    public void setMyInfo(TitleBarBean MyInfo) {
        this.myModel = MyInfo;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Marks 0x10, which is in every mask that reads the view model, so all views driven by the
     * view model refresh.
     */
    public void setMsgHomeViewModel(MsgHomeViewModel MsgHomeViewModel) {
        this.viewModel = MsgHomeViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): msgHomeViewModel.open
        flag 2 (0x4L): msgHomeViewModel.items
        flag 3 (0x8L): myInfo
        flag 4 (0x10L): msgHomeViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(msgHomeViewModel.open.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(msgHomeViewModel.open.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
