/*
 * Fills a title bar from a TitleBarBean and two click listeners. The bean supplies the back and
 * right icons, the right icon's visibility, the right text, the bar's background color and the
 * title text and color. The back listener goes on ivBack, and the right listener goes on both
 * ivRight and mRightText. No observables are registered, so only the three setters and
 * invalidateAll set bits in mDirtyFlags (1 model, 2 back listener, 4 right listener, 8
 * everything), and executeBindings reapplies just the groups whose masks meet those bits.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBarBinding extends TopBarBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	/**
	 * Starts with every bit set, then the constructor's invalidateAll overwrites it with 8.
	 */
	private long mDirtyFlags = -1L;

	public TitleBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
				view, 5, sIncludes, sViewsWithIds));
	}

	private TitleBarBinding(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		// 0 observable slots, which is why onFieldChange has nothing to handle and always returns
		// false.
		super(bindingComponent, view, 0,
				(ImageView) bindings[1], (ImageView) bindings[2],
				(TextView) bindings[3], (ConstraintLayout) bindings[0],
				(TextView) bindings[4]);
		this.ivBack.setTag(null);
		this.ivRight.setTag(null);
		this.mRightText.setTag(null);
		this.mTitleRoot.setTag(null);
		this.tvTitle.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 8 is in every mask, so invalidateAll reapplies the bean and both listeners.
			mDirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Ids 8, 3 and 5 go to the model, back-listener and right-listener setters. Other ids
		// return false, and a wrong object type throws ClassCastException.
		if (8 == variableId) {
			setTitleModel((cn.lanvelin.goodboys.teacher.model.my.TitleBarBean) variable);
		}
		else if (3 == variableId) {
			setBackClickListener((View.OnClickListener) variable);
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
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and zeroing the flags under the lock leaves later setter calls to schedule their
		// own pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int colorValue = 0;
		java.lang.String titleNameAb = null;
		int titleColor = 0;
		android.graphics.drawable.Drawable titleModelBackSrcAb = null;
		int rightTextInt = 0;
		android.graphics.drawable.Drawable titleModelRightSrcAb = null;
		java.lang.String rightTextAb = null;
		boolean isShowRight = false;
		cn.lanvelin.goodboys.teacher.model.my.TitleBarBean titleModel = mTitleModel;
		android.view.View.OnClickListener backClickListener = mBackClickListener;
		android.view.View.OnClickListener rightClickListener = mRightClickListener;

		// 9 = 1 | 8. With a null bean the drawables and texts become null, both colors stay 0 and
		// isShowRight stays false.
		if ((dirtyFlags & 9) != 0) {
			if (titleModel != null) {
				titleModelRightSrcAb = titleModel.rightSrc;
				titleModelBackSrcAb = titleModel.backSrc;
				isShowRight = titleModel.isShowRight;
				rightTextAb = titleModel.rightText;
				colorValue = titleModel.bgColor;
				titleColor = titleModel.textColor;
				titleNameAb = titleModel.titleName;
			}
			if((dirtyFlags & 9) != 0) {
				if(isShowRight) {
					dirtyFlags |= 32;
				}
				else {
					dirtyFlags |= 16;
				}
			}

			// true gives 0 (VISIBLE), and false gives 4 (INVISIBLE), which keeps the icon's space
			// in the layout. Only ivRight follows this flag, not mRightText.
			rightTextInt = ((isShowRight) ? (0) : (4));
		}
		// 10 = 2 | 8. A null listener removes the back click handler.
		if ((dirtyFlags & 10) != 0) {
			this.ivBack.setOnClickListener(backClickListener);
		}
		if ((dirtyFlags & 9) != 0) {
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBack,
					titleModelBackSrcAb);
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRight,
					titleModelRightSrcAb);
			this.ivRight.setVisibility(rightTextInt);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRightText,
					rightTextAb);
			// bgColor is wrapped in a ColorDrawable, so a color of 0 gives a fully transparent
			// bar.
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTitleRoot,
					androidx.databinding.adapters.Converters.convertColorToDrawable(colorValue));
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle,
					titleNameAb);
			this.tvTitle.setTextColor(titleColor);
		}
		// 12 = 4 | 8. The one right listener serves both the right icon and the right text.
		if ((dirtyFlags & 12) != 0) {
			this.ivRight.setOnClickListener(rightClickListener);
			this.mRightText.setOnClickListener(rightClickListener);
		}
	}

	@Override
	public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
		this.mBackClickListener = BackClickListener;
		synchronized(this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}
	@Override
	public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
		this.mRightClickListener = RightClickListener;
		synchronized(this) {
			mDirtyFlags |= 4;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	@Override
	public void setTitleModel(@Nullable cn.lanvelin.goodboys.teacher.model.my.TitleBarBean TitleModel) {
		// The bean's fields are plain, so editing the bean in place needs another setTitleModel
		// call to reach the views.
		this.mTitleModel = TitleModel;
		synchronized(this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
}
