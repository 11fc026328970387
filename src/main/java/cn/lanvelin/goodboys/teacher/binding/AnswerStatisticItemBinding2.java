/*
 * Binds a BeforeClassPhoneCallViewModel to a row of four views. A circular image is loaded from
 * the answer bean's cover, a second image shows only when the bean has a phone number, and a text
 * shows the student name; both the circular image and the text forward clicks to onPhoneCall.
 * Setters and observable callbacks only set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits in one step and refreshes
 * only the views those bits reach.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.binding.adapter.circle.CircleImageBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class AnswerStatisticItemBinding2 extends AnswerStatisticBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private final android.widget.ImageView mboundView2;

    private final android.widget.TextView mboundView3;

    public AnswerStatisticItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 sizes the array that mapBindings fills from the view tree. The constructor below
        // reads slots 0 to 3, passing slot 1 to the superclass and keeping the others in its own
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }

    private AnswerStatisticItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: local ids 0
        // (placeholderRes) and 1 (imgRadius), the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
        );
        this.ivAnswerStatistic2Img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate bit 0x8.
        // Every mask tested in executeBindings (0xf and 0xc) contains 0x8, so the first pass fills
        // every view.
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
        switch (localFieldId) {
            case 0 :
                return onPlaceholderResChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onImgRadiusChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onPlaceholderResChanged(androidx.databinding.ObservableInt PlaceholderRes, int fieldId) {
        // fieldId 0 means the whole ObservableInt changed. Returning true makes the caller request
        // a rebind, and bit 0x1 sits only in the 0xf mask, so just the image is reloaded.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onImgRadiusChanged(androidx.databinding.ObservableInt ImgRadius, int fieldId) {
        // Same as above for imgRadius, using bit 0x2, which also reaches only the image load.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 belongs to this layout; false tells the caller the id was not taken.
        // A value of another type fails the cast with ClassCastException.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassPhoneCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPlaceholderResGet = 0;
        java.lang.String viewModelAnswerStatisticBeanStuName = null;
        java.lang.String viewModelAnswerStatisticBeanCover = null;
        cn.lanvelin.goodboys.teacher.model.main.managehomework.AnswerStatisticBean viewModelAnswerStatisticBean = null;
        int viewModelImgRadiusGet = 0;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        androidx.databinding.ObservableInt viewModelImgRadius = null;
        int ifViewModelAnswerStatisticBeanPhoneIsEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelAnswerStatisticBeanPhone = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassPhoneCallViewModel viewModel = this.mViewModel;
        GuardedCall onPhoneCall = null;
        boolean viewModelAnswerStatisticBeanPhoneIsEmpty = false;


        // Mask 0xf covers all four input bits. Example: after placeholderRes.set(...) only 0x1 is
        // set, so this block rereads the view model and reloads the image, while the 0xc parts for
        // name, phone icon and click are skipped.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerStatisticBean
                        viewModelAnswerStatisticBean = viewModel.answerStatisticBean;
                        // read viewModel.placeholderRes
                        viewModelPlaceholderRes = viewModel.placeholderRes;
                        // read viewModel.imgRadius
                        viewModelImgRadius = viewModel.imgRadius;
                    }
                    // Ties local ids 0 and 1 to whichever ObservableInt objects the current view
                    // model holds, null included, so onFieldChange hears from those objects.
                    updateRegistration(0, viewModelPlaceholderRes);
                    updateRegistration(1, viewModelImgRadius);

            // 0xc is the view-model bit plus the invalidate bit. The name, the phone icon's
            // visibility and the click target change only when a view model is set or all views
            // are invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                        if(viewModelAnswerStatisticBean != null) {
                            // read viewModel.answerStatisticBean.stuName
                            viewModelAnswerStatisticBeanStuName = viewModelAnswerStatisticBean.stuName;
                            // read viewModel.answerStatisticBean.phone
                            viewModelAnswerStatisticBeanPhone = viewModelAnswerStatisticBean.phone;
                        }


                        // read TextUtils.isEmpty(viewModel.answerStatisticBean.phone)
                        viewModelAnswerStatisticBeanPhoneIsEmpty = android.text.TextUtils.isEmpty(viewModelAnswerStatisticBeanPhone);
                // TextUtils.isEmpty is true for null or "", so a missing bean or phone makes the
                // icon INVISIBLE, which keeps its space in the layout instead of collapsing it.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelAnswerStatisticBeanPhoneIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.answerStatisticBean.phone) ? View.INVISIBLE : View.VISIBLE
                    ifViewModelAnswerStatisticBeanPhoneIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelAnswerStatisticBeanPhoneIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

                    // The cover is read under the 0xf mask, so any image-related change reloads
                    // with the bean's current cover. With no view model or bean, the cover stays
                    // null and placeholder and radius stay 0.
                    if (viewModelAnswerStatisticBean != null) {
                        // read viewModel.answerStatisticBean.cover
                        viewModelAnswerStatisticBeanCover = viewModelAnswerStatisticBean.cover;
                    }
                    if (viewModelPlaceholderRes != null) {
                        // read viewModel.placeholderRes.get()
                        viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
                    }
                    if (viewModelImgRadius != null) {
                        // read viewModel.imgRadius.get()
                        viewModelImgRadiusGet = viewModelImgRadius.get();
                    }

            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPhoneCall
                        onPhoneCall = viewModel.onPhoneCall;
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            CircleImageBindings.loadCircleImage(this.ivAnswerStatistic2Img, viewModelAnswerStatisticBeanCover, viewModelPlaceholderResGet, viewModelImgRadiusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same onPhoneCall is bound to the circular image and to the name text, so both
            // taps take one path; it is null when no view model is set.
            ClickBindings.bindClick(this.ivAnswerStatistic2Img, onPhoneCall, false);
            this.mboundView2.setVisibility(ifViewModelAnswerStatisticBeanPhoneIsEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAnswerStatisticBeanStuName);
            ClickBindings.bindClick(this.mboundView3, onPhoneCall, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placeholderRes
        flag 1 (0x2L): viewModel.imgRadius
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.answerStatisticBean.phone is not empty
        flag 5 (0x20L): viewModel.answerStatisticBean.phone is empty
    flag mapping end*/
    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassPhoneCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model refreshes every view. The id 10 sent
            // to notifyPropertyChanged is the one setVariable accepts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
