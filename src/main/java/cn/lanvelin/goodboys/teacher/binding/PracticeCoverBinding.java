/*
 * Shows one student entry in an after-class homework list: a round cover image, the student's name
 * and a call icon. The data comes from an AfterClassStudentItemViewModel, whose placeholderRes and
 * imgRadius observables sit in listener slots 0 and 1 and whose basePracticeBean and onPhoneCall
 * are plain fields. Changes set bits in dirtyFlags, and executeBindings splits the work in two.
 * The image is reloaded on any change, while the name, icon visibility and click handlers are
 * refreshed only when the view model is replaced or everything is invalidated.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.main.managehomework.BasePracticeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassStudentItemViewModel;

import com.norbelix.app.library.binding.adapter.circle.CircleImageBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class PracticeCoverBinding extends HomeworkAnswerStatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final ImageView callIcon;
    private final TextView stuNameText;
    /**
     * Bit layout: 0x1 placeholderRes, 0x2 imgRadius, 0x4 view model replaced, 0x8 full
     * invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id-mapped views, all four slots of the bindings array are filled from binding
        // tags.
        sViewsWithIds = null;
    }

    public PracticeCoverBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, PracticeCoverBinding.sIncludes, PracticeCoverBinding.sViewsWithIds));
    }

    private PracticeCoverBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two listener slots, matching placeholderRes (0) and imgRadius (1) in onFieldChange.
        super(bindingComponent, root, 2, (ImageView) bindings[1]);
        this.ivAnswerStatistic2Img.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.callIcon = (ImageView) bindings[2];
        this.callIcon.setTag((Object) null);
        this.stuNameText = (TextView) bindings[3];
        this.stuNameText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is needed because every branch mask below includes it.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 10 binds a view model; other ids return false.
        if (10 == variableId) {
            this.setViewModel((AfterClassStudentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final AfterClassStudentItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangePlaceholderRes((ObservableInt) object, fieldId);
            }
            case 1: {
                return this.onChangeImgRadius((ObservableInt) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangePlaceholderRes(final ObservableInt PlaceholderRes, final int fieldId) {
        // ObservableInt reports fieldId 0 when its value is set; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImgRadius(final ObservableInt ImgRadius, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Placeholder and radius default to 0 when the view model or its observable is null.
        int ivAnswerStatistic2ImgBindingAdapterPlaceholder = 0;
        int ivAnswerStatistic2ImgBindingAdapterRadius = 0;
        String viewModelBasePracticeBeanCover = null;
        GuardedCall ViewModelOnPhoneCall = null;
        int callIconVisibility = View.VISIBLE;
        String stuName = null;
        final AfterClassStudentItemViewModel viewModel = this.viewModel;
        ObservableInt viewModelPlaceholderRes = null;
        ObservableInt viewModelImgRadius = null;
        if ((0xFL & dirtyFlags) != 0x0L) {
            BasePracticeBean viewModelBasePracticeBean = null;
            if (viewModel != null) {
                viewModelBasePracticeBean = viewModel.basePracticeBean;
                viewModelPlaceholderRes = viewModel.placeholderRes;
                viewModelImgRadius = viewModel.imgRadius;
            }
            // Both observables are re-registered on every pass, even a radius-only change, so the
            // slots always track the current view model.
            this.updateRegistration(0, viewModelPlaceholderRes);
            this.updateRegistration(1, viewModelImgRadius);
            if (viewModelBasePracticeBean != null) {
                viewModelBasePracticeBeanCover = viewModelBasePracticeBean.cover;
            }
            if (viewModelPlaceholderRes != null) {
                ivAnswerStatistic2ImgBindingAdapterPlaceholder = viewModelPlaceholderRes.get();
            }
            if (viewModelImgRadius != null) {
                ivAnswerStatistic2ImgBindingAdapterRadius = viewModelImgRadius.get();
            }
            // 0xC means the view model was replaced or everything invalidated; a placeholder or
            // radius change alone skips the phone, name and click work.
            if ((dirtyFlags & 0xCL) != 0x0L) {
                String phone = null;
                if (viewModelBasePracticeBean != null) {
                    phone = viewModelBasePracticeBean.phone;
                    stuName = viewModelBasePracticeBean.stuName;
                }
                final boolean callIconIsEmpty = TextUtils.isEmpty((CharSequence) phone);
                if ((dirtyFlags & 0xCL) != 0x0L) {
                    if (callIconIsEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // An empty or null phone hides the icon with INVISIBLE, which keeps its space in
                // the layout; for example, a phone of "" gives INVISIBLE, while any non-empty
                // number leaves the default VISIBLE.
                if (callIconIsEmpty) {
                    callIconVisibility = View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0xCL) != 0x0L && viewModel != null) {
                ViewModelOnPhoneCall = viewModel.onPhoneCall;
            }
        }
        if ((0xFL & dirtyFlags) != 0x0L) {
            // The cover URL, placeholder and radius are passed together, so a change to any one of
            // them reloads the image.
            CircleImageBindings.loadCircleImage(this.ivAnswerStatistic2Img, viewModelBasePracticeBeanCover, ivAnswerStatistic2ImgBindingAdapterPlaceholder, ivAnswerStatistic2ImgBindingAdapterRadius);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            // The same onPhoneCall handler is bound to the image and the name text, with false
            // passed as the third argument in both calls.
            ClickBindings.bindClick(this.ivAnswerStatistic2Img, ViewModelOnPhoneCall, false);
            this.callIcon.setVisibility(callIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stuNameText, stuName);
            ClickBindings.bindClick(this.stuNameText, ViewModelOnPhoneCall, false);
        }
    }

}
