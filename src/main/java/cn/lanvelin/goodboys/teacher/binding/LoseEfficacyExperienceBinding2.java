/*
 * Binds a list screen with a switchable search header to a LoseEfficacyExperienceViewModel. One
 * boolean flips between a title row and a search box with a clear icon, string and icon fields
 * fill labels and a sort image, and a merged observable list feeds a RecyclerView. Setting the
 * view model, or a change in one of its five observed fields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the affected
 * views, taking listeners, the text watcher and the item binding straight from the view model's
 * fields.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.LoseEfficacyExperienceViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyTextView;

public class LoseEfficacyExperienceBinding2 extends LoseEfficacyExperienceBinding  {

    /**
     * Null because the layout includes no other layouts; only the static-id map below is needed to
     * locate views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions, placed at binding indexes 12 to 17 of the 18 slots that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 12);
        sViewsWithIds.put(R.id.cl_search, 13);
        sViewsWithIds.put(R.id.cl_title, 14);
        sViewsWithIds.put(R.id.bgLayout, 15);
        sViewsWithIds.put(R.id.smartRefreshLayout, 16);
        sViewsWithIds.put(R.id.flContentRecycler, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView5;

    /**
     * Locates all eighteen views under root and passes the array to the private constructor.
     */
    public LoseEfficacyExperienceBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LoseEfficacyExperienceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange;
        // the views follow in the superclass's parameter order, taken by index.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[17]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[12]
            , (MyTextView) bindings[11]
            , (RecyclerView) bindings[10]
            , (InterceptSmartRefreshLayout) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
        );
        // Tags on the views this binding writes to are cleared once the views are found.
        this.etKeyword.setTag(null);
        this.ivBack.setTag(null);
        this.llRight.setTag(null);
        this.mCheckState.setTag(null);
        this.mSort.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mtvButton.setTag(null);
        this.recyclerView.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Only this binding's own bits count, because this layout has no included bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x80 alone is the full-refresh bit. It lies inside 0xdf and inside every mask from 0xc0 to
     * 0xd0, so the next pass reads every value; it is also the only bit that installs the linear
     * layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Slots follow the updateRegistration calls: 0 isShowSearch, 1 maxRelateCount, 2 mState, 3
     * sortImg, 4 items. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxRelateCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSortImg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Only BR._all marks the bit; any other fieldId schedules nothing.
     */
    private boolean onChangeViewModelIsShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxRelateCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxRelateCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMState(androidx.databinding.ObservableField<java.lang.String> ViewModelMState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortImg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSortImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The merged list marks 0x10 only for BR._all; the adapter is then reset with the current list
     * in executeBindings.
     */
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8 goes to setCallback and id 10 to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setCallback((TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((LoseEfficacyExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean only: unlike setViewModel, it sets no dirty bit and requests no rebind, so
     * calling it does not start a pass.
     */
    public void setCallback(@Nullable TitleBarBean MCallback) {
        this.model = MCallback;
    }
    /**
     * 0x40 is inside every view-model mask, so a new view model rereads all fields, re-registers
     * slots 0 to 4, and rebinds the listeners, the watcher and the adapter.
     */
    public void setViewModel(@Nullable LoseEfficacyExperienceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Takes and clears the bits under the lock, then reads values outside it. Masks pair a field
     * bit with 0x40 (view model set) and 0x80 (full refresh). When mState alone changes, the bits
     * are 0x4: 0x4 & 0xc4 is nonzero, so only mCheckState gets new text, while 0xc1, 0xd0 and the
     * other masks give zero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoseEfficacyExperienceViewModel viewModel = this.viewModel;
        int viewModelIsShowSearchViewVISIBLEViewGONE = 0;
        int viewModelIsShowSearchViewGONEViewVISIBLE = 0;
        GuardedCall viewModelOnClickRelation = null;
        android.view.View.OnClickListener mCallbackViewModelOnSearchClick = null;
        android.view.View.OnClickListener mCallbackViewModelOnBackClick = null;
        android.view.View.OnClickListener mCallbackViewModelOnClickRemoveSearch = null;
        java.lang.String viewModelMaxRelateCount = null;
        java.lang.String viewModelMState = null;
        int viewModelSortImgGetValueUnboxInt = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelItems = null;
        TextWatcher mCallbackViewModelTextWatcher = null;

        // 0xdf is the union of the view-model masks below, so a pass with none of those bits reads
        // nothing from the view model.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsShowSearch = null;
                if (viewModel != null) {
                    // read viewModel.isShowSearch
                    viewModelIsShowSearch = viewModel.isShowSearch;
                }
                updateRegistration(0, viewModelIsShowSearch);
                // A null view model, field or value unboxes to false, which hides the search box
                // and its clear icon and shows the title and the label beside it.
                boolean viewModelIsShowSearchGet = ViewDataBinding.safeUnbox(viewModelIsShowSearch != null ? viewModelIsShowSearch.get() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelIsShowSearchGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.isShowSearch ? View.GONE : View.VISIBLE
                viewModelIsShowSearchViewGONEViewVISIBLE = ((viewModelIsShowSearchGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isShowSearch ? View.VISIBLE : View.GONE
                viewModelIsShowSearchViewVISIBLEViewGONE = ((viewModelIsShowSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // itemBinding is a plain field read together with items, but only items is observed,
            // under slot 4. A new itemBinding alone therefore triggers nothing until the view
            // model is set again or the list changes.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(4, viewModelItems);
            }
            // The listeners and the watcher are plain fields, read only when the view model is set
            // or on a full refresh; with a null view model they stay null, and the click listeners
            // are set to null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.textWatcher
                mCallbackViewModelTextWatcher = viewModel.textWatcher;
                // read viewModel.onClickRelation
                viewModelOnClickRelation = viewModel.onClickRelation;
                // read viewModel.onSearchClick
                mCallbackViewModelOnSearchClick = viewModel.onSearchClick;
                // read viewModel.onBackClick
                mCallbackViewModelOnBackClick = viewModel.onBackClick;
                // read viewModel.onClickRemoveSearch
                mCallbackViewModelOnClickRemoveSearch = viewModel.onClickRemoveSearch;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<java.lang.String> viewModelMaxRelateCount1 = null;
                if (viewModel != null) {
                    // read viewModel.maxRelateCount
                    viewModelMaxRelateCount1 = viewModel.maxRelateCount;
                }
                updateRegistration(1, viewModelMaxRelateCount1);
                if (viewModelMaxRelateCount1 != null) {
                    // read viewModel.maxRelateCount.get()
                    viewModelMaxRelateCount = viewModelMaxRelateCount1.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<java.lang.String> viewModelMState1 = null;
                if (viewModel != null) {
                    // read viewModel.mState
                    viewModelMState1 = viewModel.mState;
                }
                updateRegistration(2, viewModelMState1);
                if (viewModelMState1 != null) {
                    // read viewModel.mState.get()
                    viewModelMState = viewModelMState1.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<java.lang.Integer> viewModelSortImg = null;
                if (viewModel != null) {
                    // read viewModel.sortImg
                    viewModelSortImg = viewModel.sortImg;
                }
                updateRegistration(3, viewModelSortImg);
                // A null field or value gives 0, which setImageResource then receives.
                viewModelSortImgGetValueUnboxInt = ViewDataBinding.safeUnbox(viewModelSortImg != null ? viewModelSortImg.get() : null);
            }
        }
        // The two computed values are opposites, so exactly one of the search pair (etKeyword,
        // mboundView3) and the title pair (mboundView5, tvTitle) is visible; the hidden pair is
        // GONE and takes no space.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.etKeyword.setVisibility(viewModelIsShowSearchViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelIsShowSearchViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelIsShowSearchViewGONEViewVISIBLE);
            this.tvTitle.setVisibility(viewModelIsShowSearchViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextBindingAdapter.setTextWatcher(this.etKeyword, mCallbackViewModelTextWatcher);
            this.ivBack.setOnClickListener(mCallbackViewModelOnBackClick);
            this.llRight.setOnClickListener(mCallbackViewModelOnSearchClick);
            this.mboundView3.setOnClickListener(mCallbackViewModelOnClickRemoveSearch);
            ClickBindings.bindClick(this.mtvButton, viewModelOnClickRelation, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mCheckState, viewModelMState);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageBindingAdapter.setImageResource(this.mSort, viewModelSortImgGetValueUnboxInt);
        }
        // Runs only on the full-refresh bit, so the layout manager is installed once after
        // invalidateAll and not on every view-model change.
        if ((dirtyFlags & 0x80L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Rebinds the adapter with the current item binding and list when the list changes, when
        // the view model is set, or on a full refresh; the three trailing nulls leave the
        // library's other adapter options unset.
        if ((dirtyFlags & 0xd0L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null);
        }
        // tvInfo shows maxRelateCount exactly as given; a null field or view model passes null
        // text.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo, viewModelMaxRelateCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSearch
        flag 1 (0x2L): viewModel.maxRelateCount
        flag 2 (0x4L): viewModel.mState
        flag 3 (0x8L): viewModel.sortImg
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): model
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isShowSearch ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isShowSearch ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.isShowSearch ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isShowSearch ? View.VISIBLE : View.GONE
    flag mapping end*/
}
