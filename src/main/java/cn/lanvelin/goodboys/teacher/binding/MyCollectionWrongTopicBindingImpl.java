/*
 * Binds a dialog to a view model; the dialog holds a list of favorite targets, a create-new entry
 * and a confirm button. Bits 0x1 (list event), 0x2 (new view model) and 0x4 (full refresh) in
 * mDirtyFlags select what executeBindings re-reads. The two click commands are re-read on 0x6, the
 * list and its item binding on 0x7, and the linear layout manager is set only on 0x4. The items
 * list is the one watched value, held in local field slot 0 and re-registered each time it is
 * re-read.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionViewModel_WrongTopic;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.WrongTopicFavoritesItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyCollectionWrongTopicBindingImpl extends FavoritesDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // Slots 4, 5 and 6 are found by resource id, so they get no setTag(null); slots 1 to 3 and
        // the root are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public MyCollectionWrongTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, are mapped; slot 0 is the ConstraintLayout root kept here as
        // rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyCollectionWrongTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MyTextView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[1]
                , (View) bindings[5]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
        );
        this.btnOk.setTag(null);
        this.mCreateNew.setTag(null);
        this.mRv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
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
            // Replaces any earlier bits. 4 still matches all masks in executeBindings, so the
            // first pass after construction binds every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int p2) {
        switch (localFieldId) {
            case 0: {
                return onItemsChanged((androidx.databinding.ObservableList<WrongTopicFavoritesItemViewModel>) object, p2);
            }
        }
        return false;
    }

    private boolean onItemsChanged(androidx.databinding.ObservableList<WrongTopicFavoritesItemViewModel> items, int p1) {
        // An event with id 0 sets bit 0x1; any other id is ignored and returns false.
        if (p1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((MyCollectionViewModel_WrongTopic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MyCollectionViewModel_WrongTopic ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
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
            // Bits are taken and cleared in one locked step, so an event during the pass sets new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }

        androidx.databinding.ObservableList<WrongTopicFavoritesItemViewModel> items1 = null;
        ItemBinding<WrongTopicFavoritesItemViewModel> itemBinding1 = null;
        GuardedCall onCollectClick = null;
        GuardedCall onCreateNewClick = null;
        MyCollectionViewModel_WrongTopic viewModel = this.viewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves both commands null, and those nulls are still passed to
            // bindClick below.
            if (viewModel != null) {
                // read viewModel.onCollect
                onCollectClick = viewModel.onCollect;
                // read viewModel.onNewBuildClick
                onCreateNewClick = viewModel.onNewBuildClick;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                itemBinding1 = viewModel.itemBinding;
                // read viewModel.items
                items1 = viewModel.items;
            }
            // Moves the list listener to the current items; with items1 null, any earlier
            // subscription is dropped.
            updateRegistration(0, items1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindings.bindClick(btnOk, onCollectClick, false);
            ClickBindings.bindClick(mCreateNew, onCreateNewClick, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a list event alone leaves 0x1, which matches 0x7 but not 0x6 or 0x4, so
            // only the adapter inputs are pushed again.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, itemBinding1, items1, null, null, null);
        }
    }
}
