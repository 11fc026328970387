/*
 * Keeps the contact screen's title bar, search field, people count and contact list in step with a
 * ContactTeacherViewModel. setViewModel() and the four observable callbacks only OR bits into
 * dirtyFlags and ask for a rebind. executeBindings() later takes and clears those bits under the
 * lock and reads just the parts of the view model whose bits are set. It then re-registers
 * listeners on the observables it read and applies each view update under its own mask. The
 * invalidateAll() call at the end of the constructor starts the first full pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactTeacherItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactTeacherViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;
import cn.lanvelin.goodboys.teacher.widget.SideBar;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

/**
 * Binds the contact screen's view model to its views. Each observable the views read owns one
 * dirty bit, and executeBindings() refreshes only the views whose bits are set.
 */
public class ContactTeacherBinding extends ContactTeacherBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with no binding expression are found by id, and each value is the slot that view takes
     * in the array mapBindings returns, so slots 9 to 12 here must match the casts in the private
     * constructor.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_top, 9);
        viewsWithIds.put(R.id.iv_right, 10);
        viewsWithIds.put(R.id.smartRefreshLayout, 11);
        viewsWithIds.put(R.id.side_bar, 12);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final TextView tvSearchTitle;
    private final TextView tvPeopleCount;

    /**
     * Bit flags for pending work: 0x1 isSearch, 0x2 peopleCount, 0x4 isShowPeopleCount, 0x8 items,
     * 0x10 viewModel replaced, 0x20 set by invalidateAll(). Starting at -1 marks every bit dirty until the
     * first invalidateAll() resets it.
     */
    private long dirtyFlags = -1;

    public ContactTeacherBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 13 is the array size: slot 0 is the root, and slots 1 to 12 hold the bound views and
        // those listed in viewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, includes, viewsWithIds));
    }
    private ContactTeacherBinding(androidx.databinding.DataBindingComponent component, View view, Object[] textViews) {
        // 4 is the number of observable slots this binding listens on, matching cases 0 to 3 in
        // onFieldChange(); the view arguments fill fields that ContactTeacherBindingBase declares.
        super(component, view, 4
            , (ConstraintLayout) textViews[9]
            , (EditText) textViews[2]
            , (ImageView) textViews[1]
            , (ImageView) textViews[10]
            , (LinearLayout) textViews[7]
            , (LinearLayout) textViews[3]
            , (EmptyRecyclerView) textViews[6]
            , (SideBar) textViews[12]
            , (InterceptSmartRefreshLayout) textViews[11]
            , (TextView) textViews[5]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use.
        this.etKeyword.setTag(null);
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.llRight.setTag(null);
        this.rootLayout = (ConstraintLayout) textViews[0];
        this.rootLayout.setTag(null);
        this.tvSearchTitle = (TextView) textViews[4];
        this.tvSearchTitle.setTag(null);
        this.tvPeopleCount = (TextView) textViews[8];
        this.tvPeopleCount.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        // invalidateAll() runs last so every field above is assigned before the dirty state is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as every write, so a bit set by a change callback on another
        // thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by 0x20 alone.
                // 0x20 falls in every mask tested in executeBindings(), so the next pass redoes all views.
                dirtyFlags = 0x20L;
        }
        // This only schedules executeBindings(); the views change on that later pass, not inside
        // this call.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to n0/o0 in executeBindings(): 0 isSearch, 1 peopleCount, 2
        // isShowPeopleCount, 3 items. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSearch((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePeopleCount((ObservableField) object, fieldId);
            case 2 :
                return onChangeIsShowPeopleCount((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeItems((androidx.databinding.ObservableList<ContactTeacherItemViewModel>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeIsSearch(ObservableBoolean IsSearch, int fieldId) {
        // Returning true tells the caller the change was taken and a rebind is due; any other
        // fieldId leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeopleCount(ObservableField<String> PeopleCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowPeopleCount(ObservableField<Boolean> IsShowPeopleCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<ContactTeacherItemViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 makes executeBindings() re-read items21 and itemBinding21 and call
                    // setAdapter again.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than the viewModel one returns false, so the caller can tell this layout
        // declares no such variable.
        boolean variableSet = true;
        // 10 is the variable id of viewModel
        if (10 == variableId) {
            setViewModel((ContactTeacherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ContactTeacherViewModel ViewModel) {
        // The assignment comes before the flag so executeBindings() never sees 0x10 set with the old model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 10 changed, then schedules the pass that
        // reads the new model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being updated sets a fresh bit and causes another pass instead of being wiped
        // at the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so with no view model the views get those
        // defaults: etKeyword GONE, both titles VISIBLE, no people count text and tvPeopleCount
        // GONE.
        String viewModelPeopleCountGet = null;
        ContactTeacherViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding21 = null;
        boolean viewModelIsSearchGet = false;
        int isSearchViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<ContactTeacherItemViewModel> viewModelItems21 = null;
        GuardedCall viewModelOnClickBack = null;
        int isSearchViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowPeopleCount = null;
        androidx.databinding.ObservableBoolean viewModelIsSearch = null;
        int isShowPeopleCountViewVISIBLEViewGONE = 0;
        GuardedCall viewModelOnSearchClick = null;
        boolean viewModelIsShowPeopleCountViewDataBindingSafeUnboxget1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPeopleCount = null;

        // 0x3f is the union of all six input bits; when none of them is set there is nothing to
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {



                // The click commands are plain fields with no listener, so they are re-read only
                // when the model is replaced or everything is invalidated (0x30).
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.onSearchClick
                    viewModelOnSearchClick = viewModel.onSearchClick;
                    // read viewModel.onClickBack
                    viewModelOnClickBack = viewModel.onClickBack;
                }

            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSearch
                        viewModelIsSearch = viewModel.isSearch;
                    }
                    // Moves the slot 0 listener to the current isSearch observable, or drops it
                    // when there is none, so onFieldChange() only hears from the model in use.
                    updateRegistration(0, viewModelIsSearch);


                    if (viewModelIsSearch != null) {
                        // read viewModel.isSearch.get()
                        viewModelIsSearchGet = viewModelIsSearch.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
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
                    isSearchViewVISIBLEViewGONE = (viewModelIsSearchGet) ? View.VISIBLE : View.GONE;
                    // read viewModel.isSearch.get() ? View.GONE : View.VISIBLE
                    isSearchViewGONEViewVISIBLE = (viewModelIsSearchGet) ? View.GONE : View.VISIBLE;
            }
            // Items and their ItemBinding are read together because setAdapter below needs both;
            // 0x38 means the list changed, the model was replaced or all was invalidated.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemBinding21
                        viewModelItemBinding21 = viewModel.itemBinding21;
                        // read viewModel.items21
                        viewModelItems21 = viewModel.items21;
                    }
                    updateRegistration(3, viewModelItems21);
            }
            // Example: a new peopleCount value sets only 0x2; 0x32 matches, so the text is re-read
            // and set, while the click, search, visibility and list blocks are all skipped.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.peopleCount
                        viewModelPeopleCount = viewModel.peopleCount;
                    }
                    updateRegistration(1, viewModelPeopleCount);


                    if (viewModelPeopleCount != null) {
                        // read viewModel.peopleCount.get()
                        viewModelPeopleCountGet = viewModelPeopleCount.get();
                    }
            }
            // safeUnbox turns a null Boolean, or a missing observable, into false, so the count
            // stays hidden until isShowPeopleCount holds true.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isShowPeopleCount
                        viewModelIsShowPeopleCount = viewModel.isShowPeopleCount;
                    }
                    updateRegistration(2, viewModelIsShowPeopleCount);


                // read ViewDataBinding.safeUnbox(viewModel.isShowPeopleCount.get())
                viewModelIsShowPeopleCountViewDataBindingSafeUnboxget1 = ViewDataBinding.safeUnbox(viewModelIsShowPeopleCount != null ? viewModelIsShowPeopleCount.get() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsShowPeopleCountViewDataBindingSafeUnboxget1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isShowPeopleCount.get()) ? View.VISIBLE : View.GONE
                    isShowPeopleCountViewVISIBLEViewGONE = (viewModelIsShowPeopleCountViewDataBindingSafeUnboxget1) ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: isSearch true gives etKeyword VISIBLE and both titles GONE, and false swaps
            // them, so the search field and the titles are never shown together.
            this.etKeyword.setVisibility(isSearchViewVISIBLEViewGONE);
            this.tvSearchTitle.setVisibility(isSearchViewGONEViewVISIBLE);
            this.tvTitle.setVisibility(isSearchViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no model both commands are null and are passed on as null; the last argument is
            // false for the back button and true for the search button.
            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            ClickBindings.bindClick(this.llRight, viewModelOnSearchClick, androidx.databinding.ViewDataBinding.safeUnbox(true));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeopleCount, viewModelPeopleCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvPeopleCount.setVisibility(isShowPeopleCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The layout manager and the app title depend on nothing in the view model, so only
            // invalidateAll() (0x20) sets them.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, com.norbelix.app.library.base.AppConfig.getAppTitle());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs when the items, the model or everything changed, passing nothing for the
            // remaining adapter parameters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding21, viewModelItems21, null, null, null);
        }
    }

}
