/*
 * Binds a layout's question list, total-score field, bottom bar with confirm button and included
 * title bar to an OneKeyTestEditViewModel and a TitleBarBean. Setters and observable-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose bits are set. The total-score EditText is two-way:
 * typed text flows back into viewModel.totalScoreText through totalScoreListener. The included
 * navTitle binding is invalidated, checked for pending work, given the lifecycle owner and rebound
 * together with this binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestEditViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class OneKeyTestEditBinding2 extends OneKeyTestEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private final InverseBindingListener totalScoreListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalScoreText.get()
            String totalScoreTextGet = TextViewBindingAdapter.getTextString(etTotalScore);
            // viewModel.totalScoreText != null
            boolean viewModelTotalScoreTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.totalScoreText
            ObservableField<String> viewModelTotalScoreText = null;
            // viewModel
            OneKeyTestEditViewModel viewModel = OneKeyTestEditBinding2.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalScoreText = viewModel.totalScoreText;

                viewModelTotalScoreTextJavaLangObjectNull = (viewModelTotalScoreText) != (null);
                if (viewModelTotalScoreTextJavaLangObjectNull) {




                    // Setting the field fires its callback and sets bit 0x4, so the next pass
                    // writes the same text back. TextViewBindingAdapter.setText leaves the view
                    // untouched when the text is equal, which keeps this round trip from looping
                    // or moving the cursor.
                    viewModelTotalScoreText.set(((String) (totalScoreTextGet)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 selTotalQuestionNumberHtml, 0x2 navTitle, 0x4 totalScoreText, 0x8
     * isTeacher, 0x10 items, 0x20 user info, 0x40 view model, 0x80 full rebind. The field starts
     * as all ones, but the constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        // Reserves eleven binding slots; the root's include of head_of_title3 lands in slot 7,
        // which the constructor casts to TopTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"head_of_title3"}, new int[]{7}, new int[]{R.layout.head_of_title3});
        // Views that have ids but no binding expressions still get slots 8 to 10, so the base
        // class can hold references to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInfo, 8);
        sViewsWithIds.put(R.id.clRv, 9);
        sViewsWithIds.put(R.id.tvTotalNumberText, 10);
    }

    public OneKeyTestEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-entry array using the include and id
        // tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OneKeyTestEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding tracks, matching local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[9]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[2]
                , (MyTextView) bindings[6]
                , (TopTitleBinding) bindings[7]
                , (EmptyRecyclerView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                );
        // Clears the tags that mapBindings used to locate the bound views.
        clBottom.setTag(null);
        etTotalScore.setTag(null);
        llEmptyView.setTag(null);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        mtvOk.setTag(null);
        // Attaches the included title binding so it is treated as part of this binding.
        setContainedBinding(this.navTitle);
        recyclerView.setTag(null);
        tvTotalNumber.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 so the first pass runs every binding step.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of this binding's own bits is set or if the included title
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x80 is in every mask that executeBindings tests, so this
            // one bit is enough to redo everything.
            mDirtyFlags = 0x80L;
        }
        navTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires. The local field id is the slot passed to
        // updateRegistration in executeBindings, and each handler maps it to its dirty bit. A
        // handler returns true only for fieldId 0, a change of the whole value, so other property
        // ids trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelTotalQuestionNumberHtml((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNavTitle((TopTitleBinding) object, fieldId);
            case 2 :
                return onChangeTotalScoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsTeacher((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItems((ObservableList<QuestionItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * The navTitle bit only marks work as pending for hasPendingBindings; the title's own views
     * are refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeNavTitle(TopTitleBinding NavTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsTeacher(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalScoreText(ObservableField<java.lang.String> viewModelTotalScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelTotalQuestionNumberHtml(ObservableField<java.lang.String> viewModelSelTotalQuestionNumberHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<QuestionItemViewModel> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 and 10 are the same variable ids the setters pass to notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable is not part of this layout.
        if (8 == variableId) {
            setUserInfo((TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((OneKeyTestEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 appears only in mask 0xa0, so a new bean updates just the title bar's model.
     */
    public void setUserInfo(@Nullable TitleBarBean UserInfo) {
        this.model = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every view-model mask (0xc0, 0xc1, 0xc4, 0xc8, 0xd0). A new view model
     * therefore re-reads all its fields and moves every observable registration to the new
     * instances.
     */
    public void setViewModel(@Nullable OneKeyTestEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ItemBinding<QuestionItemViewModel> viewModelItemBinding = null;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        // variable declarations
        TitleBarBean UserInfo = model;
        ObservableField<java.lang.String> viewModelSelTotalQuestionNumberHtml = null;
        java.lang.String viewModelSelTotalQuestionNumberHtmlGet = null;
        boolean viewModelIsTeacherGet = false;
        int viewModelIsTeacherJavaLangObjectNullViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> viewModelTotalScoreText = null;
        java.lang.String viewModelTotalScoreTextGet = null;
        OneKeyTestEditViewModel viewModel = this.viewModel;
        GuardedCall viewModelOnClickOk = null;
        ObservableList<QuestionItemViewModel> viewModelItems = null;
        android.view.View.OnClickListener viewModelOnRightClick = null;

        // 0xdd covers every bit that needs a view-model read; a change to 0x20 or 0x2 alone skips
        // this whole block.
        if ((dirtyFlags & 0xddL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.selTotalQuestionNumberHtml
                    viewModelSelTotalQuestionNumberHtml = (viewModel != null) ? viewModel.selTotalQuestionNumberHtml : null;
                    // Registers slot 0 on the current field, replacing any earlier registration;
                    // with no view model it passes null and stops listening.
                    updateRegistration(0, viewModelSelTotalQuestionNumberHtml);


                    if (viewModelSelTotalQuestionNumberHtml != null) {
                        // read viewModel.selTotalQuestionNumberHtml.get()
                        viewModelSelTotalQuestionNumberHtmlGet = viewModelSelTotalQuestionNumberHtml.get();
                    }
            }
            // The adapter needs both the item binding and the list, so both are read whenever
            // either the view model or the list changes.
            if ((dirtyFlags & 0xd0L) != 0) {


                        // read viewModel.itemBinding
                        viewModelItemBinding = (viewModel != null) ? viewModel.itemBinding : null;
                        // read viewModel.items
                        viewModelItems = (viewModel != null) ? viewModel.items : null;

                updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.totalScoreText
                    viewModelTotalScoreText = (viewModel != null) ? viewModel.totalScoreText : null;
                    updateRegistration(2, viewModelTotalScoreText);


                    if (viewModelTotalScoreText != null) {
                        // read viewModel.totalScoreText.get()
                        viewModelTotalScoreTextGet = viewModelTotalScoreText.get();
                    }
            }
            // The click handlers are plain fields, not observables, so only a new view model or a
            // full rebind reloads them.
            if ((dirtyFlags & 0xc0L) != 0) {


                        // read viewModel.onClickOk
                        viewModelOnClickOk = (viewModel != null) ? viewModel.onClickOk : null;
                        // read viewModel.onBackClick
                        viewModelOnBackClick = (viewModel != null) ? viewModel.onBackClick : null;
                        // read viewModel.onRightClick
                        viewModelOnRightClick = (viewModel != null) ? viewModel.onRightClick : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                        // read viewModel.isTeacher
                        ObservableField<java.lang.Boolean> viewModelIsTeacher = null;

                        viewModelIsTeacher = (viewModel != null) ? viewModel.isTeacher : null;
                        updateRegistration(3, viewModelIsTeacher);


                        if (viewModelIsTeacher != null) {
                            // read viewModel.isTeacher.get()
                            viewModelIsTeacherGet = safeUnbox(viewModelIsTeacher.get());
                        }
                    // read viewModel.isTeacher.get() ? View.VISIBLE : View.GONE
                    viewModelIsTeacherJavaLangObjectNullViewVISIBLEViewGONE = viewModelIsTeacherGet?(0):(8);
                // Records in the local copy which branch was taken: 0x200 for visible, 0x100 for
                // gone.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelIsTeacherGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc8L) != 0) {

            this.clBottom.setVisibility(viewModelIsTeacherJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.etTotalScore, viewModelTotalScoreTextGet);
        }
        // Runs only on a full rebind, so the text watcher and the linear layout manager are
        // installed once rather than on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            // Hooks totalScoreListener to the EditText so that user edits flow back into the view
            // model.
            TextViewBindingAdapter.setTextWatcher(this.etTotalScore, null, null, null, totalScoreListener);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ClickBindings.bindClick(this.mtvOk, viewModelOnClickOk, false);
            this.navTitle.setBackClickListener(viewModelOnBackClick);
            this.navTitle.setRightClickListener(viewModelOnRightClick);
        }
        // Mask 0xa0 means a full rebind or a new user info bean; the view model plays no part in
        // the title's model.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.navTitle.setMyViewModel(UserInfo);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextBindingAdapter.setHtmlText(this.tvTotalNumber, viewModelSelTotalQuestionNumberHtmlGet, 0, false);
        }
        // Runs the included title's pending bindings now, inside this pass.
        ViewDataBinding.executeBindingsOn(this.navTitle);
    }
}
