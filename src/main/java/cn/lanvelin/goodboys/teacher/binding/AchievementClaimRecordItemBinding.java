/*
 * Binds one claim-record list row: a ClaimRecordItemViewModel supplies a status icon, its
 * visibility, a commit-time string and a bean of student details, which are copied into the row's
 * text views and image. The view model and each observable the row reads own one bit in
 * mDirtyFlags. Change callbacks and the setter set bits and request a rebind. executeBindings
 * snapshots and clears the bits, then touches only views whose mask overlaps the snapshot.
 * invalidateAll sets the full-refresh bit, which every mask contains, so the first pass writes
 * every view.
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

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimRecordBean;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.ClaimRecordItemViewModel;

import com.norbelix.app.library.base.AppTexts;

public class AchievementClaimRecordItemBinding extends AchievementStudentBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings puts each one in the slot given
     * here (10 to 12) so it can be handed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits are 0x1 statusVisible, 0x2 commitTimeStr, 0x4 statusImg, 0x8 the view model and 0x10
     * full refresh. The starting value -1 keeps everything pending until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final ImageView ivStatus;

    static
    {
        sViewsWithIds.put(R.id.item_except, 10);
        sViewsWithIds.put(R.id.item_grade, 11);
        sViewsWithIds.put(R.id.space_time, 12);
    }

    public AchievementClaimRecordItemBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AchievementClaimRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The views follow the order the superclass constructor declares. The 3 must equal the
        // number of observable slots (0 to 2) dispatched in onFieldChange.
        super(
            bindingComponent, 
            root, 
                3 /* _localFieldCount*/,
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[12]
                        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers used while mapping. setRootTag then attaches this
        // binding to the root, and invalidateAll schedules the first full pass.
        this.rootLayout.setTag(null);
        this.ivStatus = (ImageView) bindings[9];
        this.ivStatus.setTag(null);
        this.tvGrade.setTag(null);
        this.tvGradeTag.setTag(null);
        this.tvName.setTag(null);
        this.tvSex.setTag(null);
        this.tvSubject.setTag(null);
        this.tvSubjectTag.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeDown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeStatusVisible(ObservableBoolean StatusVisible, int fieldId)
    {
        // Only fieldId 0 marks the value dirty and returns true. Any other property id returns
        // false, so no rebind follows. The next two callbacks work the same way with bits 0x2 and
        // 0x4.
        if (fieldId != 0) 
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeCommitTimeStr(ObservableField<String> CommitTimeStr, int fieldId)
    {
        if (fieldId != 0) 
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeStatusImg(ObservableField<Integer> StatusImg, int fieldId)
    {
        if (fieldId != 0) 
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x4L;
        }
        return true;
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
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
                // This assigns rather than ORs. Earlier bits can be dropped because 0x10 is in
                // every mask in executeBindings, so all views are rewritten anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId)
    {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these cases must stay in step with those calls.
        switch (localFieldId)
        {
        case 0 :
            return onChangeStatusVisible((ObservableBoolean) observable, fieldId);
        case 1 :
            return onChangeCommitTimeStr((ObservableField<String>) observable, fieldId);
        case 2 :
            return onChangeStatusImg((ObservableField<Integer>) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (10 == variableId)
        {
            setClaimRecordItemViewModel((ClaimRecordItemViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> CommitTimeStr = null;
        String TimeDownCommitTimeStr = null;
        String BeanSubjectName = null;
        ClaimRecordItemViewModel ViewModel = this.viewModel;
        Integer StatusImgGet = null;
        ObservableBoolean StatusVisible = null;
        String BeanRegistrationTime = null;
        int StatusVisibility = View.VISIBLE;
        String BeanStuName = null;
        int StatusImgRes = 0;
        ObservableField<Integer> StatusImg = null;
        String BeanGradeName = null;
        String BeanSex = null;
        AchievementClaimRecordBean Bean = null;
        boolean StatusVisibleGet = false;
        /* 取值 */
        if ((dirtyFlags & 0x1fL) != 0) 
        {
            // 0x19 is full refresh, view model or statusVisible. With no view model, null is
            // registered in slot 0 and StatusVisibleGet stays false, so the icon becomes GONE.
            if ((dirtyFlags & 0x19L) != 0) 
            {
                if (ViewModel != null)
                {
                    StatusVisible = ViewModel.statusVisible;
                }
                updateRegistration(0, StatusVisible);


                if (StatusVisible != null)
                {
                    StatusVisibleGet = StatusVisible.get();
                }
                if ((dirtyFlags & 0x19L) != 0) 
                {
                    if (StatusVisibleGet)
                    {
                        dirtyFlags |= 0x40L;
                    }
                    else
                    {
                        dirtyFlags |= 0x20L;
                    }
                }


                StatusVisibility = StatusVisibleGet ? View.VISIBLE : View.GONE;
            }
            // The bean is a plain field, so it is read only on full refresh or a new view model
            // (0x18). Editing its fields later leaves the row unchanged until one of those bits is
            // set.
            if ((dirtyFlags & 0x18L) != 0) 
            {
                if (ViewModel != null)
                {
                    Bean = ViewModel.bean;
                }

                if (Bean != null)
                {
                    BeanGradeName = Bean.gradeName;
                    BeanSex = Bean.sex;
                    BeanSubjectName = Bean.subjectName;
                    BeanRegistrationTime = Bean.registrationTime;
                    BeanStuName = Bean.stuName;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) 
            {
                if (ViewModel != null)
                {
                    CommitTimeStr = ViewModel.commitTimeStr;
                }
                updateRegistration(1, CommitTimeStr);


                if (CommitTimeStr != null)
                {
                    TimeDownCommitTimeStr = CommitTimeStr.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) 
            {
                if (ViewModel != null)
                {
                    StatusImg = ViewModel.statusImg;
                }
                updateRegistration(2, StatusImg);


                if (StatusImg != null)
                {
                    StatusImgGet = StatusImg.get();
                }


                // safeUnbox turns a null Integer into 0, so a statusImg holding null passes
                // resource 0 to setImageResource.
                StatusImgRes = safeUnbox(StatusImgGet);
            }
        }
        // The write phase tests the same masks as the read phase. For example, a lone
        // commitTimeStr change (0x2) rewrites only tvTimeDown.
        if ((dirtyFlags & 0x19L) != 0) 
        {
            this.ivStatus.setVisibility(StatusVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) 
        {
            ImageBindingAdapter.setImageResource(this.ivStatus, StatusImgRes);
        }
        if ((dirtyFlags & 0x18L) != 0) 
        {
            TextViewBindingAdapter.setText(this.tvGrade, BeanGradeName);
            TextViewBindingAdapter.setText(this.tvName, BeanStuName);
            TextViewBindingAdapter.setText(this.tvSex, BeanSex);
            TextViewBindingAdapter.setText(this.tvSubject, BeanSubjectName);
            TextViewBindingAdapter.setText(this.tvTime, BeanRegistrationTime);
        }
        // The two labels come from AppTexts rather than the view model, so they are written only
        // on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) 
        {
            TextViewBindingAdapter.setText(this.tvGradeTag, AppTexts.gradeLabel());
            TextViewBindingAdapter.setText(this.tvSubjectTag, AppTexts.subjectLabel());
        }
        if ((dirtyFlags & 0x1aL) != 0) 
        {
            TextViewBindingAdapter.setText(this.tvTimeDown, TimeDownCommitTimeStr);
        }
    }
    public void setClaimRecordItemViewModel(ClaimRecordItemViewModel ViewModel)
    {
        // The field is assigned before bit 0x8 is set, so the requested rebind reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
