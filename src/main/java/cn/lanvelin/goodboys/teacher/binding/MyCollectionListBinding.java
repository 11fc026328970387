/*
 * Binds a collection-list view model to a screen that has a back icon, a right-side action text,
 * an HTML-rendered title and a vertical list. Changes to the title observable, changes to the item
 * list, a replaced view model and a full invalidation each set one bit in mDirtyFlags.
 * executeBindings reads only the model fields behind the set bits, re-registers their listeners,
 * and then writes just the affected views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

public class MyCollectionListBinding extends MyCollectionListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content container, title label and refresh layout are located by id into slots 6 to
        // 8.
        sViewsWithIds.put(R.id.content_ct, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.lemView, 8);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 titleHtmlText, 0x2 items, 0x4 view model replaced, 0x8 full invalidation. The
     * field starts at -1 until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public MyCollectionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyCollectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 is titleHtmlText and id 1 is items, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tags that mapBindings used to find these views.
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is taken. Other ids report false and are ignored.
        if (10 == variableId) {
            setMyCollectionListViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyCollectionListViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in the masks 0xc, 0xd and 0xe, so a new model causes every model field
            // to be re-read and both observables to be re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitleHtmlText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.my.CollectionItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitleHtmlText(androidx.databinding.ObservableField<java.lang.String> ModelTitleHtmlText, int fieldId) {
        // Any field id other than BR._all is ignored and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeModelItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.my.CollectionItemViewModel> ModelItems, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The snapshot and reset happen under the same lock. Bits set by callbacks during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionListViewModel model = mViewModel;
        java.lang.String modelTitleHtmlTextGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.main.my.CollectionItemViewModel> ModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTitleHtmlText = null;
        com.norbelix.app.library.binding.command.GuardedCall ModelOnClickBack = null;
        com.norbelix.app.library.binding.command.GuardedCall ModelOnSelectSubjectClick = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.my.CollectionItemViewModel> ModelItems = null;

        // 0xf covers all four bits. If none is set, no model field is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is items, model or full invalidation. Registration id 1 follows whichever list
            // the current model holds, so list changes reach onChangeModelItems.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.itemBinding
                        ModelItemBinding = model.itemBinding;
                        // read model.items
                        ModelItems = model.items;
                    }
                    updateRegistration(1, ModelItems);
            }
            // The click handlers are plain fields, not observables. They are re-read only when the
            // model is replaced or on a full invalidation, never on a title or list change.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.onClickBack
                        ModelOnClickBack = model.onClickBack;
                        // read model.onSelectSubjectClick
                        ModelOnSelectSubjectClick = model.onSelectSubjectClick;
                    }
            }
            // Example: a set on titleHtmlText ORs in 0x1. The pass sees 0x1, which passes 0xd but
            // fails 0xc and 0xe, so only tvTitle is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.titleHtmlText
                        ModelTitleHtmlText = model.titleHtmlText;
                    }
                    updateRegistration(0, ModelTitleHtmlText);


                    if (ModelTitleHtmlText != null) {
                        // read model.titleHtmlText.get()
                        modelTitleHtmlTextGet = ModelTitleHtmlText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivBack, ModelOnClickBack, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.tvRight, ModelOnSelectSubjectClick, false);
        }
        // The linear layout manager is installed only on a full invalidation. List changes swap
        // the adapter but keep the layout manager.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ModelItemBinding, ModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no title field, modelTitleHtmlTextGet stays null, and null is
            // passed to setHtmlText.
            TextBindingAdapter.setHtmlText(this.tvTitle, modelTitleHtmlTextGet, 0, false);
        }
    }
}
