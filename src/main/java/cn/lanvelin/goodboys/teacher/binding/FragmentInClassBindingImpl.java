/*
 * Binds a fragment layout to its view model: a date text, a coin row whose visibility follows an
 * observable boolean, an HTML-formatted coin count, click commands on the coin and recharge views,
 * and a recycler view fed from an observable item list. Setters and observable callbacks only OR
 * bits into mDirtyFlags under the object lock and then request a rebind. executeBindings later
 * takes and clears those bits and refreshes just the views whose bits are set. Each observable the
 * view model exposes is registered in its own slot, so later changes come back through
 * onFieldChange and mark their own bit.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentInClassBindingImpl extends FragmentInClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_empty, 9);
        sViewsWithIds.put(R.id.srl_in_class, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.norbelix.app.library.view.MyTextView mboundView6;

    public FragmentInClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 11 slots: views carrying binding tags
        // fill 0 to 8, and the two ids listed in sViewsWithIds fill 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots this binding can register, matching
        // local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[7]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker the layout used to locate the bound view, leaving
        // the view's tag free once the view has been found.
        this.clCoin.setTag(null);
        this.ivExclamatoryMark.setTag(null);
        this.llEmptyView.setTag(null);
        this.mDateText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.norbelix.app.library.view.MyTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCoinNumber.setTag(null);
        this.tvTag.setTag(null);
        // Links the root view to this binding before the first bind is scheduled.
        setRootTag(root);
        // The flag starts as all ones, so the binding reads as pending from the start;
        // invalidateAll replaces that with the single full-refresh bit 0x20.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has been recorded but executeBindings has not yet consumed
        // it.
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
                // Assigns rather than ORs: 0x20 appears in every mask that executeBindings tests,
                // so this one bit forces every view to refresh, including the layout manager step
                // that no other bit triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable this layout accepts; any other id leaves all state untouched
        // and returns false so the caller knows it was not applied.
        if (10 == variableId) {
            setFragmentInClassViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragmentInClassViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every view-model-dependent mask, so a new view model re-reads
            // all its fields and moves each observable registration onto the new instance's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners on this binding that variable 10 changed, before the rebind is
        // queued.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0 title
        // text, 1 showCoin, 2 coinNumber, 3 items. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowCoin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCoinNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel3>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTimeText, int fieldId) {
        // Field id 0 is the data binding code for a change to the whole object, which is what a
        // set on an ObservableField reports; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowCoin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCoinNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel3> ViewModelItems, int fieldId) {
        // Changes to the list are also reported with field id 0, so any insert, removal or
        // replacement marks 0x8 and reruns the adapter step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass records
        // fresh bits for the next pass instead of having them wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelCoinNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTimeText = null;
        int ViewModelShowCoinViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel3> ViewModelItemBinding = null;
        java.lang.Boolean ViewModelShowCoinGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCoinNumber = null;
        java.lang.String ViewModelTitleTimeTextGet = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel3> ViewModelItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCoin = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel ViewModel = viewModel;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelOnClickRecharge = null;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelOnClickCoin = null;

        // 0x3f covers every input bit; when none is set nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is title text, view model or full refresh. Example: a set on titleTimeText sets
            // only 0x1, so this block and the setText further down run while the coin, list and
            // click steps are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.titleTimeText
                        ViewModelTitleTimeText = ViewModel.titleTimeText;
                    }
                    // Called even when the field is null, so the slot is tied to the current
                    // object and stops listening to whatever it held before.
                    updateRegistration(0, ViewModelTitleTimeText);


                    if (ViewModelTitleTimeText != null) {
                        // read ViewModel.titleTimeText.get()
                        ViewModelTitleTimeTextGet = ViewModelTitleTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // itemBinding is a plain field and is not registered; only items is observed,
                    // so a new itemBinding is picked up only with a new view model or full
                    // refresh.
                    if (ViewModel != null) {
                        // read ViewModel.itemBinding
                        ViewModelItemBinding = ViewModel.itemBinding;
                        // read ViewModel.items
                        ViewModelItems = ViewModel.items;
                    }
                    updateRegistration(3, ViewModelItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.showCoin
                        ViewModelShowCoin = ViewModel.showCoin;
                    }
                    updateRegistration(1, ViewModelShowCoin);


                        if (ViewModelShowCoin != null) {
                            // read ViewModel.showCoin.get()
                            ViewModelShowCoinGet = ViewModelShowCoin.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showCoin.get())
                        if((dirtyFlags & 0x32L) != 0) {
                            // safeUnbox turns a null Boolean into false, so a missing view model,
                            // a null field or an unset value all hide the coin row. The 0x80 and
                            // 0x40 bits only record which branch was taken, in the local copy.
                            if(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowCoinGet)) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showCoin.get()) ? View.VISIBLE : View.GONE
                    ViewModelShowCoinViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowCoinGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x34 re-reads the coin count on its own change, on a new view model, or on full
            // refresh.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.coinNumber
                        ViewModelCoinNumber = ViewModel.coinNumber;
                    }
                    updateRegistration(2, ViewModelCoinNumber);


                    if (ViewModelCoinNumber != null) {
                        // read ViewModel.coinNumber.get()
                        ViewModelCoinNumberGet = ViewModelCoinNumber.get();
                    }
            }
            // Click commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or everything is refreshed.
            if ((dirtyFlags & 0x30L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel::onClickCoin
                    ViewModelOnClickCoin = ViewModel.onClickCoin;
                    // read ViewModel::onClickRecharge
                    ViewModelOnClickRecharge = ViewModel.onClickRecharge;
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // View.GONE, not INVISIBLE, so the hidden coin row takes no space in the layout.
            this.clCoin.setVisibility(ViewModelShowCoinViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same onClickCoin command is bound to ivExclamatoryMark, tvCoinNumber and tvTag;
            // only mboundView6 gets onClickRecharge. A null command is passed through as is when
            // there is no view model.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivExclamatoryMark, ViewModelOnClickCoin, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mboundView6, ViewModelOnClickRecharge, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.tvCoinNumber, ViewModelOnClickCoin, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.tvTag, ViewModelOnClickCoin, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDateText, ViewModelTitleTimeTextGet);
        }
        // Only the full-refresh bit sets the linear layout manager, so it is applied after
        // construction and on invalidateAll, never on a view model swap alone.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs when the list changes or the view model or full refresh bit is set; the
            // remaining optional adapter arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The coin count goes through the app's HTML text adapter rather than plain setText.
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.tvCoinNumber, ViewModelCoinNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleTimeText
        flag 1 (0x2L): viewModel.showCoin
        flag 2 (0x4L): viewModel.coinNumber
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): viewModel.showCoin.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showCoin.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
