/*
 * Binds one wrong-question list row to a WrongTopicSubject2ItemViewModel. Three observable strings
 * (errorRateStr, subjectNumberStr and errorObstinacyStr) are watched through local slots 0 to 2,
 * while the model's bean and its two GuardedCall handlers are read only when the model is set or
 * everything is invalidated. A field change sets bit 0x1, 0x2 or 0x4, setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears these bits under a lock and updates
 * only the views whose masks they hit.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean;
import cn.lanvelin.goodboys.teacher.widget.StarShowView;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

public class WrongTopicItemBinding5 extends WrongTopicSubjectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven views are found by id and land in slots 12 to 18; slots 0 to 11 are filled by
        // mapBindings from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 12);
        sViewsWithIds.put(R.id.tv_error_rate_tag, 13);
        sViewsWithIds.put(R.id.tv_error_obstinacy_tag, 14);
        sViewsWithIds.put(R.id.gl_line, 15);
        sViewsWithIds.put(R.id.tv_error_count_tag, 16);
        sViewsWithIds.put(R.id.tv_do_exercise_tag, 17);
        sViewsWithIds.put(R.id.iv_select_subject_check, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView doQuestionText;
    @NonNull
    private final LinearLayout deleteLayout;
    @NonNull
    private final MyTextView practiceNameText;
    @NonNull
    private final MyTextView abilityNameText;
    @NonNull
    private final StarShowView starView;
    @NonNull
    private final TextView errorRateText;
    @NonNull
    private final TextView errorObstinacyText;
    @NonNull
    private final TextView wrongNumberText;

    /**
     * 19 is the size of the bindings array, covering slots 0 to 18.
     */
    public WrongTopicItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WrongTopicItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable slots, matching onFieldChange cases 0 to 2; the ten
        // views passed come from slots 15, 18, 12, 0, 2, 17, 16, 14, 13 and 3.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // The tag of every view this class writes to is reset to null once the views have been
        // collected.
        this.mSwipeMenuLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.doQuestionText = (TextView) bindings[10];
        this.doQuestionText.setTag(null);
        this.deleteLayout = (LinearLayout) bindings[11];
        this.deleteLayout.setTag(null);
        this.practiceNameText = (MyTextView) bindings[4];
        this.practiceNameText.setTag(null);
        this.abilityNameText = (MyTextView) bindings[5];
        this.abilityNameText.setTag(null);
        this.starView = (StarShowView) bindings[6];
        this.starView.setTag(null);
        this.errorRateText = (TextView) bindings[7];
        this.errorRateText.setTag(null);
        this.errorObstinacyText = (TextView) bindings[8];
        this.errorObstinacyText.setTag(null);
        this.wrongNumberText = (TextView) bindings[9];
        this.wrongNumberText.setTag(null);
        this.tvChooseSubjectNumber.setTag(null);
        this.tvSelectSubjectTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 passes every mask (0x19, 0x18, 0x1a, 0x1c), so this bit alone makes the next pass fill
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slots match the updateRegistration calls: 0 errorRateStr, 1 subjectNumberStr, 2
     * errorObstinacyStr; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorRateStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubjectNumberStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeErrorObstinacyStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets a bit and returns true; other ids are
     * ignored.
     */
    private boolean onChangeErrorRateStr(ObservableField<String> ErrorRateStrObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectNumberStr(ObservableField<String> SubjectNumberStrObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorObstinacyStr(ObservableField<String> ErrorObstinacyStrObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 10 is accepted; the value is cast to WrongTopicSubject2ItemViewModel, so another
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicSubject2ItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x8 is in every mask, so a new model refreshes the bean fields, both handlers and the
     * three strings.
     */
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicSubject2ItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorRateStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorRateStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubjectNumberStr = null;
        java.lang.String subjectNumberStrGet = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnItemDeleteCLick = null;
        WrongTopicAllQuestionBean.ListDTO viewModelBean = null;
        java.lang.String viewModelBeanDoQuestionNumber = null;
        java.lang.String viewModelBeanDoQuestionNumberNotNullGet = null;
        java.lang.String viewModelBeanQuestionContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorObstinacyStr = null;
        java.lang.String errorObstinacyStrGet = null;
        java.lang.String viewModelBeanWrongNumber = null;
        java.lang.String viewModelBeanWrongNumberNotNullGet = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnItemClick = null;
        int viewModelBeanQuestionStar = 0;
        int viewModelBeanAbilityNameVmGoneViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBeanPracticeName = null;
        java.lang.String viewModelBeanAbilityName = null;
        // Read once, so every branch in this pass sees the same model instance.
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicSubject2ItemViewModel viewModel = this.mViewModel;
        boolean viewModelBeanAbilityNameNotNull = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // A null model leaves errorRateStrGet null and registers null in slot 0.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read errorRateStr.get()
                    if (viewModel != null) {
                        // read viewModel.errorRateStr
                        viewModelErrorRateStr = viewModel != null ? viewModel.errorRateStr : null;
                    }
                    updateRegistration(0, viewModelErrorRateStr);


                    if (viewModelErrorRateStr != null) {
                        // read errorRateStr.get()
                        errorRateStrGet = viewModelErrorRateStr.get();
                    }
            }
            // The bean and handlers are plain fields, so changes inside the bean are not observed;
            // new bean values appear only after setViewModel (0x8) or invalidateAll (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                        // read viewModel.onItemDeleteCLick
                        viewModelOnItemDeleteCLick = viewModel.onItemDeleteCLick;
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }


                    // With a null bean every string stays null and questionStar stays 0.
                    if (viewModelBean != null) {
                        // read viewModel.bean.abilityName
                        viewModelBeanAbilityName = viewModelBean.abilityName;
                        // read viewModel.bean.practiceName
                        viewModelBeanPracticeName = viewModelBean.practiceName;
                        // read viewModel.bean.questionContent
                        viewModelBeanQuestionContent = viewModelBean.questionContent;
                        // read viewModel.bean.doQuestionNumber
                        viewModelBeanDoQuestionNumber = viewModelBean.doQuestionNumber;
                        // read viewModel.bean.questionStar
                        viewModelBeanQuestionStar = viewModelBean.questionStar;
                        // read viewModel.bean.wrongNumber
                        viewModelBeanWrongNumber = viewModelBean.wrongNumber;
                    }


                    if ((dirtyFlags & 0x18L) != 0) {
                        // A null abilityName skips the test and keeps the flag false, and "" makes
                        // isEmpty true, so both end as GONE; a value such as "x" gives VISIBLE.
                        if (viewModelBeanAbilityName != null) {
                            // read !TextUtils.isEmpty(viewModel.bean.abilityName)
                            viewModelBeanAbilityNameNotNull = !TextUtils.isEmpty(viewModelBeanAbilityName);
                        }
                        if((dirtyFlags & 0x18L) != 0) {
                            if(viewModelBeanAbilityNameNotNull) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // String.valueOf with a String argument passes a non-null value through
                        // unchanged and turns null into the text "null".
                        viewModelBeanDoQuestionNumberNotNullGet = String.valueOf(viewModelBeanDoQuestionNumber);
                        viewModelBeanWrongNumberNotNullGet = String.valueOf(viewModelBeanWrongNumber);
                        // read TextUtils.isEmpty(viewModel.bean.abilityName) ? View.GONE : View.VISIBLE
                        viewModelBeanAbilityNameVmGoneViewVISIBLEViewGONE = (viewModelBeanAbilityNameNotNull) ? (View.VISIBLE) : (View.GONE);
                    }
            }
            // subjectNumberStr feeds tvChooseSubjectNumber; a null model leaves its text null.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read subjectNumberStr.get()
                    if (viewModel != null) {
                        // read viewModel.subjectNumberStr
                        viewModelSubjectNumberStr = viewModel != null ? viewModel.subjectNumberStr : null;
                    }
                    updateRegistration(1, viewModelSubjectNumberStr);


                    if (viewModelSubjectNumberStr != null) {
                        // read subjectNumberStr.get()
                        subjectNumberStrGet = viewModelSubjectNumberStr.get();
                    }
            }
            // errorObstinacyStr feeds errorObstinacyText; a null model leaves its text null.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read errorObstinacyStr.get()
                    if (viewModel != null) {
                        // read viewModel.errorObstinacyStr
                        viewModelErrorObstinacyStr = viewModel != null ? viewModel.errorObstinacyStr : null;
                    }
                    updateRegistration(2, viewModelErrorObstinacyStr);


                    if (viewModelErrorObstinacyStr != null) {
                        // read errorObstinacyStr.get()
                        errorObstinacyStrGet = viewModelErrorObstinacyStr.get();
                    }
            }
        }
        // All bean-derived values and both handlers are applied together; the root gets true from
        // safeUnbox(Boolean.TRUE), while deleteLayout gets false.
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindings.bindClick(this.rootLayout, viewModelOnItemClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            TextViewBindingAdapter.setText(this.doQuestionText, viewModelBeanDoQuestionNumberNotNullGet);
            ClickBindings.bindClick(this.deleteLayout, viewModelOnItemDeleteCLick, false);
            TextViewBindingAdapter.setText(this.practiceNameText, viewModelBeanPracticeName);
            TextViewBindingAdapter.setText(this.abilityNameText, viewModelBeanAbilityName);
            this.abilityNameText.setVisibility(viewModelBeanAbilityNameVmGoneViewVISIBLEViewGONE);
            // The star count comes from questionStar, which is 0 when the bean is null.
            TextBindingAdapter.setStarCount(this.starView, viewModelBeanQuestionStar);
            TextViewBindingAdapter.setText(this.wrongNumberText, viewModelBeanWrongNumberNotNullGet);
            // The question content is set through setHtmlText on the base class's title view.
            TextBindingAdapter.setHtmlText(this.tvSelectSubjectTitle, viewModelBeanQuestionContent, 0, false);
        }
        // Each observable string updates only its own view, so an errorRateStr change (0x1)
        // matches 0x19 and touches errorRateText alone.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.errorRateText, errorRateStrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.errorObstinacyText, errorObstinacyStrGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvChooseSubjectNumber, subjectNumberStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorRateStr
        flag 1 (0x2L): viewModel.subjectNumberStr
        flag 2 (0x4L): viewModel.errorObstinacyStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.bean.abilityName) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.bean.abilityName) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
