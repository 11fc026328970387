/*
 * Binds an invitation list screen to an InvalidInvitationViewModel. A search flag swaps a keyword
 * box and clear button for the two title texts, and observable calendar text and a sort icon fill
 * a label and an image. Listeners go to the back, search and clear views, and a merged observable
 * list feeds a vertical RecyclerView. Setting the view model, or a change in one of its four
 * registered observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits under the lock, reads only the values whose masks are dirty, and then
 * updates the matching views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvalidInvitationViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class InvalidInvitationBinding extends BaseInvalidInvitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTitleRoot, 10);
        sViewsWithIds.put(R.id.clBox, 11);
        sViewsWithIds.put(R.id.llSort, 12);
        sViewsWithIds.put(R.id.smartRefreshLayout, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView tvTitleHint;
    @NonNull
    private final ImageView ivClearSearch;

    public InvalidInvitationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13; 13 is the highest, the one given to
        // R.id.smartRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private InvalidInvitationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable ids, matching cases 0–3 of onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[11]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (RecyclerView) bindings[9]
            , (InterceptSmartRefreshLayout) bindings[13]
            , (TextView) bindings[6]
            );
        this.etKeyword.setTag(null);
        this.ivBack.setTag(null);
        this.llRight.setTag(null);
        this.mCheckState.setTag(null);
        this.mSort.setTag(null);
        // The root, the title hint and the clear-search icon are kept as private fields because
        // they are bound here but are not among the views the base constructor receives.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.ivClearSearch = (ImageView) bindings[3];
        this.ivClearSearch.setTag(null);
        this.tvTitleHint = (TextView) bindings[5];
        this.tvTitleHint.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting with a full rebind makes the first pass set visibilities, listeners, texts, the
        // layout manager and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask executeBindings tests, so this one bit reruns
                // every block.
                mDirtyFlags = 0x40L;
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
            // Id 8 takes a TitleBarBean and id 10 the view model; an object of the wrong type for
            // either id fails its cast. Other ids return false.
            if (8 == variableId) {
                setMyModel((TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((InvalidInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyModel(@Nullable TitleBarBean MyModel) {
        this.myModel = MyModel;
    }
    public void setViewModel(@Nullable InvalidInvitationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every data mask, so a new or null view model rereads every value
            // and moves the observable registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 is isShowSearch, 1 showCalendar, 2 sortImg
        // and 3 items. Each handler sets only its own bit, and only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onSearchVisibleChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCalendarChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSortImgChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onItemsChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchVisibleChanged(ObservableField<java.lang.Boolean> viewModelIsShowSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCalendarChanged(ObservableField<java.lang.String> viewModelShowCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSortImgChanged(ObservableField<java.lang.Integer> viewModelSortImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a local copy and clearing the shared flags inside the lock lets changes made
            // during this pass schedule a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvalidInvitationViewModel viewModel = this.viewModel;
        TextWatcher viewModelTextWatcher = null;
        View.OnClickListener viewModelSearch = null;
        View.OnClickListener viewModelBack = null;
        View.OnClickListener viewModelClickRemoveSearch = null;
        OnItemBind<java.lang.Object> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItems = null;
        ObservableField<java.lang.Boolean> viewModelIsShowSearch = null;
        ObservableField<java.lang.String> viewModelShowCalendar = null;
        ObservableField<java.lang.Integer> viewModelSortImg = null;
        java.lang.String viewModelShowCalendarGetValue = null;
        int viewModelSortImgGetValue = 0;
        // The VISIBLE defaults are only applied under mask 0x61, and that same mask recomputes
        // both values first.
        int searchVisibility = View.VISIBLE;
        int titleVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        viewModelIsShowSearch = viewModel.isShowSearch;
                    }
                    updateRegistration(0, viewModelIsShowSearch);
                    // safeUnbox turns a null Boolean (missing view model, field or value) into
                    // false, so then the title shows and the search box hides. Example: true makes
                    // etKeyword and ivClearSearch VISIBLE and both title texts GONE.
                    boolean isShowSearch = safeUnbox(viewModelIsShowSearch != null ? viewModelIsShowSearch.get() : null);
                    if (isShowSearch) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    // while searching, the search box replaces the title
                    searchVisibility = isShowSearch ? View.VISIBLE : View.GONE;
                    titleVisibility = isShowSearch ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelShowCalendar = viewModel.showCalendar;
                    }
                    updateRegistration(1, viewModelShowCalendar);
                    if (viewModelShowCalendar != null) {
                        viewModelShowCalendarGetValue = viewModelShowCalendar.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelItems = viewModel.items;
                    }
                    // Id 3 routes later changes of the merged list to onItemsChanged; a null list
                    // removes the old listener.
                    updateRegistration(3, viewModelItems);
            }
            // The text watcher and click listeners are plain fields with no observable, so they
            // change only on a full rebind or a new view model (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        viewModelTextWatcher = viewModel.textWatcher;
                        viewModelSearch = viewModel.onSearchClick;
                        viewModelBack = viewModel.onBackClick;
                        viewModelClickRemoveSearch = viewModel.onClickRemoveSearch;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelSortImg = viewModel.sortImg;
                    }
                    updateRegistration(2, viewModelSortImg);
                    // A missing sort image unboxes to 0, which is then passed to setImageResource.
                    viewModelSortImgGetValue = safeUnbox(viewModelSortImg != null ? viewModelSortImg.get() : null);
            }
        }
        // Example: a sortImg change sets 0x4. Since 0x4 & 0x61 is zero, the visibilities are left
        // alone and only the 0x64 block updates mSort.
        if ((dirtyFlags & 0x61L) != 0) {
            this.etKeyword.setVisibility(searchVisibility);
            this.ivClearSearch.setVisibility(searchVisibility);
            this.tvTitleHint.setVisibility(titleVisibility);
            this.tvTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The watcher and listeners are replaced on every 0x60 pass, so a null view model
            // passes null to each of them.
            TextBindingAdapter.setTextWatcher(this.etKeyword, viewModelTextWatcher);
            this.ivBack.setOnClickListener(viewModelBack);
            this.llRight.setOnClickListener(viewModelSearch);
            this.ivClearSearch.setOnClickListener(viewModelClickRemoveSearch);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCheckState, viewModelShowCalendarGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ImageBindingAdapter.setImageResource(this.mSort, viewModelSortImgGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // LayoutManagers.linear() gives a vertical linear layout; it is set only on a full
            // rebind.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // toItemBinding wraps the view model's OnItemBind callback, which chooses the binding
            // per item, into the ItemBinding type this adapter setter takes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isShowSearch
        0x2L: viewModel.showCalendar
        0x4L: viewModel.sortImg
        0x8L: viewModel.items
        0x20L: viewModel
        0x40L: full rebind
        0x80L - 0x400L: branches of viewModel.isShowSearch.get()
    */
}
