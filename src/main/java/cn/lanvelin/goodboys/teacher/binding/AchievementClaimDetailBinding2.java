/*
 * Keeps the views of an achievement-claim detail layout in step with an
 * AchievementClaimDetailViewModel: student details from its bean, a tips string shown as HTML, a
 * phone EditText, a three-column image list and a commit button. Each watched observable and the
 * view model itself own one bit in mDirtyFlags. onFieldChange and setViewModel set bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock, reads only the
 * view-model values those bits touch and writes only the views that depend on them. Edits in the
 * phone field flow back into viewModel.phoneStr through etPhoneandroidTextAttrChanged, which is
 * hooked up only on a full invalidation.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimHomeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimDetailViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.ClaimImageItemViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

public class AchievementClaimDetailBinding2 extends AchievementClaimDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression get fixed slots 13 to 17 in the array
     * mapBindings fills, and the private constructor passes those slots on to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_bottom, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_parent_phone, 15);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_parent_phone_tips, 16);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_stu, 17);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Shows viewModel.tipsStr rendered as HTML; it has no id, so this field is the only way to
     * reach it.
     */
    private final TextView mboundView11;
    /**
     * Commit button: its click goes to viewModel.onCommitClick, its enabled state and background
     * color follow commitEnable, and its visibility follows commitVisible.
     */
    private final MyTextView mboundView12;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etPhone once executeBindings has installed the watcher. It
        // copies the current text into viewModel.phoneStr, which marks bit 0x8 dirty. The next
        // pass then sets the same text back, a write TextViewBindingAdapter.setText skips when the
        // text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(AchievementClaimDetailBinding2.this.etPhone);
            // localize variables for thread safety
            // viewModel
            AchievementClaimDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.phoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {



                // viewModel.phoneStr
                viewModelPhoneStr = viewModel.phoneStr;
                // viewModel.phoneStr != null
                boolean viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                // If the view model or its phoneStr is null at the moment of the edit, the typed
                // text is stored nowhere.
                if (viewModelPhoneStrJavaLangObjectNull) {




                    viewModelPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per source: 0x1 tipsStr, 0x2 items, 0x4 commitVisible, 0x8 phoneStr, 0x10
     * commitEnable, 0x20 the view model itself, 0x40 full invalidation. Starting at -1 sets every
     * bit, so hasPendingBindings reports true until the first pass clears the flags.
     */
    private long mDirtyFlags = -1;

    public AchievementClaimDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 18 views: tagged views by
        // their tag index, and the views in sViewsWithIds by their listed slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AchievementClaimDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base how many observable registrations to keep, matching local field ids
        // 0 to 4 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[13]
            , (EditText) bindings[9]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            );
        // Tags are cleared on each bound view once it has been mapped, because they only served to
        // locate it.
        this.etPhone.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (MyTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.recyclerView.setTag(null);
        this.tvGrade.setTag(null);
        this.tvGradeTag.setTag(null);
        this.tvName.setTag(null);
        this.tvSex.setTag(null);
        this.tvSubject.setTag(null);
        this.tvSubjectTag.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; no view-model value is shown until executeBindings runs.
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
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x40 alone is included in every block mask of
                // executeBindings, so all views are rewritten and the one-time setup runs again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 tipsStr, 1 items, 2
        // commitVisible, 3 phoneStr, 4 commitEnable. Returning true asks the base to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTipsStr(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeItems(((androidx.databinding.ObservableList<ClaimImageItemViewModel>) object), fieldId);
            case 2 :
                return onChangeCommitVisible(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangePhoneStr(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeCommitEnable(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTipsStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTipsStr, int fieldId) {
        // Only a whole-value change, which observables report as field id 0, marks tipsStr dirty;
        // the other onChange methods apply the same rule to their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<ClaimImageItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommitVisible(androidx.databinding.ObservableBoolean ViewModelCommitVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommitEnable(androidx.databinding.ObservableBoolean ViewModelCommitEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 10 is the same id setViewModel passes to notifyPropertyChanged. Any other id leaves
            // the binding untouched and returns false, so the caller knows this layout has no such
            // variable.
            if (10 == variableId) {
                setViewModel((AchievementClaimDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(AchievementClaimDetailViewModel ViewModel) {
        // The reference is stored outside the lock and only bit 0x20 is set under it. The bean,
        // click handlers and registrations are refreshed on the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanSubjectName = null;
        int viewModelCommitVisibleJavaLangBooleanFalseViewViewVISIBLEViewViewGONE = 0;
        java.lang.String viewModelBeanGradeName = null;
        GuardedCall viewModelOnClickBack = null;
        GuardedCall viewModelOnCommitClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelBeanRegistrationTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipsStr = null;
        java.lang.String viewModelTipsStrGet = null;
        java.lang.String viewModelBeanSex = null;
        androidx.databinding.ObservableList<ClaimImageItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelCommitVisible = null;
        boolean viewModelCommitVisibleJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        java.lang.String viewModelPhoneStrGet = null;
        androidx.databinding.ObservableBoolean viewModelCommitEnable = null;
        boolean viewModelCommitEnableJavaLangBooleanTrue = false;
        int viewModelCommitEnableColor = 0;
        java.lang.String viewModelBeanStuName = null;
        AchievementClaimHomeBean viewModelBean = null;

        // 0x7f covers all seven bits; when none is set, nothing is read. Example: a phoneStr
        // change sets only 0x8, so among the reads only the 0x68 block runs, and among the writes
        // only etPhone is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            // bean and the two click handlers are plain fields with no registration. They are
            // reread only when the view model is set (0x20) or on full invalidation (0x40), so
            // changing bean's fields in place does not update the text views.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.onClickBack
                        viewModelOnClickBack = mViewModel.onClickBack;
                        // read viewModel.onCommitClick
                        viewModelOnCommitClick = mViewModel.onCommitClick;
                        // read viewModel.bean
                        viewModelBean = mViewModel.bean;
                    }


                    // A null view model or bean leaves all five strings null, which clears those
                    // text views.
                    if (viewModelBean != null) {
                        // read viewModel.bean.subjectName
                        viewModelBeanSubjectName = viewModelBean.subjectName;
                        // read viewModel.bean.gradeName
                        viewModelBeanGradeName = viewModelBean.gradeName;
                        // read viewModel.bean.registrationTime
                        viewModelBeanRegistrationTime = viewModelBean.registrationTime;
                        // read viewModel.bean.sex
                        viewModelBeanSex = viewModelBean.sex;
                        // read viewModel.bean.stuName
                        viewModelBeanStuName = viewModelBean.stuName;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                        if (mViewModel != null) {
                            // read viewModel.tipsStr
                            viewModelTipsStr = mViewModel.tipsStr;
                        }
                        // This runs even when viewModelTipsStr is null, so the listener on a
                        // previous view model's tipsStr is dropped when the view model is swapped
                        // or cleared.
                        updateRegistration(0, viewModelTipsStr);


                        if (viewModelTipsStr != null) {
                            // read viewModel.tipsStr.get()
                            viewModelTipsStrGet = viewModelTipsStr.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (mViewModel != null) {
                            // read viewModel.items
                            viewModelItems = mViewModel.items;
                            // read viewModel.itemBinding
                            viewModelItemBinding = mViewModel.itemBinding;
                        }
                        // Registering the list lets changes to it mark 0x2, so the adapter call
                        // further down runs again with the current list.
                        updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (mViewModel != null) {
                            // read viewModel.commitVisible
                            viewModelCommitVisible = mViewModel.commitVisible;
                        }
                        updateRegistration(2, viewModelCommitVisible);


                        // A missing commitVisible reads as false, so the commit button becomes
                        // GONE.
                        if (viewModelCommitVisible != null) {
                            // read viewModel.commitVisible.get()
                            viewModelCommitVisibleJavaLangBooleanFalse = viewModelCommitVisible.get();
                        }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelCommitVisibleJavaLangBooleanFalse) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.commitVisible.get() ? View.VISIBLE : View.GONE
                        viewModelCommitVisibleJavaLangBooleanFalseViewViewVISIBLEViewViewGONE = ((viewModelCommitVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (mViewModel != null) {
                            // read viewModel.phoneStr
                            viewModelPhoneStr = mViewModel.phoneStr;
                        }
                        updateRegistration(3, viewModelPhoneStr);


                        if (viewModelPhoneStr != null) {
                            // read viewModel.phoneStr.get()
                            viewModelPhoneStrGet = viewModelPhoneStr.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (mViewModel != null) {
                            // read viewModel.commitEnable
                            viewModelCommitEnable = mViewModel.commitEnable;
                        }
                        updateRegistration(4, viewModelCommitEnable);


                        // With no commitEnable the value stays false, so the button is disabled
                        // and takes the color resource for the false case.
                        if (viewModelCommitEnable != null) {
                            // read viewModel.commitEnable.get()
                            viewModelCommitEnableJavaLangBooleanTrue = viewModelCommitEnable.get();
                        }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelCommitEnableJavaLangBooleanTrue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read the color resource chosen by viewModel.commitEnable.get()
                        viewModelCommitEnableColor = ((viewModelCommitEnableJavaLangBooleanTrue) ? (getColorFromResource(mboundView12, cn.lanvelin.goodboys.teacher.R.color.color_net_check_status)) : (getColorFromResource(mboundView12, cn.lanvelin.goodboys.teacher.R.color.manage_color_9b)));
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {

            // Rewrites the phone text when phoneStr or the view model changes; a null value clears
            // the field.
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneStrGet);
        }
        // Done only on full invalidation: the watcher that feeds edits back to phoneStr, a
        // three-column grid layout manager and the two label texts. None of these depend on
        // view-model values.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            TextViewBindingAdapter.setText(this.tvGradeTag, AppTexts.gradeLabel());
            TextViewBindingAdapter.setText(this.tvSubjectTag, AppTexts.subjectLabel());
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            ClickBindings.bindClick(this.mboundView12, viewModelOnCommitClick, false);
            TextViewBindingAdapter.setText(this.tvGrade, viewModelBeanGradeName);
            TextViewBindingAdapter.setText(this.tvName, viewModelBeanStuName);
            TextViewBindingAdapter.setText(this.tvSex, viewModelBeanSex);
            TextViewBindingAdapter.setText(this.tvSubject, viewModelBeanSubjectName);
            TextViewBindingAdapter.setText(this.tvTime, viewModelBeanRegistrationTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Uses setHtmlText rather than plain setText; the extra arguments 0 and false are
            // fixed for this view.
            TextBindingAdapter.setHtmlText(this.mboundView11, viewModelTipsStrGet, 0, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindings.setTextBackground(this.mboundView12, viewModelCommitEnableColor);
            // The enabled state and the background color come from the same commitEnable read, so
            // after a pass they always match.
            this.mboundView12.setEnabled(viewModelCommitEnableJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView12.setVisibility(viewModelCommitVisibleJavaLangBooleanFalseViewViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter gets the current itemBinding and items; when the view model is null,
            // both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems,
                    null,
                    null,
                    null);
        }
    }
}
