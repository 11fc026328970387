/*
 * Drives a question selection screen: a RecyclerView of question items, a check-all box, a
 * selected-count line rendered from HTML, cancel and confirm buttons, and an included title bar.
 * Two variables feed it. A title bar model is passed straight to the included binding, and the
 * fields and list of a list view model are watched. Each setter or observed change ORs a bit into
 * mDirtyFlags. executeBindings then reads only the view-model members whose mask matches, updates
 * only the matching views, and finishes with the title bar's own pending bindings.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionItemViewModel2;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class QuestionSelectListBinding2 extends QuestionSelectListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in all. The include entry places head_of_title3 at slot 7 as a child
        // of the root (slot 0), so mapBindings builds a nested binding there instead of a plain
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // indicate include layout for id field
        sIncludes.setIncludes(
                0, new String[] {"head_of_title3"}, new int[] {7}, new int[] {R.layout.head_of_title3});
        // The two views that only need lookup by id, with no binding expressions, take the last
        // two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.clBottom, 9);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final com.norbelix.app.library.view.MyTextView mboundView5;

    public QuestionSelectListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuestionSelectListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots are reserved: 0 for the selected-count text, 1 for the check-all
        // state, 2 for the title bar and 3 for the item list. The remaining array slots are cast
        // to the view types passed to the parent.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.norbelix.app.library.view.MyTextView) bindings[6]
            , (cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) bindings[7]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.cbCheckAll.setTag(null);
        this.llEmptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.norbelix.app.library.view.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mtvOk.setTag(null);
        // Links the included title bar to this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.navBar);
        this.recyclerView.setTag(null);
        this.tvTotalNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x40 marks a full invalidation. Every mask in executeBindings includes it, so
            // the first pass sets all views, including the layout manager, which is set only on
            // this bit.
            mDirtyFlags = 0x40L;
        }
        // The included title bar is invalidated as well, because its state is not covered by these
        // flags.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, so a caller waiting on this
        // binding also waits for the header.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 8 goes to the title bar model and id 10 to the view model. Any other id returns
            // false, telling the caller this layout has no such variable.
            if (8 == variableId) {
                setMyModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
            }
            else if (10 == variableId) {
                setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionSelectListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model in userModel and sets bit 0x10. Only the title bar branch (mask 0x50) reads
     * that bit, so replacing this model leaves the list and buttons untouched.
     */
    public void setMyModel(cn.lanvelin.goodboys.teacher.model.my.TitleBarBean MyModel) {
        this.userModel = MyModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every view-model mask. A new view model therefore re-reads all of its members
     * and moves every observer registration to the new instance.
     */
    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionSelectListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the title bar, which has its own binding, observes with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot to the handler that sets its dirty bit. Slot numbers must agree
        // with the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCheckedAll((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeHeadOfTitle((cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) object, fieldId);
            case 3 :
                return onChangeItems((androidx.databinding.ObservableList<QuestionItemViewModel2>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which only the selected-count text (mask 0x61) reads.
     */
    private boolean onChangeTotalNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelSelTotalQuestionNumberHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadOfTitle(cn.lanvelin.goodboys.teacher.binding.TopTitleBinding OneKeyTestSelectQuestionHeadOfTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so only the check-all box is refreshed.
     */
    private boolean onChangeCheckedAll(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCheckedAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any list change sets 0x8. That re-reads items and itemBinding and calls setAdapter again
     * with them.
     */
    private boolean onChangeItems(androidx.databinding.ObservableList<QuestionItemViewModel2> ViewModelItems, int fieldId) {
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
        // Reads and clears under the lock. Bits set while this pass runs survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCheckedAllGet = false;
        java.lang.String viewModelSelTotalQuestionNumberHtmlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelTotalQuestionNumberHtml = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheckedAll = null;
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean myModel = userModel;
        cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionSelectListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<QuestionItemViewModel2> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        GuardedCall viewModelOnClickCancel = null;
        GuardedCall viewModelOnClickOk = null;
        GuardedCall viewModelOnClickSelectAllQuestion = null;
        View.OnClickListener viewModelOnBackClick = null;
        View.OnClickListener viewModelOnRightClick = null;

        // 0x6b is the union of the four read masks below (0x61, 0x60, 0x62 and 0x68). Bit 0x10
        // alone skips every view-model read.
        if ((dirtyFlags & 0x6bL) != 0) {


            // For example, a set on selTotalQuestionNumberHtml fires slot 0, which sets bit 0x1.
            // 0x1 & 0x61 is nonzero, while 0x1 & 0x60, 0x62 and 0x68 are all zero, so only this
            // text is re-read and only tvTotalNumber is updated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selTotalQuestionNumberHtml
                        viewModelSelTotalQuestionNumberHtml = viewModel.selTotalQuestionNumberHtml;
                    }
                    // Registering on each pass keeps the observer on the field of the current view
                    // model. A null view model registers null, which drops the earlier observer.
                    updateRegistration(0, viewModelSelTotalQuestionNumberHtml);


                    if (viewModelSelTotalQuestionNumberHtml != null) {
                        // read viewModel.selTotalQuestionNumberHtml.get()
                        viewModelSelTotalQuestionNumberHtmlGet = viewModelSelTotalQuestionNumberHtml.get();
                    }
            }
            // Commands and listeners are plain fields with no observer, so they are read only on
            // invalidation or when a new view model is set.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCancel
                        viewModelOnClickCancel = viewModel.onClickCancel;
                        // read viewModel.onClickOk
                        viewModelOnClickOk = viewModel.onClickOk;
                        // read viewModel.onClickSelectAllQuestion
                        viewModelOnClickSelectAllQuestion = viewModel.onClickSelectAllQuestion;
                        // read viewModel.onBackClick
                        viewModelOnBackClick = viewModel.onBackClick;
                        // read viewModel.onRightClick
                        viewModelOnRightClick = viewModel.onRightClick;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheckedAll
                        viewModelIsCheckedAll = viewModel.isCheckedAll;
                    }
                    // safeUnbox below turns a null field or a null value into false, which leaves
                    // the box unchecked.
                    updateRegistration(1, viewModelIsCheckedAll);


                    // read viewModel.isCheckedAll.get(), null counts as unchecked
                    viewModelIsCheckedAllGet = ViewDataBinding.safeUnbox(viewModelIsCheckedAll != null ? viewModelIsCheckedAll.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Only the list is observed. itemBinding is read alongside it, so a new
                    // itemBinding on the same view model is picked up only when the list changes
                    // or a view model is set again.
                    updateRegistration(3, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheckAll, viewModelIsCheckedAllGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The check-all box gets true as the last argument, and the cancel and confirm views
            // get false. The title bar's back and right listeners come from the same view model.
            ClickBindings.bindClick(this.cbCheckAll, viewModelOnClickSelectAllQuestion, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            ClickBindings.bindClick(this.mboundView5, viewModelOnClickCancel, false);
            ClickBindings.bindClick(this.mtvOk, viewModelOnClickOk, false);
            this.navBar.setBackClickListener(viewModelOnBackClick);
            this.navBar.setRightClickListener(viewModelOnRightClick);
        }
        // The title bar model is forwarded as it is, and the included binding renders it itself.
        if ((dirtyFlags & 0x50L) != 0) {

            this.navBar.setMyViewModel(myModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextBindingAdapter.setHtmlText(this.tvTotalNumber, viewModelSelTotalQuestionNumberHtmlGet, 0, false);
        }
        // Only a full invalidation sets the linear layout manager, so it is not reset on each list
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // No adapter, item-id source or view-holder factory is supplied, so all three are
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
        // Runs last so the title bar applies the listeners and model set above in this same pass.
        executeBindingsOn(navBar);
    }


    
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
