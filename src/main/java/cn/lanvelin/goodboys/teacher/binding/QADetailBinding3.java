/*
 * Binds a question-and-answer detail screen to a QADetailViewModel and a TitleBarBean. The view
 * model's observable item (through its askQuestion), answer, mCorrectNumber, mErrorNumber and
 * mNotAnswerNumber fill text views, and its itemBinding and items fill a two-column grid
 * RecyclerView; its onBackClick and the title bean go to the included navBar binding. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads only the sources whose bits are set,
 * re-registers observers on them and writes the values into the views. The navBar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.QADetailViewModel;
import cn.lanvelin.goodboys.teacher.bindingadapter.widget.TextBindingAdapter;

public class QADetailBinding3 extends QADetailBinding2 {

    /**
     * Records that the view in slot 1 holds a head_of_title3 include whose binding goes into slot
     * 8 of the 13-slot array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            1
            , new String[] {"head_of_title3"}
            , new int[] {8}
            , new int[] {cn.lanvelin.goodboys.teacher.R.layout.head_of_title3});
        // Views that have ids but no binding expressions are found by id and placed in slots 9 to
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.content_view, 9);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.img_topic_no_answer, 10);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.img_topic_wrong, 11);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.img_topic_correct, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QADetailBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and returns the 13-slot array, which the private
        // constructor unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QADetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching cases 0 to 6 in onFieldChange;
        // each slot is cast to the type the superclass field expects.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView) bindings[2]
            , (com.norbelix.app.library.view.MyLinearLayout) bindings[12]
            , (cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) bindings[8]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[0]
            );
        // Clears the tags the layout used to mark these views for mapBindings.
        this.mAnswerText.setTag(null);
        this.mContentRv.setTag(null);
        this.mCorrectNumber.setTag(null);
        this.mErrorNumber.setTag(null);
        this.mNotAnswerNumber.setTag(null);
        this.mQuestionText.setTag(null);
        // Slot 1 is the ConstraintLayout that contains the include; only this class keeps a field
        // for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Makes navBar a child of this binding, so its pending work is reported by
        // hasPendingBindings and run by executeBindingsOn.
        setContainedBinding(this.navBar);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass can reach
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 9 (0x200); every mask tested in executeBindings
                // contains that bit, so a full invalidation re-reads every source and also sets
                // the grid layout manager, which nothing else triggers.
                mDirtyFlags = 0x200L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included navBar still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so its bindings follow the same lifecycle.
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so each case
        // casts object back to the type registered under that id; returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean>) object, fieldId);
            case 1 :
                return onChangeAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNotAnswerNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeErrorNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNavBar((cn.lanvelin.goodboys.teacher.binding.TopTitleBinding) object, fieldId);
            case 5 :
                return onChangeCorrectNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel6>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean> ViewModelItem, int fieldId) {
        // Only fieldId 0, the notice that the whole value changed, marks the flag; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel6> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(cn.lanvelin.goodboys.teacher.binding.TopTitleBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotAnswerNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMNotAnswerNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCorrectNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMCorrectNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMErrorNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than 8 or 10 returns false, so the caller knows this layout has no such
        // variable; a value of the wrong type throws ClassCastException on the cast.
        if (8 == variableId) {
            setMyModel((TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((QADetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyModel(@androidx.annotation.Nullable TitleBarBean MyModel) {
        this.mMyModel = MyModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Marks only flag 7 (0x80), so the next pass sends myModel to navBar without re-reading
        // any view model field.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable QADetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 (0x100) is in every view-model mask in executeBindings, so swapping the view
            // model re-reads all of its fields and moves every observer registration to the new
            // observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while views
            // are being written sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelItemAskQuestion = null;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel6> ViewModelItems = null;
        java.lang.String ViewModelMNotAnswerNumberGet = null;
        android.view.View.OnClickListener ViewModelOnBackClick = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.QADetailViewModel viewModel = mViewModel;
        java.lang.String ViewModelMErrorNumberGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel6> ViewModelItemsItemBinding = null;
        java.lang.String ViewModelMCorrectNumberGet = null;
        java.lang.String ViewModelAnswerGet = null;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean> item = null;
        cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean ViewModelItemGet = null;
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean myModel = mMyModel;
        androidx.databinding.ObservableField<java.lang.String> mNotAnswerNumber = null;
        androidx.databinding.ObservableField<java.lang.String> mErrorNumber = null;
        androidx.databinding.ObservableField<java.lang.String> answer = null;
        androidx.databinding.ObservableField<java.lang.String> mCorrectNumber = null;

        // 0x3ff covers all ten flags, so the read phase is skipped only when no bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is item, viewModel or full invalidation; for example, after item changes the
            // flags are 0x1, this block and the question text update run, and the answer, count
            // and list blocks are skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.item
                            item = viewModel.item;
                        }
                        // Registers the current item field under local id 0, so its later changes
                        // come back through onFieldChange case 0.
                        updateRegistration(0, item);


                        if (item != null) {
                            // read viewModel.item.get()
                            ViewModelItemGet = item.get();
                        }


                        // If the view model, its item field or the item value is null, askQuestion
                        // stays null and setTopicText receives null.
                        if (ViewModelItemGet != null) {
                            // read viewModel.item.get().askQuestion
                            ViewModelItemAskQuestion = ViewModelItemGet.askQuestion;
                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.answer
                            answer = viewModel.answer;
                        }
                        updateRegistration(1, answer);


                        if (answer != null) {
                            // read viewModel.answer.get()
                            ViewModelAnswerGet = answer.get();
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mNotAnswerNumber
                            mNotAnswerNumber = viewModel.mNotAnswerNumber;
                        }
                        updateRegistration(2, mNotAnswerNumber);


                        if (mNotAnswerNumber != null) {
                            // read viewModel.mNotAnswerNumber.get()
                            ViewModelMNotAnswerNumberGet = mNotAnswerNumber.get();
                        }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mErrorNumber
                            mErrorNumber = viewModel.mErrorNumber;
                        }
                        updateRegistration(3, mErrorNumber);


                        if (mErrorNumber != null) {
                            // read viewModel.mErrorNumber.get()
                            ViewModelMErrorNumberGet = mErrorNumber.get();
                        }
            }
            // The list's itemBinding and items are read together because setAdapter needs both;
            // only the items list is observed.
            if ((dirtyFlags & 0x340L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            ViewModelItemsItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            ViewModelItems = viewModel.items;
                        }
                        updateRegistration(6, ViewModelItems);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mCorrectNumber
                            mCorrectNumber = viewModel.mCorrectNumber;
                        }
                        updateRegistration(5, mCorrectNumber);


                        if (mCorrectNumber != null) {
                            // read viewModel.mCorrectNumber.get()
                            ViewModelMCorrectNumberGet = mCorrectNumber.get();
                        }
            }


            // onBackClick is not observable, so it is read again only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onBackClick
                            ViewModelOnBackClick = viewModel.onBackClick;
                        }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextBindingAdapter.setTopicText(this.mAnswerText, ViewModelAnswerGet);
        }
        // The two-column grid layout manager is set only on full invalidation, not when the view
        // model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mContentRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x340L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mContentRv, ViewModelItemsItemBinding, ViewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCorrectNumber, ViewModelMCorrectNumberGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mErrorNumber, ViewModelMErrorNumberGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNotAnswerNumber, ViewModelMNotAnswerNumberGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextBindingAdapter.setTopicText(this.mQuestionText, ViewModelItemAskQuestion);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.navBar.setBackClickListener(ViewModelOnBackClick);
        }
        // 0x280 is myModel or full invalidation; view-model changes do not resend the title bean.
        if ((dirtyFlags & 0x280L) != 0) {

            this.navBar.setMyViewModel(myModel);
        }
        // Runs the included binding's own pending work in the same pass, after its listener and
        // model have been set above.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.answer
        flag 2 (0x4L): viewModel.mNotAnswerNumber
        flag 3 (0x8L): viewModel.mErrorNumber
        flag 4 (0x10L): navBar
        flag 5 (0x20L): viewModel.mCorrectNumber
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): myModel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
