package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaHomeFragment2ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Binding of diploma_home_fragment_2 for DiplomaHomeFragment2, after its sibling
 * DiplomaHomeFragment3Binding2: the student list (binding_1) shows the view model's items through
 * onItemBind; the type filter, the search button, the name field and the refresh layout are found by
 * id and driven by the fragment. Dirty bits: 0x1 items, 0x2 the view model, 0x4 a full rebind.
 */
public class DiplomaHomeFragment2Binding2 extends DiplomaHomeFragment2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCheckType, 2);
        sViewsWithIds.put(R.id.mRefreshLayout, 3);
        sViewsWithIds.put(R.id.mSearch, 4);
        sViewsWithIds.put(R.id.mStudentName, 5);
    }

    private final View mboundView0;

    public DiplomaHomeFragment2Binding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DiplomaHomeFragment2Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is viewModel.items.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (InterceptSmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[4]
            , (EditText) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mRv.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            setViewModel((DiplomaHomeFragment2ViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(DiplomaHomeFragment2ViewModel ViewModel) {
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
        DiplomaHomeFragment2ViewModel viewModel = this.viewModel;
        MergeObservableList<Object> viewModelItems = null;
        OnItemBind<Object> viewModelOnItemBind = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.items, viewModel.onItemBind
                viewModelItems = viewModel.items;
                viewModelOnItemBind = viewModel.onItemBind;
            }
            updateRegistration(0, viewModelItems);
            BindingRecyclerViewAdapters.setAdapter(this.mRv,
                    viewModelOnItemBind == null ? null : BindingCollectionAdapters.toItemBinding(viewModelOnItemBind),
                    viewModelItems, null, null, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
