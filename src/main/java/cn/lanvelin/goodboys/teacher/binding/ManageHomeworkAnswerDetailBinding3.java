/*
 * Binds the homework answer detail screen to a ManageHomeworkAnswerDetailViewModel2: a back icon,
 * a title, and a toggle text whose wording and color follow the model's onlyLookError flag.
 * Setting the view model, or a change in onlyLookError or title, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings clears the bits under lock and rewrites only the views whose
 * masks match. The tab layout, pager and add icon are only mapped and passed to the superclass; no
 * expression here sets them.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerDetailViewModel2;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ManageHomeworkAnswerDetailBinding3 extends ManageHomeworkAnswerDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 hold the top bar, the add icon, the tab layout and the pager, which have
        // ids but no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.tb, 7);
        sViewsWithIds.put(R.id.vp_content, 8);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    public ManageHomeworkAnswerDetailBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ManageHomeworkAnswerDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: 0 for onlyLookError and 1 for title.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[5], (ImageView) bindings[1], (ImageView) bindings[6], (LinearLayout) bindings[4], (SlidingTabLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (ViewPager) bindings[8]
                );
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOnlyLookError.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in masks 0xc, 0xd and 0xe, so this single bit makes the next pass write
                // every bound view.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable; any other id returns false.
        if (10 == variableId) {
            setViewModel((ManageHomeworkAnswerDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable ManageHomeworkAnswerDetailViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe, so a new model refreshes the handlers, the
            // toggle text and color, and the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for onlyLookError and 1 for
        // title.
        switch (localFieldId) {
            case 0 :
                return onChangeOnlyLookError((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlyLookError(ObservableBoolean OnlyLookError, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the flag dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleName(ObservableField<String> TitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageHomeworkAnswerDetailViewModel2 viewModel = mViewModel;
        GuardedCall viewModelOnClickBack;
        GuardedCall viewModelOnlyLookErrorClick;
        int tvOnlyLookErrorTextColor;
        java.lang.String tvOnlyLookErrorText;
        java.lang.String titleName;

        if ((dirtyFlags & 0xfL) != 0) {
            // The handlers are read only under mask 0xc and with a model present; otherwise both
            // are null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelOnClickBack = viewModel.onClickBack;
                viewModelOnlyLookErrorClick = viewModel.onlyLookErrorClick;
            } else {
                viewModelOnClickBack = null;
                viewModelOnlyLookErrorClick = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelOnlyLookError;
                if (viewModel != null) {
                    viewModelOnlyLookError = viewModel.onlyLookError;
                } else {
                    viewModelOnlyLookError = null;
                }
                updateRegistration(0, viewModelOnlyLookError);
                boolean viewModelOnlyLookErrorGet;
                if (viewModelOnlyLookError != null) {
                    viewModelOnlyLookErrorGet = viewModelOnlyLookError.get();
                } else {
                    // A missing flag counts as false, so the toggle shows the "look all" wording.
                    viewModelOnlyLookErrorGet = false;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelOnlyLookErrorGet) {
                            // 0x20 and 0x80 record the true branch of the text and color choices;
                            // 0x10 and 0x40 record the false branch.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: with onlyLookError true the text is getLookErrorOnlyText in
                // manage_color_4e; with it false the text is getLookAllText in manage_color_49.
                if (viewModelOnlyLookErrorGet) {
                    tvOnlyLookErrorText = AppTexts.getLookErrorOnlyText();
                } else {
                    tvOnlyLookErrorText = AppTexts.getLookAllText();
                }
                // getColorFromResource resolves the color through tvOnlyLookError, the view that
                // receives it.
                tvOnlyLookErrorTextColor = viewModelOnlyLookErrorGet ? getColorFromResource(tvOnlyLookError, R.color.manage_color_4e)
                        : getColorFromResource(tvOnlyLookError, R.color.manage_color_49);
            } else {
                // These defaults never reach the view, because the text block below also requires
                // 0xd.
                tvOnlyLookErrorTextColor = 0;
                tvOnlyLookErrorText = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                // Registering slot 1 before calling get() means a later set on title marks 0x2 and
                // rebinds only the title text.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    titleName = viewModelTitle.get();
                } else {
                    titleName = null;
                }
            } else {
                titleName = null;
            }
        } else {
            tvOnlyLookErrorTextColor = 0;
            tvOnlyLookErrorText = null;
            titleName = null;
            viewModelOnClickBack = null;
            viewModelOnlyLookErrorClick = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            // Both views get their handlers in the same pass; the third argument is false for
            // ivBack and true for tvOnlyLookError.
            ClickBindings.bindClick(this.tvOnlyLookError, viewModelOnlyLookErrorClick, safeUnbox(java.lang.Boolean.TRUE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvOnlyLookError, tvOnlyLookErrorText);
            // Text and color are written together under 0xd, so they always describe the same
            // state of the flag.
            this.tvOnlyLookError.setTextColor(tvOnlyLookErrorTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model or no title field the title text is set to null.
            TextViewBindingAdapter.setText(this.tvTitle, titleName);
        }
    }
    /* dirty flags:
        0x1L: viewModel.onlyLookError
        0x2L: viewModel.title
        0x4L: viewModel
        0x8L: full rebind
        0x10L / 0x40L: viewModel.onlyLookError is false
        0x20L / 0x80L: viewModel.onlyLookError is true
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
