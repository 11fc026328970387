/*
 * Binds a subject-choosing screen to a WrongTopicChooseSubject1ViewModel and a TitleBarBean.
 * Observable checkSubjectText, onCheckAll and totalHtmlText drive a text view, a check box and an
 * HTML text view; the items list with its OnItemBind feeds a linear RecyclerView; and three
 * GuardedCall or click handlers go to the two text views and the included title binding inTitle.
 * Setters and change callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears the bits, re-reads and re-registers only the flagged sources, then writes the views
 * and runs inTitle's own pending work.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseSubject1ViewModel;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

public class WrongTopicChooseSubject1Binding2 extends WrongTopicChooseSubject1Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The head_of_title3 include sits in the root view (slot 0) with its binding in slot 7;
        // the three id-only views are found by id into slots 8 to 10 of the 11-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0
            , new String[] {"head_of_title3"}
            , new int[] {7}
            , new int[] {cn.lanvelin.goodboys.teacher.R.layout.head_of_title3});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ll_bottom, 9);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_commit, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@androidx.annotation.NonNull
	private final android.widget.TextView tvTotal;
	@androidx.annotation.NonNull
	private final com.norbelix.app.library.view.MyTextView tvCheckSubject;

    public WrongTopicChooseSubject1Binding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WrongTopicChooseSubject1Binding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches local field ids 0 to 4 in onFieldChange; each slot is cast to the type the
        // superclass field expects.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.cbCheckAll.setTag(null);
        setContainedBinding(this.inTitle);
        this.llEmptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvTotal and tvCheckSubject are bound here but have no superclass field, so they are
        // taken from slots 5 and 6 directly.
        this.tvTotal = (android.widget.TextView) bindings[5];
        this.tvTotal.setTag(null);
        this.tvCheckSubject = (com.norbelix.app.library.view.MyTextView) bindings[6];
        this.tvCheckSubject.setTag(null);
        this.recyclerView.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is in every mask in executeBindings, so a full invalidation
                // rebinds every view and sets the linear layout manager, which only this flag
                // triggers.
                mDirtyFlags = 0x80L;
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
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id passed to updateRegistration in executeBindings; navBar,
        // case 3, marks flag 3 (0x8).
        switch (localFieldId) {
            case 0 :
                return onChangeCheckSubjectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCheckAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTotalHtml((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNavBar((cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) object, fieldId);
            case 4 :
                return onChangeItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckSubjectText(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckSubjectText, int fieldId) {
        // Only fieldId 0, the whole-value change notice, marks the flag; other ids return false
        // and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckAll(androidx.databinding.ObservableBoolean ViewModelOnCheckAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalHtml(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalHtmlText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(cn.lanvelin.goodboys.teacher.binding.TopTitleBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException.
        if (8 == variableId) {
            setMyModel((TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((WrongTopicChooseSubject1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyModel(@androidx.annotation.Nullable TitleBarBean MyModel) {
        this.mMyModel = MyModel;
        synchronized(this) {
            // Flag 5 (0x20) is tested only in the 0xa0 mask, so a new title bean rebinds inTitle
            // and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable WrongTopicChooseSubject1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every view-model mask, so a new view model re-reads all its
            // fields and moves each observer to the new observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change made during this pass schedule a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCheckSubjectTextGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelItemBinding = null;
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean myModel = mMyModel;
        java.lang.String viewModelTotalHtmlTextGet = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseSubject1ViewModel viewModel = mViewModel;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnFilterClick = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelCheckSubject = null;
        android.view.View.OnClickListener viewModelOnClickBack = null;
        androidx.databinding.ObservableList<java.lang.Object> items = null;
        androidx.databinding.ObservableBoolean viewModelOnCheckAll = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckSubjectText = null;
        boolean viewModelOnCheckAllGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalHtmlText = null;

        // 0xdf is every flag except myModel (0x20), which needs no reads from the view model;
        // myModel was already taken from its field above.
        if ((dirtyFlags & 0xdfL) != 0) {



            if ((dirtyFlags & 0xd0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            items = viewModel.items;
                        }
                        // Observer id 4 follows the current list; a null view model leaves both
                        // items and the OnItemBind null.
                        updateRegistration(4, items);
            }
            // 0xc1 is checkSubjectText, viewModel or full invalidation; a change to that field
            // alone (0x1) re-reads only this value and updates only tvCheckSubject.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.checkSubjectText
                            viewModelCheckSubjectText = viewModel.checkSubjectText;
                        }
                        updateRegistration(0, viewModelCheckSubjectText);


                        if (viewModelCheckSubjectText != null) {
                            // read viewModel.checkSubjectText.get()
                            viewModelCheckSubjectTextGet = viewModelCheckSubjectText.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onCheckAll
                            viewModelOnCheckAll = viewModel.onCheckAll;
                        }
                        updateRegistration(1, viewModelOnCheckAll);


                        // If the view model or its onCheckAll is null the box is set unchecked,
                        // since the value keeps its false default.
                        if (viewModelOnCheckAll != null) {
                            // read viewModel.onCheckAll.get()
                            viewModelOnCheckAllGet = viewModelOnCheckAll.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalHtmlText
                            viewModelTotalHtmlText = viewModel.totalHtmlText;
                        }
                        updateRegistration(2, viewModelTotalHtmlText);


                        if (viewModelTotalHtmlText != null) {
                            // read viewModel.totalHtmlText.get()
                            viewModelTotalHtmlTextGet = viewModelTotalHtmlText.get();
                        }
            }


            // The three handlers are not observable, so they are read again only on a new view
            // model or full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onFilterClick
                            viewModelOnFilterClick = viewModel.onFilterClick;
                            // read viewModel.checkSubject
                            viewModelCheckSubject = viewModel.checkSubject;
                            // read viewModel.onClickBack
                            viewModelOnClickBack = viewModel.onClickBack;
                        }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheckAll, viewModelOnCheckAllGet);
        }
        // The back listener and both click bindings share the 0xc0 mask, so they always change
        // together.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.inTitle.setBackClickListener(viewModelOnClickBack);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.tvCheckSubject, viewModelCheckSubject, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.tvFilter, viewModelOnFilterClick, false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.inTitle.setMyViewModel(myModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null HTML string is passed through as is when the view model or its totalHtmlText
            // is null.
            TextBindingAdapter.setHtmlText(this.tvTotal, viewModelTotalHtmlTextGet, 0, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckSubject, viewModelCheckSubjectTextGet);
        }
        // The layout manager is set before the adapter below, and only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // toItemBinding adapts the view model's OnItemBind to the ItemBinding that setAdapter
            // takes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), items, null, null, null);
        }
        // Runs inTitle's pending work in the same pass, after its listener and model have been set
        // above.
        executeBindingsOn(inTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkSubjectText
        flag 1 (0x2L): viewModel.onCheckAll
        flag 2 (0x4L): viewModel.totalHtmlText
        flag 3 (0x8L): inTitle
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): myModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
