/*
 * Binds one claim-list row's views to a ClaimHomeItemViewModel, keeping a bit set of pending
 * changes and rewriting only the parts of the layout that those bits touch. Changes arrive three
 * ways: setViewModel, invalidateAll, and onFieldChange callbacks from the four observables that
 * executeBindings registers. Each one sets bits in mDirtyFlags, and the first two also request a
 * rebind. executeBindings then takes and clears the bits under the lock, reads the view-model
 * values for each set group, and re-registers each observable under its local id. It then writes
 * text, visibility, image and click handler to the views. All flag access goes through
 * synchronized(this), so changes reported during a pass land in the next one.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimHomeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.ClaimHomeItemViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyLinearLayout;

public class AchievementClaimBinding extends AbstractAchievementClaimBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the array that
     * mapBindings fills, so those views are still found and handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits are 0x1 statusVisible, 0x2 statusImg, 0x4 claimVisible, 0x8 timeDownStr,
     * 0x10 view model replaced and 0x20 full refresh. The field starts with every bit set, and the
     * constructor then replaces that with the full-refresh bit through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    private final ImageView ivStatus;

    static {
        sViewsWithIds.put(R.id.iv_status, 11);
        sViewsWithIds.put(R.id.ll_right, 12);
        sViewsWithIds.put(R.id.tv_time_down, 13);
    }

    public AchievementClaimBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the length of the view array; slots 0 to 13 are read by the private constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AchievementClaimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observables this binding tracks, matching local ids
        // 0 to 3 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 4
                , (MyLinearLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, once the view is held in a
        // field.
        this.mRootLayout.setTag(null);
        this.ivStatus = (ImageView) bindings[10];
        this.ivStatus.setTag(null);
        this.mllClaim.setTag(null);
        this.tvGrade.setTag(null);
        this.tvGradeTag.setTag(null);
        this.tvName.setTag(null);
        this.tvSex.setTag(null);
        this.tvSubject.setTag(null);
        this.tvSubjectTag.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeDown.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view, including the two fixed
        // labels that no other bit reaches.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the full-refresh bit, is still waiting for
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough, because every group mask in
            // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38, 0x20) contains it, so all groups
            // rerun.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so each case
        // matches the observable registered there. Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0:
                return onChangeStatusVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStatusImg((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeClaimVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTimeDownStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatusVisible(ObservableBoolean object, int fieldId) {
        // Only whole-value notifications (BR._all) mark the field dirty. Any other property id
        // returns false, and the base class requests a rebind only when this returns true.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusImg(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClaimVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeDownStr(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows it was not set.
        if (10 == variableId) {
            setViewModel((ClaimHomeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ClaimHomeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every group mask except the fixed-label one (0x20), so a new view model
            // refreshes all bound values but not the labels.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits inside the lock means a change reported while views are
            // being written sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClaimHomeItemViewModel viewModel = this.viewModel;
        String viewModelBeanGradeName = null;
        boolean viewModelStatusVisibleGet = false;
        ObservableField<Integer> viewModelStatusImg = null;
        GuardedCall viewModelDetailClick = null;
        boolean viewModelClaimVisibleGet = false;
        AchievementClaimHomeBean viewModelBean = null;
        Integer viewModelStatusImgGet = null;
        ObservableField<String> viewModelTimeDownStr = null;
        String viewModelTimeDownStrGet = null;
        String viewModelBeanSex = null;
        ObservableBoolean viewModelClaimVisible = null;
        ObservableBoolean viewModelStatusVisible = null;
        int viewModelStatusVisibleGetViewVISIBLEViewGONE = 0;
        int viewModelClaimVisibleGetViewVISIBLEViewGONE = 0;
        String viewModelBeanSubjectName = null;
        String viewModelBeanRegistrationTime = null;
        String viewModelBeanStuName = null;
        int viewModelStatusImgGetInt = 0;

        // Reads happen first and view writes come after the batch. Each group below runs when its
        // own bit, the view-model bit 0x10 or the refresh bit 0x20 is set. For example, a
        // statusImg change alone gives 0x2, which matches 0x32 but not 0x31, so only the image is
        // reloaded.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailClick
                    viewModelDetailClick = viewModel.detailClick;
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }

                // With no view model or no bean, all five strings stay null and the text views are
                // set to null below.
                if (viewModelBean != null) {
                    // read viewModel.bean.gradeName
                    viewModelBeanGradeName = viewModelBean.gradeName;
                    // read viewModel.bean.sex
                    viewModelBeanSex = viewModelBean.sex;
                    // read viewModel.bean.subjectName
                    viewModelBeanSubjectName = viewModelBean.subjectName;
                    // read viewModel.bean.registrationTime
                    viewModelBeanRegistrationTime = viewModelBean.registrationTime;
                    // read viewModel.bean.stuName
                    viewModelBeanStuName = viewModelBean.stuName;

                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusVisible
                    viewModelStatusVisible = viewModel.statusVisible;
                }
                // Re-registering under id 0 moves the listener to the current statusVisible, or
                // drops it when the view model is null, so a replaced model's observable stops
                // triggering this row.
                updateRegistration(0, viewModelStatusVisible);


                // A null observable leaves the flag false, which hides the icon with GONE.
                if (viewModelStatusVisible != null) {
                    // read viewModel.statusVisible.get()
                    viewModelStatusVisibleGet = viewModelStatusVisible.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelStatusVisibleGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.statusVisible.get() ? View.VISIBLE : View.GONE
                viewModelStatusVisibleGetViewVISIBLEViewGONE = viewModelStatusVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusImg
                    viewModelStatusImg = viewModel.statusImg;
                }
                updateRegistration(1, viewModelStatusImg);


                // A null statusImg, or a null value inside it, unboxes to 0 through safeUnbox
                // before reaching ImageBindingAdapter.
                if (viewModelStatusImg != null) {
                    // read viewModel.statusImg.get()
                    viewModelStatusImgGet = viewModelStatusImg.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.statusImg.get())
                viewModelStatusImgGetInt = ViewDataBinding.safeUnbox(viewModelStatusImgGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.claimVisible
                    viewModelClaimVisible = viewModel.claimVisible;
                }
                // Registered as id 2, so claimVisible changes set bit 0x4 and rerun only this
                // group.
                updateRegistration(2, viewModelClaimVisible);


                if (viewModelClaimVisible != null) {
                    // read viewModel.claimVisible.get()
                    viewModelClaimVisibleGet = viewModelClaimVisible.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelClaimVisibleGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.claimVisible.get() ? View.VISIBLE : View.GONE
                viewModelClaimVisibleGetViewVISIBLEViewGONE = viewModelClaimVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeDownStr
                    viewModelTimeDownStr = viewModel.timeDownStr;
                }
                // The countdown text is written only for bits in 0x38, so an update of timeDownStr
                // touches tvTimeDown and nothing else.
                updateRegistration(3, viewModelTimeDownStr);


                if (viewModelTimeDownStr != null) {
                    // read viewModel.timeDownStr.get()
                    viewModelTimeDownStrGet = viewModelTimeDownStr.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // ivStatus gets its visibility under 0x31 and its image under 0x32. The two update
            // independently, so hiding it keeps whatever image was last set.
            this.ivStatus.setVisibility(viewModelStatusVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ImageBindingAdapter.setImageResource(this.ivStatus, viewModelStatusImgGetInt);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mllClaim.setVisibility(viewModelClaimVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click handler and the five bean fields change only with a new view model or a
            // full refresh, never through an observable.
            ClickBindings.bindClick(this.mllClaim, viewModelDetailClick, false);
            TextViewBindingAdapter.setText(this.tvGrade, viewModelBeanGradeName);
            TextViewBindingAdapter.setText(this.tvName, viewModelBeanStuName);
            TextViewBindingAdapter.setText(this.tvSex, viewModelBeanSex);
            TextViewBindingAdapter.setText(this.tvSubject, viewModelBeanSubjectName);
            TextViewBindingAdapter.setText(this.tvTime, viewModelBeanRegistrationTime);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The two fixed labels come from AppTexts and are set only on a full refresh, not by
            // setViewModel alone.
            TextViewBindingAdapter.setText(this.tvGradeTag, AppTexts.getGradeLabel());
            TextViewBindingAdapter.setText(this.tvSubjectTag, AppTexts.getSubjectLabel());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvTimeDown, viewModelTimeDownStrGet);
        }
    }

}
