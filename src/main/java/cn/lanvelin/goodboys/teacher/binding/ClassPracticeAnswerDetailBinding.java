/*
 * Binds a ClassPracticeAnswerDetailViewModel to the answer-detail layout. It finds the layout's
 * views once, watches twelve observable values of the view model, and writes text, visibility and
 * RecyclerView adapters into those views. Each watched value owns one bit of mDirtyFlags (bits
 * 0–11), the view model reference owns bit 12, and the fixed texts and layout managers own bit 13.
 * Change listeners, setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the bits under the lock, recomputes only the values whose bits are set,
 * and updates only the views that depend on them.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeAnswerDetailViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.GeneralityErrorViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ImageItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicImageItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailAnalysisView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailMyChooseView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView;

import com.norbelix.app.library.view.MyLinearLayout;

/**
 * The base class AnswerDetailBinding3 receives part of the views through its constructor and holds
 * them in fields used here (mMyChooseView, recyclerView1–3, the tag TextViews and viewModel). This
 * class keeps the remaining bound views in private fields.
 */
public class ClassPracticeAnswerDetailBinding extends AnswerDetailBinding3 {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding marker, each with the array slot it must take.
     * mapBindings places them at indexes 36–50, after the tagged views it finds at 0–35.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must be unique and below the array length of 51 passed to mapBindings,
        // because the constructor casts by these same indexes.
        sViewsWithIds.put(R.id.remark_text_title, 36);
        sViewsWithIds.put(R.id.remark_text, 37);
        sViewsWithIds.put(R.id.analysis_title, 38);
        sViewsWithIds.put(R.id.analysis_text, 39);
        sViewsWithIds.put(R.id.original_question_title, 40);
        sViewsWithIds.put(R.id.tv_empty_hint, 41);
        sViewsWithIds.put(R.id.recyclerView2, 42);
        sViewsWithIds.put(R.id.constraint_footer, 43);
        sViewsWithIds.put(R.id.view_divider_top, 44);
        sViewsWithIds.put(R.id.view_divider_bottom, 45);
        sViewsWithIds.put(R.id.ll_section, 46);
        sViewsWithIds.put(R.id.ll_show_container, 47);
        sViewsWithIds.put(R.id.tv_sign_count, 48);
        sViewsWithIds.put(R.id.tv_real_be_tested_count2, 49);
        sViewsWithIds.put(R.id.tv_online_count, 50);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    /**
     * Visible only when viewModel.showType is 1, and GONE for any other value.
     */
    @NonNull
    private final MyLinearLayout myLinearLayout;
    /**
     * Shows answerDetailBean.shouldBeTestedNum, using the same string as tvShouldBeTestedNum2.
     */
    @NonNull
    private final TextView tvShouldBeTestedNum;
    /**
     * Its text comes from answerDetailBean.wrongAnswer. Its visibility comes from
     * showUnanswerNumber and is either VISIBLE or INVISIBLE, so the view keeps its space when
     * hidden.
     */
    @NonNull
    private final TextView tvWrongAnswerNum;
    /**
     * Its visibility follows isShowLl2, not isShowLl.
     */
    @NonNull
    private final LinearLayoutCompat llShowContainer;
    @NonNull
    private final TextView tvTrueAnswerNum;
    @NonNull
    private final TextView tvSignPeopleNum;
    @NonNull
    private final TextView tvRealBeTestedNum;
    @NonNull
    private final TextView tvOnlinePeopleNum;
    /**
     * Displays viewModel.accuracyText exactly as supplied, with no formatting in this class.
     */
    @NonNull
    private final TextView tvAccuracy;
    @NonNull
    private final TextView tvShouldBeTestedNum2;
    @NonNull
    private final TextView tvOnlinePeopleNum2;
    @NonNull
    private final ConstraintLayout clChooseDetail;
    /**
     * Its text is set only with the constant bindings. It is visible only while items2 is null or
     * empty.
     */
    @NonNull
    private final TextView tvEmptyHint;
    /**
     * Shares the showType-2 visibility with clChooseDetail and mMyChooseView.
     */
    @NonNull
    private final View viewChooseDivider;
    /**
     * Shares its visibility with llCommonError, both driven by commonErrorVisible.
     */
    @NonNull
    private final View viewCommonErrorDivider;
    @NonNull
    private final LinearLayout llCommonError;
    /**
     * Its visibility follows isShowLl.
     */
    @NonNull
    private final LinearLayoutCompat llShowContainer2;
    @NonNull
    private final TextView tvCommonErrorTitle;
    /**
     * Its visibility follows markVisible.
     */
    @NonNull
    private final LinearLayout llMark;
    @NonNull
    private final TextView tvNotesContent;
    @NonNull
    private final TextView tvTrueAnswerNum2;
    /**
     * This view, tvOnlinePeopleNum3, tvOnlineCountTag and tvSigninCountTag become INVISIBLE
     * together when hideSignAndOnlineNumber is true, so the row keeps its layout space.
     */
    @NonNull
    private final TextView tvSignPeopleNum2;
    @NonNull
    private final TextView tvRealBeTestedNum2;
    @NonNull
    private final TextView tvOnlinePeopleNum3;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's view tree once and returns an array of 51 views, which the
     * private constructor then unpacks by index.
     */
    public ClassPracticeAnswerDetailBinding(@NonNull DataBindingComponent bindingComponent, 
                                            @NonNull View root) {
        // 51 is the array length, one more than the highest slot used (50).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Each index of bindings must hold the view type it is cast to; otherwise construction fails
     * with a ClassCastException.
     */
    private ClassPracticeAnswerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 tells the base class to reserve listener slots for localFieldIds 0–11, the ids used
        // by updateRegistration and onFieldChange. The view arguments fill the base class's fields
        // in its parameter order.
        super(bindingComponent, root, 12
            , (AnswerDetailAnalysisView2) bindings[49]
            , (AnswerDetailMyChooseView2) bindings[23]
            , (AnswerDetailMyChooseView2) bindings[48]
            , (AnswerDetailTopicView) bindings[46]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[38]
            , (TextView) bindings[19]
            , (TextView) bindings[37]
            , (TextView) bindings[39]
            , (TextView) bindings[33]
            , (TextView) bindings[50]
            , (TextView) bindings[12]
            , (TextView) bindings[41]
            , (TextView) bindings[22]
            , (TextView) bindings[44]
            , (TextView) bindings[47]
            , (TextView) bindings[45]
            , (TextView) bindings[8]
            , (TextView) bindings[43]
            , (TextView) bindings[10]
            , (TextView) bindings[40]
            , (TextView) bindings[5]
            , (TextView) bindings[42]
            );
        // Clearing each view's tag removes the binding marker mapBindings used to find that view,
        // which leaves the tag free for other uses.
        this.mMyChooseView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.myLinearLayout = (MyLinearLayout) bindings[1];
        this.myLinearLayout.setTag(null);
        this.tvShouldBeTestedNum = (TextView) bindings[11];
        this.tvShouldBeTestedNum.setTag(null);
        this.tvWrongAnswerNum = (TextView) bindings[13];
        this.tvWrongAnswerNum.setTag(null);
        this.llShowContainer = (LinearLayoutCompat) bindings[14];
        this.llShowContainer.setTag(null);
        this.tvTrueAnswerNum = (TextView) bindings[15];
        this.tvTrueAnswerNum.setTag(null);
        this.tvSignPeopleNum = (TextView) bindings[16];
        this.tvSignPeopleNum.setTag(null);
        this.tvRealBeTestedNum = (TextView) bindings[17];
        this.tvRealBeTestedNum.setTag(null);
        this.tvOnlinePeopleNum = (TextView) bindings[18];
        this.tvOnlinePeopleNum.setTag(null);
        this.tvAccuracy = (TextView) bindings[2];
        this.tvAccuracy.setTag(null);
        this.tvShouldBeTestedNum2 = (TextView) bindings[20];
        this.tvShouldBeTestedNum2.setTag(null);
        this.tvOnlinePeopleNum2 = (TextView) bindings[21];
        this.tvOnlinePeopleNum2.setTag(null);
        this.clChooseDetail = (ConstraintLayout) bindings[24];
        this.clChooseDetail.setTag(null);
        this.tvEmptyHint = (TextView) bindings[25];
        this.tvEmptyHint.setTag(null);
        this.viewChooseDivider = (View) bindings[27];
        this.viewChooseDivider.setTag(null);
        this.viewCommonErrorDivider = (View) bindings[28];
        this.viewCommonErrorDivider.setTag(null);
        this.llCommonError = (LinearLayout) bindings[29];
        this.llCommonError.setTag(null);
        this.llShowContainer2 = (LinearLayoutCompat) bindings[3];
        this.llShowContainer2.setTag(null);
        this.tvCommonErrorTitle = (TextView) bindings[30];
        this.tvCommonErrorTitle.setTag(null);
        this.llMark = (LinearLayout) bindings[32];
        this.llMark.setTag(null);
        this.tvNotesContent = (TextView) bindings[34];
        this.tvNotesContent.setTag(null);
        this.tvTrueAnswerNum2 = (TextView) bindings[4];
        this.tvTrueAnswerNum2.setTag(null);
        this.tvSignPeopleNum2 = (TextView) bindings[6];
        this.tvSignPeopleNum2.setTag(null);
        this.tvRealBeTestedNum2 = (TextView) bindings[7];
        this.tvRealBeTestedNum2.setTag(null);
        this.tvOnlinePeopleNum3 = (TextView) bindings[9];
        this.tvOnlinePeopleNum3.setTag(null);
        this.recyclerView1.setTag(null);
        this.recyclerView2.setTag(null);
        this.recyclerView3.setTag(null);
        this.tvAnswerCountTag2.setTag(null);
        this.tvDetailMarkTag.setTag(null);
        this.tvErrorCountTag.setTag(null);
        this.tvHomeworkKnowledge.setTag(null);
        this.tvOnlineCountTag.setTag(null);
        this.tvPracticeCountTag.setTag(null);
        this.tvSigninCountTag.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass. With no view model set yet, that pass shows defaults: counts
        // "0", both showType sections GONE and the empty hint VISIBLE.
        invalidateAll();
    }

    /**
     * Reports pending work whenever any dirty bit is set, whether it came from a listener,
     * setViewModel or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock as every writer of mDirtyFlags, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with bit 13 (0x2000) instead of OR-ing them in. Every block mask in
     * executeBindings includes 0x2000, so the next pass re-reads all view model values as well as
     * the constant texts. For example, 0x2000 & 0x3001 equals 0x2000, which is nonzero, so the
     * commonErrorVisible block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8192L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next pass collapse into a single pass.
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and slot n maps to
     * dirty bit 1<<n. For example, slot 4 (knowledgeText) maps to 0x10. Returning true makes the
     * base class request a rebind; an unknown slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast must match the observable type that executeBindings registered in the same
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItems2((androidx.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeMarkVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItems3((androidx.databinding.ObservableList) object, fieldId);
            case 4 :
                return onChangeKnowledgeText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeIsShowLl2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeHideSignAndOnlineNumber((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeIsShowLl((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeAccuracyText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeItems1((androidx.databinding.ObservableList) object, fieldId);
            case 10 :
                return onChangeShowUnanswerNumber((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeNotesContent((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0 and returns true. A notification
     * naming a specific property returns false, so no rebind follows.
     */
    private boolean onChangeCommonErrorVisible(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same BR._all rule. Bit 1 makes the next pass recompute the empty-hint visibility
     * and reattach items2 to recyclerView1; for example, adding the first image turns the hint
     * from VISIBLE to GONE.
     */
    private boolean onChangeItems2(androidx.databinding.ObservableList<ImageItemViewModel> items2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 affects only llMark's visibility.
     */
    private boolean onChangeMarkVisible(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 only reattaches items3 to recyclerView3.
     */
    private boolean onChangeItems3(androidx.databinding.ObservableList<WrongTopicImageItemViewModel> items3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 only rewrites tvHomeworkKnowledge.
     */
    private boolean onChangeKnowledgeText(androidx.databinding.ObservableField<String> knowledgeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 only changes llShowContainer's visibility.
     */
    private boolean onChangeIsShowLl2(androidx.databinding.ObservableField<java.lang.Boolean> isShowLl2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 changes the visibility of the two sign/online count views and their two tags.
     */
    private boolean onChangeHideSignAndOnlineNumber(androidx.databinding.ObservableField<java.lang.Boolean> hideSignAndOnlineNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 only changes llShowContainer2's visibility.
     */
    private boolean onChangeIsShowLl(androidx.databinding.ObservableField<java.lang.Boolean> isShowLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 only rewrites tvAccuracy.
     */
    private boolean onChangeAccuracyText(androidx.databinding.ObservableField<String> accuracyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 only reattaches items1 to recyclerView2.
     */
    private boolean onChangeItems1(androidx.databinding.ObservableList<GeneralityErrorViewModel> items1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 changes the visibility of tvWrongAnswerNum and tvErrorCountTag together.
     */
    private boolean onChangeShowUnanswerNumber(androidx.databinding.ObservableField<java.lang.Boolean> showUnanswerNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 only rewrites tvNotesContent.
     */
    private boolean onChangeNotesContent(androidx.databinding.ObservableField<String> notesContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 10, so a caller that sets variables generically can tell
     * the layout has no such variable. A value of the wrong type for id 10 throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((ClassPracticeAnswerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then shows defaults. Bit 12 appears in every block mask,
     * so all values are re-read and every listener slot moves to the new view model's observables.
     */
    public void setViewModel(@Nullable ClassPracticeAnswerDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners on this binding that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Runs in two phases: first it computes the values for the set bits, then it applies them to
     * views. Each apply block uses the same mask as the compute block that fills its values, so a
     * view never receives an unread default.
     */
    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        ClassPracticeAnswerDetailViewModel viewModel = this.viewModel;
        // These defaults apply only when their block is skipped, and then the matching apply block
        // is skipped too.
        java.lang.String shouldBeTestedNumText = null;
        java.lang.String notesContentText = null;
        java.lang.String knowledgeText = null;
        int markVisibility = View.VISIBLE;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding3 = null;
        java.lang.String onlinePeopleNumText = null;
        int showLlVisibility = View.VISIBLE;
        int showTypeOneVisibility = View.VISIBLE;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding1 = null;
        java.lang.String wrongAnswerText = null;
        java.lang.String trueAnswerText = null;
        androidx.databinding.ObservableList items2 = null;
        int emptyHintVisibility = View.VISIBLE;
        int showLl2Visibility = View.VISIBLE;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding2 = null;
        androidx.databinding.ObservableList items3 = null;
        java.lang.String realBeTestedNumText = null;
        int unanswerNumberVisibility = View.VISIBLE;
        java.lang.String accuracyText = null;
        int showTypeTwoVisibility = View.VISIBLE;
        java.lang.String signPeopleNumText = null;
        androidx.databinding.ObservableList items1 = null;
        int commonErrorVisibility = View.VISIBLE;
        int signAndOnlineVisibility = View.VISIBLE;

        // 0x3fff covers bits 0–13, so if no bit is set the pass does no reads at all.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Every block mask is its own bit plus 0x1000 (view model replaced) plus 0x2000 (full
            // invalidation).
            if ((dirtyFlags & 0x3001L) != 0) {
                    ObservableBoolean viewModelCommonErrorVisible = null;
                    boolean commonErrorVisible = false;
                    if (viewModel != null) {
                        // read viewModel.commonErrorVisible
                        viewModelCommonErrorVisible = viewModel.commonErrorVisible;
                    }
                    // Registering before reading moves slot 0's listener onto the current
                    // observable. A null observable removes the listener, so an old view model's
                    // observable no longer triggers rebinds.
                    updateRegistration(0, viewModelCommonErrorVisible);


                    // A missing view model or a null ObservableBoolean leaves commonErrorVisible
                    // false, which gives GONE.
                    if (viewModelCommonErrorVisible != null) {
                        // read viewModel.commonErrorVisible.get()
                        commonErrorVisible = viewModelCommonErrorVisible.get();
                    }
                if((dirtyFlags & 0x3001L) != 0) {
                    if(commonErrorVisible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.commonErrorVisible.get() ? View.VISIBLE : View.GONE
                    commonErrorVisibility = ((commonErrorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // itemBinding2 is a plain field and is not observed, so it is refreshed only when this
            // block runs.
            if ((dirtyFlags & 0x3002L) != 0) {
                    int items2Size = 0;
                    if (viewModel != null) {
                        // read viewModel.items2
                        items2 = viewModel.items2;
                        // read viewModel.itemBinding2
                        itemBinding2 = viewModel.itemBinding2;
                    }
                    updateRegistration(1, items2);


                    // A null list counts as size 0. For example, 0 items makes the hint VISIBLE
                    // and 3 items makes it GONE.
                    if (items2 != null) {
                        // read viewModel.items2.size()
                        items2Size = items2.size();
                    }


                    // read viewModel.items2.size() > 0
                    boolean hasItems2 = (items2Size) > (0);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(hasItems2) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read viewModel.items2.size() > 0 ? View.GONE : View.VISIBLE
                    emptyHintVisibility = ((hasItems2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null markVisible observable, or a false value, hides llMark with GONE.
            if ((dirtyFlags & 0x3004L) != 0) {
                    ObservableBoolean viewModelMarkVisible = null;
                    boolean markVisible = false;
                    if (viewModel != null) {
                        // read viewModel.markVisible
                        viewModelMarkVisible = viewModel.markVisible;
                    }
                    updateRegistration(2, viewModelMarkVisible);


                    if (viewModelMarkVisible != null) {
                        // read viewModel.markVisible.get()
                        markVisible = viewModelMarkVisible.get();
                    }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(markVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read viewModel.markVisible.get() ? View.VISIBLE : View.GONE
                    markVisibility = ((markVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Nothing is derived from items3; the list and its itemBinding go straight to
            // recyclerView3's adapter.
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items3
                        items3 = viewModel.items3;
                        // read viewModel.itemBinding3
                        itemBinding3 = viewModel.itemBinding3;
                    }
                    updateRegistration(3, items3);
            }
            // knowledgeText stays null when the view model or its field is missing, and null is
            // passed to setText unchanged.
            if ((dirtyFlags & 0x3010L) != 0) {
                    ObservableField<String> viewModelKnowledgeText = null;
                    if (viewModel != null) {
                        // read viewModel.knowledgeText
                        viewModelKnowledgeText = viewModel.knowledgeText;
                    }
                    updateRegistration(4, viewModelKnowledgeText);


                    if (viewModelKnowledgeText != null) {
                        // read viewModel.knowledgeText.get()
                        knowledgeText = viewModelKnowledgeText.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so an unset isShowLl2 gives GONE.
            if ((dirtyFlags & 0x3020L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsShowLl2 = null;
                    java.lang.Boolean isShowLl2 = null;
                    if (viewModel != null) {
                        // read viewModel.isShowLl2
                        viewModelIsShowLl2 = viewModel.isShowLl2;
                    }
                    updateRegistration(5, viewModelIsShowLl2);

                    if (viewModelIsShowLl2 != null) {
                        // read viewModel.isShowLl2.get()
                        isShowLl2 = viewModelIsShowLl2.get();
                    }


                    // read safeUnbox(viewModel.isShowLl2.get())
                    boolean showLl2 = ViewDataBinding.safeUnbox(isShowLl2);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(showLl2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read safeUnbox(viewModel.isShowLl2.get()) ? View.VISIBLE : View.GONE
                    showLl2Visibility = ((showLl2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Here true means hide, and hiding uses INVISIBLE, so the four views keep their space.
            // A null value unboxes to false and leaves them VISIBLE.
            if ((dirtyFlags & 0x3040L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelHideSignAndOnlineNumber = null;
                    java.lang.Boolean hideSignAndOnlineNumber = null;
                    if (viewModel != null) {
                        // read viewModel.hideSignAndOnlineNumber
                        viewModelHideSignAndOnlineNumber = viewModel.hideSignAndOnlineNumber;
                    }
                    updateRegistration(6, viewModelHideSignAndOnlineNumber);

                    if (viewModelHideSignAndOnlineNumber != null) {
                        // read viewModel.hideSignAndOnlineNumber.get()
                        hideSignAndOnlineNumber = viewModelHideSignAndOnlineNumber.get();
                    }


                    // read safeUnbox(viewModel.hideSignAndOnlineNumber.get())
                    boolean hideSignAndOnline = ViewDataBinding.safeUnbox(hideSignAndOnlineNumber);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(hideSignAndOnline) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read safeUnbox(viewModel.hideSignAndOnlineNumber.get()) ? View.INVISIBLE : View.VISIBLE
                    signAndOnlineVisibility = ((hideSignAndOnline) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // A null or false isShowLl hides llShowContainer2 with GONE.
            if ((dirtyFlags & 0x3080L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsShowLl = null;
                    java.lang.Boolean isShowLl = null;
                    if (viewModel != null) {
                        // read viewModel.isShowLl
                        viewModelIsShowLl = viewModel.isShowLl;
                    }
                    updateRegistration(7, viewModelIsShowLl);

                    if (viewModelIsShowLl != null) {
                        // read viewModel.isShowLl.get()
                        isShowLl = viewModelIsShowLl.get();
                    }


                    // read safeUnbox(viewModel.isShowLl.get())
                    boolean showLl = ViewDataBinding.safeUnbox(isShowLl);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(showLl) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read safeUnbox(viewModel.isShowLl.get()) ? View.VISIBLE : View.GONE
                    showLlVisibility = ((showLl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // accuracyText is passed through unchanged, so null stays null.
            if ((dirtyFlags & 0x3100L) != 0) {
                    ObservableField<String> viewModelAccuracyText = null;
                    if (viewModel != null) {
                        // read viewModel.accuracyText
                        viewModelAccuracyText = viewModel.accuracyText;
                    }
                    updateRegistration(8, viewModelAccuracyText);


                    if (viewModelAccuracyText != null) {
                        // read viewModel.accuracyText.get()
                        accuracyText = viewModelAccuracyText.get();
                    }
            }
            // items1 and itemBinding1 are read together so that the adapter for recyclerView2
            // receives a matching pair.
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items1
                        items1 = viewModel.items1;
                        // read viewModel.itemBinding1
                        itemBinding1 = viewModel.itemBinding1;
                    }
                    updateRegistration(9, items1);
            }
            // showType and answerDetailBean are plain fields with no listener, so they are read
            // only when bit 12 or 13 is set. After changing them on the same view model,
            // invalidateAll is needed to show the change.
            if ((dirtyFlags & 0x3000L) != 0) {
                    int viewModelShowType = 0;
                    AnswerDetailBean viewModelAnswerDetailBean = null;
                    if (viewModel != null) {
                        // read viewModel.showType
                        viewModelShowType = viewModel.showType;
                        // read viewModel.answerDetailBean
                        viewModelAnswerDetailBean = viewModel.answerDetailBean;
                    }


                    // read viewModel.showType == 2
                    boolean showTypeTwo = (viewModelShowType) == (2);
                    // read viewModel.showType == 1
                    boolean showTypeOne = (viewModelShowType) == (1);
                if((dirtyFlags & 0x3000L) != 0) {
                    if(showTypeTwo) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3000L) != 0) {
                    if(showTypeOne) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // Every count defaults to 0 when answerDetailBean is null, so the views then
                    // show "0".
                    int realBeTestedNum = 0;
                    int trueAnswer = 0;
                    int shouldBeTestedNum = 0;
                    int onlinePeopleNum = 0;
                    int signPeopleNum = 0;
                    int wrongAnswer = 0;
                    // For example, trueAnswer 12 becomes "12", and that one string is written to
                    // both tvTrueAnswerNum and tvTrueAnswerNum2.
                    if (viewModelAnswerDetailBean != null) {
                        // read viewModel.answerDetailBean.realBeTestedNum
                        realBeTestedNum = viewModelAnswerDetailBean.realBeTestedNum;
                        // read viewModel.answerDetailBean.trueAnswer
                        trueAnswer = viewModelAnswerDetailBean.trueAnswer;
                        // read viewModel.answerDetailBean.shouldBeTestedNum
                        shouldBeTestedNum = viewModelAnswerDetailBean.shouldBeTestedNum;
                        // read viewModel.answerDetailBean.onlinePeopleNum
                        onlinePeopleNum = viewModelAnswerDetailBean.onlinePeopleNum;
                        // read viewModel.answerDetailBean.signPeopleNum
                        signPeopleNum = viewModelAnswerDetailBean.signPeopleNum;
                        // read viewModel.answerDetailBean.wrongAnswer
                        wrongAnswer = viewModelAnswerDetailBean.wrongAnswer;
                    }


                    // read viewModel.showType == 2 ? View.VISIBLE : View.GONE
                    showTypeTwoVisibility = ((showTypeTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showType == 1 ? View.VISIBLE : View.GONE
                    showTypeOneVisibility = ((showTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read String.valueOf(viewModel.answerDetailBean.realBeTestedNum)
                    realBeTestedNumText = java.lang.String.valueOf(realBeTestedNum);
                    // read String.valueOf(viewModel.answerDetailBean.trueAnswer)
                    trueAnswerText = java.lang.String.valueOf(trueAnswer);
                    // read String.valueOf(viewModel.answerDetailBean.shouldBeTestedNum)
                    shouldBeTestedNumText = java.lang.String.valueOf(shouldBeTestedNum);
                    // read String.valueOf(viewModel.answerDetailBean.onlinePeopleNum)
                    onlinePeopleNumText = java.lang.String.valueOf(onlinePeopleNum);
                    // read String.valueOf(viewModel.answerDetailBean.signPeopleNum)
                    signPeopleNumText = java.lang.String.valueOf(signPeopleNum);
                    // read String.valueOf(viewModel.answerDetailBean.wrongAnswer)
                    wrongAnswerText = java.lang.String.valueOf(wrongAnswer);
            }
            // A null or false showUnanswerNumber gives INVISIBLE, not GONE, so the wrong-answer
            // count keeps its place in the layout.
            if ((dirtyFlags & 0x3400L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelShowUnanswerNumber = null;
                    java.lang.Boolean showUnanswerNumber = null;
                    if (viewModel != null) {
                        // read viewModel.showUnanswerNumber
                        viewModelShowUnanswerNumber = viewModel.showUnanswerNumber;
                    }
                    updateRegistration(10, viewModelShowUnanswerNumber);


                    if (viewModelShowUnanswerNumber != null) {
                        // read viewModel.showUnanswerNumber.get()
                        showUnanswerNumber = viewModelShowUnanswerNumber.get();
                    }


                    // read safeUnbox(viewModel.showUnanswerNumber.get())
                    boolean showUnanswer = ViewDataBinding.safeUnbox(showUnanswerNumber);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(showUnanswer) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read safeUnbox(viewModel.showUnanswerNumber.get()) ? View.VISIBLE : View.INVISIBLE
                    unanswerNumberVisibility = ((showUnanswer) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // notesContent is passed through unchanged, so null stays null.
            if ((dirtyFlags & 0x3800L) != 0) {
                    ObservableField<String> viewModelNotesContent = null;
                    if (viewModel != null) {
                        // read viewModel.notesContent
                        viewModelNotesContent = viewModel.notesContent;
                    }
                    updateRegistration(11, viewModelNotesContent);


                    if (viewModelNotesContent != null) {
                        // read viewModel.notesContent.get()
                        notesContentText = viewModelNotesContent.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3000L) != 0) {
            // mMyChooseView, clChooseDetail and viewChooseDivider all take the showType-2
            // visibility, and myLinearLayout takes the showType-1 visibility.
            this.mMyChooseView.setVisibility(showTypeTwoVisibility);
            this.myLinearLayout.setVisibility(showTypeOneVisibility);
            // Each count string is computed once and shared. onlinePeopleNumText, for instance,
            // goes to three views: tvOnlinePeopleNum, tvOnlinePeopleNum2 and tvOnlinePeopleNum3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShouldBeTestedNum, shouldBeTestedNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongAnswerNum, wrongAnswerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrueAnswerNum, trueAnswerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignPeopleNum, signPeopleNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealBeTestedNum, realBeTestedNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlinePeopleNum, onlinePeopleNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShouldBeTestedNum2, shouldBeTestedNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlinePeopleNum2, onlinePeopleNumText);
            this.clChooseDetail.setVisibility(showTypeTwoVisibility);
            this.viewChooseDivider.setVisibility(showTypeTwoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrueAnswerNum2, trueAnswerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignPeopleNum2, signPeopleNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealBeTestedNum2, realBeTestedNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlinePeopleNum3, onlinePeopleNumText);
        }
        // The count and its tag share one visibility so that they appear and hide together.
        if ((dirtyFlags & 0x3400L) != 0) {
            this.tvWrongAnswerNum.setVisibility(unanswerNumberVisibility);
            this.tvErrorCountTag.setVisibility(unanswerNumberVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.llShowContainer.setVisibility(showLl2Visibility);
        }
        // Only bit 8, 12 or 13 rewrites the accuracy text.
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccuracy, accuracyText);
        }
        // These values come from AppTexts and fixed layout managers and depend on no observable,
        // so they are re-applied only on a full invalidation. This block runs before the
        // setAdapter blocks, so on a full pass each RecyclerView has its layout manager before its
        // adapter is attached.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyHint,
                    com.norbelix.app.library.base.AppTexts.getStudentTerm() + "还没有上传答题过程哦~");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommonErrorTitle, com.norbelix.app.library.base.AppTexts.getCommonErrorTitle());
            // recyclerView1 and recyclerView3 use three-column grids, while recyclerView2 uses a
            // linear list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerCountTag2, com.norbelix.app.library.base.AppTexts.getAnswerCountTag());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailMarkTag, com.norbelix.app.library.base.AppTexts.getDetailMarkTag());
            // tvPracticeCountTag receives the same getAnswerCountTag text as tvAnswerCountTag2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPracticeCountTag, com.norbelix.app.library.base.AppTexts.getAnswerCountTag());
        }
        // Both updates depend on items2, so they share bit 1 and always change together.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.tvEmptyHint.setVisibility(emptyHintVisibility);
            // items2 feeds recyclerView1. The three trailing nulls pass no custom adapter or extra
            // options to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView1, itemBinding2, items2, null, null, null);
        }
        // The divider and the common-error section hide and show together.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.viewCommonErrorDivider.setVisibility(commonErrorVisibility);
            this.llCommonError.setVisibility(commonErrorVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.llShowContainer2.setVisibility(showLlVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.llMark.setVisibility(markVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotesContent, notesContentText);
        }
        // All four views share the one INVISIBLE/VISIBLE value derived from
        // hideSignAndOnlineNumber.
        if ((dirtyFlags & 0x3040L) != 0) {
            this.tvSignPeopleNum2.setVisibility(signAndOnlineVisibility);
            this.tvOnlinePeopleNum3.setVisibility(signAndOnlineVisibility);
            this.tvOnlineCountTag.setVisibility(signAndOnlineVisibility);
            this.tvSigninCountTag.setVisibility(signAndOnlineVisibility);
        }
        // items1 feeds recyclerView2.
        if ((dirtyFlags & 0x3200L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, itemBinding1, items1, null, null, null);
        }
        // items3 feeds recyclerView3.
        if ((dirtyFlags & 0x3008L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView3, itemBinding3, items3, null, null, null);
        }
        // Only bit 4, 12 or 13 rewrites the knowledge text.
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeworkKnowledge, knowledgeText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.commonErrorVisible
        flag 1 (0x2L): viewModel.items2
        flag 2 (0x4L): viewModel.markVisible
        flag 3 (0x8L): viewModel.items3
        flag 4 (0x10L): viewModel.knowledgeText
        flag 5 (0x20L): viewModel.isShowLl2
        flag 6 (0x40L): viewModel.hideSignAndOnlineNumber
        flag 7 (0x80L): viewModel.isShowLl
        flag 8 (0x100L): viewModel.accuracyText
        flag 9 (0x200L): viewModel.items1
        flag 10 (0x400L): viewModel.showUnanswerNumber
        flag 11 (0x800L): viewModel.notesContent
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): constant bindings
    flag mapping end*/
}
