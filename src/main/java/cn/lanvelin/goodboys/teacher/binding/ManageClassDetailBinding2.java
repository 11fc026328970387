/*
 * Binds a class-detail screen layout to a ManageClassDetailViewModel, a TitleBarBean, a
 * ManageClassGroupAdapter and an included title-bar binding. Setters and observable change
 * handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, reads the matching view-model values and re-registers each observable at
 * its local field index. It then writes only to the views whose bits are set. Bit 0x80000 marks a
 * full invalidate and is part of every mask but one, so invalidateAll re-runs almost every step.
 * The list-management flag controls the bottom bar, the cancel text, the search controls and the
 * back image together.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.manageclass.ManageClassGroupAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassDetailViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ManageClassDetailBinding2 extends ManageClassDetailBinding {

    /**
     * Slot table with 26 entries: slot 1 holds the title bar view, and the binding of the
     * head_of_title2 layout included inside it lands in slot 20.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
    /**
     * Maps the ids of views that have no binding expression to slots 21 through 25, so mapBindings
     * can find them by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
                new String[]{"head_of_title2"},
                new int[]{20},
                new int[]{R.layout.head_of_title2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_image, 21);
        sViewsWithIds.put(R.id.cancel_text, 22);
        sViewsWithIds.put(R.id.ll_delete_array, 23);
        sViewsWithIds.put(R.id.m_cancel, 24);
        sViewsWithIds.put(R.id.m_check_Box, 25);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat titleBar;
    private final androidx.appcompat.widget.LinearLayoutCompat bottomBar;
    private final android.widget.ImageView backImage;
    private final android.widget.TextView cancelText;
    private final android.widget.TextView listTitle;
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80000.
     * Bits 0x1 to 0x8000 are local observable fields 0 to 15, 0x10000 is the adapter, 0x20000 the
     * TitleBarBean, 0x40000 the view model and 0x80000 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and fills a 26-slot array, which the private
     * constructor then casts into typed fields.
     */
    public ManageClassDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ManageClassDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed here is the number of local observable slots and matches cases 0 to 15 in
        // onFieldChange.
        super(bindingComponent, root, 16
                , (cn.lanvelin.goodboys.teacher.binding.TopBarBinding) bindings[20]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[25]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[21]
                , (com.norbelix.app.library.view.MyTextView) bindings[10]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[12]
                );
        // Links the included title binding to this one, so its rebind requests and pending state
        // go through this binding.
        setContainedBinding(this.inTitle);
        // Each view's tag is cleared once the view is held in a field, so the marker the layout
        // used for lookup does not stay on the view.
        this.llEmptyView.setTag(null);
        this.mCheckAll.setTag(null);
        this.mCheckDataCount.setTag(null);
        this.mDown.setTag(null);
        this.mGrand.setTag(null);
        this.mLimitTimePractice.setTag(null);
        this.mName.setTag(null);
        this.mPeopleCount.setTag(null);
        this.mPrintTeach.setTag(null);
        this.mSearchBtn.setTag(null);
        this.mSearchName.setTag(null);
        this.mSpecialPractice.setTag(null);
        this.mSubjectName.setTag(null);
        // The root, title bar, bottom bar, back image, cancel text and list title are held only by
        // this class, not by the superclass.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.titleBar = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.titleBar.setTag(null);
        this.bottomBar = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.bottomBar.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[18];
        this.backImage.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[19];
        this.cancelText.setTag(null);
        this.listTitle = (android.widget.TextView) bindings[8];
        this.listTitle.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Because 0x80000 is in almost every
            // mask in executeBindings, this single bit makes the next pass rebind nearly all
            // views, and the included binding is invalidated as well.
            mDirtyFlags = 0x80000L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Each onChange handler reacts only to fieldId 0, a change of the whole observable. It sets
     * the field's bit and returns true, which makes the framework request a rebind. Any other
     * fieldId returns false and changes nothing. Subject name uses bit 0x4000, local field 14.
     */
    private boolean onChangeSubjectName(androidx.lifecycle.MutableLiveData<String> ManageClassDetailViewModelsubjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTeacherOutsideClass(ObservableField<Boolean> MyTextViewteacherOutsideClass, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextLeftBgSrc(ObservableField<Drawable> ManageClassDetailViewModeltextLeftBgSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextLeftColor(ObservableField<Integer> ManageClassDetailViewModeltextLeftColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextRightBgSrc(ObservableField<Drawable> ManageClassDetailViewModeltextRightBgSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextRightColor(ObservableField<Integer> ManageClassDetailViewModeltextRightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is not in the outer read mask of executeBindings, so a change reported here reads
     * no view-model values.
     */
    private boolean onChangeMboundView1(cn.lanvelin.goodboys.teacher.binding.TopBarBinding mboundView1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckAll(ObservableField<Boolean> ManageClassDetailViewModelcheckAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClassName(androidx.lifecycle.MutableLiveData<String> ManageClassDetailViewModelclassName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGrand(androidx.lifecycle.MutableLiveData<String> ManageClassDetailViewModelgrand, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsListManager(androidx.lifecycle.MutableLiveData<Boolean> ManageClassDetailViewModelisListManager, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The list is registered through updateRegistration, so any change to its contents arrives
     * here as fieldId 0. That sets bit 0x200, and the next pass hands the list to the RecyclerView
     * adapter again.
     */
    private boolean onChangeItems(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentItemViewModel> ManageClassDetailViewModelitems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLimitTimePractice(androidx.lifecycle.MutableLiveData<String> ManageClassDetailViewModellimitTimePractice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpecial(androidx.lifecycle.MutableLiveData<String> ManageClassDetailViewModelspecial, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStuIdListSize(ObservableField<String> ManageClassDetailViewModelstuIdListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStudentCounts(androidx.lifecycle.MutableLiveData<String> ManageClassDetailViewModelstudentCounts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration. The unchecked casts rely on each index always being
        // registered with the same type. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeGrand((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeCheckAll((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeLimitTimePractice((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeStudentCounts((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeIsListManager((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeMboundView1((cn.lanvelin.goodboys.teacher.binding.TopBarBinding) object, fieldId);
            case 6:
                return onChangeTextLeftColor((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeTextRightColor((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeTextLeftBgSrc((ObservableField<Drawable>) object, fieldId);
            case 9:
                return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentItemViewModel>) object, fieldId);
            case 10:
                return onChangeStuIdListSize((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeTextRightBgSrc((ObservableField<Drawable>) object, fieldId);
            case 12:
                return onChangeClassName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeSpecial((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeSubjectName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 15:
                return onChangeTeacherOutsideClass((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the included binding so that the LiveData it observes follows the same
        // lifecycle. The LiveData fields registered in executeBindings are also observed through
        // this owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes generated variable ids to the three setters: 1 goes to the adapter, 8 to the
        // TitleBarBean and 10 to the view model. Any other id returns false, telling the caller
        // the layout has no such variable. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setTitleModel((ManageClassGroupAdapter) variable);
        }
        else if (8 == variableId) {
            setMyInfo((TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setModel((ManageClassDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the adapter in the inherited helper field and sets bit 0x10000, which re-runs the
     * item read and setAdapter on the next pass. The rebind is only scheduled here, not run.
     */
    public void setTitleModel(ManageClassGroupAdapter titleModel) {
        this.helper = titleModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * The TitleBarBean goes into the inherited field named model, not viewModel. Its bit 0x20000
     * only causes the bean to be sent to the title binding again.
     */
    public void setMyInfo(TitleBarBean myInfo) {
        this.model = myInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Replacing the view model sets bit 0x40000, which is in almost every read mask, so the next
     * pass re-reads and re-registers the fields of the new model. With a null model the
     * registrations are dropped, and views receive null text, false or 0.
     */
    public void setModel(ManageClassDetailViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals hold a snapshot of the three variables. From here on, model names the view
        // model and shadows the field that holds the TitleBarBean.
        ManageClassGroupAdapter helperJavaLangObjectNull = helper;
        TitleBarBean myInfo = model;
        ManageClassDetailViewModel model = viewModel;
        // Default values remain when a block is skipped. Each computed value is written to a view
        // only under a mask that also ran the step computing it.
        boolean ItemsListManagerIsInTheClass = false;
        androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentItemViewModel> ModelItems = null;
        String ModelGrandGetValue = null;
        String ModelLimitTimePracticeGetValue = null;
        GuardedCall ModelCancelListManagerJavaLangObjectNull = null;
        Drawable ModelTextLeftBgSrcGetValue = null;
        String ModelStudentCountsGetValue = null;
        GuardedCall ModelToChangeClassJavaLangObjectNull = null;
        int ModelTextRightColorGetValue = 0;
        String ModelSubjectNameGetValue = null;
        GuardedCall ModelListManagerJavaLangObjectNull = null;
        boolean mCheckAllValue = false;
        String ModelClassNameGetValue = null;
        boolean TeacherOutsideClassGetValue = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding ModelItemsJavaLangObjectNull = null;
        int ModelTextLeftColorGetValue = 0;
        View.OnClickListener ModelOnBackClickJavaLangObjectNull = null;
        String ModelSpecialGetValue = null;
        int bindingViewGONE = 0;
        int bindingViewlineGONE = 0;
        String ModelStuIdListSizeGetValue = null;
        Drawable ModelTextRightBgSrcGetValue = null;
        boolean searchEnabled = false;

        // Skips all reads when only the TitleBarBean (0x20000) or the title binding (0x20)
        // changed; the mask holds every other source bit.
        if ((dirtyFlags & 0xdffdfL) != 0) {

                // Each block below runs when its own field bit, the view-model bit 0x40000 or the
                // full bit 0x80000 is set. For example, a grand change sets 0x1, and 0x1 & 0xc0001
                // is non-zero, so only this read and the mGrand text are redone.
                if ((dirtyFlags & 0xc0001L) != 0) {
                    LiveData<String> ModelGrand = null;
                    if (model != null) {
                        // read model.grand
                        ModelGrand = model.grand;
                    }
                    // Registering before reading moves the observer at index 0 from any earlier
                    // LiveData to the current one, or drops it when the model or the field is
                    // null.
                    updateLiveDataRegistration(0, ModelGrand);


                    if (ModelGrand != null) {
                        // read model.grand.getValue()
                        ModelGrandGetValue = ModelGrand.getValue();
                    }
                }
                // The four click handlers are plain fields, not observables, so they are re-read
                // only when the view model is replaced or on a full invalidate.
                if ((dirtyFlags & 0xc0000L) != 0) {
                    if (model != null) {
                        // read model.cancelListManager
                        ModelCancelListManagerJavaLangObjectNull = model.cancelListManager;
                        // read model.toChangeClass
                        ModelToChangeClassJavaLangObjectNull = model.toChangeClass;
                        // read model.onBackClick
                        ModelOnBackClickJavaLangObjectNull = model.onBackClick;
                        // read model.listManager
                        ModelListManagerJavaLangObjectNull = model.listManager;
                    }
                }
                if ((dirtyFlags & 0xc0002L) != 0) {
                    ObservableField<Boolean> ModelCheckAll = null;
                    Boolean ModelCheckAllGet = null;
                    if (model != null) {
                        // read model.checkAll
                        ModelCheckAll = model.checkAll;
                    }
                    updateRegistration(1, ModelCheckAll);


                    if (ModelCheckAll != null) {
                        // read model.checkAll.get()
                        ModelCheckAllGet = ModelCheckAll.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing checkAll value
                    // leaves the box unchecked.
                    mCheckAllValue = ViewDataBinding.safeUnbox(ModelCheckAllGet);
                }
                if ((dirtyFlags & 0xc0004L) != 0) {
                    LiveData<String> ModelLimitTimePractice = null;
                    if (model != null) {
                        // read model.limitTimePractice
                        ModelLimitTimePractice = model.limitTimePractice;
                    }
                    updateLiveDataRegistration(2, ModelLimitTimePractice);


                    if (ModelLimitTimePractice != null) {
                        // read model.limitTimePractice.getValue()
                        ModelLimitTimePracticeGetValue = ModelLimitTimePractice.getValue();
                    }
                }
                if ((dirtyFlags & 0xc0008L) != 0) {
                    LiveData<String> ModelStudentCounts = null;
                    if (model != null) {
                        // read model.studentCounts
                        ModelStudentCounts = model.studentCounts;
                    }
                    updateLiveDataRegistration(3, ModelStudentCounts);


                    if (ModelStudentCounts != null) {
                        // read model.studentCounts.getValue()
                        ModelStudentCountsGetValue = ModelStudentCounts.getValue();
                    }
                }
                // This mask also contains 0x8000, so a teacherOutsideClass change re-reads
                // isListManager here in order to recompute the back image's visibility.
                if ((dirtyFlags & 0xc8010L) != 0) {
                    LiveData<Boolean> ModelIsListManager = null;
                    Boolean ModelIsListManagerGetValue = null;
                    if (model != null) {
                        // read model.isListManager
                        ModelIsListManager = model.isListManager;
                    }
                    updateLiveDataRegistration(4, ModelIsListManager);


                    if (ModelIsListManager != null) {
                        // read model.isListManager.getValue()
                        ModelIsListManagerGetValue = ModelIsListManager.getValue();
                    }

                    // A null or unset isListManager counts as false, the non-managing state.
                    ItemsListManagerIsInTheClass = ViewDataBinding.safeUnbox(ModelIsListManagerGetValue);
                    if((dirtyFlags & 0xc8010L) != 0) {
                        if(ItemsListManagerIsInTheClass) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                // Bit 0x100000 marks the non-managing branch and is the only gate
                                // for reading teacherOutsideClass further down.
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0xc0010L) != 0) {
                        if(ItemsListManagerIsInTheClass) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // This narrower mask lacks 0x8000, so a teacherOutsideClass change alone
                    // leaves the bottom bar, cancel text and search controls alone. With
                    // isListManager true the values are VISIBLE and searchEnabled false; with
                    // false they are GONE and true.
                    if ((dirtyFlags & 0xc0010L) != 0) {
                        // bottom bar and cancel text are shown only while the list is managed; search is disabled then
                        bindingViewGONE = ((ItemsListManagerIsInTheClass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        searchEnabled = ViewDataBinding.safeUnbox(!ItemsListManagerIsInTheClass);
                    }
                }
                if ((dirtyFlags & 0xc0040L) != 0) {
                    ObservableField<Integer> ModelTextLeftColor = null;
                    Integer ModelTextLeftColorGet = null;
                    if (model != null) {
                        // read model.textLeftColor
                        ModelTextLeftColor = model.textLeftColor;
                    }
                    updateRegistration(6, ModelTextLeftColor);


                    if (ModelTextLeftColor != null) {
                        // read model.textLeftColor.get()
                        ModelTextLeftColorGet = ModelTextLeftColor.get();
                    }

                    // A null colour unboxes to 0, and setTextColor then receives 0.
                    ModelTextLeftColorGetValue = ViewDataBinding.safeUnbox(ModelTextLeftColorGet);
                }
                if ((dirtyFlags & 0xc0080L) != 0) {
                    ObservableField<Integer> ModelTextRightColor = null;
                    Integer ModelTextRightColorGet = null;
                    if (model != null) {
                        // read model.textRightColor
                        ModelTextRightColor = model.textRightColor;
                    }
                    updateRegistration(7, ModelTextRightColor);


                    if (ModelTextRightColor != null) {
                        // read model.textRightColor.get()
                        ModelTextRightColorGet = ModelTextRightColor.get();
                    }

                    ModelTextRightColorGetValue = ViewDataBinding.safeUnbox(ModelTextRightColorGet);
                }
                if ((dirtyFlags & 0xc0100L) != 0) {
                    ObservableField<Drawable> ModelTextLeftBgSrc = null;
                    if (model != null) {
                        // read model.textLeftBgSrc
                        ModelTextLeftBgSrc = model.textLeftBgSrc;
                    }
                    updateRegistration(8, ModelTextLeftBgSrc);


                    if (ModelTextLeftBgSrc != null) {
                        // read model.textLeftBgSrc.get()
                        ModelTextLeftBgSrcGetValue = ModelTextLeftBgSrc.get();
                    }
                }
                // The mask includes the adapter bit 0x10000, so replacing the adapter re-reads
                // items and itemBinding. itemBinding is a plain field read together with the list.
                if ((dirtyFlags & 0xd0200L) != 0) {
                    if (model != null) {
                        // read model.items
                        ModelItems = model.items;
                        // read model.itemBinding
                        ModelItemsJavaLangObjectNull = model.itemBinding;
                    }
                    updateRegistration(9, ModelItems);

                }
                if ((dirtyFlags & 0xc0400L) != 0) {
                    ObservableField<String> ModelStuIdListSize = null;
                    if (model != null) {
                        // read model.stuIdListSize
                        ModelStuIdListSize = model.stuIdListSize;
                    }
                    updateRegistration(10, ModelStuIdListSize);


                    if (ModelStuIdListSize != null) {
                        // read model.stuIdListSize.get()
                        ModelStuIdListSizeGetValue = ModelStuIdListSize.get();
                    }
                }
                if ((dirtyFlags & 0xc0800L) != 0) {
                    ObservableField<Drawable> ModelTextRightBgSrc = null;
                    if (model != null) {
                        // read model.textRightBgSrc
                        ModelTextRightBgSrc = model.textRightBgSrc;
                    }
                    updateRegistration(11, ModelTextRightBgSrc);


                    if (ModelTextRightBgSrc != null) {
                        // read model.textRightBgSrc.get()
                        ModelTextRightBgSrcGetValue = ModelTextRightBgSrc.get();
                    }
                }
                if ((dirtyFlags & 0xc1000L) != 0) {
                    LiveData<String> ModelClassName = null;
                    if (model != null) {
                        // read model.className
                        ModelClassName = model.className;
                    }
                    updateLiveDataRegistration(12, ModelClassName);


                    if (ModelClassName != null) {
                        // read model.className.getValue()
                        ModelClassNameGetValue = ModelClassName.getValue();
                    }
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                    LiveData<String> ModelSpecial = null;
                    if (model != null) {
                        // read model.special
                        ModelSpecial = model.special;
                    }
                    updateLiveDataRegistration(13, ModelSpecial);


                    if (ModelSpecial != null) {
                        // read model.special.getValue()
                        ModelSpecialGetValue = ModelSpecial.getValue();
                    }
                }
                if ((dirtyFlags & 0xc4000L) != 0) {
                    LiveData<String> ModelSubjectName = null;
                    if (model != null) {
                        // read model.subjectName
                        ModelSubjectName = model.subjectName;
                    }
                    updateLiveDataRegistration(14, ModelSubjectName);


                    if (ModelSubjectName != null) {
                        // read model.subjectName.getValue()
                        ModelSubjectNameGetValue = ModelSubjectName.getValue();
                    }
                }
        }

        // This block is reached only through bit 0x100000, so teacherOutsideClass is read and
        // registered at index 15 only while the list is not being managed. In managing mode its
        // registration is not refreshed.
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableField<Boolean> ModelTeacherOutsideClass = null;
            Boolean ModelTeacherOutsideClassGet = null;
            if (model != null) {
                // read model.teacherOutsideClass
                ModelTeacherOutsideClass = model.teacherOutsideClass;
            }
            updateRegistration(15, ModelTeacherOutsideClass);


            if (ModelTeacherOutsideClass != null) {
                // read model.teacherOutsideClass.get()
                ModelTeacherOutsideClassGet = ModelTeacherOutsideClass.get();
            }

            TeacherOutsideClassGetValue = ViewDataBinding.safeUnbox(ModelTeacherOutsideClassGet);
        }
        if ((dirtyFlags & 0xc8010L) != 0) {

            // the list icon is hidden while the list is managed or when teacherOutsideClass is set
            if (ItemsListManagerIsInTheClass) {
                // In this case the stored teacherOutsideClass value was never read, because bit
                // 0x100000 was not set.
                TeacherOutsideClassGetValue = true;
            }
            if((dirtyFlags & 0xc8010L) != 0) {
                if(TeacherOutsideClassGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // Worked values: isListManager false with teacherOutsideClass null unboxes to false,
            // giving VISIBLE. With teacherOutsideClass true the result is GONE. With isListManager
            // true the value is forced to true, giving GONE whatever the field holds.
            bindingViewlineGONE = ((TeacherOutsideClassGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Click wiring is redone only when the view model is replaced or on a full invalidate.
        // With a null model, all four targets receive null handlers.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.inTitle.setBackClickListener(ModelOnBackClickJavaLangObjectNull);
            ClickBindings.bindClick(this.mDown, ModelToChangeClassJavaLangObjectNull, false);
            ClickBindings.bindClick(this.backImage, ModelListManagerJavaLangObjectNull, false);
            ClickBindings.bindClick(this.cancelText, ModelCancelListManagerJavaLangObjectNull, false);
        }
        // The TitleBarBean is handed to the title binding whenever it changes or on a full
        // invalidate. The title binding applies it in its own pass at the end of this method.
        if ((dirtyFlags & 0xa0000L) != 0) {
            this.inTitle.setTitleModel(myInfo);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCheckAll, mCheckAllValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCheckDataCount, ModelStuIdListSizeGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mDown, ModelTextRightBgSrcGetValue);
        }
        // Fixed texts and the layout manager are set only on a full invalidate, so AppTexts values
        // are read at construction or after invalidateAll, not on later changes.
        if ((dirtyFlags & 0x80000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDown, AppTexts.changeClassText());
            this.mSearchName.setHint(AppTexts.searchHint());
            // The list title is the result of AppTexts.listTitlePrefix() with a fixed literal
            // suffix appended.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listTitle, AppTexts.listTitlePrefix() + "\u5217\u8868");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.mDown.setTextColor(ModelTextRightColorGetValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGrand, ModelGrandGetValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLimitTimePractice, ModelLimitTimePracticeGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mName, ModelClassNameGetValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPeopleCount, ModelStudentCountsGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mPrintTeach, ModelTextLeftBgSrcGetValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.mPrintTeach.setTextColor(ModelTextLeftColorGetValue);
        }
        // bottomBar and cancelText share one visibility value, and the search button and field
        // share one enabled value, so each pair always switches together.
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.mSearchBtn.setEnabled(searchEnabled);
            this.mSearchName.setEnabled(searchEnabled);
            this.bottomBar.setVisibility(bindingViewGONE);
            this.cancelText.setVisibility(bindingViewGONE);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSpecialPractice, ModelSpecialGetValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubjectName, ModelSubjectNameGetValue);
        }
        // Uses the wider mask, so a change in either isListManager or teacherOutsideClass updates
        // the back image.
        if ((dirtyFlags & 0xc8010L) != 0) {
            this.backImage.setVisibility(bindingViewlineGONE);
        }
        // Rebinds the RecyclerView when the list changes, when the view model or adapter is
        // replaced, or on a full invalidate. The two trailing nulls leave the remaining optional
        // arguments unset.
        if ((dirtyFlags & 0xd0200L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ModelItemsJavaLangObjectNull, ModelItems, helperJavaLangObjectNull
                    , null, null);
        }
        // Runs the included title binding's pending bindings last, so the listener and title model
        // set above reach its views in this same pass.
        ViewDataBinding.executeBindingsOn(this.inTitle);
    }
}
