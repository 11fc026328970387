package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseClassViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Binding of activity_wrong_topic_choose_class for WrongTopicChooseClassActivity, the sibling of
 * WrongTopicChooseClassHistoryBinding2: back (binding_1) runs onBack, the right text (binding_2)
 * opens the history through onHistory, and the class list (binding_3) shows items with onItemBind.
 * Dirty bits: 0x1 items, 0x2 the view model, 0x4 a full rebind.
 */
public class WrongTopicChooseClassBinding2 extends WrongTopicChooseClassBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions, found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.mCheckType, 5);
        sViewsWithIds.put(R.id.mRefreshLayout, 6);
        sViewsWithIds.put(R.id.mTitleRoot, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }

    private final View mRootLayout;

    public WrongTopicChooseClassBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WrongTopicChooseClassBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is viewModel.items.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (InterceptSmartRefreshLayout) bindings[6]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[8]
            );
        this.ivBack.setTag(null);
        this.mRightText.setTag(null);
        this.mRv.setTag(null);
        this.mRootLayout = (View) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setViewModel((WrongTopicChooseClassViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(WrongTopicChooseClassViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WrongTopicChooseClassViewModel viewModel = this.viewModel;
        MergeObservableList<Object> viewModelItems = null;
        OnItemBind<Object> viewModelOnItemBind = null;
        GuardedCall viewModelOnBack = null;
        GuardedCall viewModelOnHistory = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.items, viewModel.onItemBind
                viewModelItems = viewModel.items;
                viewModelOnItemBind = viewModel.onItemBind;
            }
            updateRegistration(0, viewModelItems);
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.onBack, viewModel.onHistory
                viewModelOnBack = viewModel.onBack;
                viewModelOnHistory = viewModel.onHistory;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindings.bindClick(this.ivBack, viewModelOnBack, false);
            ClickBindings.bindClick(this.mRightText, viewModelOnHistory, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mRv,
                    viewModelOnItemBind == null ? null : BindingCollectionAdapters.toItemBinding(viewModelOnItemBind),
                    viewModelItems, null, null, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
