/*
 * Binds a ClassPracticeItem view model onto one practice-detail row, covering its title, label,
 * number, counts, score, duration, time period, status chip and row click. The constructor
 * resolves the views into an 18-slot array, gives most of them to the parent binding and keeps
 * six, then marks everything dirty. Setters and observed-field callbacks each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the sources whose bits are set, re-registers observers on them and writes the
 * results to the matching views. The flag mapping at the end of the class names each bit.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;

public class ClassPracticeDetailBinding2 extends InClassQuestionItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed by id into array slots 13 to 17,
     * which sit after the tagged views in slots 0 to 12. mapBindings fills those slots and the
     * constructor passes them to the parent.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_label, 13);
        sViewsWithIds.put(R.id.iv_next, 14);
        sViewsWithIds.put(R.id.gl_line, 15);
        sViewsWithIds.put(R.id.tv_score_tag, 16);
        sViewsWithIds.put(R.id.tv_start_end_time_tag, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvDuration;
    @NonNull
    private final android.widget.TextView tvTimePeriod;
    @NonNull
    private final com.norbelix.app.library.view.MyTextView tvStatus;
    @NonNull
    private final android.widget.TextView tvQuestionCount;
    @NonNull
    private final android.widget.TextView tvScore;
    @NonNull
    private final android.widget.TextView tvSubmitPercent;

    /**
     * Holds one bit per source, as listed in the flag mapping. It is written only inside
     * synchronized(this), because setters, observer callbacks and executeBindings all touch it.
     * The starting value -1L is overwritten by invalidateAll before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ClassPracticeDetailBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the array size: 13 tagged slots (0 to 12) plus the 5 id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ClassPracticeDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observer slots, matching localFieldId 0 to 7 in
        // onFieldChange and the slot numbers given to updateRegistration. The guideline, arrow
        // icon and label container are passed through to the parent but are never written by this
        // class.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.norbelix.app.library.view.MyTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, so the views
        // keep no binding tag afterwards.
        this.mtvLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCountTag.setTag(null);
        this.tvDuration = (android.widget.TextView) bindings[10];
        this.tvDuration.setTag(null);
        this.tvHourTag.setTag(null);
        this.tvNumber.setTag(null);
        this.tvQuestionCount = (android.widget.TextView) bindings[5];
        this.tvQuestionCount.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[6];
        this.tvScore.setTag(null);
        this.tvStatus = (com.norbelix.app.library.view.MyTextView) bindings[12];
        this.tvStatus.setTag(null);
        this.tvSubmitPercent = (android.widget.TextView) bindings[8];
        this.tvSubmitPercent.setTag(null);
        this.tvSubmitPercentTitle.setTag(null);
        this.tvTimePeriod = (android.widget.TextView) bindings[11];
        this.tvTimePeriod.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Running invalidateAll here makes the first pass bind every view. Its bit 0x200 is
        // contained in every read and apply mask below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any bits already pending. This is harmless because
                // 0x200 alone selects every block.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout includes no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted. Any other id returns false so the caller knows
        // nothing was applied. A null value is still passed to setViewModel, and the views then
        // show null texts and 0 colors.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.ClassPracticeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 8 (0x100), which every read mask contains. A new view model therefore re-reads all
     * eight observables, moves every observer registration to the new objects and re-applies the
     * plain bean fields. notifyPropertyChanged(10) informs listeners of this binding before the
     * rebind is scheduled.
     */
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.ClassPracticeItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n maps to dirty
        // bit 1<<n. For example, a scoreText change arrives as slot 4 and sets 0x10. A true return
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelStatusBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTimePeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelScoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubmitPercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDurationStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNumberStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        // fieldId 0 is the whole-value id that ObservableField and ObservableInt report when set()
        // is called. Any other property id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusColor(androidx.databinding.ObservableInt ViewModelStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusBgColor(androidx.databinding.ObservableInt ViewModelStatusBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimePeriod(androidx.databinding.ObservableField<java.lang.String> ViewModelTimePeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreText(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitPercent(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDurationStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNumberStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnItemCLick = null;
        java.lang.String viewModelDurationStrGet = null;
        cn.lanvelin.goodboys.teacher.model.main.inclass.ClassPracticeDetailBean viewModelBean = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimePeriod = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScoreText = null;
        androidx.databinding.ObservableInt viewModelStatusColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        java.lang.String viewModelBeanParentTreeName = null;
        int viewModelStatusColorGet = 0;
        java.lang.String viewModelSubmitPercentGet = null;
        java.lang.String stringValueOfViewModelBeanQuestionCount = null;
        int viewModelBeanIdentityTypeVisibility = View.VISIBLE;
        int viewModelStatusBgColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumberStr = null;
        java.lang.String viewModelBeanPracticeTreeName = null;
        androidx.databinding.ObservableInt viewModelStatusBgColor = null;
        // A local copy of viewModel keeps the whole pass on one reference even if setViewModel
        // runs on another thread meanwhile.
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.ClassPracticeItem viewModel = this.viewModel;
        boolean viewModelBeanIdentityTypeNot1 = false;
        int viewModelBeanIdentityType = 0;
        int viewModelBeanQuestionCount = 0;
        java.lang.String viewModelNumberStrGet = null;
        java.lang.String viewModelTimePeriodGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDurationStr = null;
        java.lang.String viewModelScoreTextGet = null;
        java.lang.String viewModelStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitPercent = null;

        // 0x3ff covers bits 0 to 9, so the read phase is skipped entirely only when no source bit
        // is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 means statusText changed (bit 0), a new view model was set (bit 8) or
            // invalidateAll ran (bit 9). Each read block below follows the same pattern with its
            // own source bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    // updateRegistration moves slot 0's listener from the previously observed
                    // field to this one. With a null view model it receives null, which only drops
                    // the old listener.
                    updateRegistration(0, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberStr
                        viewModelNumberStr = viewModel.numberStr;
                    }
                    updateRegistration(7, viewModelNumberStr);


                    if (viewModelNumberStr != null) {
                        // read viewModel.numberStr.get()
                        viewModelNumberStrGet = viewModelNumberStr.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationStr
                        viewModelDurationStr = viewModel.durationStr;
                    }
                    updateRegistration(6, viewModelDurationStr);


                    if (viewModelDurationStr != null) {
                        // read viewModel.durationStr.get()
                        viewModelDurationStrGet = viewModelDurationStr.get();
                    }
            }
            // onItemCLick and bean are plain fields, not observables, so they are re-read only on
            // setViewModel or invalidateAll. Replacing or editing the bean inside the same view
            // model does not refresh these views by itself.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemCLick
                        viewModelOnItemCLick = viewModel.onItemCLick;
                        // read viewModel.bean
                        viewModelBean = viewModel.bean;
                    }


                    // With a null bean, questionCount and identityType stay 0. The count then
                    // shows "0", and because 0 != 1 the submit-percent views become VISIBLE.
                    if (viewModelBean != null) {
                        // read viewModel.bean.parentTreeName
                        viewModelBeanParentTreeName = viewModelBean.parentTreeName;
                        // read viewModel.bean.questionCount
                        viewModelBeanQuestionCount = viewModelBean.questionCount;
                        // read viewModel.bean.practiceTreeName
                        viewModelBeanPracticeTreeName = viewModelBean.practiceTreeName;
                        // read viewModel.bean.identityType
                        viewModelBeanIdentityType = viewModelBean.identityType;
                    }


                    // read String.valueOf(viewModel.bean.questionCount)
                    stringValueOfViewModelBeanQuestionCount = java.lang.String.valueOf(viewModelBeanQuestionCount);


                    // read viewModel.bean.identityType != 1
                    viewModelBeanIdentityTypeNot1 = viewModelBeanIdentityType != 1;
                // This branch records the outcome of identityType != 1 in the local flags, as bit
                // 11 when true and bit 10 when false, following the flag mapping.
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelBeanIdentityTypeNot1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.bean.identityType != 1 ? View.VISIBLE : View.GONE
                    viewModelBeanIdentityTypeVisibility = ((viewModelBeanIdentityTypeNot1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusColor
                        viewModelStatusColor = viewModel.statusColor;
                    }
                    updateRegistration(1, viewModelStatusColor);


                    if (viewModelStatusColor != null) {
                        // read viewModel.statusColor.get()
                        viewModelStatusColorGet = viewModelStatusColor.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreText
                        viewModelScoreText = viewModel.scoreText;
                    }
                    updateRegistration(4, viewModelScoreText);


                    if (viewModelScoreText != null) {
                        // read viewModel.scoreText.get()
                        viewModelScoreTextGet = viewModelScoreText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitPer
                        viewModelSubmitPercent = viewModel.submitPer;
                    }
                    updateRegistration(5, viewModelSubmitPercent);


                    if (viewModelSubmitPercent != null) {
                        // read viewModel.submitPer.get()
                        viewModelSubmitPercentGet = viewModelSubmitPercent.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusBgColor
                        viewModelStatusBgColor = viewModel.statusBgColor;
                    }
                    updateRegistration(2, viewModelStatusBgColor);


                    if (viewModelStatusBgColor != null) {
                        // read viewModel.statusBgColor.get()
                        viewModelStatusBgColorGet = viewModelStatusBgColor.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timePeriod
                        viewModelTimePeriod = viewModel.timePeriod;
                    }
                    updateRegistration(3, viewModelTimePeriod);


                    if (viewModelTimePeriod != null) {
                        // read viewModel.timePeriod.get()
                        viewModelTimePeriodGet = viewModelTimePeriod.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // The click command is attached to the whole row, so a null view model or null command
            // is passed to bindClick as null.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.rootLayout, viewModelOnItemCLick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvLabel, viewModelBeanParentTreeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionCount, stringValueOfViewModelBeanQuestionCount);
            // Both submit-percent views share one visibility. identityType 1 hides them (GONE),
            // and any other value, for example 2, shows them.
            this.tvSubmitPercent.setVisibility(viewModelBeanIdentityTypeVisibility);
            this.tvSubmitPercentTitle.setVisibility(viewModelBeanIdentityTypeVisibility);
            // The title goes through the app's HTML text adapter instead of plain setText, unlike
            // the other text views.
            TextBindingAdapter.setHtmlText(this.tvTitle, viewModelBeanPracticeTreeName, 0, false);
        }
        // Each apply mask equals the mask of its read block. If a view were written while its read
        // block was skipped, it would receive the local default of null or 0, so the two masks
        // must change together.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelDurationStrGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimePeriod, viewModelTimePeriodGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // tvStatus takes its background, text and text color from three separate observables
            // with separate bits. A statusColor change (0x2), for example, only resets the text
            // color.
            TextViewBindings.setTextBackground(this.tvStatus, viewModelStatusBgColorGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.tvStatus.setTextColor(viewModelStatusColorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, viewModelScoreTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmitPercent, viewModelSubmitPercentGet);
        }
        // The three tag labels come from AppTexts and depend on no variable. They are written only
        // on invalidateAll, so a new view model leaves them untouched.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountTag, com.norbelix.app.library.base.AppTexts.getCountTag());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHourTag, com.norbelix.app.library.base.AppTexts.getHourTag());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmitPercentTitle, com.norbelix.app.library.base.AppTexts.getSubmitPercentTitle());
        }
        // numberStr uses slot 7, bit 0x80, and is applied last. The apply order only matters for
        // tvStatus, whose background is set before its text and color.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelNumberStrGet);
        }
    }
    /** flag mapping
        flag 0 (0x1L): viewModel.statusText
        flag 1 (0x2L): viewModel.statusColor
        flag 2 (0x4L): viewModel.statusBgColor
        flag 3 (0x8L): viewModel.timePeriod
        flag 4 (0x10L): viewModel.scoreText
        flag 5 (0x20L): viewModel.submitPer
        flag 6 (0x40L): viewModel.durationStr
        flag 7 (0x80L): viewModel.numberStr
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll()
        flag 10 (0x400L): viewModel.bean.identityType == 1
        flag 11 (0x800L): viewModel.bean.identityType != 1
      flag mapping end*/
}
