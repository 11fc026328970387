/*
 * Binds the diploma home fragment layout to a DiplomaHomeFragment3ViewModel. An image resource
 * comes from titleSrc, and a RecyclerView takes its items and per-item layout from items and
 * onItemBind; fixed hint and label texts come from UiStrings. Two observables are registered,
 * titleSrc in slot 0 and items in slot 1, and their changes arrive through onFieldChange as bits
 * 0x1 and 0x2. Setting the view model marks 0x4 and invalidateAll marks 0x8. executeBindings swaps
 * out the dirty bits under the lock and uses the masks 0xd, 0xe and 0x8 to reread and rewrite only
 * the views tied to what changed.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaHomeFragment3ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class DiplomaHomeFragment3Binding2 extends DiplomaHomeFragment3Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means titleSrc changed, 0x2 items changed, 0x4 viewModel set, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayoutCompat mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    static {
        // Slots 5 to 8 are found by id and slots 0 to 4 by binding tags; slots 0, 2 and 3 are kept
        // only in the private mboundView fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ll_dialog_title, 6);
        sViewsWithIds.put(R.id.ll_dialog_edt, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
    }

    public DiplomaHomeFragment3Binding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DiplomaHomeFragment3Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observable slots, matching titleSrc in slot 0 and items in slot
        // 1.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[1]
            , (InterceptSmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.mDirtyFlags = -1L;
        this.mName.setTag(null);
        this.mRv.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[3];
        this.mboundView2.setTag(null);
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleSrc((ObservableField<Integer>) object, fieldId);
            case 1 :
                // The items list has the type me.tatarka.bindingcollectionadapter2.collections.MergeObservableList. Its
                // changes set 0x2, which leads to the adapter being rebuilt.
                return onChangeItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleSrc(ObservableField<Integer> ViewModelTitleSrc, int fieldId) {
        // Returning true makes the base class request a rebind; any fieldId other than 0 returns
        // false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 10, the view model, is accepted; other ids return false.
        if (10 == variableId) {
            setViewModel((DiplomaHomeFragment3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe, so a new view model refreshes the image and the list
     * together.
     */
    public void setViewModel(DiplomaHomeFragment3ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaHomeFragment3ViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelTitleSrcGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleSrc = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleSrcGet = 0;

        // 0xf means at least one bit is set, so something below must be reread.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so titleSrc is reread when it fired, when the view model was
            // replaced, or on full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleSrc
                        viewModelTitleSrc = viewModel.titleSrc;
                    }
                    // Ties slot 0 to the current titleSrc so that its next change sets 0x1.
                    updateRegistration(0, viewModelTitleSrc);


                    // If titleSrc or its value is null, viewModelTitleSrcGet stays null and
                    // safeUnbox turns it into 0, which is then passed as the image resource.
                    if (viewModelTitleSrc != null) {
                        // read viewModel.titleSrc.get()
                        viewModelTitleSrcGet = viewModelTitleSrc.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleSrc.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleSrcGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleSrcGet);
            }
            // 0xe is 0x2|0x4|0x8, so the item callback and list are reread when the list fired,
            // when the view model changed, or when everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Ties slot 1 to the current items list, so its changes come back as
                    // localFieldId 1.
                    updateRegistration(1, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // These run only under 0x8 because the hint, the layout manager and the label text
            // depend on no variable.
            this.mName.setHint(com.norbelix.app.library.base.UiStrings.nameHint());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.norbelix.app.library.base.UiStrings.labelText());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // toItemBinding wraps the onItemBind callback so the layout is chosen for each item;
            // with a null view model both the callback and the list are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a titleSrc change alone sets 0x1. Since 0x1 & 0xd is nonzero the image
            // updates, while 0x1 & 0xe and 0x1 & 0x8 are zero, so the list and the texts stay
            // untouched.
            ImageBindingAdapter.setImageResource(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleSrcGet);
        }
    }
}
