/*
 * Binds a screen made of an included title bar and a RecyclerView whose adapter and items come
 * from ProblemInClassViewModel. The dirty bits are 0x1 for the title-bar include, 0x2 for the
 * items list, 0x4 for the title model, 0x8 for the view model and 0x10 for a full invalidate.
 * executeBindings pushes the back-click listener and title model into the included binding. It
 * then configures the list and finally runs the included binding's own pending work in the same
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the include, so
 * both bindings stay in step.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class ProblemInClassBinding2 extends BaseProblemInClassBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 4-slot bindings array; the layout at slot 0 includes head_of_title2, whose
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"head_of_title2"}, new int[] {2}, new int[] {cn.lanvelin.goodboys.teacher.R.layout.head_of_title2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.pi_refresh, 3);
    }
    // views
    private final LinearLayoutCompat mRoot;
    private final RecyclerView mRecyclerView;

    private long mDirtyFlags = -1L;

    public ProblemInClassBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 RecyclerView, 2 included title binding, 3 the pi_refresh layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProblemInClassBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: id 0 dispatched to onChangeTitleBar and id 1 for the items
        // list.
        super(bindingComponent, root, 2
            , (TopBarBinding) bindings[2]
            , (InterceptSmartRefreshLayout) bindings[3]
            );
        // Registers the include as a child of this binding.
        setContainedBinding(this.inTitle);
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[1];
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The included binding keeps its own dirty bits, so it must be invalidated
                // separately for a full refresh.
                mDirtyFlags = 0x10L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, since executeBindings finishes by running it.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 matches updateRegistration(1, viewModelItems) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((HeadOfTitle2Binding) object, fieldId);
            case 1 :
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(HeadOfTitle2Binding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the title model and id 10 the view model; anything else returns false.
        if (8 == variableId) {
            setTitleBarModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ProblemInClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBarModel(cn.lanvelin.goodboys.teacher.model.my.TitleBarBean TitleBarModel) {
        // Stored in the base-class field that executeBindings reads; bit 0x4 limits the rebind to
        // the title.
        this.myDataModel = TitleBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ProblemInClassViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read the listener, item binding and items.
        this.problemInClassViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean titleBarModel = myDataModel;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ProblemInClassViewModel viewModel = problemInClassViewModel;

        View.OnClickListener viewModelOnBackClickCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;

        // 0x1a is 0x2 | 0x8 | 0x10; a list change, a new view model or a full invalidate re-reads
        // all three view-model fields together.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBackClick
                    viewModelOnBackClickCommand = viewModel.onBackClick;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registering local id 1 makes list changes set bit 0x2; a null list drops the
                // previous registration.
                updateRegistration(1, viewModelItems);
        }
        // 0x18 is view model or full invalidate; with no view model the title gets a null
        // listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.inTitle.setBackClickListener(viewModelOnBackClickCommand);
        }
        // 0x14 is title model or full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {

            this.inTitle.setTitleModel(titleBarModel);
        }
        // Only the full-invalidate bit sets the linear layout manager, so item or view-model
        // changes never replace it.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same 0x1a mask as the reads, so the adapter always receives the item
            // binding and list fetched in this pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null);
        }
        // Runs last so the listener and title model pushed above reach the title views in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.inTitle);
    }
}
