package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

/**
 * Binds a reusable title bar: back icon, title, and a right text button with optional drawables,
 * its own click listener and a visibility flag.
 */
public class TitleBarBinding3 extends TitleBarBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public TitleBarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleBarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, showRightBtn, which is local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.mTitleRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable ids: 8 is the TitleBarBean, 3 the back listener, 5 the right listener;
            // anything else returns false.
            if (8 == variableId) {
                setViewModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
            }
            else if (3 == variableId) {
                setBackClickListener((android.view.View.OnClickListener) variable);
            }
            else if (5 == variableId) {
                setRightClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowRightBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowRightBtn(androidx.databinding.ObservableField<java.lang.Boolean> ShowRightBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        View.OnClickListener rightClickListener = this.rightClickListener;
        TitleBarBean myViewModel = this.myViewModel;
        View.OnClickListener backClickListener = this.backClickListener;
        android.graphics.drawable.Drawable myViewModelBackSrc = null;
        android.graphics.drawable.Drawable myViewModelRightBtnStartDrawable = null;
        android.graphics.drawable.Drawable myViewModelRightBtnEndDrawable = null;
        java.lang.String myViewModelRightText = null;
        java.lang.String myViewModelTitleName = null;
        int myViewModelBgColor = 0;
        int myViewModelTextColor = 0;
        int rightBtnTextColor_1 = 0;
        boolean safeUnboxed0 = false;
        ObservableField<java.lang.Boolean> myViewModelShowRightBtn = null;
        int visible = 0;

        // 0x13 is showRightBtn (0x1), a new bean (0x2) or full invalidate (0x10); bean fields are
        // read only under 0x12, since a showRightBtn change alone leaves them as they were.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                    if (myViewModel != null) {
                        myViewModelBackSrc = myViewModel.backSrc;
                        myViewModelRightBtnStartDrawable = myViewModel.rightBtnStartDrawable;
                        myViewModelRightText = myViewModel.rightText;
                        // Colors are plain int fields read only when the bean is not null; a null
                        // bean leaves 0 for the background, text and right button colors.
                        myViewModelBgColor = myViewModel.bgColor;
                        myViewModelTextColor = myViewModel.textColor;
                        myViewModelTitleName = myViewModel.titleName;
                        rightBtnTextColor_1 = myViewModel.rightBtnTextColor;
                        myViewModelRightBtnEndDrawable = myViewModel.rightBtnEndDrawable;
                    }
            }
            // showRightBtn is read even when only 0x1 is set, because it is the one observable
            // field in the bean.
            myViewModelShowRightBtn = myViewModel != null ? myViewModel.showRightBtn : null;
            updateRegistration(0, myViewModelShowRightBtn);
            // read androidx.databinding.ObservableField.get()
            java.lang.Boolean myViewModelShowRightBtnGet = myViewModelShowRightBtn != null ? myViewModelShowRightBtn.get() : null;
            // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ObservableField.get())
            safeUnboxed0 = androidx.databinding.ViewDataBinding.safeUnbox(myViewModelShowRightBtnGet);
        if ((dirtyFlags & 0x13L) != 0) {
            if (safeUnboxed0) {
                // These bits only record which branch was taken; nothing later in this method
                // tests 0x20 or 0x40.
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }

            visible = ((safeUnboxed0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The back listener is set on its own bit, so changing it does not rewrite the
            // bean-driven views.
            this.ivBack.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBack, myViewModelBackSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivRight, myViewModelRightText);
            this.ivRight.setTextColor(rightBtnTextColor_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.ivRight, myViewModelRightBtnStartDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.ivRight, myViewModelRightBtnEndDrawable);
            // The int background color is converted to a drawable before it is set as the bar
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTitleRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(myViewModelBgColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, myViewModelTitleName);
            this.tvTitle.setTextColor(myViewModelTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivRight.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Visibility is written whenever showRightBtn, the bean or a full invalidate is dirty,
            // independent of the right listener.
            this.ivRight.setVisibility(visible);
        }
    }
    @Override
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(android.view.View.OnClickListener RightClickListener) {
        this.rightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(cn.lanvelin.goodboys.teacher.model.my.TitleBarBean ViewModel) {
        this.myViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): myViewModel.showRightBtn
        flag 1 (0x2L): myViewModel
        flag 2 (0x4L): backClickListener
        flag 3 (0x8L): rightClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): showRightBtn ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showRightBtn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
