/*
 * Binds a fragment layout to a FragmentInClassViewModel2. The view model's titleTimeText string
 * goes into a date TextView. Its items list and item binding feed an EmptyRecyclerView that is
 * given a linear layout manager. Setters and change callbacks only set bits in mDirtyFlags and ask
 * for a rebind; executeBindings later takes and clears those bits in one locked step and updates
 * only the views whose bits are set. Observed fields are re-registered on each pass, so replacing
 * the view model moves the listeners to the new titleTimeText and items.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel2;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel4;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class InClassFragmentBinding2 extends InClassFragmentBinding {

    // Includes
    private static final IncludedLayouts sIncludes = null;
    // Views
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that no binding expression touches are found by id and placed in slots 4 and 5 of
        // the bindings array; slots 0 to 3 hold the root and the views found by binding tag.
        sViewsWithIds.put(R.id.mCheckType, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
    }

    // Data Members
    private long mDirtyFlags = -1L;
    // Views
    private final LinearLayoutCompat mRoot;

    public InClassFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root, the three tagged views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InClassFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed fields, matching local ids 0 and 1 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (TextView) bindings[1],
                (EmptyRecyclerView) bindings[2],
                (InterceptSmartRefreshLayout) bindings[5]);
        // Tags used to locate views while mapping are cleared, so the views carry no binding
        // markers afterwards.
        this.llEmptyView.setTag(null);
        this.mDateText.setTag(null);
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);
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
            // Setting only 0x8 is enough, because every mask in executeBindings includes it; the
            // layout manager is set on this bit alone.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is titleTimeText and 1 is items; returning true tells the framework a rebind
        // is due.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleTimeText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelItems((ObservableList<InClassItemViewModel4>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleTimeText(ObservableField<String> ViewModelTitleTimeText,
                                                   int fieldId) {
        // Only field id 0 marks the text dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<InClassItemViewModel4> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the only variable this binding accepts; any other id returns false, so the
        // caller can tell it was not applied.
        if (10 == variableId) {
            setViewModel((FragmentInClassViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FragmentInClassViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleTimeTextGet = null;
        ObservableField<String> viewModelTitleTimeText = null;
        ObservableList<InClassItemViewModel4> viewModelItems = null;
        ItemBinding<InClassItemViewModel4> viewModelItemBinding = null;
        FragmentInClassViewModel2 viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is text, view model or full rebind. For example, a titleTimeText change
            // alone gives 0x1, which passes 0xd but fails 0xe, so only the date text is rewritten
            // and the adapter is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleTimeText
                    viewModelTitleTimeText = viewModel.titleTimeText;
                }
                // With a null view model this registers null and drops the old listener; otherwise
                // the listener moves to the current ObservableField.
                updateRegistration(0, viewModelTitleTimeText);


                if (viewModelTitleTimeText != null) {
                    // read viewModel.titleTimeText.get()
                    viewModelTitleTimeTextGet = viewModelTitleTimeText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // The items list is observed so list changes raise bit 0x2 and reach setAdapter
                // again.
                updateRegistration(1, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mDateText, viewModelTitleTimeTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The layout manager does not depend on the view model, so it is set only on a full
            // rebind.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the view model is null, both the item binding and the list passed here are
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
}
