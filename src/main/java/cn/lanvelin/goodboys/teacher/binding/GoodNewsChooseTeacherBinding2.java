/*
 * Binds the choose-teacher screen: a title bar included from another layout, plus a recycler list
 * fed by the view model's items. Setters and observable callbacks OR bits into mDirtyFlags under a
 * lock and then ask for a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose mask they hit. The included title binding shares the lifecycle owner and is
 * invalidated together with this one. It is run after this binding has pushed its back listener
 * and title model into it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsChooseTeacherViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsTeacherItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class GoodNewsChooseTeacherBinding2 extends GoodNewsChooseTeacherBinding {

    /**
     * Describes the one included layout: slot 3 of the mapped bindings, under root index 0, is the
     * head_of_title3 layout, which becomes inTitle.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"head_of_title3"}, new int[]{3}, new int[]{R.layout.head_of_title3});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 4 and 5, after the root, the two
        // tagged views and the include.
        sViewsWithIds.put(R.id.tvConfirm, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }
    /**
     * Bit set of pending changes, laid out as in the flag mapping at the end. Starting at all ones
     * keeps everything dirty until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GoodNewsChooseTeacherBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array: 0 the root, 1 the recycler, 2 the empty view, 3 the
        // included title, and 4 and 5 the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoodNewsChooseTeacherBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable ids this binding can register: 0 for the title
        // binding and 1 for the items list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Ties the included title binding to this one so its bindings are driven from here.
        setContainedBinding(this.inTitle);
        // Clears the tags that mapBindings used to locate these views.
        this.llEmptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view is updated until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-bind bit is set, but every mask in executeBindings includes 0x10,
            // so each block runs on the next pass.
            mDirtyFlags = 0x10L;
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
        // A pending change in the included title also counts, since executeBindings runs it
        // through executeBindingsOn.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 8 and 10 route to the user and view model setters; any other id returns
        // false, so the caller knows this layout has no such variable.
        if (8 == variableId) {
            setUser((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        } else if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsChooseTeacherViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: after setUser, only bit 0x4 is set, so the next pass hits only the 0x14 mask and
     * calls inTitle.setMyViewModel; the list and the back listener stay as they were.
     */
    public void setUser(TitleBarBean User) {
        this.userInfo = User;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x8 hits the 0x1a and 0x18 masks, so a new view model rebinds the back listener,
     * re-registers its items list and resets the adapter.
     */
    public void setViewModel(GoodNewsChooseTeacherViewModel viewModel) {
        this.goodNewsChooseTeacherViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included title binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) object, fieldId);
            case 1:
                return onChangeItems((ObservableList<GoodNewsTeacherItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(cn.lanvelin.goodboys.teacher.binding.TopTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
        /**
         * Called when the registered items list reports a change with fieldId 0; bit 0x2 makes the
         * next pass re-read the list and reset the adapter.
         */
        private boolean onChangeItems(ObservableList<GoodNewsTeacherItemViewModel> Items, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean userInfo = this.userInfo;
        cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsChooseTeacherViewModel goodNewsChooseTeacherViewModel = this.goodNewsChooseTeacherViewModel;
        android.view.View.OnClickListener goodNewsChooseTeacherViewModelOnClickBack = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsTeacherItemViewModel> goodNewsChooseTeacherViewModelItemBinding = null;
        ObservableList<GoodNewsTeacherItemViewModel> goodNewsChooseTeacherViewModelItems = null;
        if ((dirtyFlags & 0x1aL) != 0) {

                // The back listener is read only for view-model or initial changes, not for a list
                // change alone.
                if ((dirtyFlags & 0x18L) != 0 && goodNewsChooseTeacherViewModel != null) {
                    // read goodNewsChooseTeacherViewModel.onClickBack
                    goodNewsChooseTeacherViewModelOnClickBack = goodNewsChooseTeacherViewModel.onClickBack;
                }

                if (goodNewsChooseTeacherViewModel != null) {
                    // read goodNewsChooseTeacherViewModel.itemBinding
                    goodNewsChooseTeacherViewModelItemBinding = goodNewsChooseTeacherViewModel.itemBinding;
                    // read goodNewsChooseTeacherViewModel.items
                    goodNewsChooseTeacherViewModelItems = goodNewsChooseTeacherViewModel.items;
                }
                // Registering under id 1 moves the list listener to the current items; with a null
                // view model, the null items drop the old registration.
                updateRegistration(1, goodNewsChooseTeacherViewModelItems);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.inTitle.setBackClickListener(goodNewsChooseTeacherViewModelOnClickBack);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.inTitle.setMyViewModel(userInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The linear layout manager is set only on the initial or invalidate pass.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null item binding and a null list are passed through when no view model is set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, goodNewsChooseTeacherViewModelItemBinding, goodNewsChooseTeacherViewModelItems, null, null, null);
        }
        // Runs the included title's own pending bindings after its listener and model have been
        // set above.
        executeBindingsOn(inTitle);
    }
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): user
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
