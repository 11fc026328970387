/*
 * Connects a RewardSendViewModel to a layout with a title and a three-column RecyclerView of
 * RewardViewModel items. The items list is observed in slot 0 and sets bit 1. setViewModel sets
 * bit 2, and invalidateAll, called from the constructor, sets bit 4. executeBindings takes the
 * bits, re-reads the item binding and list on any bit, and sets the title and grid layout only in
 * the full-rebind pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.view.MyTextView;

/**
 * RewardSendDialogBinding supplies viewModel, rvReward and the unbound views passed to super. Only
 * tvTitle is held here.
 */
public class DialogStuInClassAnswerBinding extends RewardSendDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 13 are views found by id. Slots 0 to 2 are the root, tvTitle and rvReward.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.iv_add_photo, 4);
        sViewsWithIds.put(R.id.tv_classify, 5);
        sViewsWithIds.put(R.id.ll_classify, 6);
        sViewsWithIds.put(R.id.tv_sub, 7);
        sViewsWithIds.put(R.id.btn_send, 8);
        sViewsWithIds.put(R.id.cb_select_pic, 9);
        sViewsWithIds.put(R.id.cb_select_test, 10);
        sViewsWithIds.put(R.id.ll_order, 11);
        sViewsWithIds.put(R.id.et_answer, 12);
        sViewsWithIds.put(R.id.iv_selected_pic, 13);
    }

    private final TextView tvTitle;

    // Bit 0x1 tracks the items list, 0x2 the view model, 0x4 a full rebind.
    private long mDirtyFlags = -1L;

    public DialogStuInClassAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the mapped array, slots 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogStuInClassAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: slot 0, the items list.
        super(bindingComponent, root, 1,
                (EditText) bindings[12], (LinearLayoutCompat) bindings[8], (CheckBox) bindings[10], (CheckBox) bindings[9], (ImageView) bindings[4], (MyTextView) bindings[5], (TextView) bindings[7], (Button) bindings[13], (ConstraintLayout) bindings[0], (LinearLayoutCompat) bindings[6], (ImageView) bindings[3], (RecyclerView) (bindings[2]), (TextView) (bindings[11])
        );
        this.mRoot.setTag((Object) null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag((Object) null);
        this.rvReward.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone covers everything, because both masks tested in executeBindings, 7 and
            // 4, contain it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((androidx.databinding.ObservableList<RewardViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(androidx.databinding.ObservableList<RewardViewModel> Items, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true to request a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 goes to setViewModel. Any other id returns false.
        if (10 == variableId) {
            setViewModel((RewardSendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RewardSendViewModel ViewModel) {
        // Stored before bit 2 is set, so the queued pass reads this model. With null, the adapter
        // step receives a null binding and a null list.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes made during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        RewardSendViewModel ViewModel = viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        androidx.databinding.ObservableList<RewardViewModel> Items = null;

        // 7 = 1 | 2 | 4. itemBinding has no listener, so it is refreshed only when the list, the
        // model or a full rebind marks a bit.
        if ((dirtyFlags & 7) != 0) {
            if (ViewModel != null) {
                ViewModelItemBinding = ViewModel.itemBinding;
                Items = ViewModel.items;
            }
            updateRegistration(0, Items);
        }
        if ((dirtyFlags & 4) != 0) {
            // Both run only on bit 4. A later setViewModel leaves the title text and the grid(3)
            // layout as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, AppTexts.titleText());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvReward, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 7) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvReward, ViewModelItemBinding, Items, null, null, null);
        }
    }

}
