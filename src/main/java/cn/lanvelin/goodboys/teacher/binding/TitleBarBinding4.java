/*
 * Binds a title bar to a TitleBarBean and to four plain variables: three click listeners and an
 * enabled Boolean. The bar has a back icon, a right icon and text, an alternate right icon and
 * text, a search field, a title and a root background. No observable fields are registered, so
 * rebinding happens only through the setters. Each setter stores its value, ORs its bit into
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings takes and clears
 * the flags under the lock, computes values for the dirty groups and writes only the views those
 * groups feed.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

public class TitleBarBinding4 extends TitleSearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means every view is located by its tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    private final ImageView ivRightAlt;
    private final TextView tvRightAlt;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the super call passes 0), so no field change ever marks
        // this binding dirty.
        return false;
    }

    public TitleBarBinding4(DataBindingComponent bindingComponent, View root) {
        // 9 views are collected: indexes 0 to 6 go to the base class, and 7 and 8 are held here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TitleBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters, since each cast picks a
        // fixed index out of bindings.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
        );
        this.etKeyword.setTag(null);
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.llRight.setTag(null);
        this.mRightText.setTag(null);
        this.mTitleRoot.setTag(null);
        this.ivRightAlt = (ImageView) bindings[7];
        this.ivRightAlt.setTag(null);
        this.tvRightAlt = (TextView) bindings[8];
        this.tvRightAlt.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is inside every view mask (0x22, 0x28, 0x21, 0x30, 0x24), so every view is
            // rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids map 3 to the right listener, 8 to viewModel, 6 to the text listener, 2 to enabled
        // and 5 to the left listener. Each setter notifies with the same id it is registered under
        // here.
        if (3 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setViewModel((TitleBarBean) variable);
        }
        else if (6 == variableId) {
            setTextClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRightClickListener(android.view.View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TitleBarBean viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTextClickListener(android.view.View.OnClickListener textClickListener) {
        this.textClickListener = textClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLeftClickListener(android.view.View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        TitleBarBean viewModel = this.viewModel;
        android.view.View.OnClickListener textClickListener = this.textClickListener;
        Boolean enabled = this.enabled;
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        // 0x22 is viewModel (0x2) plus invalidate (0x20). All bean-driven views are rewritten
        // together under this mask.
        long viewModelDirty = dirtyFlags & 0x22L;
        // backSrc starts as null and is assigned only when viewModel is non-null, so a null bean
        // clears the back icon.
        Drawable backSrc = null;
        TextWatcher textWatcher;
        String titleName;
        String rightText1;
        int bgColor;
        int rightVisibility;
        String rightText;
        int textColor;
        String hintText;
        Drawable rightSrc;
        Drawable rightSrc1;

        if (viewModelDirty != 0) {
            boolean isShowRight;
            if (viewModel != null) {
                backSrc = viewModel.backSrc;
                textWatcher = viewModel.textWatcher;
                textColor = viewModel.textColor;
                titleName = viewModel.titleName;
                rightText1 = viewModel.rightText1;
                rightSrc = viewModel.rightSrc;
                isShowRight = viewModel.isShowRight;
                rightText = viewModel.rightText;
                bgColor = viewModel.bgColor;
                hintText = viewModel.hintText;
                rightSrc1 = viewModel.rightSrc1;
            }
            else {
                hintText = null;
                titleName = null;
                rightText1 = null;
                textWatcher = null;
                rightSrc1 = null;
                rightSrc = null;
                rightText = null;
                bgColor = 0;
                isShowRight = false;
                textColor = 0;
            }
            if (viewModelDirty != 0) {
                dirtyFlags |= isShowRight ? 0x800L : 0x400L;
            }
            // viewModel.isShowRight ? View.VISIBLE : View.GONE
            if (isShowRight) {
                rightVisibility = View.VISIBLE;
            }
            else {
                rightVisibility = View.GONE;
            }
        }
        else {
            // These defaults are never written to views, because the write block uses the same
            // 0x22 mask that skipped this branch.
            rightSrc = null;
            rightSrc1 = null;
            titleName = null;
            rightText1 = null;
            rightText = null;
            textWatcher = null;
            hintText = null;
            bgColor = 0;
            rightVisibility = View.VISIBLE;
            textColor = 0;
        }
        long enabledDirty = dirtyFlags & 0x28L;
        int keywordVisibility;
        int rightAltVisibility;
        if (enabledDirty != 0) {
            // safeUnbox maps a null Boolean to false. So with enabled null, the search field is
            // hidden and tvRightAlt is shown.
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0) {
                if (isEnabled) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // The search field and tvRightAlt are always in opposite states.
            keywordVisibility = isEnabled ? View.VISIBLE : View.GONE;
            rightAltVisibility = isEnabled ? View.GONE : View.VISIBLE;
        }
        else {
            rightAltVisibility = View.VISIBLE;
            keywordVisibility = View.VISIBLE;
        }
        // 0x30 is leftClickListener (0x10) plus invalidate.
        long rightListenerDirty = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x22L) != 0) {
            this.etKeyword.setHint(hintText);
            TextBindingAdapter.setTextWatcher(this.etKeyword, textWatcher);
            ImageViewBindingAdapter.setImageDrawable(this.ivBack, backSrc);
            ImageViewBindingAdapter.setImageDrawable(this.ivRight, rightSrc);
            this.ivRight.setVisibility(rightVisibility);
            TextViewBindingAdapter.setText(this.mRightText, rightText);
            this.mRightText.setVisibility(rightVisibility);
            // bgColor is wrapped as a drawable. With a null bean it is 0, an ARGB value with zero
            // alpha.
            ViewBindingAdapter.setBackground(this.mTitleRoot, Converters.convertColorToDrawable(bgColor));
            ImageViewBindingAdapter.setImageDrawable(this.ivRightAlt, rightSrc1);
            TextViewBindingAdapter.setText(this.tvRightAlt, rightText1);
            TextViewBindingAdapter.setText(this.tvTitle, titleName);
            this.tvTitle.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.etKeyword.setVisibility(keywordVisibility);
            this.tvRightAlt.setVisibility(rightAltVisibility);
        }
        // 0x21 is rightClickListener's bit; the value is attached to ivBack.
        if ((dirtyFlags & 0x21L) != 0) {
            this.ivBack.setOnClickListener(rightClickListener);
        }
        // The same leftClickListener instance goes on both ivRight and mRightText.
        if (rightListenerDirty != 0) {
            this.ivRight.setOnClickListener(leftClickListener);
            this.mRightText.setOnClickListener(leftClickListener);
        }
        // 0x24 is textClickListener's bit, attached to the llRight container.
        if ((dirtyFlags & 0x24L) != 0) {
            this.llRight.setOnClickListener(textClickListener);
        }
    }
    /*flag mapping
        flag 0 (0x1L): rightClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): textClickListener
        flag 3 (0x8L): enabled
        flag 4 (0x10L): leftClickListener
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
