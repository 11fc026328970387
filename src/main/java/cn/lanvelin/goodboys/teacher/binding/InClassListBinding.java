/*
 * Binds an in-class list screen: a RecyclerView fed from a view model's merged observable list,
 * plus an included title bar that receives a header model and a back-click listener. Setters and
 * field-change callbacks only OR bits into dirtyBits and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock, then pushes only the affected values to the
 * views. The included title bar binding shares this object's lifecycle owner and invalidation, and
 * its own bindings are executed at the end of every pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.QADetailViewModel2;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class InClassListBinding extends QADetailBinding  {

    /**
     * Filled in the static block: the view at index 1 hosts the head_of_title3 include, whose
     * binding is placed at index 3 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // views
    private final ConstraintLayout clRoot;

    // binding setters
    public void setHeaderModel(TitleBarBean UserInfo) {
        // Only stores the value and marks bit 0x4; the title bar sees the new header model on the
        // next executeBindings pass.
        this.mUserInfo = UserInfo;
        synchronized (this) {
            dirtyBits |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(QADetailViewModel2 ViewModel) {
        // Bit 0x8 covers the view model, which supplies the item binding, the item list and the
        // back click.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyBits |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1,
            new String[]{"head_of_title3"},
            new int[]{3},
            new int[]{cn.lanvelin.goodboys.teacher.R.layout.head_of_title3});
        VIEWS_WITH_IDS = null;
    }
    // one bit per observed field and variable; 0x10 requests a full rebind
    private long dirtyBits = -1;
    /**
     * mapBindings fills four slots from the root: 0 the refresh layout, 1 the root constraint
     * layout, 2 the list and 3 the included title bar binding.
     */
    public InClassListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private InClassListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields: id 0 is the title bar binding and id 1 the
        // item list, matching onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (TopTitleBinding) bindings[3]
            , (InterceptSmartRefreshLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.mContentRv.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[1];
        this.clRoot.setTag(null);
        setContainedBinding(navBar);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts with a full rebind; setting bit 0x10 also replaces the all-ones initial value of
        // dirtyBits.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has any dirty bit or the included title bar still has
            // work.
            if (dirtyBits != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone selects every branch of executeBindings, because
            // every mask there includes it.
            dirtyBits = 0x10L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id passed to updateRegistration; a handler marks its bit only
        // when fieldId is 0 and otherwise reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((TopTitleBinding) object, fieldId);
            case 1 :
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(TopTitleBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts only ids 8 and 10, the same ids the setters pass to notifyPropertyChanged;
            // any other id returns false.
            if (8 == variableId) {
                setHeaderModel((TitleBarBean) variable);
            }
            else if (10 == variableId) {
                setViewModel((QADetailViewModel2) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are updated sets
            // fresh bits for the next pass instead of being lost.
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0;
        }
        TitleBarBean userInfo = mUserInfo;
        QADetailViewModel2 viewModel = mViewModel;
        // Example: after setHeaderModel alone dirtyBits is 0x4, so headerDirty is 0x4 and
        // itemsDirty 0; after invalidateAll both equal 0x10.
        long headerDirty = 0x14L & dirtyBits;
        long itemsDirty = 0x1aL & dirtyBits;
        View.OnClickListener listener = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> itemBinding = null;
        View.OnClickListener viewModelOnBackClick;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList items;
        if (itemsDirty != 0L) {
            if (viewModel != null) {
                itemBinding = viewModel.itemBinding;
                items = viewModel.items;
            } else {
                itemBinding = null;
                items = null;
            }
            // Re-registers local field 1 on the list now held by the view model (null when there
            // is none), so later list changes return through onChangeItems.
            updateRegistration(1, items);
            // A list-only change (0x2) leaves the back click null, but it is then not applied
            // either, because the 0x18 check below fails.
            viewModelOnBackClick = (dirtyBits & 0x18L) != 0L && viewModel != null ? viewModel.onBackClick : listener;
        } else {
            viewModelOnBackClick = null;
            items = null;
        }
        // The linear layout manager is installed only on a full rebind.
        if ((dirtyBits & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mContentRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if (itemsDirty != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mContentRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), items,
                    null, null, null);
        }
        if ((dirtyBits & 0x18L) != 0) {
            this.navBar.setBackClickListener(viewModelOnBackClick);
        }
        if (headerDirty != 0L) {
            this.navBar.setMyViewModel(userInfo);
        }
        // Runs the title bar's pending bindings after its listener and header model were set
        // above.
        ViewDataBinding.executeBindingsOn(
            navBar);
    }
}
