/*
 * Connects a layout with a back button, a search header, a people-count label and a refreshable
 * list to a view model, and keeps the views in step with its observable fields. The constructor
 * maps the inflated views, then invalidateAll schedules a first full bind. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits under the object lock, reads just the view-model values the set bits
 * affect, and writes them to the matching views. The four observables are tracked in local field
 * slots 0 to 3, which onFieldChange turns back into dirty bits.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentViewModel;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

/**
 * The view fields written here, such as etKeyword, tvTitle and recyclerView, and the mviewModel
 * field are inherited from ContactParentBinding2.
 */
public class ContactParentBinding3 extends ContactParentBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 12 hold views reached only by id; slots 0 to 8 are the tagged views that
     * expressions write to.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(R.id.side_bar, 12);
    }
    /**
     * These views are written by expressions but are not exposed by the parent type: the root, the
     * search tip text and the people-count text.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mtvSearchTip;
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array, indexed by binding tag or by
     * the id table above, which the private constructor then splits into fields.
     */
    public ContactParentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContactParentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, one per case in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[6]
            , (cn.lanvelin.goodboys.teacher.widget.SideBar) bindings[12]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // The tags are cleared once each view is held in a field, so the binding markers that
        // mapBindings looked up are not left on the views.
        this.etKeyword.setTag(null);
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.llRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtvSearchTip = (android.widget.TextView) bindings[4];
        this.mtvSearchTip.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll replaces the
        // all-ones initial mDirtyFlags with only the invalidateAll bit before the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 rather than OR-ing it is enough because every mask executeBindings tests
        // includes 0x20, so a full pass rewrites every bound view.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one raised by an observable since the last pass, means
        // executeBindings still has work to do.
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
        if (10 == variableId) {
            setModel((ContactParentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every observable mask in executeBindings, so the next pass rereads all
     * fields from the new model and re-registers its observables in place of the old ones. A null
     * model leaves every bound value null, false or 0.
     */
    public void setModel(ContactParentViewModel Model) {
        this.mviewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is called when a registered observable fires; localFieldId is the slot passed to
        // updateRegistration. For example, slot 2 is the peopleCount field and maps to dirty bit
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentsItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelPeopleCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowPeopleCount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0; any other field id returns false and causes
     * no rebind.
     */
    private boolean onChangeViewModelIsSearch(androidx.databinding.ObservableBoolean ViewModelIsSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentsItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeopleCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPeopleCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPeopleCount(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPeopleCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelIsSearchViewVISIBLEViewGONE = 0;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelOnSearchClick = null;
        int ViewModelIsShowPeopleCountViewVISIBLEViewGONE = 0;
        int ViewModelIsSearchViewGONEViewVISIBLE = 0;
        cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentViewModel viewModel = mviewModel;
        androidx.databinding.ObservableList ViewModelItems = null;
        java.lang.String ViewModelPeopleCount = null;
        androidx.databinding.ObservableBoolean ViewModelIsSearch = null;
        boolean viewModelIsSearchGet = false;
        java.lang.Boolean viewModelIsShowPeopleCountGet = null;
        androidx.databinding.ObservableField ViewModelIsShowPeopleCount = null;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelOnClickBack = null;
        boolean viewModelIsShowPeopleCountGetBoxingGetValue = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding31 = null;
        androidx.databinding.ObservableField ViewModelPeopleCount1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // The click handlers are plain fields with no observable behind them, so they are
            // reread only when the model changed or everything was invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickBack
                    ViewModelOnClickBack = viewModel.onClickBack;
                    // read viewModel.onSearchClick
                    ViewModelOnSearchClick = viewModel.onSearchClick;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSearch
                        ViewModelIsSearch = viewModel.isSearch;
                    }
                    // Registering in slot 0, even with null, moves the listener from any previous
                    // isSearch object to the current one.
                    updateRegistration(0, ViewModelIsSearch);


                if (ViewModelIsSearch != null) {
                    // read viewModel.isSearch.get()
                    viewModelIsSearchGet = ViewModelIsSearch.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    // For example, isSearch true gives etKeyword VISIBLE and both the search tip
                    // and title GONE, and false gives the reverse. The branch bits 0x100 to 0x800
                    // are set only on the local copy, and no later test in this method reads them.
                    if(viewModelIsSearchGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isSearch.get() ? View.VISIBLE : View.GONE
                    ViewModelIsSearchViewVISIBLEViewGONE = ((viewModelIsSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isSearch.get() ? View.GONE : View.VISIBLE
                    ViewModelIsSearchViewGONEViewVISIBLE = ((viewModelIsSearchGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The adapter needs both the item binding and the list, so both are read together from
            // the model under bit 0x2, a model change or a full pass.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding31
                        ViewModelItemBinding31 = viewModel.itemBinding31;
                        // read viewModel.items31
                        ViewModelItems = viewModel.items31;
                    }
                    updateRegistration(1, ViewModelItems);
            }
            // If the peopleCount field or its value is null, ViewModelPeopleCount stays null and
            // setText receives null.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.peopleCount
                        ViewModelPeopleCount1 = viewModel.peopleCount;
                    }
                    updateRegistration(2, ViewModelPeopleCount1);


                if (ViewModelPeopleCount1 != null) {
                    // read viewModel.peopleCount.get()
                    ViewModelPeopleCount = ((java.lang.String) ViewModelPeopleCount1.get());
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isShowPeopleCount
                        ViewModelIsShowPeopleCount = viewModel.isShowPeopleCount;
                    }
                    updateRegistration(3, ViewModelIsShowPeopleCount);


                if (ViewModelIsShowPeopleCount != null) {
                    // read viewModel.isShowPeopleCount.get()
                    viewModelIsShowPeopleCountGet = ((java.lang.Boolean) ViewModelIsShowPeopleCount.get());
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowPeopleCount.get())
                viewModelIsShowPeopleCountGetBoxingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPeopleCountGet);
                    // safeUnbox turns a null Boolean into false, so a missing isShowPeopleCount
                    // value makes the label GONE rather than throwing.
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelIsShowPeopleCountGetBoxingGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowPeopleCount.get()) ? View.VISIBLE : View.GONE
                    ViewModelIsShowPeopleCountViewVISIBLEViewGONE = ((viewModelIsShowPeopleCountGetBoxingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The count label's text and visibility are written under separate masks, so a visibility
        // change (bit 0x8) does not rewrite the text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelPeopleCount);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView8.setVisibility(ViewModelIsShowPeopleCountViewVISIBLEViewGONE);
        }
        // The title text and a linear layout manager depend on no model value, so they are set
        // only on a full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, com.norbelix.app.library.base.AppTexts.getTitleText());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // The back and search-area click handlers are rebound whenever the model changes; with a
        // null model both handlers passed are null.
        if ((dirtyFlags & 0x30L) != 0) {

            ClickBindings.bindClick(this.ivBack, ViewModelOnClickBack, false);
            ClickBindings.bindClick(this.llRight, ViewModelOnSearchClick, androidx.databinding.ViewDataBinding.safeUnbox(true));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list is also registered in slot 1, so changes to its contents come back as bit
            // 0x2 and reach this call again.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding31, ViewModelItems, null, null, null);
        }
        // Search mode swaps the keyword box with the tip and the title: one visibility value
        // drives etKeyword and its inverse drives the other two.
        if ((dirtyFlags & 0x31L) != 0) {

            this.etKeyword.setVisibility(ViewModelIsSearchViewVISIBLEViewGONE);
            this.mtvSearchTip.setVisibility(ViewModelIsSearchViewGONEViewVISIBLE);
            this.tvTitle.setVisibility(ViewModelIsSearchViewGONEViewVISIBLE);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearch
        flag 1 (0x2L): viewModel.items31
        flag 2 (0x4L): viewModel.peopleCount
        flag 3 (0x8L): viewModel.isShowPeopleCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.isShowPeopleCount is false
        flag 7 (0x80L): viewModel.isShowPeopleCount is true
        flag 8 (0x100L): viewModel.isSearch is false
        flag 9 (0x200L): viewModel.isSearch is true
        flag 10 (0x400L): viewModel.isSearch is false
        flag 11 (0x800L): viewModel.isSearch is true
    flag mapping end*/
}
