/*
 * Binds the class-history screen to a WrongTopicChooseClassHistoryViewModel: a back button, a
 * title, a label and a RecyclerView fed by the view model's merged item list. setModel and changes
 * to the observed MergeObservableList set bits in mDirtyFlags. executeBindings clears those bits,
 * re-registers the list and rebinds only the parts whose mask matches. The layout manager and both
 * texts are set only on full invalidation; the adapter is set again whenever the model or the list
 * changes.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseClassHistoryViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class WrongTopicChooseClassHistoryBinding2 extends WrongTopicChooseClassHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 are header views found only by id; slots 1 to 4 are the tagged views written
     * below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 5);
        sViewsWithIds.put(R.id.mTip, 6);
        sViewsWithIds.put(R.id.llHeaderRight, 7);
    }

    private final LinearLayout mRootLayout;
    /**
     * Slot 3 is held here as a private field rather than being passed to the superclass
     * constructor.
     */
    private final TextView mTextView;

    // bit 0x1: items, 0x2: model, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    
    public WrongTopicChooseClassHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, the highest index 7 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        
    }
    
    private WrongTopicChooseClassHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1  
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[2]
            );
        
        this.ivBack.setTag(null);
        this.mRv.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextView = (TextView) bindings[3];
        this.mTextView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
        switch (localFieldId) {
            case 0 :
                // Only id 0, the items list registered with updateRegistration, is observed; other
                // ids return false.
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>)observable, fieldId);
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 is routed to setModel, which stores the value in mViewModel.
        if (10 == variableId) {
            setModel((WrongTopicChooseClassHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(WrongTopicChooseClassHistoryViewModel Model) {
        
        this.mViewModel = Model;
        synchronized(this) {
            // 0x2 is in both 0x6 and 0x7, so a new model rebinds the back click and the adapter,
            // but not the fixed texts.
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
            // Bits are read and reset under the lock so that changes arriving mid-pass trigger
            // another pass.
            mDirtyFlags = 0;
        }
        WrongTopicChooseClassHistoryViewModel viewmodelModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> viewmodelItems = null;
        OnItemBind<Object> viewmodelOnItemBind = null;
        GuardedCall viewmodelOnBack = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // items and onItemBind are read together whenever any of bits 0x1, 0x2 or 0x4 is
                // set, because both feed the adapter call.
                if (viewmodelModel != null) {
                    // read model.items
                    viewmodelItems = viewmodelModel.items;
                    // read model.onItemBind
                    viewmodelOnItemBind = viewmodelModel.onItemBind;
                }
                // The list observer follows the current model's items and is removed when the
                // model is null.
                updateRegistration(0, viewmodelItems);


            // 0x6 leaves out the items bit, so a change to the list alone does not rebind the back
            // click.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewmodelModel != null) {
                        // read model.onBack
                        viewmodelOnBack = viewmodelModel.onBack;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindings.bindClick(this.ivBack, viewmodelOnBack, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // On the first pass the linear layout manager is set before the adapter below, in the
            // same pass.
            BindingRecyclerViewAdapters.setLayoutManager(this.mRv, LayoutManagers.linear());
            TextViewBindingAdapter.setText(this.mTextView, AppTexts.classHistoryLabel());
            TextViewBindingAdapter.setText(this.tvTitle, AppTexts.classHistoryTitle());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: adding to items sets 0x1; 0x1 & 0x7 is nonzero, so setAdapter runs again
            // with the same onItemBind and the updated list.
            BindingRecyclerViewAdapters.setAdapter(this.mRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItems, null, null, null);
        }
    }
        private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Items
, int fieldId) {
        // Field id 0 sets 0x1, which only the 0x7 checks (re-reading the list and setting the
        // adapter) respond to.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
