/*
 * Binds a class-selection screen. An included head_of_title3 title gets a back-click listener and
 * a TitleBarBean, and the cancel, ok and check-all views get click commands. The check-all box
 * also follows isCheckedAll, an HTML count text follows selectClassNumber, and a RecyclerView gets
 * a linear layout manager plus an adapter from itemBinding and items. Changes to isCheckedAll,
 * selectClassNumber and items mark bits 0x1, 0x2 and 0x8, variables 8 and 10 mark 0x10 and 0x20,
 * and invalidateAll sets 0x40. executeBindings takes the flags under the lock, reads only what the
 * set bits need, re-points the observed fields, updates the views and runs the title's pending
 * bindings last.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SelectClassItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SelectClassViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public class SelectClassBinding2 extends SelectClassBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Nine slots. The root at slot 0 includes head_of_title3, whose binding lands in slot 6.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"head_of_title3"}, new int[]{6}, new int[]{R.layout.head_of_title3});
        viewsWithIds = new SparseIntArray();
        // The refresh layout and the cl layout are found by id in slots 7 and 8. Slots 1 to 5 are
        // filled by mapBindings from the layout.
        viewsWithIds.put(R.id.mRefreshLayout, 7);
        viewsWithIds.put(R.id.cl, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Slot 3. It is rewritten with HTML text whenever selectClassNumber or the view model changes,
     * or on a full refresh.
     */
    private final TextView selectClassCountText1;
    // variables
    private long dirtyFlags = -1;

    public SelectClassBinding2(final DataBindingComponent eb, final View root) {
        // 9 matches the slot count given to the included layouts.
        this(eb, root, mapBindings(eb, root, 9, includes, viewsWithIds));
    }

    private SelectClassBinding2(final DataBindingComponent eb, final View root, Object[] bindings) {
        // 4 is the number of observed-field slots, matching the four cases of onFieldChange. Slots
        // 4, 5, 2, 8, 6, 1 and 7 go to cancel, ok, check-all, cl, the title, the list and the
        // refresh layout.
        super(eb, root, 4, (TextView) bindings[4], (TextView) bindings[5], (CheckBox) bindings[2], (ConstraintLayout) bindings[8], (TopTitleBinding) bindings[6], (RecyclerView) bindings[1], (InterceptSmartRefreshLayout) bindings[7]);
        this.btnCancel.setTag(null);
        // Unlike the other mapped views, the ok button is left with the tag "ok" rather than a
        // cleared tag.
        this.btnOk.setTag("ok");
        this.cbCheckAll.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(inTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectClassCountText1 = (TextView) bindings[3];
        this.selectClassCountText1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true if a binding expression, here or in the included title, still has to be re-evaluated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title also counts as pending here.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit, and the next line invalidates the title too, so both
            // bindings redraw.
            dirtyFlags = 0x40L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 1 and 3 match the indexes executeBindings passes to updateRegistration for
        // isCheckedAll, selectClassNumber and items.
        switch (localFieldId) {
            case 0:
                return onChangeIsCheckedAll((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeSelectClassNumber((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeInTitle((TopTitleBinding) object, fieldId);
            case 3:
                return onChangeItems((androidx.databinding.ObservableList<SelectClassItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsCheckedAll(ObservableField<Boolean> isCheckedAll, int fieldId) {
        // Only field id 0 marks the flag. Other ids are reported as unhandled and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls in the 0x62 mask, so only the count text is rewritten.
     */
    private boolean onChangeSelectClassNumber(ObservableField<String> selectClassNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInTitle(TopTitleBinding InTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 falls in the 0x68 mask, so the adapter is re-set with the current items.
     */
    private boolean onChangeItems(androidx.databinding.ObservableList<SelectClassItemViewModel> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included title.
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // 8 is myInfo and 10 is the view model. Other ids return false.
        if (8 == variableId) {
            setMyInfo((TitleBarBean) variable);
        } else if (10 == variableId) {
            setSelectClassViewModel((SelectClassViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a change made during the pass schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        androidx.databinding.ObservableList<SelectClassItemViewModel> selectClassViewModelItems1413 = null;
        String selectClassViewModelSelectClassNumberGet214 = null;
        ObservableField<Boolean> selectClassViewModelIsCheckedAll0 = null;
        GuardedCall selectClassViewModelOnClickCheckAll40 = null;
        GuardedCall selectClassViewModelOnClickOk60 = null;
        boolean selectClassViewModelIsCheckedAllGet1 = false;
        Boolean selectClassViewModelIsCheckedAllGet = null;
        TitleBarBean myInfo = myModel;
        SelectClassViewModel selectClassViewModel = viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding selectClassViewModelItemBinding30 = null;
        ObservableField<String> selectClassViewModelSelectClassNumber214 = null;
        android.view.View.OnClickListener selectClassViewModelOnBackClick60 = null;
        GuardedCall selectClassViewModelOnClickCancel50 = null;

        // 0x6b joins every bit that needs view-model values (0x1, 0x2, 0x8, 0x20, 0x40), so a
        // myInfo-only change (0x10) skips all reads. Example: when selectClassNumber changes, the
        // flags are 0x2. Only the 0x62 block runs here, and only setHtmlText is applied below.
        if ((dirtyFlags & 0x6bL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                    if (selectClassViewModel != null) {
                        // read selectClassViewModel.isCheckedAll
                        selectClassViewModelIsCheckedAll0 = selectClassViewModel.isCheckedAll;
                    }
                    // Points observed slot 0 at the current isCheckedAll field, which is null when
                    // there is no view model.
                    updateRegistration(0, selectClassViewModelIsCheckedAll0);

                    // A null field or a null value becomes false after safeUnbox, leaving the box
                    // unchecked.
                    if (selectClassViewModelIsCheckedAll0 != null) {
                        // read selectClassViewModel.isCheckedAll.get()
                        selectClassViewModelIsCheckedAllGet = selectClassViewModelIsCheckedAll0.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectClassViewModel.isCheckedAll.get())
                    selectClassViewModelIsCheckedAllGet1 = androidx.databinding.ViewDataBinding.safeUnbox(selectClassViewModelIsCheckedAllGet);
                }

                if ((dirtyFlags & 0x68L) != 0) {

                            if (selectClassViewModel != null) {
                                // read selectClassViewModel.itemBinding
                                selectClassViewModelItemBinding30 = selectClassViewModel.itemBinding;
                                // read selectClassViewModel.items
                                selectClassViewModelItems1413 = selectClassViewModel.items;
                            }
                            // Slot 3 now watches the current items list.
                            updateRegistration(3, selectClassViewModelItems1413);
                }

                // The three commands and the back listener only change with the view model or on a
                // full refresh, so they are read together under 0x60.
                if ((dirtyFlags & 0x60L) != 0) {

                            if (selectClassViewModel != null) {
                                // read selectClassViewModel.onClickOk
                                selectClassViewModelOnClickOk60 = selectClassViewModel.onClickOk;
                                // read selectClassViewModel.onClickCheckAll
                                selectClassViewModelOnClickCheckAll40 = selectClassViewModel.onClickCheckAll;
                                // read selectClassViewModel.onClickCancel
                                selectClassViewModelOnClickCancel50 = selectClassViewModel.onClickCancel;
                                // read selectClassViewModel.onBackClick
                                selectClassViewModelOnBackClick60 = selectClassViewModel.onBackClick;
                            }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                            if (selectClassViewModel != null) {
                                // read selectClassViewModel.selectClassNumber
                                selectClassViewModelSelectClassNumber214 = selectClassViewModel.selectClassNumber;
                            }
                            // Slot 1 now watches the current selectClassNumber field.
                            updateRegistration(1, selectClassViewModelSelectClassNumber214);

                            if (selectClassViewModelSelectClassNumber214 != null) {
                                // read selectClassViewModel.selectClassNumber.get()
                                selectClassViewModelSelectClassNumberGet214 = selectClassViewModelSelectClassNumber214.get();
                            }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With no view model, each command is null and null is what gets bound.
            ClickBindings.bindClick(this.btnCancel, selectClassViewModelOnClickCancel50, false);
                ClickBindings.bindClick(this.btnOk, selectClassViewModelOnClickOk60, false);
                ClickBindings.bindClick(this.cbCheckAll, selectClassViewModelOnClickCheckAll40, false);
                this.inTitle.setBackClickListener(selectClassViewModelOnBackClick60);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // cbCheckAll gets both a click command and a checked state. The state here comes from
            // isCheckedAll.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheckAll, selectClassViewModelIsCheckedAllGet1);
        }
        // 0x50 means myInfo changed or a full refresh is due.
        if ((dirtyFlags & 0x50L) != 0) {
            this.inTitle.setMyViewModel(myInfo);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A missing view model or field leaves the text null, and it is passed on as null.
            TextBindingAdapter.setHtmlText(this.selectClassCountText1, selectClassViewModelSelectClassNumberGet214, 0, false);
        }
        // The layout manager depends on no variable, so only a full refresh sets it.
        if ((dirtyFlags & 0x40L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The view model supplies the item binding directly. With no view model, both it and
            // the list are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, selectClassViewModelItemBinding30, selectClassViewModelItems1413, null, null, null);
        }
        // Runs the title's pending bindings after its variables were set above, so they apply in
        // this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(inTitle);
    }

    /**
     * Marks 0x10, which only the 0x50 mask reads, so the next pass only pushes the bean to the
     * title.
     */
    public void setMyInfo(TitleBarBean MyInfo) {
        this.myModel = MyInfo;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Marks 0x20, which is in every mask that reads the view model, so all views driven by the
     * view model refresh.
     */
    public void setSelectClassViewModel(SelectClassViewModel SelectClassViewModel) {
        this.viewModel = SelectClassViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): selectClassViewModel.isCheckedAll
        flag 1 (0x2L): selectClassViewModel.selectClassNumber
        flag 2 (0x4L): inTitle
        flag 3 (0x8L): selectClassViewModel.items
        flag 4 (0x10L): myInfo
        flag 5 (0x20L): selectClassViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
