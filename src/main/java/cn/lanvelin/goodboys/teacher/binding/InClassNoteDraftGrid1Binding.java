/*
 * Binds a grid-of-drafts screen's views to a view model: a back click handler, a title string held
 * in an observable field, and an observable item list shown in a two-column RecyclerView. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and pushes only the affected values into the views. The title
 * field and the item list are registered again on each rebind, so later changes to them come back
 * through onFieldChange. The grid layout manager is set only on a full invalidation.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid1ViewModel;

public class InClassNoteDraftGrid1Binding extends InClassNoteDraftGridBinding {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array. Slots 5 to 7 are views reached by ID only,
     * while the lower slots hold the root and the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.vi_top, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public InClassNoteDraftGrid1Binding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each of the indices 0 to 7 read by the
        // other constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }
    private InClassNoteDraftGrid1Binding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can register, matching local field ids 0
        // (title) and 1 (items) in onFieldChange.
        super(component, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[3]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]

            );
        // Tags are cleared after mapping, so these views no longer carry binding tags.
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh flag, so the first executeBindings sets the layout manager
        // and every model value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a value changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone is enough for a full refresh because every mask tested in
                // executeBindings (0xc, 0xd, 0xe and 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left unset and reported with false, so the caller can tell it was not
        // handled.
        if (10 == variableId) {
            setModel((InClassNoteDraftGrid1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable InClassNoteDraftGrid1ViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // 0x4 is part of 0xc, 0xd and 0xe, so a new model refreshes the back click, the title
            // and the items together but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local id 0 is the title field registered in executeBindings, and local id 1 is the
            // items list.
            return onTitleChanged((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid1ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // Only change id 0 marks the title dirty. Any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid1ItemViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Changes that arrive during this pass then
        // set fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid1ViewModel model = viewModel;
        ObservableField<String> modelTitleName = null;
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableList modelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;
        com.norbelix.app.library.binding.command.GuardedCall modelOnClickBack = null;

        // 0xf covers all four flags, so with none set every read is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read Model.onClickBack
                        modelOnClickBack = model.onClickBack;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read Model.titleName
                        modelTitleName = model.titleName;
                    }
                    // Registers the current title field, or null when the model is null, so a
                    // later set on the field marks flag 0x1 through onFieldChange.
                    updateRegistration(0, modelTitleName);


                    if (modelTitleName != null) {
                        // Worked case: when only the title field changes, dirtyFlags is 0x1. That
                        // matches 0xd but not 0xc or 0xe, so only the text view is updated.
                        modelTitleGet = modelTitleName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read Model.itemBinding
                        modelItemBinding = model.itemBinding;
                        // read Model.items
                        modelItems = model.items;
                    }
                    // Registering the list means list changes set 0x2, which runs setAdapter again
                    // with the same item binding.
                    updateRegistration(1, modelItems);



            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivBack, modelOnClickBack, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, that is at construction or after invalidateAll, so
            // swapping the model keeps the existing two-column layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model, both the item binding and the list are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelItems, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.titleName
        flag 1 (0x2L): Model.items
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
