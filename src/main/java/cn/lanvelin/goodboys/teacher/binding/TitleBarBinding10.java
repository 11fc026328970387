/*
 * Binds a TitleBarBean and four separately set values to a title bar. The bean supplies title text
 * and colour, background colour, hint, text watcher, icons, the right-side texts, and whether the
 * right icon and text show. showSearch swaps between the keyword field and a second right text,
 * and three click listeners go to the back icon, to the right icon and text, and to the right
 * layout. Each setter sets only its own bit in mDirtyFlags and requests a rebind; executeBindings
 * takes and clears the bits and updates just the views those bits reach.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

public class TitleBarBinding10 extends NavBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView mboundView7;

    private final android.widget.TextView mboundView8;

    public TitleBarBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the constructor hands seven of them to the superclass and keeps slots 7 and
        // 8, an image and a text, for itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }

    private TitleBarBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The bean's fields are plain values read on
        // a rebind, so changing them after setViewModel shows nothing until setViewModel or
        // invalidateAll runs again.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        this.etKeyword.setTag(null);
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.llRight.setTag(null);
        this.mRightText.setTag(null);
        this.mTitleRoot.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitle.setTag(null);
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
            // 0x20 is the invalidate bit and sits in every mask used below (0x21, 0x22, 0x24,
            // 0x28, 0x30), so the first pass sets every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3, 8, 6, 2 and 5 map to the five setters, and each setter notifies with the same id.
        // Other ids return false, and a value of the wrong type fails its cast.
        if (3 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
        }
        else if (6 == variableId) {
            setSearchClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setShowSearch((java.lang.Boolean) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setter that runs during this pass leave a
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener leftClickListener = this.mLeftClickListener;
        cn.lanvelin.goodboys.teacher.model.my.TitleBarBean viewModel = this.mViewModel;
        android.view.View.OnClickListener searchClickListener = this.mSearchClickListener;
        java.lang.Boolean showSearch = this.mShowSearch;
        android.view.View.OnClickListener rightClickListener = this.mRightClickListener;
        java.lang.String viewModelRightText1 = null;
        android.text.TextWatcher viewModelTextWatcher = null;
        int viewModelTextColor = 0;
        java.lang.String viewModelTitleName = null;
        boolean viewModelIsShowRight = false;
        android.graphics.drawable.Drawable viewModelRightSrc1 = null;
        java.lang.String viewModelRightText = null;
        android.graphics.drawable.Drawable viewModelRightSrc = null;
        android.graphics.drawable.Drawable viewModelBackSrc = null;
        int viewModelBgColor = 0;
        int viewModelIsShowRightViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHintText = null;
        boolean showSearchUnboxed = false;
        int showSearchViewVISIBLEViewGONE = 0;
        int showSearchViewGONEViewVISIBLE = 0;


        // 0x22 is the view-model bit plus invalidate. With no bean every field keeps its default:
        // strings and drawables null, colours 0, and isShowRight false, so the right icon and
        // right text are set to GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(viewModel != null) {
                    // read viewModel.backSrc
                    viewModelBackSrc = viewModel.backSrc;
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.textWatcher;
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                    // read viewModel.titleName
                    viewModelTitleName = viewModel.titleName;
                    // read viewModel.rightText1
                    viewModelRightText1 = viewModel.rightText1;
                    // read viewModel.rightSrc
                    viewModelRightSrc = viewModel.rightSrc;
                    // read viewModel.isShowRight
                    viewModelIsShowRight = viewModel.isShowRight;
                    // read viewModel.rightText
                    viewModelRightText = viewModel.rightText;
                    // read viewModel.bgColor
                    viewModelBgColor = viewModel.bgColor;
                    // read viewModel.hintText
                    viewModelHintText = viewModel.hintText;
                    // read viewModel.rightSrc1
                    viewModelRightSrc1 = viewModel.rightSrc1;
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(viewModelIsShowRight) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.isShowRight ? View.VISIBLE : View.GONE
                viewModelIsShowRightViewVISIBLEViewGONE = ((viewModelIsShowRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x28 is the showSearch bit plus invalidate. Example: setShowSearch(true) gives 0x8, so
        // only this block and the 0x28 updates run, making the keyword field VISIBLE and the
        // second right text GONE; false or null gives the reverse.
        if((dirtyFlags & 0x28L) != 0) {
            // read showSearch, null counts as false
            showSearchUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showSearch);
            if((dirtyFlags & 0x28L) != 0) {
                if(showSearchUnboxed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // read showSearch ? View.VISIBLE : View.GONE
            showSearchViewVISIBLEViewGONE = ((showSearchUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read showSearch ? View.GONE : View.VISIBLE
            showSearchViewGONEViewVISIBLE = ((showSearchUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // Every bean-driven view is refreshed together. isShowRight gives the right icon and
            // the right text the same visibility, and bgColor is turned into a colour drawable for
            // the root background.
            this.etKeyword.setHint(viewModelHintText);
            TextBindingAdapter.setTextWatcher(this.etKeyword, viewModelTextWatcher);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBack, viewModelBackSrc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRight, viewModelRightSrc);
            this.ivRight.setVisibility(viewModelIsShowRightViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRightText, viewModelRightText);
            this.mRightText.setVisibility(viewModelIsShowRightViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTitleRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBgColor));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelRightSrc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRightText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleName);
            this.tvTitle.setTextColor(viewModelTextColor);
        }
        // The keyword field and the second right text get opposite visibilities, so this pass
        // leaves exactly one of them visible.
        if ((dirtyFlags & 0x28L) != 0) {
            this.etKeyword.setVisibility(showSearchViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(showSearchViewGONEViewVISIBLE);
        }
        // Each listener has its own mask, so replacing one listener rebinds only its views; a null
        // listener is passed to setOnClickListener as is.
        if ((dirtyFlags & 0x21L) != 0) {
            this.ivBack.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivRight.setOnClickListener(rightClickListener);
            this.mRightText.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The search listener goes on the right-side linear layout, not on the keyword field.
            this.llRight.setOnClickListener(searchClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): searchClickListener
        flag 3 (0x8L): showSearch
        flag 4 (0x10L): rightClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): showSearch is false
        flag 7 (0x80L): showSearch is true
        flag 8 (0x100L): showSearch is false
        flag 9 (0x200L): showSearch is true
        flag 10 (0x400L): viewModel.isShowRight is false
        flag 11 (0x800L): viewModel.isShowRight is true
    flag mapping end*/
    @Override
    public void setShowSearch(java.lang.Boolean ShowSearch) {
        this.mShowSearch = ShowSearch;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x28 visibility block; the id 2 sent to
            // notifyPropertyChanged is the one setVariable routes here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLeftClickListener(android.view.View.OnClickListener LeftClickListener) {
        this.mLeftClickListener = LeftClickListener;
        synchronized(this) {
            // Bit 0x1 reaches only the back icon's listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(android.view.View.OnClickListener RightClickListener) {
        this.mRightClickListener = RightClickListener;
        synchronized(this) {
            // Bit 0x10 reaches only the listeners of the right icon and right text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSearchClickListener(android.view.View.OnClickListener SearchClickListener) {
        this.mSearchClickListener = SearchClickListener;
        synchronized(this) {
            // Bit 0x4 reaches only the right layout's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(cn.lanvelin.goodboys.teacher.model.my.TitleBarBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes every bean-driven view but leaves the listeners and the search
            // visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
