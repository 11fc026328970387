/*
 * Binds a wrong-practice student row to an AfterClassStudentViewModel. ivAnswerStatistic2Img shows
 * the bean's cover as a circle image and takes the onPhoneCall command, as does the student-name
 * TextView. mboundView1 is shown or hidden by whether the bean has a phone number. placeholderRes
 * and imgRadius are ObservableInts observed as local ids 0 and 1 (bits 0x1 and 0x2); a new model
 * sets 0x4 and invalidateAll sets 0x8. wrongPracticeBean is read as a plain field, so its contents
 * reach the views only when one of these bits triggers executeBindings.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.main.managehomework.WrongPracticeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassStudentViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.circle.CircleImageBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class ItemWrongPracticeBinding extends AnswerStatisticItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bits: 0x1 placeholderRes, 0x2 imgRadius, 0x4 new model, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemWrongPracticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the image passed to the superclass, 2 a second ImageView and 3
        // the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWrongPracticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 2 is the number of observed field ids: 0 for placeholderRes and 1 for imgRadius.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
        );
        this.ivAnswerStatistic2Img.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n sets bit 1<<n, matching the updateRegistration ids in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeModelPlaceholderRes((ObservableInt) object, fieldId);
            case 1:
                return onChangeModelImgRadius((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelPlaceholderRes(ObservableInt Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelImgRadius(ObservableInt Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((AfterClassStudentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4, which is part of 0xc, so a new model refreshes the phone command, the name and the
     * icon visibility as well as the circle image.
     */
    public void setModel(@Nullable AfterClassStudentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWrongPracticeBCover = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelPlaceholderRes = 0;
        WrongPracticeBean modelWrongPracticeBean = null;
        java.lang.String modelWrongPracticeBPhone = null;
        int modelImgRadiusGet = 0;
        ObservableInt modelImgRadius = null;
        int modelWrongPracticeBPhoneJavaLangObjectNullboolean1boolean0 = 0;
        AfterClassStudentViewModel model = this.viewModel;
        GuardedCall modelOnPhoneCall = null;
        java.lang.String modelWrongPracticeBStuName = null;
        boolean modelWrongPracticeBPhoneJavaLangObjectNullboolean1 = false;
        ObservableInt modelPlaceholderRes = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xc means a new model or invalidation; onPhoneCall is a plain field, so it is
            // re-read only then.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.onPhoneCall
                        modelOnPhoneCall = model.onPhoneCall;
                    }
            }
                // Runs on any dirty bit, so even a lone radius change re-reads the bean, the
                // placeholder and the radius, and the circle image is reloaded with all three
                // current values.
                if (model != null) {
                    // read model.wrongPracticeBean
                    modelWrongPracticeBean = model.wrongPracticeBean;
                    // read model.placeholderRes
                    modelPlaceholderRes = model.placeholderRes;
                    // read model.imgRadius
                    modelImgRadius = model.imgRadius;
                }
                // Both registrations follow the current model; a null model passes null, which
                // removes the observers on the old one, and the get() reads below fall back to 0.
                updateRegistration(0, modelPlaceholderRes);
                updateRegistration(1, modelImgRadius);


                if (modelWrongPracticeBean != null) {
                    // read model.wrongPracticeBean.cover
                    modelWrongPracticeBCover = modelWrongPracticeBean.cover;
                }


                // read model.placeholderRes.get()
                androidxDatabindingViewDataBindingSafeUnboxModelPlaceholderRes = modelPlaceholderRes != null ? modelPlaceholderRes.get() : 0;


                // read model.imgRadius.get()
                modelImgRadiusGet = modelImgRadius != null ? modelImgRadius.get() : 0;
            // The name and the phone are read only on a new model or invalidation; a
            // placeholderRes change (0x1) skips this block and leaves the name text as it was.
            if ((dirtyFlags & 0xcL) != 0) {
                if (modelWrongPracticeBean != null) {
                    // read model.wrongPracticeBean.stuName
                    modelWrongPracticeBStuName = modelWrongPracticeBean.stuName;
                    // read model.wrongPracticeBean.phone
                    modelWrongPracticeBPhone = modelWrongPracticeBean.phone;
                }


                // TextUtils.isEmpty treats both a null phone and a zero-length phone as missing.
                modelWrongPracticeBPhoneJavaLangObjectNullboolean1 = TextUtils.isEmpty(modelWrongPracticeBPhone);
                if((dirtyFlags & 0xcL) != 0) {
                    if(modelWrongPracticeBPhoneJavaLangObjectNullboolean1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // phone icon is invisible when there is no phone number
                    modelWrongPracticeBPhoneJavaLangObjectNullboolean1boolean0 = ((modelWrongPracticeBPhoneJavaLangObjectNullboolean1) ? (4) : (0));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // The 0xf mask matches the unconditional reads above; a null model passes a null cover
            // with placeholder 0 and radius 0.
            CircleImageBindings.loadCircleImage(this.ivAnswerStatistic2Img, modelWrongPracticeBCover, androidxDatabindingViewDataBindingSafeUnboxModelPlaceholderRes, modelImgRadiusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindings.bindClick(this.ivAnswerStatistic2Img, modelOnPhoneCall, false);
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a missing phone hides the icon but
            // keeps its space in the layout.
            this.mboundView1.setVisibility(modelWrongPracticeBPhoneJavaLangObjectNullboolean1boolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelWrongPracticeBStuName);
            // The name text takes the same onPhoneCall command as the image, so a tap on either
            // one runs it.
            ClickBindings.bindClick(this.mboundView2, modelOnPhoneCall, false);
        }
    }
}
