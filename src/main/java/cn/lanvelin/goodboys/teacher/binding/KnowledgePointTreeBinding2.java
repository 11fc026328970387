/*
 * Binds the knowledge-point tree screen to a KnowlegePointTreeViewModel and a TitleBarBean. It
 * fills the subject and grade labels and the HTML total-question text, attaches click handlers,
 * and drives the included nav-bar binding. Setters and observable-field callbacks only OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings then takes a
 * snapshot of those bits and clears them, reads and re-registers only the view-model fields whose
 * bits are set, and writes only the views those bits affect. Invalidation, the lifecycle owner and
 * pending checks are passed on to the nav bar, and its bindings run at the end of each pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.GradeBean;
import cn.lanvelin.goodboys.teacher.model.SubjectBean;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.KnowlegePointTreeViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

/**
 * Holds the bound views the base class does not expose, plus the dirty-bit state; the flag mapping
 * at the end of the class gives the meaning of each bit.
 */
public class KnowledgePointTreeBinding2 extends KnowledgePointTreeBinding {

    /**
     * Describes the single included layout; the static block fills it before any instance maps its
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Sends views that have ids but no expressions to slots 8–10 of the bindings array, so they
     * can be handed to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Frame that receives the select-subject click handler.
     */
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Frame that receives the select-grade click handler.
     */
    @NonNull
    private final FrameLayout mboundView3;
    /**
     * Receives the calc-score click handler.
     */
    @NonNull
    private final MyTextView mboundView6;
    /**
     * Shows the selected subject's name or the app's default subject text.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the selected grade's name or the app's default grade text.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Pending-change bits, read and written only under this object's lock, because setters and
     * field callbacks can set bits while a pass is running.
     */
    private long mDirtyFlags;

    static
    {
        // Sized 11 to match the length of the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The included title bar sits in slot 7, under the root at index 0. The constructor casts
        // bindings[7] to NavBarBinding, so this layout must inflate to that binding type.
        sIncludes.setIncludes(0, new String[]{"head_of_title7"}, new int[]{7}, new int[]{R.layout.head_of_title7});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_and_condition, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.back_layout, 10);
    }

    public KnowledgePointTreeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings walks the inflated tree once and returns 11 slots: tagged bound views in
        // 0–6, the included title bar in 7 and the id-only views in 8–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private KnowledgePointTreeBinding2(final DataBindingComponent bindingComponent, final View root, Object[] bindings)
    {
        // The 5 is the number of observable slots this binding can register, matching cases 0–4 in
        // onFieldChange; the casts fix which array slot feeds each base-class view field.
        super(bindingComponent, root, 5, (ConstraintLayout) bindings[10], (LinearLayoutCompat) bindings[8], (NavBarBinding) bindings[7], (EmptyRecyclerView) bindings[9], (TextView) bindings[5]);
        // Every bit is set so nothing counts as clean before the first pass; invalidateAll below
        // narrows this to the single invalidate-all bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag the layout used so that mapBindings could find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (MyTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Makes navBar a child of this binding, so its rebinds are run as part of this binding's
        // passes.
        setContainedBinding(this.navBar);
        this.tvTotalNumber.setTag(null);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        // A change waiting only in the included title bar still counts as pending.
        if (this.navBar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs, because 0x80 is in every mask tested in executeBindings
            // (0xdb, 0xc1, 0xc0, 0xc2, 0xc8, 0xd0, 0xa0), so this one bit makes every block run.
            mDirtyFlags = 0x80L;
        }
        // The nav bar is invalidated too, so its own views are also rewritten in the next pass.
        this.navBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // sets one bit; for example, a change in slot 3 (totalQuestionNumberHtml) sets 0x8, which
        // matches only mask 0xc8, so only tvTotalNumber is rewritten.
        switch (localFieldId)
        {
            case 0:
                return onChangeIsShowSearch((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeSelGrade((ObservableField<GradeBean>) object, fieldId);
            case 2:
                return onChangeNavBar((NavBarBinding) object, fieldId);
            case 3:
                return onChangeTotalQuestionNumberHtml((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeSelSubject((ObservableField<SubjectBean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }

    private boolean onChangeIsShowSearch(ObservableField<Boolean> IsShowSearch, int fieldId)
    {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the
        // bit; any other field id is ignored and returns false.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelGrade(ObservableField<GradeBean> SelGrade, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavBar(NavBarBinding NavBar, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalQuestionNumberHtml(ObservableField<String> TotalQuestionNumberHtml, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelSubject(ObservableField<SubjectBean> SelSubject, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        // Passed on so the included title bar observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Id 8 goes to setMyInfo and id 10 to setViewModel; any other id returns false, so the
        // caller learns that this layout does not declare that variable.
        if (8 == variableId)
        {
            setMyInfo((TitleBarBean) variable);
        }
        else if (10 == variableId)
        {
            setViewModel((KnowlegePointTreeViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyInfo(@Nullable TitleBarBean MyInfo)
    {
        // Stored before the flag is set so that the scheduled pass reads the new value; bit 0x20
        // passes only mask 0xa0, so only the nav bar's view model is set again.
        this.model = MyInfo;
        synchronized (this)
        {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(@Nullable KnowlegePointTreeViewModel ViewModel)
    {
        // Bit 0x40 is in every view-model mask, so a new view model makes each field be read and
        // registered again and every click handler be attached again.
        this.viewModel = ViewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarBean myInfo = this.model;
        KnowlegePointTreeViewModel viewModel = this.viewModel;
        Boolean isShowSearch = null;
        GuardedCall viewModelOnClickSelectSubject = null;
        GuardedCall viewModelOnClickSelectGrade = null;
        View.OnClickListener viewModelOnRightClick = null;
        ObservableField<Boolean> viewModelIsShowSearch = null;
        View.OnClickListener viewModelOnBackClick = null;
        GuardedCall viewModelOnClickCalcScore = null;
        ObservableField<GradeBean> viewModelSelGrade = null;
        GradeBean selGrade = null;
        boolean hasSelGrade = false;
        String selGradeName = null;
        String selGradeText = null;
        String viewModelTotalQuestionNumberHtml = null;
        View.OnClickListener viewModelOnSearchClick = null;
        ObservableField<String> viewModelTotalQuestionNumber = null;
        ObservableField<SubjectBean> viewModelSelSubject = null;
        SubjectBean selSubject = null;
        boolean hasSelSubject = false;
        String selSubjectName = null;
        String selSubjectText = null;

        // 0xdb covers every bit that needs the view model to be read; when only 0x20 is set (a new
        // TitleBarBean), this whole block is skipped.
        if ((dirtyFlags & 0xdbL) != 0)
        {
            if ((dirtyFlags & 0xc1L) != 0)
            {
                if (viewModel != null)
                {
                    viewModelIsShowSearch = viewModel.isShowSearch;
                }
                // Registering again on each pass moves the listener to the current view model's
                // field; a null field leaves slot 0 with no listener.
                updateRegistration(0, viewModelIsShowSearch);
                if (viewModelIsShowSearch != null)
                {
                    isShowSearch = viewModelIsShowSearch.get();
                }
            }

            // The handlers are plain fields rather than observables, so only a new view model or a
            // full invalidation (0xc0) reads them again.
            if ((dirtyFlags & 0xc0L) != 0)
            {
                if (viewModel != null)
                {
                    viewModelOnClickCalcScore = viewModel.onClickCalcScore;
                    viewModelOnSearchClick = viewModel.onSearchClick;
                    viewModelOnClickSelectSubject = viewModel.onClickSelectSubject;
                    viewModelOnBackClick = viewModel.onBackClick;
                    viewModelOnRightClick = viewModel.onRightClick;
                    viewModelOnClickSelectGrade = viewModel.onClickSelectGrade;
                }
            }

            if ((dirtyFlags & 0xc2L) != 0)
            {
                if (viewModel != null)
                {
                    viewModelSelGrade = viewModel.selGrade;
                }
                updateRegistration(1, viewModelSelGrade);
                if (viewModelSelGrade != null)
                {
                    selGrade = viewModelSelGrade.get();
                }
                // The null check picks the label branch. For example, if selGrade holds null,
                // hasSelGrade is false, 0x100 is set, selGrade.name is never read, and the label
                // gets AppTexts.defaultGradeText().
                hasSelGrade = selGrade != null;

                if ((dirtyFlags & 0xc2L) != 0)
                {
                    if (hasSelGrade)
                    {
                        dirtyFlags |= 0x200L;
                    }
                    else
                    {
                        dirtyFlags |= 0x100L;
                    }
                }
            }

            if ((dirtyFlags & 0xc8L) != 0)
            {
                if (viewModel != null)
                {
                    viewModelTotalQuestionNumber = viewModel.totalQuestionNumberHtml;
                }
                updateRegistration(3, viewModelTotalQuestionNumber);
                if (viewModelTotalQuestionNumber != null)
                {
                    viewModelTotalQuestionNumberHtml = viewModelTotalQuestionNumber.get();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0)
            {
                if (viewModel != null)
                {
                    viewModelSelSubject = viewModel.selSubject;
                }
                updateRegistration(4, viewModelSelSubject);
                if (viewModelSelSubject != null)
                {
                    selSubject = viewModelSelSubject.get();
                }
                hasSelSubject = selSubject != null;

                if ((dirtyFlags & 0xd0L) != 0)
                {
                    if (hasSelSubject)
                    {
                        dirtyFlags |= 0x800L;
                    }
                    else
                    {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // 0x200 is set by the grade block above in this same pass, so selGrade is already loaded
        // when it is read here.
        if ((dirtyFlags & 0x200L) != 0)
        {
            if (selGrade != null)
            {
                selGradeName = selGrade.name;
            }
        }
        if ((dirtyFlags & 0x800L) != 0)
        {
            if (selSubject != null)
            {
                selSubjectName = selSubject.name;
            }
        }

        if ((dirtyFlags & 0xc2L) != 0)
        {
            // A selected grade shows its name (which may itself be null); with no selection the
            // default grade text is shown instead.
            selGradeText = hasSelGrade ? selGradeName : AppTexts.defaultGradeText();
        }
        // Same rule for the subject: the name when 0x800 was set above, otherwise
        // AppTexts.defaultSubjectText().
        if ((dirtyFlags & 0xd0L) != 0)
        {
            selSubjectText = hasSelSubject ? selSubjectName : AppTexts.defaultSubjectText();
        }
        if ((dirtyFlags & 0xc1L) != 0)
        {
            // isShowSearch can still be null here (no view model, or an empty field) and is passed
            // on unchanged.
            this.navBar.setShowSearch(isShowSearch);
        }
        // 0xa0 is invalidate-all (0x80) or a new TitleBarBean (0x20).
        if ((dirtyFlags & 0xa0L) != 0)
        {
            this.navBar.setViewModel(myInfo);
        }
        if ((dirtyFlags & 0xc0L) != 0)
        {
            // With a null view model every handler variable is still null, and it is passed on as
            // null both to these click bindings and to the nav-bar listeners below.
            ClickBindings.bindClick(mboundView1,viewModelOnClickSelectSubject,false);
            ClickBindings.bindClick(mboundView3,viewModelOnClickSelectGrade,false);
            ClickBindings.bindClick(mboundView6,viewModelOnClickCalcScore,false);
            this.navBar.setLeftClickListener(viewModelOnBackClick);
            this.navBar.setRightClickListener(viewModelOnRightClick);
            this.navBar.setSearchClickListener(viewModelOnSearchClick);
        }
        if ((dirtyFlags & 0xc8L) != 0)
        {
            // The total-question string is set as HTML text; a null field value is passed through
            // as null.
            TextBindingAdapter.setHtmlText(this.tvTotalNumber, viewModelTotalQuestionNumberHtml, 0, false);
        }
        if ((dirtyFlags & 0xd0L) != 0)
        {
            TextViewBindingAdapter.setText(this.mboundView2, selSubjectText);
        }
        if ((dirtyFlags & 0xc2L) != 0)
        {
            TextViewBindingAdapter.setText(this.mboundView4, selGradeText);
        }
        // Runs the nav bar's pending bindings now, after its variables and listeners were set
        // above, so both bindings show the same state after one pass.
        executeBindingsOn(this.navBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSearch
        flag 1 (0x2L): viewModel.selGrade
        flag 2 (0x4L): navBar
        flag 3 (0x8L): viewModel.totalQuestionNumberHtml
        flag 4 (0x10L): viewModel.selSubject
        flag 5 (0x20L): myInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): no grade selected
        flag 9 (0x200L): grade selected
        flag 10 (0x400L): no subject selected
        flag 11 (0x800L): subject selected
    flag mapping end*/
}
