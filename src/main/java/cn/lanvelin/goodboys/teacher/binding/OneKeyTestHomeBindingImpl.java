package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;

public class OneKeyTestHomeBindingImpl extends OneKeyTestHomeBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Tab layout and pager carry no expressions and are fetched by id into slots 2 and 3.
        sViewsWithIds.put(R.id.slTab, 2);
        sViewsWithIds.put(R.id.vpTabContent, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public OneKeyTestHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, search text 1, tab layout 2, pager 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OneKeyTestHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for showFilterBox.
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing tags removes the markers used to locate bound views during mapBindings.
        this.mRootView.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used in executeBindings, 0x7 and 0x6, so it refreshes
                // visibility and the click binding together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only accepted variable; other ids return false and change nothing.
        if (10 == variableId) {
            setOneKeyTestHomeViewModel((cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOneKeyTestHomeViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model re-reads the command and moves the
            // showFilterBox registration to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowFilterBox((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowFilterBox(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowFilterBox, int fieldId) {
        // Only whole-object changes (field id 0) mark 0x1, which reruns the visibility step but
        // not the click binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so bits set during this pass survive for the next one.
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestHomeViewModel ViewModel = viewModel;
        int ViewModelShowFilterBoxViewGONEViewVISIBLE = 0;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelOnClickFilter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowFilterBox = null;
        java.lang.Boolean ViewModelShowFilterBoxGet = null;

        if ((dirtyFlags & 0x7L) != 0) {




            if ((dirtyFlags & 0x6L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel::onClickFilter
                    ViewModelOnClickFilter = ViewModel.onClickFilter;
                }
            }
            // This test repeats the outer 0x7 one, so the block runs on any change: the field, the
            // view model or a full refresh.
            if ((dirtyFlags & 0x7L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.showFilterBox
                        ViewModelShowFilterBox = ViewModel.showFilterBox;
                    }
                    // Registering even a null field detaches the slot from any field it watched
                    // before.
                    updateRegistration(0, ViewModelShowFilterBox);


                        if (ViewModelShowFilterBox != null) {
                            // read ViewModel.showFilterBox.get()
                            ViewModelShowFilterBoxGet = ViewModelShowFilterBox.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showFilterBox.get())
                        if((dirtyFlags & 0x7L) != 0) {
                            // safeUnbox maps null to false, so with no view model or an unset
                            // field the search view is VISIBLE; true hides it. The 0x10 and 0x8
                            // bits only note the branch in the local copy.
                            if(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowFilterBoxGet)) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showFilterBox.get()) ? View.GONE : View.VISIBLE
                    ViewModelShowFilterBoxViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowFilterBoxGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvSearch.setVisibility(ViewModelShowFilterBoxViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click command is re-bound only on a new view model or full refresh, since it is
            // a plain field and not observed.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.tvSearch, ViewModelOnClickFilter, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showFilterBox
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): viewModel.showFilterBox.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.showFilterBox.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
