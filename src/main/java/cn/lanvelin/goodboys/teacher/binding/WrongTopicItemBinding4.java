/*
 * Keeps the views of one wrong-topic list row in step with a WrongTopicSubject1ItemViewModel.
 * setViewModel sets bit 0x10 and changes in four observed fields set bits 0x1 to 0x8.
 * executeBindings takes and clears those bits under the object lock and rereads only the matching
 * view-model values. It moves the observers to the current fields and then writes texts,
 * visibility, stars, the selection image and the row click handler. The plain bean fields are
 * refreshed only when the view model is set again or on a full rebind.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicSubject1ItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.StarShowView;

import com.norbelix.app.library.view.MyTextView;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

public class WrongTopicItemBinding4 extends WrongTopicSelectSubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views with ids but no expressions take slots 11 to 16 and are only handed to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_center, 11);
        sViewsWithIds.put(R.id.tv_error_rate_content, 12);
        sViewsWithIds.put(R.id.tv_error_rate_title, 13);
        sViewsWithIds.put(R.id.guideline_center, 14);
        sViewsWithIds.put(R.id.tv_error_obstinacy_title, 15);
        sViewsWithIds.put(R.id.tv_do_question_number_title, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final MyTextView tvPracticeName;
    @NonNull
    private final MyTextView tvAbilityName;
    @NonNull
    private final StarShowView starView;
    @NonNull
    private final TextView tvErrorRate;
    @NonNull
    private final TextView tvErrorObstinacy;
    @NonNull
    private final TextView tvWrongNumber;
    @NonNull
    private final TextView tvDoQuestionNumber;
    /**
     * Bits: 0x1 errorRateStr, 0x2 subjectNumberStr, 0x4 selectImg, 0x8 errorObstinacyStr, 0x10 a
     * new view model, 0x20 full rebind. The starting value of all bits set is replaced by 0x20 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public WrongTopicItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 17 views (slots 0 to 16) into the array the private constructor
        // splits up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private WrongTopicItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching local field ids 0 to 3.
        super(bindingComponent, root, 4
                , (Guideline) bindings[14]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                );
        // ivSelectSubjectCheck is bindings[10], passed to and stored by the superclass, so its tag
        // is cleared here too.
        this.ivSelectSubjectCheck.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvPracticeName = (MyTextView) bindings[3];
        this.tvPracticeName.setTag(null);
        this.tvAbilityName = (MyTextView) bindings[4];
        this.tvAbilityName.setTag(null);
        this.starView = (StarShowView) bindings[5];
        this.starView.setTag(null);
        this.tvErrorRate = (TextView) bindings[6];
        this.tvErrorRate.setTag(null);
        this.tvErrorObstinacy = (TextView) bindings[7];
        this.tvErrorObstinacy.setTag(null);
        this.tvWrongNumber = (TextView) bindings[8];
        this.tvWrongNumber.setTag(null);
        this.tvDoQuestionNumber = (TextView) bindings[9];
        this.tvDoQuestionNumber.setTag(null);
        this.tvChooseSubjectNumber.setTag(null);
        this.tvSelectSubjectTitle.setTag(null);
        // The root is linked to this binding before the first full bind is scheduled.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full rebind rereads and rewrites
            // everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 errorRateStr, 1 subjectNumberStr, 2
        // selectImg, 3 errorObstinacyStr. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorRateStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubjectNumberStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSelectImg((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeObstinacyStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which ObservableField.set reports, marks the field dirty. Returning true asks
     * for a rebind; the other three handlers follow the same rule with their own bits.
     */
    private boolean onChangeErrorRateStr(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectNumberStr(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectImg(ObservableField<Drawable> ObservableDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObstinacyStr(ObservableField<String> ObservableString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // Accepts only id 10; a value that is not a WrongTopicSubject1ItemViewModel fails with
          // ClassCastException.
          if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicSubject1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: reads are null-checked, so texts become null, the image is cleared, the
     * ability name is hidden and the star count is 0.
     */
    public void setViewModel(@Nullable WrongTopicSubject1ItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so changes made during binding
        // cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorRateStrGet = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicSubject1ItemViewModel viewModel = mViewModel;
        cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean.ListDTO viewModelBean = null;
        android.graphics.drawable.Drawable viewModelSelectImgGet = null;
        java.lang.String viewModelErrorObstinacyStrGet = null;
        java.lang.String viewModelSubjectNumberStrGet = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnItemClick = null;
        boolean viewModelBeanAbilityNameIsEmpty = false;
        java.lang.String viewModelBeanAbilityName = null;
        int viewModelBeanAbilityNameIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelBeanPracticeName = null;
        java.lang.String viewModelBeanDoQuestionNumber = null;
        java.lang.String viewModelBeanDoQuestionNumberViewModelBeanWrongNumberviewModelBean = null;
        java.lang.String viewModelBeanWrongNumber = null;
        java.lang.String viewModelBeanQuestionContent = null;
        int viewModelBeanQuestionStar = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorRateStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubjectNumberStr = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSelectImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorObstinacyStr = null;

        // 0x31 = 0x20 | 0x10 | 0x1: errorRateStr is reread when it changed, when the view model
        // was replaced or on a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorRateStr
                    viewModelErrorRateStr = viewModel.errorRateStr;
                }
                // Called even with a null field, so the observer follows the current view model's
                // field and leaves the old one.
                updateRegistration(0, viewModelErrorRateStr);


                if (viewModelErrorRateStr != null) {
                    // read viewModel.errorRateStr.get()
                    viewModelErrorRateStrGet = viewModelErrorRateStr.get();
                }
        }
        // bean and onItemClick are plain fields, so this block runs only for bits 0x10 or 0x20;
        // edits inside the bean show only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }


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


                // read viewModel.bean.abilityName.isEmpty()
                viewModelBeanAbilityNameIsEmpty = android.text.TextUtils.isEmpty(viewModelBeanAbilityName);
                // read String.valueOf(viewModel.bean.doQuestionNumber)
                viewModelBeanDoQuestionNumberViewModelBeanWrongNumberviewModelBean = java.lang.String.valueOf(viewModelBeanDoQuestionNumber);
                // read String.valueOf(viewModel.bean.wrongNumber)
                viewModelBeanWrongNumber = String.valueOf(viewModelBeanWrongNumber);



                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelBeanAbilityNameIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.bean.abilityName.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelBeanAbilityNameIsEmptyViewGONEViewVISIBLE = ((viewModelBeanAbilityNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subjectNumberStr
                    viewModelSubjectNumberStr = viewModel.subjectNumberStr;
                }
                updateRegistration(1, viewModelSubjectNumberStr);


                if (viewModelSubjectNumberStr != null) {
                    // read viewModel.subjectNumberStr.get()
                    viewModelSubjectNumberStrGet = viewModelSubjectNumberStr.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectImg
                    viewModelSelectImg = viewModel.selectImg;
                }
                // Slot 2 follows the current selectImg, so setting a new drawable on it marks bit
                // 0x4 and swaps the check image.
                updateRegistration(2, viewModelSelectImg);


                if (viewModelSelectImg != null) {
                    // read viewModel.selectImg.get()
                    viewModelSelectImgGet = viewModelSelectImg.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorObstinacyStr
                    viewModelErrorObstinacyStr = viewModel.errorObstinacyStr;
                }
                updateRegistration(3, viewModelErrorObstinacyStr);


                if (viewModelErrorObstinacyStr != null) {
                    // read viewModel.errorObstinacyStr.get()
                    viewModelErrorObstinacyStrGet = viewModelErrorObstinacyStr.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The check image changes only for selectImg's bit, the view-model bit or a full
            // rebind; a null drawable clears it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelectSubjectCheck, viewModelSelectImgGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The whole row, clRoot, forwards clicks to onItemClick, and the handler is rebound
            // only with the view model.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.clRoot, viewModelOnItemClick, ViewDataBinding.safeUnbox(true));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPracticeName, viewModelBeanPracticeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbilityName, viewModelBeanAbilityName);
            this.tvAbilityName.setVisibility(viewModelBeanAbilityNameIsEmptyViewGONEViewVISIBLE);
            // The bean's questionStar drives the star view through the app's adapter.
            TextBindingAdapter.setStarCount(this.starView, viewModelBeanQuestionStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongNumber, viewModelBeanWrongNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoQuestionNumber, viewModelBeanDoQuestionNumberViewModelBeanWrongNumberviewModelBean);
            // questionContent is shown through setHtmlText, with 0 and false passed through
            // unchanged.
            TextBindingAdapter.setHtmlText(this.tvSelectSubjectTitle, viewModelBeanQuestionContent, 0, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Error-rate text is written under the same 0x31 mask under which it was read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorRate, viewModelErrorRateStrGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorObstinacy, viewModelErrorObstinacyStrGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseSubjectNumber, viewModelSubjectNumberStrGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.errorRateStr
        flag 1 (0x2L): viewModel.subjectNumberStr
        flag 2 (0x4L): viewModel.selectImg
        flag 3 (0x8L): viewModel.errorObstinacyStr
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.bean.abilityName.isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.bean.abilityName.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
