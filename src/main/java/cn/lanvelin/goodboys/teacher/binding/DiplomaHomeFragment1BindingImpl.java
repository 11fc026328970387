/*
 * Binds a LinearLayoutCompat screen to a DiplomaHomeFragment1ViewModel. The screen has a search
 * EditText, a refresh layout and a RecyclerView. The view model's onItemBind and its merged items
 * list feed the RecyclerView adapter. The list is watched on registration slot 0, so additions or
 * removals mark bit 0x1 and cause a rebind. The search hint and layout manager are applied only on
 * invalidateAll passes. The adapter is refreshed whenever any of the three dirty bits is set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaHomeFragment1ViewModel;

import com.norbelix.app.library.base.AppTexts;

public class DiplomaHomeFragment1BindingImpl extends DiplomaHomeFragment1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three id-only views take slots 3 to 5. Slots 0 to 2 hold the root, the EditText and
        // the RecyclerView, which are tagged for binding.
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ll_diploma_chosen_class, 3);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ll_diploma_top_search, 4);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.refreshLayout, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DiplomaHomeFragment1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DiplomaHomeFragment1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 allows a single observable registration, used for viewModel.items.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mClassName.setTag(null);
        this.mRv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x4 survives here. It is still inside the 0x7 mask, so the
                // first pass also reads the view model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, and it is the id setViewModel announces.
        if (10 == variableId) {
            setViewModel((DiplomaHomeFragment1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DiplomaHomeFragment1ViewModel ViewModel) {
        // Bit 0x2 makes the next pass re-read onItemBind and items and re-apply the adapter, but
        // it leaves the hint and layout manager alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> Items, int fieldId) {
        // Only a whole-list change, reported with fieldId 0, marks the items bit. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaHomeFragment1ViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> itemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // A null view model passes a null OnItemBind and a null list to the adapter
                    // call and clears the slot 0 registration.
                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        itemBinding = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The hint text comes from AppTexts on bit 0x4 only, so it is applied on each
            // invalidateAll and not when the view model changes.
            this.mClassName.setHint(AppTexts.searchHintText());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // toItemBinding wraps the view model's OnItemBind in an ItemBinding, because
            // setAdapter takes that type. The three trailing nulls leave the adapter, item ids and
            // view-holder factory unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), viewModelItems, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
