/*
 * Binds the invitation answer detail screen to a TitleBarBean user and an
 * InvitationAnswerDetailViewModel, with mTitle as the included head_of_title2 title bar. Setting
 * either variable, or a change in the model's sortTypeSrc, liner or headFooterItems, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings clears the bits under lock and updates the
 * icon, the list's layout manager and adapter, and the title bar's back listener and model. It
 * then runs mTitle's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to mTitle, so the two bindings stay in step.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationAnswerDetailViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class InvitationAnswerDetailBinding2 extends InvitationAnswerDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six entries match the six slots of the bindings array; the root (index 0) includes
        // head_of_title2 into slot 3, which becomes the TopBarBinding passed to super.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0 
            , new String[] {"head_of_title2"}
            , new int[] {3}
            , new int[] {R.layout.head_of_title2});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold the title layout and the refresh layout, views with ids but no
        // expressions.
        sViewsWithIds.put(R.id.ll_title_layout, 4);
        sViewsWithIds.put(R.id.rx_refresh_layout, 5);
    }
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final ImageView ivIcon;

    public InvitationAnswerDetailBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InvitationAnswerDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, 0 to 3, handled in onFieldChange; slot 2
        // is the list and slot 3 the included title binding.
        super(bindingComponent, root, 4, (LinearLayout) bindings[4], (InterceptSmartRefreshLayout) bindings[5], (RecyclerView) bindings[2]
            , (TopBarBinding) bindings[3]
            );
        this.mRv.setTag(null);
        // Registers mTitle as a child of this binding.
        this.setContainedBinding(mTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and lies in every mask that executeBindings tests
                // (0x61, 0x62, 0x64, 0x60, 0x50).
                mDirtyFlags = 0x40L;
        }
        // The included title bar is invalidated as well, so executeBindingsOn at the end of the
        // pass rewrites all its views.
        mTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, since it is only run from this
        // binding's executeBindings.
        if (mTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the user variable and 10 the id of viewModel; any other id returns false.
        if (8 == variableId) {
            setUser((TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((InvitationAnswerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@androidx.annotation.Nullable TitleBarBean User) {
        this.mUser = User;
        synchronized(this) {
            // Only mask 0x50 contains 0x10, so a new user changes nothing but the title bar's
            // model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable InvitationAnswerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in masks 0x61, 0x62, 0x64 and 0x60, so a new view model refreshes the
            // icon, layout manager, adapter and back listener, and re-registers its observed
            // fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner, so its own observers follow this
        // screen's lifecycle.
        mTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slots: 0 is sortTypeSrc, 1 is liner, 2 is headFooterItems and 3 is the title
        // layout binding.
        switch (localFieldId) {
            case 0 :
                return onChangeSortTypeSrc((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLiner((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 2 :
                return onChangeHeadFooterItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeTitleLayout((TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortTypeSrc(ObservableField<java.lang.Integer> SortTypeSrc, int fieldId) {
        // Only fieldId 0, the all-properties id, counts as a change; every other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiner(ObservableField<LayoutManagers.LayoutManagerFactory> Liner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadFooterItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> HeadFooterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(TopBarBinding TitleLayout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarBean user = mUser;
        InvitationAnswerDetailViewModel viewModel = mViewModel;
        // Starts at 0 because it is read only under mask 0x61, and the icon update below needs the
        // same mask.
        int viewModelSortTypeSrcGet = 0;
        OnItemBind<java.lang.Object> viewModelOnItemBind;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> headFooterItems;
        android.view.View.OnClickListener viewModelOnBackClick;
        LayoutManagers.LayoutManagerFactory viewModelLinerGet;

        if ((dirtyFlags & 0x67L) != 0) {
            // Example: a new sortTypeSrc value sets 0x1; 0x1 passes 0x67 and 0x61 but fails 0x62,
            // 0x64, 0x60 and 0x50, so only ivIcon is updated.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.Integer> viewModelSortTypeSrc;
                if (viewModel != null) {
                    viewModelSortTypeSrc = viewModel.sortTypeSrc;
                } else {
                    viewModelSortTypeSrc = null;
                }
                updateRegistration(0, viewModelSortTypeSrc);
                // safeUnbox turns a null Integer, from a missing field or an unset value, into 0,
                // and that 0 is what the icon receives.
                viewModelSortTypeSrcGet = safeUnbox(viewModelSortTypeSrc != null ? viewModelSortTypeSrc.get() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<LayoutManagers.LayoutManagerFactory> viewModelLiner;
                if (viewModel != null) {
                    viewModelLiner = viewModel.liner;
                } else {
                    viewModelLiner = null;
                }
                updateRegistration(1, viewModelLiner);
                if (viewModelLiner != null) {
                    viewModelLinerGet = viewModelLiner.get();
                } else {
                    viewModelLinerGet = null;
                }
            } else {
                viewModelLinerGet = null;
            }
            // Without a view model the back listener is cleared to null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelOnBackClick = viewModel.onBackClick;
            } else {
                viewModelOnBackClick = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelOnItemBind = viewModel.onItemBind;
                    headFooterItems = viewModel.headFooterItems;
                } else {
                    headFooterItems = null;
                    viewModelOnItemBind = null;
                }
                // Registering the merged list makes additions or removals in headers, items or
                // footers trigger onChangeHeadFooterItems.
                updateRegistration(2, headFooterItems);
            } else {
                viewModelOnItemBind = null;
                headFooterItems = null;
            }
        } else {
            viewModelOnBackClick = null;
            viewModelLinerGet = null;
            viewModelOnItemBind = null;
            headFooterItems = null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The layout manager comes from the liner field and is null when the model or the
            // field is missing.
            BindingRecyclerViewAdapters.setLayoutManager(this.mRv, viewModelLinerGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // toItemBinding wraps the model's OnItemBind so that callback chooses the layout for
            // each entry of the merged list.
            BindingRecyclerViewAdapters.setAdapter(this.mRv, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), headFooterItems, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mTitle.setBackClickListener(viewModelOnBackClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Mask 0x50 means only a user change or a full rebind replaces the title bar's model.
            this.mTitle.setTitleModel(user);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ImageBindingAdapter.setImageResource(this.ivIcon, viewModelSortTypeSrcGet);
        }
        // Runs mTitle's pending bindings after its listener and model are set, so both take effect
        // in this same pass.
        executeBindingsOn(this.mTitle);
    }
    /* dirty flags:
        0x1L: viewModel.sortTypeSrc
        0x2L: viewModel.liner
        0x4L: viewModel.headFooterItems
        0x8L: mTitle
        0x10L: user
        0x20L: viewModel
        0x40L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
