/*
 * Binds a title bar from a TitleBarBean plus two click listeners. The bean supplies the title text
 * and colour, the bar background colour, the back and right icons, the right-hand text and whether
 * the right icon is visible. Each setter stores its value, marks its own bit in mDirtyFlags,
 * notifies its property id and requests a rebind; executeBindings then updates only the views tied
 * to the marked bits. No observables are registered, so edits to the bean's fields reach the views
 * only after setMyPageModel or invalidateAll is called again.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

public class TitleBarBindingImpl extends TitleBarBinding8 {

            @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * All five views are found through binding tags, so no id table is kept.
         */
        private static final SparseIntArray sViewsWithIds = null;
        private long mDirtyFlags = -1L;

        public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero observable slots are registered. The five views fill slots 0–4 of the mapped
            // array in the order the base constructor takes them.
            super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                );
            this.ivBack.setTag(null);
            this.ivRight.setTag(null);
            this.mRightText.setTag(null);
            this.mTitleRoot.setTag(null);
            this.tvTitle.setTag(null);

            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Every mask tested in executeBindings (0x9, 0xa, 0xc) includes 0x8, so a full
                    // refresh rewrites all views and both listeners.
                    mDirtyFlags = 0x8L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                return mDirtyFlags != 0;
            }
        }


        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Ids 8, 3 and 5 select the bean, the left listener and the right listener; any other
            // id returns false. Values are cast unchecked, so a wrong type throws
            // ClassCastException.
            if (8 == variableId) {
                setMyPageModel((TitleBarBean) variable);
            }
            else if (3 == variableId) {
                setLeftClickListener((View.OnClickListener) variable);
            }
            else if (5 == variableId) {
                setRightClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setLeftClickListener(@Nullable View.OnClickListener LeftClickListener) {
            this.mLeftClickListener = LeftClickListener;
            synchronized(this) {
                // Bit 1 reaches only the 0xa block, so setting the left listener touches nothing
                // but the back icon's click handler.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        @Override
        public void setRightClickListener(@Nullable View.OnClickListener RightClickListener) {
            this.mRightClickListener = RightClickListener;
            synchronized(this) {
                // Bit 2 reaches only the 0xc block, which attaches this one listener to both the
                // right icon and the right text.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        @Override
        public void setMyPageModel(@Nullable TitleBarBean MyPageModel) {
            this.mMyPageModel = MyPageModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No slots are registered, so no field change can arrive here.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            int myPageModelBgColor = 0;
            Drawable myPageModelRightSrc = null;
            String myPageModelRightText = null;
            boolean myPageModelIsShowRight = false;
            int myPageModelTextColor = 0;
            String myPageModelTitleName = null;
            TitleBarBean myPageModel = this.mMyPageModel;
            int myPageModelIsShowRightViewVISIBLEViewINVISIBLE = 0;
            Drawable myPageModelBackSrc = null;
            View.OnClickListener leftClickListener = this.mLeftClickListener;
            View.OnClickListener rightClickListener = this.mRightClickListener;

            if ((dirtyFlags & 0x9L) != 0) {



                    // With a null bean, every field keeps its default: no text, no icons, colours
                    // of 0 and isShowRight false.
                    if (myPageModel != null) {
                        // read myPageModel.bgColor
                        myPageModelBgColor = myPageModel.bgColor;
                        // read myPageModel.rightSrc
                        myPageModelRightSrc = myPageModel.rightSrc;
                        // read myPageModel.rightText
                        myPageModelRightText = myPageModel.rightText;
                        // read myPageModel.isShowRight
                        myPageModelIsShowRight = myPageModel.isShowRight;
                        // read myPageModel.textColor
                        myPageModelTextColor = myPageModel.textColor;
                        // read myPageModel.titleName
                        myPageModelTitleName = myPageModel.titleName;
                        // read myPageModel.backSrc
                        myPageModelBackSrc = myPageModel.backSrc;
                    }
                // Example: isShowRight true gives VISIBLE. False, including the null-bean case,
                // gives INVISIBLE, so the hidden icon still keeps its space in the layout.
                if((dirtyFlags & 0x9L) != 0) {
                    if(myPageModelIsShowRight) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read myPageModel.isShowRight ? View.VISIBLE : View.INVISIBLE
                    myPageModelIsShowRightViewVISIBLEViewINVISIBLE = ((myPageModelIsShowRight) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0xaL) != 0) {

                // A null listener here removes any earlier click handler from the back icon.
                this.ivBack.setOnClickListener(leftClickListener);
            }
            if ((dirtyFlags & 0x9L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.ivBack, myPageModelBackSrc);
                ImageViewBindingAdapter.setImageDrawable(this.ivRight, myPageModelRightSrc);
                this.ivRight.setVisibility(myPageModelIsShowRightViewVISIBLEViewINVISIBLE);
                TextViewBindingAdapter.setText(this.mRightText, myPageModelRightText);
                // bgColor is wrapped in a colour drawable, so it must hold a colour value rather
                // than a resource id.
                ViewBindingAdapter.setBackground(this.mTitleRoot, Converters.convertColorToDrawable(myPageModelBgColor));
                TextViewBindingAdapter.setText(this.tvTitle, myPageModelTitleName);
                this.tvTitle.setTextColor(myPageModelTextColor);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                this.ivRight.setOnClickListener(rightClickListener);
                this.mRightText.setOnClickListener(rightClickListener);
            }
        }
    /* flag mapping
        flag 0 (0x1L): myPageModel
        flag 1 (0x2L): leftClickListener
        flag 2 (0x4L): rightClickListener
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): !myPageModel.isShowRight
        flag 5 (0x20L): myPageModel.isShowRight
    flag mapping end*/
}
