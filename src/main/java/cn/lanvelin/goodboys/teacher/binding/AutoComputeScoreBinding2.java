/*
 * Binds a score-entry screen to an AutoComputeScoreViewModel and a TitleBarBean. Setters and
 * observable-change callbacks OR bits into dirtyFlags and request a rebind. executeBindings takes
 * a snapshot of those bits and clears them under the lock, then re-reads only the view-model
 * fields whose bits are set, re-registers their observers, and writes the values into the views
 * and the included navBar binding. Text typed into etTotalScore goes back through
 * totalScoreListener into viewModel.totalScoreText, so that field is bound both ways. The
 * constructor ends with invalidateAll, so the first pass writes every view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

public class AutoComputeScoreBinding2 extends AutoComputeScoreBinding {

    /**
     * Declares one included layout, head_of_title3, under root index 0; its binding fills slot 5,
     * which the constructor casts to navBar.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps ids of views that carry no binding expressions to slots 6, 7 and 8, so mapBindings can
     * place them in the bindings array.
     */
    private static final SparseIntArray viewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener totalScoreListener;


    static {
        // The size 9 must match the slot count passed to mapBindings in the public constructor;
        // slots 0 to 8 are all read in the private one.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"head_of_title3"}, new int[]{5}, new int[]{R.layout.head_of_title3});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_s2, 6);
        viewsWithIds.put(R.id.constraintLayout3, 7);
        viewsWithIds.put(R.id.tv_select_month_result, 8);
    }


    public AutoComputeScoreBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and returns a 9-element array indexed by slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }


    private AutoComputeScoreBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching local ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.EditText) bindings[3]
                , (com.norbelix.app.library.view.MyTextView) bindings[4]
                , (cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) bindings[5]
                , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
        );
        // writes the edited total score back to viewModel.totalScoreText
        this.totalScoreListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the text as it is now in the edit box; this runs each time the text
                // watcher set up in executeBindings reports a change.
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTotalScore);
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.AutoComputeScoreViewModel viewModel = AutoComputeScoreBinding2.this.viewModel;


                // When there is no view model, or its totalScoreText field is null, the typed text
                // is dropped and nothing is written back.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    boolean viewModelObservableFieldTotalScoreTextJavaLangObjectNull = false;
                    androidx.databinding.ObservableField<java.lang.String> viewModelTotalScoreText = viewModel.totalScoreText;


                    viewModelObservableFieldTotalScoreTextJavaLangObjectNull = (viewModelTotalScoreText) != (null);
                    if (viewModelObservableFieldTotalScoreTextJavaLangObjectNull) {


                        // Setting the field fires onChangeTotalScoreText, which sets bit 0x2 and
                        // later re-runs setText on etTotalScore; TextViewBindingAdapter.setText
                        // leaves the view alone when the text is unchanged, so the edit does not
                        // loop.
                        viewModelTotalScoreText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        etTotalScore.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mtvOk.setTag(null);
        // Links navBar to this binding so that it rebinds together with this one.
        setContainedBinding(this.navBar);
        this.recyclerView.setTag(null);
        this.tvTotalNumber.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings pass, so every view
        // gets its value from the start.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any own bit is set or when the included navBar still has its
        // own pending bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because bit 0x40 is part of every mask tested in
                // executeBindings and so already refreshes every binding.
                dirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        navBar.invalidateAll();
        requestRebind();
    }

    /**
     * A fieldId of 0 is the whole-object change id; any other property id is ignored and returns
     * false, so no rebind is requested.
     */
    private boolean onChangeNavBar(cn.lanvelin.goodboys.teacher.binding.TopTitleBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionItemViewModel2> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelTotalNumber(androidx.databinding.ObservableField<java.lang.String> SelTotalNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalScoreText(androidx.databinding.ObservableField<java.lang.String> totalScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, for example 0
        // for selTotalQuestionNumberHtml and 1 for totalScoreText; each case casts the object and
        // sets the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeSelTotalNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTotalScoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNavBar((cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) object, fieldId);
            case 3 :
                return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionItemViewModel2>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the included title binding, so that it follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 8 and 10 are used by this layout; any other id returns false, so the
        // caller can tell the variable was not taken.
        if (8 == variableId) {
            setMyProfile((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.AutoComputeScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyProfile(@androidx.annotation.Nullable cn.lanvelin.goodboys.teacher.model.my.TitleBarBean MyProfile) {
        // Bit 0x10 is tested only in mask 0x50, so a new profile re-runs just
        // navBar.setMyViewModel.
        this.userInfo = MyProfile;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.AutoComputeScoreViewModel ViewModel) {
        // Bit 0x20 is part of every view-model mask, so swapping the view model re-reads all of
        // its fields and moves every observer registration to the new fields.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being bound sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList currentItems = null;
        cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.AutoComputeScoreViewModel currentViewModel = this.viewModel;
        java.lang.String currentSelTotalNumber = null;
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean myProfile = this.userInfo;
        java.lang.String currentTotalScoreText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewBindings = null;
        android.view.View.OnClickListener onBackClick = null;
        com.norbelix.app.library.binding.command.GuardedCall onClickOk = null;

        // 0x6b covers bits 0x1, 0x2, 0x8, 0x20 and 0x40, the ones that need reads from the view
        // model; a change to navBar (0x4) or the profile (0x10) alone skips this block.
        if ((dirtyFlags & 0x6bL) != 0) {
                // Example: selTotalQuestionNumberHtml.set(...) sets bit 0x1; since 0x1 & 0x61 is
                // non-zero, this block and the tvTotalNumber update at the end run, while the
                // other reads are skipped.
                if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> selTotalNumber = null;
                    if (currentViewModel != null) {
                        selTotalNumber = currentViewModel.selTotalQuestionNumberHtml;
                    }
                    // Registering null when there is no view model drops the old observer;
                    // otherwise later set() calls on this field reach onFieldChange under local id
                    // 0.
                    updateRegistration(0, selTotalNumber);
                    if (selTotalNumber != null) {
                        // read currentSelTotalNumber
                        currentSelTotalNumber = selTotalNumber.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (currentViewModel != null) {
                        // read viewModel.itemBinding
                        viewBindings = currentViewModel.itemBinding;
                        // read currentItems
                        currentItems = currentViewModel.items;
                    }
                    // Observing the list lets changes to its contents set bit 0x8 and reinstall
                    // the adapter.
                    updateRegistration(3, currentItems);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> totalScoreText = null;
                    if (currentViewModel != null) {
                        totalScoreText = currentViewModel.totalScoreText;
                    }
                    updateRegistration(1, totalScoreText);
                    if (totalScoreText != null) {
                        // read currentTotalScoreText
                        currentTotalScoreText = totalScoreText.get();
                    }
                }
                // The click handlers have no bit of their own, so they are re-read only when the
                // view model is swapped or on a full refresh.
                if ((dirtyFlags & 0x60L) != 0 && currentViewModel != null) {
                    // read viewModel.onClickOk
                    onClickOk = currentViewModel.onClickOk;
                    // read viewModel.onBackClick
                    onBackClick = currentViewModel.onBackClick;
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalScore, currentTotalScoreText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Attached only on a full refresh, so the text watcher that feeds
                // totalScoreListener is installed once per invalidateAll rather than on every text
                // change; the same goes for the linear layout manager.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotalScore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, totalScoreListener);
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x60L) != 0) {
                com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mtvOk, onClickOk, false);
                // With no view model, onBackClick and onClickOk stay null, and those nulls are
                // passed to the handlers.
                this.navBar.setBackClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.navBar.setMyViewModel(myProfile);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewBindings, currentItems, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // The selected-count string is passed to TextBindingAdapter.setHtmlText, which
                // renders it as HTML.
                TextBindingAdapter.setHtmlText(this.tvTotalNumber, currentSelTotalNumber, 0, false);
        }
        // Runs the included binding's pending updates after its variables have been set above, so
        // it picks up the new values in this same pass.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selTotalQuestionNumberHtml
        flag 1 (0x2L): totalScoreText
        flag 2 (0x4L): navBar
        flag 3 (0x8L): items
        flag 4 (0x10L): userInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
