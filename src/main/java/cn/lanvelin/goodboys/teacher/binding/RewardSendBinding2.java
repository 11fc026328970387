/*
 * Binds the reward-sending dialog layout to a RewardSendViewModel and shows its items in a
 * three-column grid RecyclerView. Setting the view model marks bit 0x2 and requests a rebind. The
 * items list is registered in observable slot 0, so its changes return through onFieldChange as
 * bit 0x1, and invalidateAll sets 0x4. executeBindings takes and clears these bits under the
 * instance lock. It sets the grid layout manager only on full invalidation and hands the item
 * binding and list to the adapter whenever any bit is set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardViewModel;

import com.lxj.xpopupext.R;

public class RewardSendBinding2 extends RewardSendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means items changed, 0x2 viewModel set, 0x4 full invalidation.
     */
    private long mDirtyFlags;
    static {
        // tv_title resolves through the imported R class and the other ids through the app's fully
        // qualified R; slots 0 and 1 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.scrollView, 3);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.et_description, 4);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cb_textSpeak, 5);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cb_sound, 6);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.btn_send, 7);
    }

    public RewardSendBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RewardSendBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count, matching the single registration of the items list.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (ImageView) bindings[7]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mRoot.setTag(null);
        this.rvReward.setTag(null);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The list is cast to androidx.databinding.ObservableList and registered under slot 0.
                return onChangeViewModelItems((androidx.databinding.ObservableList<RewardViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<RewardViewModel> ViewModelItems, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true so a rebind follows; other ids return false and
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((RewardSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RewardSendViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<RewardViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<RewardViewModel> viewModelItems = null;

        // 0x7 covers all three bits; a null view model leaves both the item binding and the list
        // null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Ties slot 0 to the current list so that its changes set 0x1.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The grid layout manager with 3 spans depends on no variable, so it is applied only
            // under 0x4.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvReward, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a list change sets only 0x1. Since 0x1 & 0x7 is nonzero the adapter gets
            // the list again, while 0x1 & 0x4 is zero and the layout manager is left alone.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvReward, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
}
