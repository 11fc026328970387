/*
 * Binds a SendRewardCheckViewModel2 to a list screen with a back image, a text field, a count
 * label, a RecyclerView and a confirm view. Three observables from the view model are watched
 * through updateRegistration: the layout-manager factory, the count text and the merged item list.
 * When one of them fires, onFieldChange maps its slot to a dirty bit and a rebind follows.
 * executeBindings then recomputes only the groups whose mask overlaps the dirty bits. A count
 * change therefore touches just the label, while a new view model or a full invalidation refreshes
 * everything.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardCheckViewModel2;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class SendRewardCheckBinding2 extends SendRewardCheckBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 and 7 are id-mapped. The constructor takes slots 0 to 5: root, back image, text
     * field, recycler, count label and confirm view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayoutCompat rootLayout;
    private final ImageView ivBackButton;
    private final RecyclerView itemsRecycler;
    /**
     * Bits: 0x1 means managerFactory fired, 0x2 checkText, 0x4 items, 0x8 a new view model, and
     * 0x10 a full invalidation.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.mSearch, 6);
        sViewsWithIds.put(R.id.bottomLl, 7);
    }

    public SendRewardCheckBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private SendRewardCheckBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the count of observed local fields, matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, view, 3 ,((LinearLayoutCompat) (bindings[7])), ((EditText) (bindings[2])), ((TextView) (bindings[4])), ((ImageView) (bindings[6])), ((MyTextView) (bindings[5])));
        dirtyFlags = -1;
        etText.setTag(null);
        mCheckDataCount.setTag(null);
        rootLayout = ((LinearLayoutCompat) (bindings[0]));
        rootLayout.setTag(null);
        ivBackButton = ((ImageView) (bindings[1]));
        ivBackButton.setTag(null);
        itemsRecycler = ((RecyclerView) (bindings[3]));
        itemsRecycler.setTag(null);
        toConfirm.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeCheckText(ObservableField<String> checkText, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items, int fieldId) {
        // Marks the list bit, so setAdapter runs again with the current items.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeManagerFactory(ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> managerFactory, int fieldId) {
        // Marks the layout-manager bit; the text and adapter groups are left alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside every mask in executeBindings and is the only bit that reaches the
            // hint.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the slots passed to updateRegistration in executeBindings: 0 is
        // managerFactory, 1 is checkText and 2 is items.
        switch (localFieldId) {
            case 0:
                return onChangeManagerFactory(((ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory>) object), fieldId);
            case 1:
                return onChangeCheckText(((ObservableField<String>) object), fieldId);
            case 2:
                return onChangeItems(((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object), fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel(((SendRewardCheckViewModel2) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> itemBinding = null;
        GuardedCall onBackClick = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory managerFactoryGet = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList items = null;
        SendRewardCheckViewModel2 viewModel = this.viewModel;
        GuardedCall onConfirm = null;
        String checkTextGet = null;
        // 0x1f is the union of all five bits; each inner block then tests its own subset.
        if ((dirtyFlags & 0x1f) != 0) {
                if ((dirtyFlags & 0x19) != 0) {
                    ObservableField<me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory> managerFactory = null;
                    if (viewModel != null) {
                        // read viewModel.managerFactory
                        managerFactory = viewModel.managerFactory;
                    }
                    // Registration comes before the read, so a later set on the field arrives as
                    // local id 0. With a null view model, null is passed for this slot.
                    updateRegistration(0, managerFactory);
                    if (managerFactory != null) {
                        // read viewModel.managerFactory.get()
                        managerFactoryGet = managerFactory.get();
                    }
                }
                if ((dirtyFlags & 0x1c) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        items = viewModel.items;
                    }
                    // The list is re-registered whenever this group runs, so later list changes
                    // set 0x4. itemBinding itself is not observed and changes only with a new view
                    // model or a full invalidation.
                    updateRegistration(2, items);
                }
                if ((dirtyFlags & 0x1a) != 0) {
                    ObservableField<String> checkText = null;
                    if (viewModel != null) {
                        // read viewModel.checkText
                        checkText = viewModel.checkText;
                    }
                    // Example: checkText.set on the view model fires local id 1 and sets 0x2. 0x2
                    // & 0x1a is nonzero, so this group and the label run, while 0x2 & 0x19 and 0x2
                    // & 0x1c are zero.
                    updateRegistration(1, checkText);
                    if (checkText != null) {
                        // read viewModel.checkText.get()
                        checkTextGet = checkText.get();
                    }
                }
                // The two handlers are plain fields, read only for a new view model or a full
                // invalidation.
                if ((dirtyFlags & 0x18) != 0 && viewModel != null) {
                    // read viewModel.onBackClick
                    onBackClick = viewModel.onBackClick;
                    // read viewModel.onConfirm
                    onConfirm = viewModel.onConfirm;
                }
        }
        if ((dirtyFlags & 0x10) != 0) {
            // The hint comes from AppTexts rather than the view model, so it is set only on full
            // invalidation.
            this.etText.setHint(AppTexts.getInputHint());
        }
        if ((dirtyFlags & 0x1a) != 0) {
            TextViewBindingAdapter.setText(this.mCheckDataCount, checkTextGet);
        }
        if ((dirtyFlags & 0x18) != 0) {
            ClickBindings.bindClick(this.ivBackButton, onBackClick, false);
            ClickBindings.bindClick(this.toConfirm, onConfirm, false);
        }
        if ((dirtyFlags & 0x19) != 0) {
            // A null factory is passed through when the view model or its field is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.itemsRecycler, managerFactoryGet);
        }
        if ((dirtyFlags & 0x1c) != 0) {
            // Rebuilds the adapter from the item binding and the merged list; the remaining
            // arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemsRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), items, null, null, null);
        }
    }

    public void setViewModel(SendRewardCheckViewModel2 viewModel) {
        // Assigned before the bit is set, so the requested pass reads this model. 0x8 reaches
        // every group except the hint.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
