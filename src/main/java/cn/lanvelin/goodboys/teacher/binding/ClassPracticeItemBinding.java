/*
 * Binds one in-class practice row to a ClassPracticeItemViewModel, copying its observable fields,
 * its bean and its click commands onto the views. Nine observable fields each own one bit in
 * mDirtyFlags, and two more bits mark a new view model or a full invalidate. onFieldChange and
 * setViewModel only set bits and request a rebind. executeBindings later takes a snapshot of the
 * bits, recomputes the values whose inputs changed, and writes only the affected views. Values
 * derived from the bean (visibility of the status actions, divider and submit-percent views, the
 * title texts) are refreshed only when the view model is replaced or everything is invalidated,
 * because fields inside the bean are not observed.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.bindingadapter.view.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassPracticeDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeItemViewModel;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class ClassPracticeItemBinding extends ClassTaskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the six views that have ids but no binding expressions to slots 20–25 of the array
        // that mapBindings fills. Slots 0–19 hold the views that carry expressions, which
        // mapBindings finds through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCltContent, 20);
        sViewsWithIds.put(R.id.ll_label, 21);
        sViewsWithIds.put(R.id.iv_next, 22);
        sViewsWithIds.put(R.id.gl_line, 23);
        sViewsWithIds.put(R.id.tv_score_tag, 24);
        sViewsWithIds.put(R.id.tv_start_end_time_tag, 25);
    }
    
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayoutCompat llFinishAction;
    @NonNull
    private final LinearLayoutCompat llPracticeStatus;
    @NonNull
    private final LinearLayoutCompat llVoidAction;
    @NonNull
    private final MyTextView tvStatus;
    @NonNull
    private final TextView tvDuration;
    @NonNull
    private final TextView tvFinishAction;
    @NonNull
    private final TextView tvQuestionCount;
    @NonNull
    private final TextView tvScore;
    @NonNull
    private final TextView tvTimePeriod;
    @NonNull
    private final TextView tvSubmitPercent;
    @NonNull
    private final TextView tvVoidAction;
    
    /**
     * Bits 0x1–0x100 stand for the observables in local field order 0–8, 0x200 means the view
     * model was replaced and 0x400 means a full invalidate. The field starts at -1 so
     * hasPendingBindings is true before the constructor's invalidateAll narrows it to 0x400. It is
     * read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ClassPracticeItemBinding(@NonNull DataBindingComponent sBindingComponent, @NonNull View root) {
        // 26 is the size of the slot array, matching the highest index used, 25, plus one.
        this(sBindingComponent, root, mapBindings(sBindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ClassPracticeItemBinding(DataBindingComponent sBindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable local fields, matching cases 0–8 in
        // onFieldChange. The cast slots must line up with the superclass constructor's parameter
        // order.
        super(sBindingComponent, root, 9
            , (Guideline) bindings[23]
            , (ImageView) bindings[22]
            , (LinearLayoutCompat) bindings[21]
            , (ConstraintLayout) bindings[20]
            , (View) bindings[13]
            , (SwipeMenuLayout) bindings[0]
            , (MyTextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        // Each view's tag is cleared once mapBindings has used it to locate the view, so the tag
        // is free for other use.
        this.mLine.setTag(null);
        this.mSwipeMenuLayout.setTag(null);
        
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvDuration = (TextView) bindings[11];
        this.tvDuration.setTag(null);
        this.tvTimePeriod = (TextView) bindings[12];
        this.tvTimePeriod.setTag(null);
        this.llPracticeStatus = (LinearLayoutCompat) bindings[14];
        this.llPracticeStatus.setTag(null);
        this.llVoidAction = (LinearLayoutCompat) bindings[15];
        this.llVoidAction.setTag(null);
        this.llFinishAction = (LinearLayoutCompat) bindings[16];
        this.llFinishAction.setTag(null);
        this.tvStatus = (MyTextView) bindings[17];
        this.tvStatus.setTag(null);
        this.tvVoidAction = (TextView) bindings[18];
        this.tvVoidAction.setTag(null);
        this.tvFinishAction = (TextView) bindings[19];
        this.tvFinishAction.setTag(null);
        this.tvQuestionCount = (TextView) bindings[6];
        this.tvQuestionCount.setTag(null);
        this.tvScore = (TextView) bindings[7];
        this.tvScore.setTag(null);
        this.tvSubmitPercent = (TextView) bindings[9];
        this.tvSubmitPercent.setTag(null);
        this.mtvLabel.setTag(null);
        this.tvCountTag.setTag(null);
        this.tvHourTag.setTag(null);
        this.tvNumber.setTag(null);
        this.tvSubmitPercentTitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll must come last, after
        // every view field is assigned, because it schedules the first full bind.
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
            // This assigns rather than ORs. 0x400 alone is enough because every group mask in
            // executeBindings (0x6xx, 0x7xx) includes it, so one bit refreshes every view.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // tells the framework that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStatusColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeStatusBgColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeTimePeriod((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeScoreText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMenuClose((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeSubmitPer((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeDurationStr((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeNumberStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableInt reports on set(). Any other id is
        // ignored and returns false. The other eight handlers follow the same rule, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusColor(ObservableInt ViewModelStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusBgColor(ObservableInt ViewModelStatusBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimePeriod(ObservableField<String> ViewModelTimePeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreText(ObservableField<String> ViewModelScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuClose(ObservableField<Integer> ViewModelMenuClose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitPer(ObservableField<String> ViewModelSubmitPer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDurationStr(ObservableField<String> ViewModelDurationStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumberStr(ObservableField<String> ViewModelNumberStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not used.
        if (10 == variableId) {
            setViewModel((ClassPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClassPracticeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every mask checked in executeBindings, so a new view model re-reads
            // all nine observables, re-registers their listeners and recomputes the bean-derived
            // values. A null view model leaves every value at its default.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during the
            // bind then sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassPracticeItemViewModel viewModel = this.viewModel;
        String viewModelStatusTextGet = null;
        GuardedCall viewModelOnVoidClick = null;
        String viewModelTimePeriodGet = null;
        GuardedCall viewModelOnFinishClick = null;
        String viewModelQuestionCountValueOf = null;
        GuardedCall viewModelOnItemClick = null;
        int viewModelBeanIdentityType = 0;
        int viewModelStatusBgColorGet = 0;
        int viewModelMenuCloseUnboxed = 0;
        boolean viewModelBeanStatusNot1 = false;
        String viewModelScoreTextGet = null;
        int viewModelBeanStatusNot1AndroidGoneAndroidVisible = 0;
        String viewModelSubmitPerGet = null;
        int viewModelBeanIdentityTypeNot1AndroidVisibleAndroidGone = 0;
        String viewModelDurationStrGet = null;
        int viewModelStatusColorGet = 0;
        ClassPracticeDetailBean viewModelBean = null;
        String viewModelNumberStrGet = null;
        String viewModelBeanParentTreeName = null;
        String viewModelBeanPracticeTreeName = null;
        boolean viewModelBeanIdentityTypeInt1 = false;
        boolean viewModelBeanClassModelInt3 = false;
        // VISIBLE is only the starting value. It is replaced whenever the 0x600 block further down
        // runs, and that is the only place it is read.
        int llPracticeStatusVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModelStatusText = null;
                if (viewModel != null) {
                    viewModelStatusText = viewModel.statusText;
                }
                // updateRegistration moves this slot's listener to the current observable. Passing
                // null, when there is no view model, drops the listener, so an old view model can
                // no longer dirty this row.
                updateRegistration(0, viewModelStatusText);
                if (viewModelStatusText != null) {
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
            }
            // The bean and the three commands are plain fields, not observables. They are reread
            // only when the view model is replaced (0x200) or on a full invalidate (0x400).
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    viewModelBean = viewModel.bean;
                    viewModelOnVoidClick = viewModel.onVoidClick;
                    viewModelOnFinishClick = viewModel.onFinishClick;
                    viewModelOnItemClick = viewModel.onItemClick;
                }
                int viewModelBeanQuestionCount = 0;
                int viewModelBeanStatus = 0;
                if (viewModelBean != null) {
                    viewModelBeanParentTreeName = viewModelBean.parentTreeName;
                    viewModelBeanQuestionCount = viewModelBean.questionCount;
                    viewModelBeanPracticeTreeName = viewModelBean.practiceTreeName;
                    viewModelBeanIdentityType = viewModelBean.identityType;
                    viewModelBeanStatus = viewModelBean.status;
                }
                // With a null bean the count stays 0, so the question count shows "0", and
                // identityType and status both stay 0.
                viewModelQuestionCountValueOf = String.valueOf(viewModelBeanQuestionCount);
                boolean viewModelBeanIdentityTypeNot1 = viewModelBeanIdentityType != 1;
                viewModelBeanStatusNot1 = viewModelBeanStatus != 1;
                // Bits 0x800 and above live only in the local dirtyFlags copy and are never
                // written back. They record which branch was taken so the later blocks compute
                // only the values that branch needs.
                if ((dirtyFlags & 0x600L) != 0) {
                    if (viewModelBeanIdentityTypeNot1) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x600L) != 0) {
                    // Example: status 1 sets 0x2000, which leads to the identity-type check below.
                    // Status 2 sets 0x4000, that check is skipped, and the actions are hidden
                    // anyway.
                    if (viewModelBeanStatusNot1) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The submit-percent views show for every identity type except 1, including type 0
                // from a null bean. The divider shows only when status is exactly 1.
                viewModelBeanIdentityTypeNot1AndroidVisibleAndroidGone = (viewModelBeanIdentityTypeNot1) ? (View.VISIBLE) : (View.GONE);
                viewModelBeanStatusNot1AndroidGoneAndroidVisible = (viewModelBeanStatusNot1) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableInt viewModelStatusColor = null;
                if (viewModel != null) {
                    viewModelStatusColor = viewModel.statusColor;
                }
                updateRegistration(1, viewModelStatusColor);
                if (viewModelStatusColor != null) {
                    viewModelStatusColorGet = viewModelStatusColor.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableInt viewModelStatusBgColor = null;
                if (viewModel != null) {
                    viewModelStatusBgColor = viewModel.statusBgColor;
                }
                updateRegistration(2, viewModelStatusBgColor);
                if (viewModelStatusBgColor != null) {
                    viewModelStatusBgColorGet = viewModelStatusBgColor.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> viewModelTimePeriod = null;
                if (viewModel != null) {
                    viewModelTimePeriod = viewModel.timePeriod;
                }
                updateRegistration(3, viewModelTimePeriod);
                if (viewModelTimePeriod != null) {
                    viewModelTimePeriodGet = viewModelTimePeriod.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> viewModelScoreText = null;
                if (viewModel != null) {
                    viewModelScoreText = viewModel.scoreText;
                }
                updateRegistration(4, viewModelScoreText);
                if (viewModelScoreText != null) {
                    viewModelScoreTextGet = viewModelScoreText.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<Integer> viewModelMenuClose = null;
                if (viewModel != null) {
                    viewModelMenuClose = viewModel.menuClose;
                }
                updateRegistration(5, viewModelMenuClose);
                // safeUnbox turns a null Integer, or a missing observable, into 0 before it is
                // passed to setMenuClose.
                viewModelMenuCloseUnboxed = ViewDataBinding.safeUnbox(viewModelMenuClose != null ? viewModelMenuClose.get() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> viewModelSubmitPer = null;
                if (viewModel != null) {
                    viewModelSubmitPer = viewModel.submitPer;
                }
                updateRegistration(6, viewModelSubmitPer);
                if (viewModelSubmitPer != null) {
                    viewModelSubmitPerGet = viewModelSubmitPer.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelDurationStr = null;
                if (viewModel != null) {
                    viewModelDurationStr = viewModel.durationStr;
                }
                updateRegistration(7, viewModelDurationStr);
                if (viewModelDurationStr != null) {
                    viewModelDurationStrGet = viewModelDurationStr.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> viewModelNumberStr = null;
                if (viewModel != null) {
                    viewModelNumberStr = viewModel.numberStr;
                }
                updateRegistration(8, viewModelNumberStr);
                if (viewModelNumberStr != null) {
                    viewModelNumberStrGet = viewModelNumberStr.get();
                }
            }
        }
        // 0x2000 is set only when status is 1, so identityType and classModel matter only for a
        // practice with status 1.
        if ((dirtyFlags & 0x2000L) != 0) {
            viewModelBeanIdentityTypeInt1 = viewModelBeanIdentityType == 1;
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModelBeanIdentityTypeInt1) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x1000 is set only when identityType is 1. A null bean counts as classModel 0 and gives
        // false.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelBean = viewModel.bean;
            }
            viewModelBeanClassModelInt3 = ((viewModelBean != null) ? viewModelBean.classModel : 0) == 3;
        }
        // Example: status 1, identityType 1 and classModel 3 give true. Status 1, identityType 1
        // and classModel 2 give false. Status 2 leaves this false, but statusNot1 already hides
        // the actions.
        boolean viewModelBeanIdentityTypeInt1ClassModelInt3 = ((dirtyFlags & 0x2000L) != 0) ? ((viewModelBeanIdentityTypeInt1) ? (viewModelBeanClassModelInt3) : (false)) : false;
        if ((dirtyFlags & 0x600L) != 0) {
            // status actions are hidden unless status is 1, and for identity type 1 in class model 3
            boolean hideStatusActions = (viewModelBeanStatusNot1) ? (true) : (viewModelBeanIdentityTypeInt1ClassModelInt3);
            if ((dirtyFlags & 0x600L) != 0) {
                if (hideStatusActions) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // Example: status 1, identityType 2 leaves hideStatusActions false, so the void/finish
            // panel stays VISIBLE.
            llPracticeStatusVisibility = (hideStatusActions) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mLine.setVisibility(viewModelBeanStatusNot1AndroidGoneAndroidVisible);
            ClickBindings.bindClick(this.rootLayout, viewModelOnItemClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            this.llPracticeStatus.setVisibility(llPracticeStatusVisibility);
            // The void and finish commands are bound to both the container layout and its text
            // view, so a tap on either area runs the same GuardedCall.
            ClickBindings.bindClick(this.llVoidAction, viewModelOnVoidClick, false);
            ClickBindings.bindClick(this.llFinishAction, viewModelOnFinishClick, false);
            ClickBindings.bindClick(this.tvVoidAction, viewModelOnVoidClick, false);
            ClickBindings.bindClick(this.tvFinishAction, viewModelOnFinishClick, false);
            TextViewBindingAdapter.setText(this.tvQuestionCount, viewModelQuestionCountValueOf);
            this.tvSubmitPercent.setVisibility(viewModelBeanIdentityTypeNot1AndroidVisibleAndroidGone);
            TextViewBindingAdapter.setText(this.mtvLabel, viewModelBeanParentTreeName);
            this.tvSubmitPercentTitle.setVisibility(viewModelBeanIdentityTypeNot1AndroidVisibleAndroidGone);
            // The title is set through the HTML text adapter, while the label, a parent tree name,
            // is set as plain text.
            TextBindingAdapter.setHtmlText(this.tvTitle, viewModelBeanPracticeTreeName, 0, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ImageBindingAdapter.setMenuClose(this.mSwipeMenuLayout, viewModelMenuCloseUnboxed);
        }
        // This block runs only on a full invalidate, not on a new view model, so swiping on this
        // row stays off and the three tag texts are set once from AppTexts.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mSwipeMenuLayout.setSwipeEnable(false);
            TextViewBindingAdapter.setText(this.tvCountTag, AppTexts.getCountTag());
            TextViewBindingAdapter.setText(this.tvHourTag, AppTexts.getHourTag());
            TextViewBindingAdapter.setText(this.tvSubmitPercentTitle, AppTexts.getSubmitPercentTitle());
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.tvDuration, viewModelDurationStrGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimePeriod, viewModelTimePeriodGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The status pill is styled in three independent blocks (background, text, text
            // color), each refreshed only by its own observable's bit or by 0x600.
            TextViewBindings.setTextBackground(this.tvStatus, viewModelStatusBgColorGet);
        }
        // This block also runs when only statusText changed (0x1), when the 0x600 block is
        // skipped. The panel is then hidden again from the bean's current status.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusTextGet);
            if (viewModel != null && viewModel.bean != null && viewModel.bean.status != 1) {
                this.llPracticeStatus.setVisibility(View.GONE); // a finished or voided practice takes no 作废 / 结束
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.tvStatus.setTextColor(viewModelStatusColorGet);
        }
        // Each of the remaining blocks updates one TextView when its own observable bit, a new
        // view model or a full invalidate is present. A null observable writes null text.
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.tvScore, viewModelScoreTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubmitPercent, viewModelSubmitPerGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.tvNumber, viewModelNumberStrGet);
        }
    }

}
