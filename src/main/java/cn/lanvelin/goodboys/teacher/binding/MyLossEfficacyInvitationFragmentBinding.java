/*
 * Binds a list screen's layout to a MyLossEfficacyInvitationFragmentViewModel: one status text
 * plus a RecyclerView whose layout manager and items come from the view model. mTimeState, liner
 * and headFooterItems are observed as slots 0 to 2 (bits 0x1, 0x2, 0x4). setViewModel adds 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears the bits, rereads the values whose
 * masks match, and then sets the text, the layout manager, or the adapter with its item list.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyLossEfficacyInvitationFragmentViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class MyLossEfficacyInvitationFragmentBinding extends MyLossEfficacyInvitationFragmentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mRefreshLayout takes tag slot 3, after the bound views at 0 to 2, giving the 4 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.mRefreshLayout, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    // one bit per observed field, then one for the variable and one for a full rebind
    private long mDirtyFlags = -1L;

    public MyLossEfficacyInvitationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MyLossEfficacyInvitationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields. The status text comes from slot 1, the
        // RecyclerView from slot 2 and the refresh layout from slot 3.
        super(bindingComponent, root, 3
                , (TextView) bindings[1]
                , (InterceptSmartRefreshLayout) bindings[3]
                , (RecyclerView) bindings[2]
        );
        this.mCheckState.setTag(null);
        this.mRv.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        View rootView = root;
        setRootTag(rootView);
        // The first pass runs with every bit of the full-rebind flag set, so the text and list are
        // configured even before a view model arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask in executeBindings, so this single bit reruns every section.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are numbered as in updateRegistration: 0 is mTimeState, 1 is liner and 2 is
        // headFooterItems. Unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeTimeState((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeLiner((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
            }
            case 2: {
                return onChangeHeadFooterItems((MergeObservableList<Object>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTimeState(ObservableField<String> TimeState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLiner(ObservableField<LayoutManagers.LayoutManagerFactory> Liner, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeadFooterItems(MergeObservableList<Object> HeadFooterItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((MyLossEfficacyInvitationFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyLossEfficacyInvitationFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three masks (0x19, 0x1a, 0x1c), so a new view model rereads and
            // re-registers every value.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is cleared under the lock, so a change arriving during the pass sets a
        // fresh bit and triggers a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ViewModel_timeState = null;
        java.lang.String ViewModel_timeState_get = null;
        androidx.databinding.ObservableField<LayoutManagers.LayoutManagerFactory> ViewModel_liner = null;
        LayoutManagers.LayoutManagerFactory ViewModel_liner_get = null;
        MergeObservableList<java.lang.Object> ViewModel_headFooterItems = null;
        OnItemBind<java.lang.Object> ViewModel_onItemBind = null;

        MyLossEfficacyInvitationFragmentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is mTimeState 0x1, view model 0x8 and full rebind 0x10. A change to liner or
            // the list alone skips this read.
            if ((dirtyFlags & 0x19L) != 0) {

                // read ViewModel.mTimeState
                ViewModel_timeState = null;
                if (viewModel != null) {
                    ViewModel_timeState = viewModel.mTimeState;
                }
                updateRegistration(0, ViewModel_timeState);

                // read ViewModel.mTimeState.get()
                if (ViewModel_timeState != null) {
                    // The text stays null when the view model or field is null, and setText then
                    // receives null.
                    ViewModel_timeState_get = ViewModel_timeState.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                // read ViewModel.liner
                ViewModel_liner = null;
                if (viewModel != null) {
                    ViewModel_liner = viewModel.liner;
                }
                updateRegistration(1, ViewModel_liner);

                // read ViewModel.liner.get()
                if (ViewModel_liner != null) {
                    ViewModel_liner_get = ViewModel_liner.get();
                }
            }

            // onItemBind has no listener, so it is reread only here, when the list, the view model
            // or a full rebind is flagged.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.onItemBind
                    ViewModel_onItemBind = viewModel.onItemBind;
                }

                // read ViewModel.headFooterItems
                ViewModel_headFooterItems = null;
                if (viewModel != null) {
                    ViewModel_headFooterItems = viewModel.headFooterItems;
                }
                // Registering the list as slot 2 routes its reported changes to
                // onChangeHeadFooterItems, which marks 0x4 and reruns setAdapter with the current
                // list.
                updateRegistration(2, ViewModel_headFooterItems);
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mCheckState, ViewModel_timeState_get);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // When the view model or the liner field is null, a null factory is passed on to
            // setLayoutManager.
            BindingRecyclerViewAdapters.setLayoutManager(this.mRv, ViewModel_liner_get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // ItemBinding.of builds the per-item binding from the view model's OnItemBind each
            // time this block runs, and passes it with the current merged item list.
            BindingRecyclerViewAdapters.setAdapter(this.mRv, ItemBinding.of(ViewModel_onItemBind), ViewModel_headFooterItems, null, null, null);
        }
    }
}
