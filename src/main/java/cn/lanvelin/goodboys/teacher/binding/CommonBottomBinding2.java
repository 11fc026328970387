/*
 * Binds a layout made of a close image, two HTML text views (title and content) and two buttons to
 * the observable fields of a CommonBottomViewModel. The constructor locates the views, hands them
 * to the superclass and calls invalidateAll to schedule the first pass. Later changes reach
 * mDirtyFlags by three paths: onFieldChange sets one bit per changed field (0x1 to 0x200),
 * setViewModel sets 0x400 and invalidateAll sets 0x800. executeBindings takes and clears these
 * bits under the lock. It then re-reads and re-registers only the fields whose masks match, and
 * pushes the results into the views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonBottomViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.view.MyTextView;

public class CommonBottomBinding2 extends CommonBottomBinding {

	/**
	 * No included sub-layouts, so mapBindings is passed null for them.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views that have ids but no binding expressions get fixed slots in the bindings array:
	 * scrollView goes to 6 and mTwoButton to 7. Slots 0 to 5 are the views the private constructor
	 * casts by index.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.scrollView,6);
		sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.mTwoButton,7);
	}

	/**
	 * mapBindings walks root and fills an array of 8 views, indices 0 to 7, which the private
	 * constructor then splits into typed fields.
	 */
	public CommonBottomBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private CommonBottomBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 10 is the number of observables this binding can register, local ids 0 to 9 in
		// onFieldChange. The casts fix which slot becomes which view, for example slot 5 is the
		// close ImageView and slot 0 the root ConstraintLayout.
		super(bindingComponent, root, 10
						, (ImageView) bindings[5]
						, (MyTextView) bindings[1]
						, (MyTextView) bindings[2]
						, (Button) bindings[3]
						, (Button) bindings[4]
						, (ConstraintLayout) bindings[0]
						, (LinearLayout) bindings[7]
						, (NestedScrollView) bindings[6]
				);
		// Tags on the six bound views are cleared once the views have been mapped; the two id-only
		// views in slots 6 and 7 keep theirs.
		this.mClose.setTag(null);
		this.mHtmlText.setTag(null);
		this.mHtmlText2.setTag(null);
		this.mLeftBtn.setTag(null);
		this.mRightBtn.setTag(null);
		this.mRoot.setTag(null);
		// Stores this binding on the root view so it can be looked up from the view later.
		setRootTag(root);
		// Must run after every view field is assigned, because it schedules the first
		// executeBindings, which touches those fields.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x800L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (10 == variableId) {
			setViewModel((CommonBottomViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable CommonBottomViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelRightBtnText((ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeViewModelLeftBtnText((ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeViewModelGravity((ObservableField<java.lang.Integer>) object, fieldId);
			case 3 :
				return onChangeViewModelTitleHtml((ObservableField<java.lang.String>) object, fieldId);
			case 4 :
				return onChangeViewModelIsShowClose((ObservableField<java.lang.Boolean>) object, fieldId);
			case 5 :
				return onChangeViewModelIsShowLeftBtn((ObservableField<java.lang.Boolean>) object, fieldId);
			case 6 :
				return onChangeViewModelContentTextSize((ObservableField<java.lang.Integer>) object, fieldId);
			case 7 :
				return onChangeViewModelContentHtml((ObservableField<java.lang.String>) object, fieldId);
			case 8 :
				return onChangeViewModelTitleTextSize((ObservableField<java.lang.Integer>) object, fieldId);
			case 9 :
				return onChangeViewModelContentTextColor((ObservableField<java.lang.Integer>) object, fieldId);
		}
		return false;
	}
	/**
	 * Every handler below follows one pattern: ObservableField.set reports the change with
	 * property id 0, so only fieldId 0 sets the handler's bit and returns true. The bits run in
	 * local-id order, 0x1 for id 0 up to 0x200 for id 9; any other fieldId is ignored and causes
	 * no rebind.
	 */
	private boolean onChangeViewModelRightBtnText(ObservableField<java.lang.String> ViewModelRightBtnText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelLeftBtnText(ObservableField<java.lang.String> ViewModelLeftBtnText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelGravity(ObservableField<java.lang.Integer> ViewModelGravity, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTitleHtml(ObservableField<java.lang.String> ViewModelTitleHtml, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsShowClose(ObservableField<java.lang.Boolean> ViewModelIsShowClose, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsShowLeftBtn(ObservableField<java.lang.Boolean> ViewModelIsShowLeftBtn, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelContentTextSize(ObservableField<java.lang.Integer> ViewModelContentTextSize, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelContentHtml(ObservableField<java.lang.String> ViewModelContentHtml, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTitleTextSize(ObservableField<java.lang.Integer> ViewModelTitleTextSize, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelContentTextColor(ObservableField<java.lang.Integer> ViewModelContentTextColor, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObservableField<java.lang.String> viewModelRightBtnText = null;
		java.lang.String viewModelRightBtnTextGet = null;
		ObservableField<java.lang.String> viewModelLeftBtnText = null;
		java.lang.String viewModelLeftBtnTextGet = null;
		ObservableField<java.lang.Integer> viewModelGravity = null;
		java.lang.Integer viewModelGravityGet = null;
		int viewModelGravityUnboxed = 0;
		ObservableField<java.lang.String> viewModelTitleHtml = null;
		java.lang.String viewModelTitleHtmlGet = null;
		boolean viewModelTitleHtmlEmpty = false;
		int viewModelTitleHtmlVisibility = View.VISIBLE;
		ObservableField<java.lang.Boolean> viewModelIsShowClose = null;
		java.lang.Boolean viewModelIsShowCloseGet = null;
		boolean viewModelIsShowCloseUnboxed = false;
		int viewModelIsShowCloseVisibility = View.VISIBLE;
		ObservableField<java.lang.Boolean> viewModelIsShowLeftBtn = null;
		java.lang.Boolean viewModelIsShowLeftBtnGet = null;
		boolean viewModelIsShowLeftBtnUnboxed = false;
		int viewModelIsShowLeftBtnVisibility = View.VISIBLE;
		ObservableField<java.lang.Integer> viewModelContentTextSize = null;
		java.lang.Integer viewModelContentTextSizeGet = null;
		int viewModelContentTextSizeUnboxed = 0;
		ObservableField<java.lang.String> viewModelContentHtml = null;
		java.lang.String viewModelContentHtmlGet = null;
		boolean viewModelContentHtmlEmpty = false;
		int viewModelContentHtmlVisibility = View.VISIBLE;
		ObservableField<java.lang.Integer> viewModelTitleTextSize = null;
		java.lang.Integer viewModelTitleTextSizeGet = null;
		int viewModelTitleTextSizeUnboxed = 0;
		ObservableField<java.lang.Integer> viewModelContentTextColor = null;
		java.lang.Integer viewModelContentTextColorGet = null;
		int viewModelContentTextColorUnboxed = 0;
		// Read once into a local, so the whole pass works against one model even if setViewModel
		// runs meanwhile.
		CommonBottomViewModel viewModel = this.viewModel;

		// 0xfff covers the ten field bits plus 0x400 and 0x800; bits 0x1000 and above are only
		// ever set inside this block.
		if ((dirtyFlags & 0xfffL) != 0) {


			// Each group mask is one field bit plus 0x400|0x800. For example, a rightBtnText
			// change leaves dirtyFlags at 0x1; 0x1 & 0xc01 is non-zero, so only this read block
			// and the setText on mRightBtn run.
			if ((dirtyFlags & 0xc01L) != 0) {

					if (viewModel != null) {
						// read viewModel.rightBtnText
						viewModelRightBtnText = viewModel.rightBtnText;
					}
					// Registering the current observable moves the listener when the model or the
					// field instance has changed; passing null drops the previous registration.
					updateRegistration(0, viewModelRightBtnText);


					if (viewModelRightBtnText != null) {
						// read viewModel.rightBtnText.get()
						viewModelRightBtnTextGet = viewModelRightBtnText.get();
					}
			}
			if ((dirtyFlags & 0xc02L) != 0) {

					if (viewModel != null) {
						// read viewModel.leftBtnText
						viewModelLeftBtnText = viewModel.leftBtnText;
					}
					updateRegistration(1, viewModelLeftBtnText);


					if (viewModelLeftBtnText != null) {
						// read viewModel.leftBtnText.get()
						viewModelLeftBtnTextGet = viewModelLeftBtnText.get();
					}
			}
			if ((dirtyFlags & 0xc04L) != 0) {

					if (viewModel != null) {
						// read viewModel.gravity
						viewModelGravity = viewModel.gravity;
					}
					updateRegistration(2, viewModelGravity);


					if (viewModelGravity != null) {
						// read viewModel.gravity.get()
						viewModelGravityGet = viewModelGravity.get();
					}


					// safeUnbox maps a null Integer to 0, so an unset gravity reaches setGravity
					// as 0.
					viewModelGravityUnboxed = ViewDataBinding.safeUnbox(viewModelGravityGet);
			}
			if ((dirtyFlags & 0xc08L) != 0) {

					if (viewModel != null) {
						// read viewModel.titleHtml
						viewModelTitleHtml = viewModel.titleHtml;
					}
					updateRegistration(3, viewModelTitleHtml);


					if (viewModelTitleHtml != null) {
						// read viewModel.titleHtml.get()
						viewModelTitleHtmlGet = viewModelTitleHtml.get();
					}


					// read TextUtils.isEmpty(viewModel.titleHtml.get())
					viewModelTitleHtmlEmpty = TextUtils.isEmpty(viewModelTitleHtmlGet);
					if((dirtyFlags & 0xc08L) != 0) {
						if(viewModelTitleHtmlEmpty) {
								dirtyFlags |= 0x20000L;
						}
						else {
								dirtyFlags |= 0x10000L;
						}
					}


					// An empty or null title uses INVISIBLE, so the title keeps its layout space.
					// Empty content, further down, uses GONE and collapses instead.
					if(viewModelTitleHtmlEmpty) {
							viewModelTitleHtmlVisibility = View.INVISIBLE;
					}
					else {
							viewModelTitleHtmlVisibility = View.VISIBLE;
					}
			}
			if ((dirtyFlags & 0xc10L) != 0) {

					if (viewModel != null) {
						// read viewModel.isShowClose
						viewModelIsShowClose = viewModel.isShowClose;
					}
					updateRegistration(4, viewModelIsShowClose);


					if (viewModelIsShowClose != null) {
						// read viewModel.isShowClose.get()
						viewModelIsShowCloseGet = viewModelIsShowClose.get();
					}


					// A null isShowClose unboxes to false, so the close image is shown only when
					// the field holds true.
					viewModelIsShowCloseUnboxed = ViewDataBinding.safeUnbox(viewModelIsShowCloseGet);
					if((dirtyFlags & 0xc10L) != 0) {
						if(viewModelIsShowCloseUnboxed) {
								dirtyFlags |= 0x8000L;
						}
						else {
								dirtyFlags |= 0x4000L;
						}
					}


					if(viewModelIsShowCloseUnboxed) {
							viewModelIsShowCloseVisibility = View.VISIBLE;
					}
					else {
							viewModelIsShowCloseVisibility = View.GONE;
					}
			}
			if ((dirtyFlags & 0xc20L) != 0) {

					if (viewModel != null) {
						// read viewModel.isShowLeftBtn
						viewModelIsShowLeftBtn = viewModel.isShowLeftBtn;
					}
					updateRegistration(5, viewModelIsShowLeftBtn);


					if (viewModelIsShowLeftBtn != null) {
						// read viewModel.isShowLeftBtn.get()
						viewModelIsShowLeftBtnGet = viewModelIsShowLeftBtn.get();
					}


					// Same rule for the left button: null or false makes it GONE.
					viewModelIsShowLeftBtnUnboxed = ViewDataBinding.safeUnbox(viewModelIsShowLeftBtnGet);
					if((dirtyFlags & 0xc20L) != 0) {
						if(viewModelIsShowLeftBtnUnboxed) {
								dirtyFlags |= 0x80000L;
						}
						else {
								dirtyFlags |= 0x40000L;
						}
					}


					if(viewModelIsShowLeftBtnUnboxed) {
							viewModelIsShowLeftBtnVisibility = View.VISIBLE;
					}
					else {
							viewModelIsShowLeftBtnVisibility = View.GONE;
					}
			}
			if ((dirtyFlags & 0xc40L) != 0) {

					if (viewModel != null) {
						// read viewModel.contentTextSize
						viewModelContentTextSize = viewModel.contentTextSize;
					}
					updateRegistration(6, viewModelContentTextSize);


					if (viewModelContentTextSize != null) {
						// read viewModel.contentTextSize.get()
						viewModelContentTextSizeGet = viewModelContentTextSize.get();
					}


					// A null content size becomes 0 and is still applied by the update further
					// down.
					viewModelContentTextSizeUnboxed = ViewDataBinding.safeUnbox(viewModelContentTextSizeGet);
			}
			if ((dirtyFlags & 0xc80L) != 0) {

					if (viewModel != null) {
						// read viewModel.contentHtml
						viewModelContentHtml = viewModel.contentHtml;
					}
					updateRegistration(7, viewModelContentHtml);


					if (viewModelContentHtml != null) {
						// read viewModel.contentHtml.get()
						viewModelContentHtmlGet = viewModelContentHtml.get();
					}


					// read TextUtils.isEmpty(viewModel.contentHtml.get())
					viewModelContentHtmlEmpty = TextUtils.isEmpty(viewModelContentHtmlGet);
					if((dirtyFlags & 0xc80L) != 0) {
						if(viewModelContentHtmlEmpty) {
								dirtyFlags |= 0x2000L;
						}
						else {
								dirtyFlags |= 0x1000L;
						}
					}


					// Empty content is removed from the layout with GONE, so neighbouring views
					// reflow into its space.
					if(viewModelContentHtmlEmpty) {
							viewModelContentHtmlVisibility = View.GONE;
					}
					else {
							viewModelContentHtmlVisibility = View.VISIBLE;
					}
			}
			// 0xd00 is the titleTextSize bit 0x100 plus 0x400|0x800.
			if ((dirtyFlags & 0xd00L) != 0) {

					if (viewModel != null) {
						// read viewModel.titleTextSize
						viewModelTitleTextSize = viewModel.titleTextSize;
					}
					updateRegistration(8, viewModelTitleTextSize);


					if (viewModelTitleTextSize != null) {
						// read viewModel.titleTextSize.get()
						viewModelTitleTextSizeGet = viewModelTitleTextSize.get();
					}


					viewModelTitleTextSizeUnboxed = ViewDataBinding.safeUnbox(viewModelTitleTextSizeGet);
			}
			// 0xe00 is the contentTextColor bit 0x200 plus 0x400|0x800.
			if ((dirtyFlags & 0xe00L) != 0) {

					if (viewModel != null) {
						// read viewModel.contentTextColor
						viewModelContentTextColor = viewModel.contentTextColor;
					}
					updateRegistration(9, viewModelContentTextColor);


					if (viewModelContentTextColor != null) {
						// read viewModel.contentTextColor.get()
						viewModelContentTextColorGet = viewModelContentTextColor.get();
					}

					viewModelContentTextColorUnboxed = ViewDataBinding.safeUnbox(viewModelContentTextColorGet);
			}
		}

		// View updates use the same masks as the reads, so a view is written only in a pass where
		// its value was recomputed. The defaults of skipped blocks (null, 0, VISIBLE) never reach
		// a view.
		if ((dirtyFlags & 0xc10L) != 0) {

			this.mClose.setVisibility(viewModelIsShowCloseVisibility);
		}
		if ((dirtyFlags & 0xc08L) != 0) {

			// The title HTML goes through the project's TextBindingAdapter, and its visibility is
			// applied in the same branch, so text and visibility always change together.
			TextBindingAdapter.setHtmlText(this.mHtmlText, viewModelTitleHtmlGet);
			this.mHtmlText.setVisibility(viewModelTitleHtmlVisibility);
		}
		if ((dirtyFlags & 0xd00L) != 0) {

			// The library's setTextSize applies the value in pixels, so a model value of 42 gives
			// 42 px, not 42 sp.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mHtmlText, viewModelTitleTextSizeUnboxed);
		}
		if ((dirtyFlags & 0xc80L) != 0) {

			TextBindingAdapter.setHtmlText(this.mHtmlText2, viewModelContentHtmlGet);
			this.mHtmlText2.setVisibility(viewModelContentHtmlVisibility);
		}
		if ((dirtyFlags & 0xe00L) != 0) {

			// The integer goes straight to setTextColor, so it must be a packed ARGB colour, not a
			// resource id; a null field becomes 0, which is fully transparent.
			this.mHtmlText2.setTextColor(viewModelContentTextColorUnboxed);
		}
		if ((dirtyFlags & 0xc40L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mHtmlText2, viewModelContentTextSizeUnboxed);
		}
		if ((dirtyFlags & 0xc04L) != 0) {

			// The value is passed to setGravity as a Gravity bit mask on the content text view
			// only.
			this.mHtmlText2.setGravity(viewModelGravityUnboxed);
		}
		if ((dirtyFlags & 0xc02L) != 0) {

			// The library setText skips the update when the new text equals the current one; a
			// null label clears the button text.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLeftBtn, viewModelLeftBtnTextGet);
		}
		if ((dirtyFlags & 0xc20L) != 0) {

			this.mLeftBtn.setVisibility(viewModelIsShowLeftBtnVisibility);
		}
		if ((dirtyFlags & 0xc01L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRightBtn, viewModelRightBtnTextGet);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.rightBtnText
		flag 1 (0x2L): viewModel.leftBtnText
		flag 2 (0x4L): viewModel.gravity
		flag 3 (0x8L): viewModel.titleHtml
		flag 4 (0x10L): viewModel.isShowClose
		flag 5 (0x20L): viewModel.isShowLeftBtn
		flag 6 (0x40L): viewModel.contentTextSize
		flag 7 (0x80L): viewModel.contentHtml
		flag 8 (0x100L): viewModel.titleTextSize
		flag 9 (0x200L): viewModel.contentTextColor
		flag 10 (0x400L): viewModel
		flag 11 (0x800L): invalidate all
		flag 12 (0x1000L): TextUtils.isEmpty(viewModel.contentHtml) ? View.GONE : View.VISIBLE
		flag 13 (0x2000L): TextUtils.isEmpty(viewModel.contentHtml) ? View.GONE : View.VISIBLE
		flag 14 (0x4000L): viewModel.isShowClose ? View.VISIBLE : View.GONE
		flag 15 (0x8000L): viewModel.isShowClose ? View.VISIBLE : View.GONE
		flag 16 (0x10000L): TextUtils.isEmpty(viewModel.titleHtml) ? View.INVISIBLE : View.VISIBLE
		flag 17 (0x20000L): TextUtils.isEmpty(viewModel.titleHtml) ? View.INVISIBLE : View.VISIBLE
		flag 18 (0x40000L): viewModel.isShowLeftBtn ? View.VISIBLE : View.GONE
		flag 19 (0x80000L): viewModel.isShowLeftBtn ? View.VISIBLE : View.GONE
	flag mapping end*/
}
