/*
 * Binds the offline class inform screen: an included top bar, a select-all check box, a count text
 * and a three-column grid whose items come from a merged observable list. Besides the user and
 * view model setters, three view model observables are registered (checkAll, checkText and items),
 * each under its own local id, so a change to one sets only its bit. executeBindings snapshots the
 * bits and re-reads and re-registers just the observables whose masks are hit. It then updates the
 * matching views and runs the included top bar binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.OffLineCLassInformPViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class OffLineClassInformBinding2 extends OffLineClassInformBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The head_of_title2 layout included at slot 4 becomes inTitle.
        sIncludes.setIncludes(0, new String[]{"head_of_title2"}, new int[]{4}, new int[]{R.layout.head_of_title2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSubmit, 5);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x40; the bit meanings are in the
     * mapping at the end.
     */
    private long mDirtyFlags = -1L;
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * The grid list is held here rather than in the parent class.
     */
    private final androidx.recyclerview.widget.RecyclerView rootRecyclerView;

    public OffLineClassInformBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 the root, 1 the grid list, 2 the check box, 3 the count text, 4 the included
        // top bar, and 5 the id-only submit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OffLineClassInformBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable ids: 0 checkAll, 1 the top bar, 2 checkText and 3 items, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (cn.lanvelin.goodboys.teacher.binding.TopBarBinding) bindings[4]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.norbelix.app.library.view.MyTextView) bindings[5]
        );
        setContainedBinding(this.inTitle);
        this.mCheckAll.setTag(null);
        this.mCheckDataCount.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.rootRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.rootRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so each view is set again.
            mDirtyFlags = 0x40L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setUser((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        } else if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.OffLineCLassInformPViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * setUser sets 0x10, which hits only the 0x50 mask, so the top bar gets the new title model
     * and nothing else is touched.
     */
    public void setUser(TitleBarBean User) {
        this.userInfo = User;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(OffLineCLassInformPViewModel viewModel) {
        // 0x20 is in every view-model mask (0x61, 0x68, 0x64, 0x60), so a new view model re-reads
        // all four of its members and moves each registration.
        this.offLineClassInformViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local id back to the bit for that observable; an unknown id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCheckAll((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeTitle((cn.lanvelin.goodboys.teacher.binding.TopBarBinding) object, fieldId);
            case 2:
                return onChangeViewModelCheckText((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }

    /**
     * Example: checkAll.set(true) reports fieldId 0 and sets 0x1, so the next pass enters only the
     * 0x61 branch and updates the check box while skipping the text, the list and the listeners.
     */
    private boolean onChangeCheckAll(ObservableField<java.lang.Boolean> CheckAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
        private boolean onChangeTitle(cn.lanvelin.goodboys.teacher.binding.TopBarBinding Title, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x4 makes the next pass re-read checkText and set the count text.
         */
        private boolean onChangeViewModelCheckText(ObservableField<java.lang.String> ViewModelCheckText, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x8 makes the next pass re-register the merged list and reset the adapter.
         */
        private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so that bits set while binding trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean user = this.userInfo;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.OffLineCLassInformPViewModel viewModel = this.offLineClassInformViewModel;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        java.lang.String viewModelCheckTextGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelItemBinding = null;
        boolean viewModelCheckAllGet = false;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;
        // 0x6d is the union of the four branch masks below; a change to the user alone (0x10)
        // skips every view model read.
        if ((dirtyFlags & 0x6dL) != 0) {

                    if ((dirtyFlags & 0x61L) != 0) {
                        ObservableField<java.lang.Boolean> viewModelCheckAll = null;

                        if (viewModel != null) {
                            // read viewModel.checkAll
                            viewModelCheckAll = viewModel.checkAll;
                        }
                        // Re-registering under id 0 before reading keeps the listener on the same
                        // field whose value is shown.
                        updateRegistration(0, viewModelCheckAll);

                        // read viewModel.checkAll.get()
                        viewModelCheckAllGet = ViewDataBinding.safeUnbox(viewModelCheckAll != null ? viewModelCheckAll.get() : null);
                    }

                    if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        updateRegistration(3, viewModelItems);
                    }
                    if ((dirtyFlags & 0x64L) != 0) {
                        ObservableField<java.lang.String> viewModelCheckText = null;

                        if (viewModel != null) {
                            // read viewModel.checkText
                            viewModelCheckText = viewModel.checkText;
                        }
                        updateRegistration(2, viewModelCheckText);

                        // A null field leaves the text null, and setText receives it as is.
                        if (viewModelCheckText != null) {
                            // read viewModel.checkText.get()
                            viewModelCheckTextGet = viewModelCheckText.get();
                        }
                    }

                    if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                        // read viewModel.onBackClick
                        viewModelOnBackClick = viewModel.onBackClick;
                    }
        }
            if ((dirtyFlags & 0x60L) != 0) {
                this.inTitle.setBackClickListener(viewModelOnBackClick);
            }
            if ((dirtyFlags & 0x50L) != 0) {
                this.inTitle.setTitleModel(user);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mCheckAll, viewModelCheckAllGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                TextViewBindingAdapter.setText(this.mCheckDataCount, viewModelCheckTextGet);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // grid(3) gives three columns and is applied only on the initial or invalidate
                // pass.
                BindingRecyclerViewAdapters.setLayoutManager(this.rootRecyclerView, LayoutManagers.grid(3));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // toItemBinding wraps the view model's OnItemBind so the adapter gets an
                // ItemBinding; with no view model, both it and the list are null.
                BindingRecyclerViewAdapters.setAdapter(this.rootRecyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null);
            }
            // Runs the top bar's own bindings after its listener and title model have been set
            // above.
            executeBindingsOn(inTitle);
        }
        /* flag mapping
            flag 0 (0x1L): viewModel.checkAll
            flag 1 (0x2L): inTitle
            flag 2 (0x4L): viewModel.checkText
            flag 3 (0x8L): viewModel.items
            flag 4 (0x10L): user
            flag 5 (0x20L): viewModel
            flag 6 (0x40L): initial bind
        flag mapping end*/
    }
