/*
 * Keeps a layout's views in step with an AnswerSheetsViewModel, a title model and an item handler,
 * on top of ActivityManageClassDetailBinding. The constructor maps the inflated tree into a
 * 19-slot array, passes the shared views to the superclass and keeps five more privately. Changes
 * arrive in three ways: through the setters, through the LiveData and list observers routed via
 * onFieldChange, and through invalidateAll. Each of these only ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * rereads only the values whose bits are set, and writes them to the text views, the recycler and
 * the included title binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.manageclass.ManageClassAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.AnswerSheetItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.AnswerSheetsViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norbelix.app.library.base.AppTexts;

public class AnswerSheetsBinding extends ActivityManageClassDetailBinding  {

    /**
     * Built once in the static block and shared by every instance; mapBindings reads it to learn
     * where an included layout sits.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 19 slots as the array that mapBindings fills in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root, includes head_of_title2; that layout's binding is stored in slot 9,
        // which the private constructor casts to TopBarBinding.
        sIncludes.setIncludes(0, new String[]{"head_of_title2"}, new int[]{9}, new int[]{R.layout.head_of_title2});
        // Views without a binding expression are found by id instead; each id gets a fixed slot
        // from 10 to 18, and the private constructor casts those slots to the superclass's view
        // types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 10);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 11);
        sViewsWithIds.put(R.id.constraint_layout, 12);
        sViewsWithIds.put(R.id.img_back, 13);
        sViewsWithIds.put(R.id.iv_test_rote, 14);
        sViewsWithIds.put(R.id.line_1, 15);
        sViewsWithIds.put(R.id.linearLayout, 16);
        sViewsWithIds.put(R.id.linearLayout10, 17);
        sViewsWithIds.put(R.id.linearLayout8, 18);
    }
    // views
    private final LinearLayoutCompat llContainer;
    /**
     * These views, with llContainer above, come from slots 0 and 5 to 8; the recycler gets its
     * layout manager and adapter only in executeBindings.
     */
    private final EmptyRecyclerView rvSheetItems;
    private final TextView tvCorrectCount;
    private final TextView tvCorrectCountBottom;
    private final TextView tvErrorCount;


    /**
     * mapBindings walks root once, fills a 19-element array using the include and id tables, and
     * then delegates to the private constructor.
     */
    public AnswerSheetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AnswerSheetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 7 is the number of observed local fields and matches ids 0 to 6 in onFieldChange. The
        // remaining arguments hand slots to the superclass by position, so any change to the slot
        // layout means updating these casts.
        super(bindingComponent, root, 7
            , (CollapsingToolbarLayout) bindings[11]
            , (TopBarBinding) bindings[9]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[12]
            , (CoordinatorLayout) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (View) bindings[18]
            , (View) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            );
        // Registers the title binding as a child so it follows this binding. Tags on the bound
        // views are then cleared, because mapBindings needed them only to find those views.
        this.setContainedBinding(inTitle);
        this.mCorrectRoteText.setTag(null);
        this.mQuestionCount.setTag(null);
        this.mTestCorrectCount.setTag(null);
        this.mUserTimeText.setTag(null);
        this.llContainer = (LinearLayoutCompat) bindings[0];
        this.llContainer.setTag(null);
        this.tvCorrectCount = (TextView) bindings[5];
        this.tvCorrectCount.setTag(null);
        this.tvCorrectCountBottom = (TextView) bindings[6];
        this.tvCorrectCountBottom.setTag(null);
        this.tvErrorCount = (TextView) bindings[7];
        this.tvErrorCount.setTag(null);
        this.rvSheetItems = (EmptyRecyclerView) bindings[8];
        this.rvSheetItems.setTag(null);
        // setRootTag links root back to this binding. invalidateAll comes last so that the first
        // executeBindings sees every field assigned and runs every block.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either a non-zero local flag word or unfinished work in the title
        // binding; the flags are read under the same lock the setters write under.
        synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        if (this.inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replacing the flags instead of ORing is enough, because 0x400 is part of every
                // mask tested in executeBindings (0x601, 0x740, 0x480 and so on). This one bit
                // therefore reruns every block, including the 0x400-only block that sets the grid
                // layout manager and the fixed label.
                this.dirtyFlags = 0x400L;
        }
        // The title binding keeps its own flags, so it is reset separately.
        this.inTitle.invalidateAll();
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int inTitle, @Nullable Object target, int assemblerRecyclerView) {
        // The first argument is the slot given to updateLiveDataRegistration or updateRegistration
        // (0 to 6), and the third is the changed property id. A true result makes the base class
        // schedule a rebind; an unknown slot returns false.
        switch (inTitle) {
            case 0 :
                return onChangeViewModelQuestionCount((androidx.lifecycle.MutableLiveData<String>) target, assemblerRecyclerView);
            case 1 :
                return onChangeViewModelUseTime((androidx.lifecycle.MutableLiveData<String>) target, assemblerRecyclerView);
            case 2 :
                return onChangeViewModelCorrectRate((androidx.lifecycle.MutableLiveData<String>) target, assemblerRecyclerView);
            case 3 :
                return onChangeViewModelErrorCount((androidx.lifecycle.MutableLiveData<String>) target, assemblerRecyclerView);
            case 4 :
                return onChangeViewModelCorrectCount((androidx.lifecycle.MutableLiveData<String>) target, assemblerRecyclerView);
            case 5 :
                return onChangeInTitle((TopBarBinding) target, assemblerRecyclerView);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<AnswerSheetItemViewModel>) target, assemblerRecyclerView);
        }
        return false;
    }
    /**
     * Each handler reacts only to property id 0, a change of the whole value, and sets the single
     * bit for its slot so that executeBindings refreshes only the views fed by it. Any other id
     * leaves the flags untouched and returns false.
     */
    private boolean onChangeViewModelQuestionCount(androidx.lifecycle.MutableLiveData<String> ViewModelQuestionCount, int assemblerRecyclerView) {
        if (assemblerRecyclerView == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseTime(androidx.lifecycle.MutableLiveData<String> ViewModelUseTime, int assemblerRecyclerView) {
        if (assemblerRecyclerView == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorrectRate(androidx.lifecycle.MutableLiveData<String> ViewModelCorrectRate, int assemblerRecyclerView) {
        if (assemblerRecyclerView == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCount(androidx.lifecycle.MutableLiveData<String> ViewModelErrorCount, int assemblerRecyclerView) {
        if (assemblerRecyclerView == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorrectCount(androidx.lifecycle.MutableLiveData<String> ViewModelCorrectCount, int assemblerRecyclerView) {
        if (assemblerRecyclerView == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears in none of the masks in executeBindings, so a pass it triggers only reaches
     * the final executeBindingsOn call on the title binding.
     */
    private boolean onChangeInTitle(TopBarBinding InTitle, int assemblerRecyclerView) {
        if (assemblerRecyclerView == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<AnswerSheetItemViewModel> ViewModelItems, int assemblerRecyclerView) {
        if (assemblerRecyclerView == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the title binding so any LiveData it observes is tied to the same owner as
        // this binding's LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes variable ids 8, 1 and 10 to their typed setters; a value of the wrong type for
        // one of those ids throws ClassCastException at the cast. Any other id returns false,
        // which tells the caller nothing was set.
        boolean variableSet = true;
        if (8 == variableId) {
            setMyModel((TitleBarBean) variable);
        }
        else if (1 == variableId) {
            setItemHandler((ManageClassAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((AnswerSheetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value in the superclass field, ORs its own bit under the lock (0x80
     * here, 0x100 and 0x200 below), notifies observers of that variable id and asks for a rebind.
     */
    public void setMyModel(@Nullable TitleBarBean MyModel) {
        this.mMyModel = MyModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setItemHandler( @Nullable ManageClassAdapter ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * 0x200 is in every view-model mask, so swapping the view model rereads all five LiveData
     * values, the list, the item binding and the back-click listener. It also moves each observer
     * from the old LiveData objects to the new ones.
     */
    public void setViewModel( @Nullable AnswerSheetsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step; a change that arrives while the
        // views are being written sets fresh bits and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read once into locals so that every block in this pass sees the same
        // objects even if a setter runs meanwhile.
        TitleBarBean myModel = this.mMyModel;
        ManageClassAdapter itemHandler = this.mItemHandler;
        AnswerSheetsViewModel viewModel = this.mViewModel;
        java.lang.String viewModelQuestionCountGetValue = null;
        androidx.databinding.ObservableList<AnswerSheetItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<AnswerSheetItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelCorrectRateGetValue = null;
        java.lang.String viewModelErrorCountGetValue = null;
        java.lang.String viewModelCorrectCountGetValue = null;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        LiveData<java.lang.String> viewModelQuestionCount = null;
        java.lang.String viewModelUseTimeGetValue = null;
        LiveData<java.lang.String> viewModelUseTime = null;
        LiveData<java.lang.String> viewModelCorrectRate = null;
        LiveData<java.lang.String> viewModelErrorCount = null;
        LiveData<java.lang.String> viewModelCorrectCount = null;

        // 0x75f covers every bit that leads to a view-model read (0x1 to 0x10, 0x40, 0x100, 0x200,
        // 0x400) and leaves out only 0x20 and 0x80, since the title model needs nothing from the
        // view model.
        if ((dirtyFlags & 0x75fL) != 0) {


            // Each LiveData block tests its own bit plus 0x600. For example, if only mUseTime
            // posts a value, its handler sets 0x2. The check 0x2 & 0x602 then passes and the
            // use-time text is reread, while 0x2 & 0x601 is 0 and the question count is left
            // alone.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAllQuestionCount
                        viewModelQuestionCount = viewModel.mAllQuestionCount;
                    }
                    // Registration is refreshed even when viewModel is null, because a null
                    // LiveData drops the old observer in slot 0; the text then receives null,
                    // since getValue is never called.
                    this.updateLiveDataRegistration(0, viewModelQuestionCount);


                    if (viewModelQuestionCount != null) {
                        // read viewModel.mAllQuestionCount.getValue()
                        viewModelQuestionCountGetValue = viewModelQuestionCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUseTime
                        viewModelUseTime = viewModel.mUseTime;
                    }
                    this.updateLiveDataRegistration(1, viewModelUseTime);


                    if (viewModelUseTime != null) {
                        // read viewModel.mUseTime.getValue()
                        viewModelUseTimeGetValue = viewModelUseTime.getValue();
                    }
            }
            // 0x740 also includes the item-handler bit 0x100, because the adapter call later needs
            // the item binding, the list and the handler together.
            if ((dirtyFlags & 0x740L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Slot 6 observes the ObservableList itself, so changes the list reports come
                    // back through onChangeViewModelItems as bit 0x40.
                    this.updateRegistration(6, viewModelItems);

            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCorrectRate
                        viewModelCorrectRate = viewModel.mCorrectRate;
                    }
                    this.updateLiveDataRegistration(2, viewModelCorrectRate);


                    if (viewModelCorrectRate != null) {
                        // read viewModel.mCorrectRate.getValue()
                        viewModelCorrectRateGetValue = viewModelCorrectRate.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mErrorCount
                        viewModelErrorCount = viewModel.mErrorCount;
                    }
                    this.updateLiveDataRegistration(3, viewModelErrorCount);


                    if (viewModelErrorCount != null) {
                        // read viewModel.mErrorCount.getValue()
                        viewModelErrorCountGetValue = viewModelErrorCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCorrectCount
                        viewModelCorrectCount = viewModel.mCorrectCount;
                    }
                    this.updateLiveDataRegistration(4, viewModelCorrectCount);


                    if (viewModelCorrectCount != null) {
                        // read viewModel.mCorrectCount.getValue()
                        viewModelCorrectCountGetValue = viewModelCorrectCount.getValue();
                    }
            }
            // The back-click listener has no observer of its own, so it is reread only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBackClick
                        viewModelOnBackClick = viewModel.onBackClick;
                    }
            }
        }
        // Writes start here; each mask repeats the one used when reading the value, so a view is
        // touched only when its source may have changed.
        if ((dirtyFlags & 0x600L) != 0) {

            this.inTitle.setBackClickListener(viewModelOnBackClick);
        }
        // 0x480 means the title model goes into the included binding after setMyModel or on a full
        // invalidation.
        if ((dirtyFlags & 0x480L) != 0) {

            this.inTitle.setTitleModel(myModel);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCorrectRoteText, viewModelCorrectRateGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mQuestionCount, viewModelQuestionCountGetValue);
        }
        // Both text views show the same correct-count string.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTestCorrectCount, viewModelCorrectCountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCorrectCountBottom, viewModelCorrectCountGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUserTimeText, viewModelUseTimeGetValue);
        }
        // Runs only on a full invalidation, such as the one at the end of the constructor. The
        // label text is fixed, and the recycler gets a grid layout manager with span count 7.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCorrectCount, AppTexts.getLabelText());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(rvSheetItems, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(7));
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorCount, viewModelErrorCountGetValue);
        }
        // The item handler is cast to BindingRecyclerViewAdapter, so a non-null handler of another
        // runtime type throws ClassCastException here.
        if ((dirtyFlags & 0x740L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSheetItems, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) itemHandler, null, null);
        }
        // Runs last so the title binding applies, in this same pass, the listener and model pushed
        // into it above.
        ViewDataBinding.executeBindingsOn(this.inTitle);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mAllQuestionCount
        flag 1 (0x2L): viewModel.mUseTime
        flag 2 (0x4L): viewModel.mCorrectRate
        flag 3 (0x8L): viewModel.mErrorCount
        flag 4 (0x10L): viewModel.mCorrectCount
        flag 5 (0x20L): inTitle
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): myModel
        flag 8 (0x100L): itemHandler
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
