/*
 * Binds one student row to an InClassOffLineStudentItem. numStr fills mNumText, bean.name and
 * nameBgColor go to mAver, and tagText, tagBgColor and tagTextColor style mTagText and decide
 * whether it shows. onStuClick and callPhone are attached to mStuClickLayout and mCallLayout, and
 * mTitleText takes BaseConfig.getTitleText(). Five observable fields, the item reference and
 * invalidateAll each own one bit of mDirtyFlags (1, 2, 4, 8, 16, then 32 and 64). Setters and
 * field changes set bits and request a rebind, and executeBindings redraws only the views whose
 * mask meets the bits it took.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassOffLineStudentBean;

import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;

public class StudentItemBinding extends StudentItemBindingBase  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// With no id map, all 7 views are located through their binding tags.
		sViewsWithIds = null;
	}

	@NonNull
	private final MyLinearLayout mStuLayout;
	@NonNull
	private final ConstraintLayout mStuClickLayout;
	@NonNull
	private final TextView mNumText;
	@NonNull
	private final MyTextView mTagText;
	@NonNull
	private final MyLinearLayout mCallLayout;
	@NonNull
	private final TextView mTitleText;

	/**
	 * Starts with every bit set, then the constructor's invalidateAll overwrites it with 64.
	 */
	private long mDirtyFlags = -1L;

	public StudentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
				view, 7, sIncludes, sViewsWithIds));
	}

	private StudentItemBinding(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		// 5 observable slots, one per ObservableField handled in onFieldChange. The view in slot 3
		// is passed to the base class and is used here as mAver.
		super(bindingComponent, view, 5
				, (MyTextView) bindings[3]
		);
		// Clears the lookup tags on every bound view, including mAver from the base class, before
		// setRootTag ties the root to this binding.
		this.mAver.setTag(null);
		this.mStuLayout = (MyLinearLayout) bindings[0];
		this.mStuLayout.setTag(null);
		this.mStuClickLayout = (ConstraintLayout) bindings[1];
		this.mStuClickLayout.setTag(null);
		this.mNumText = (TextView) bindings[2];
		this.mNumText.setTag(null);
		this.mTagText = (MyTextView) bindings[4];
		this.mTagText.setTag(null);
		this.mCallLayout = (MyLinearLayout) bindings[5];
		this.mCallLayout.setTag(null);
		this.mTitleText = (TextView) bindings[6];
		this.mTitleText.setTag(null);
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
			// Bit 64 is in every mask, and mTitleText's update depends on that bit alone.
			mDirtyFlags = 64;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The slots follow updateRegistration: 0 is numStr, 1 tagBgColor, 2 tagText, 3 nameBgColor
		// and 4 tagTextColor.
		switch (localFieldId) {
			case 0 :
				return onChangeNumStr((ObservableField<String>) object, fieldId);
			case 1 :
				return onChangeTagBgColor((ObservableField<Integer>) object, fieldId);
			case 2 :
				return onChangeTagText((ObservableField<String>) object, fieldId);
			case 3 :
				return onChangeNameBgColor((ObservableField<Integer>) object, fieldId);
			case 4 :
				return onChangeTagTextColor((ObservableField<Integer>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeNumStr(ObservableField<String> NumStr, int fieldId) {
		// Only fieldId 0, a whole-value change of the ObservableField, marks bit 1. Each sibling
		// handler does the same with its own bit and returns false for other ids.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagBgColor(ObservableField<Integer> TagBgColor, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagText(ObservableField<String> TagText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeNameBgColor(ObservableField<Integer> NameBgColor, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagTextColor(ObservableField<Integer> TagTextColor, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 16;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Variable id 10 is the only one accepted, and any other id returns false.
		if (10 == variableId) {
			setStudentItem((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassOffLineStudentItem) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and zeroing the flags under the lock lets a change made during this pass schedule
		// a new one instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		androidx.databinding.ObservableField<java.lang.String> studentItemNumStr = null;
		androidx.databinding.ObservableField<java.lang.String> studentItemTagText = null;
		java.lang.String studentItemNumStrAb = null;
		androidx.databinding.ObservableField<java.lang.Integer> studentItemNameBgColor = null;
		java.lang.Integer studentItemNameBgColorObject = null;
		java.lang.Integer studentItemTagBgColorObject = null;
		int studentItemTagBgColorValue = 0;
		com.norbelix.app.library.binding.command.GuardedCall studentItemOnStuClick = null;
		java.lang.Integer studentItemTagTextColorObject = null;
		androidx.databinding.ObservableField<java.lang.Integer> studentItemTagTextColor = null;
		InClassOffLineStudentBean studentItemBean = null;
		java.lang.String studentItemBeanNameAb = null;
		androidx.databinding.ObservableField<java.lang.Integer> studentItemTagBgColor = null;
		boolean studentItemTagTextEmpty = false;
		int TAG_TEXT_VISIBLE = 0;
		java.lang.String studentItemTagTextAb = null;
		com.norbelix.app.library.binding.command.GuardedCall studentItemCallPhone = null;
		int studentItemNameBgColorValue = 0;
		int studentItemTagTextColorValue = 0;
		cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassOffLineStudentItem studentItem = mStudentItem;

		// 127 is the union of all seven bits.
		if ((dirtyFlags & 127) != 0) {


				// With a null item every observable stays null. The registrations are then
				// dropped, the texts become null, the colors unbox to 0 and the tag is hidden.
				if (studentItem != null) {
					// read StudentItem.numStr
					studentItemNumStr = studentItem.numStr;
					// read StudentItem.onStuClick
					studentItemOnStuClick = studentItem.onStuClick;
					// read StudentItem.tagBgColor
					studentItemTagBgColor = studentItem.tagBgColor;
					// read StudentItem.callPhone
					studentItemCallPhone = studentItem.callPhone;
					// read StudentItem.tagText
					studentItemTagText = studentItem.tagText;
					// read StudentItem.nameBgColor
					studentItemNameBgColor = studentItem.nameBgColor;
					// read StudentItem.tagTextColor
					studentItemTagTextColor = studentItem.tagTextColor;
				}


				// 97 = 1 | 32 | 64, so the number text follows numStr, a new item or
				// invalidateAll.
				if ((dirtyFlags & 97) != 0) {
						updateRegistration(0, studentItemNumStr);
						if (studentItemNumStr != null) {
							// read StudentItem.numStr.get()
							studentItemNumStrAb = studentItemNumStr.get();
						}
				}
				// 98 = 2 | 32 | 64. A null color unboxes to 0 before it reaches setTextBackground.
				if ((dirtyFlags & 98) != 0) {
						updateRegistration(1, studentItemTagBgColor);
						if (studentItemTagBgColor != null) {
							// read StudentItem.tagBgColor.get()
							studentItemTagBgColorObject = studentItemTagBgColor.get();
						}
					// read safeUnbox(StudentItem.tagBgColor.get())
					studentItemTagBgColorValue = safeUnbox(studentItemTagBgColorObject);
				}
				// 96 = 32 | 64. bean and its name are plain fields, so editing bean.name in place
				// shows only after the item is set again or invalidateAll runs.
				if ((dirtyFlags & 96) != 0) {

						if (studentItem != null) {
							// read StudentItem.bean
							studentItemBean = studentItem.bean;
						}


						if (studentItemBean != null) {
							// read StudentItem.bean.name
							studentItemBeanNameAb = studentItemBean.name;
						}
				}
				// 100 = 4 | 32 | 64. TextUtils.isEmpty treats null and an empty string alike, so
				// either gives 8 (GONE), and any non-empty tag gives 0 (VISIBLE).
				if ((dirtyFlags & 100) != 0) {
						updateRegistration(2, studentItemTagText);
						if (studentItemTagText != null) {
							// read StudentItem.tagText.get()
							studentItemTagTextAb = studentItemTagText.get();
						}
						// read TextUtils.isEmpty(StudentItem.tagText.get())
						studentItemTagTextEmpty = TextUtils.isEmpty(studentItemTagTextAb);
					if((dirtyFlags & 100) != 0) {
						if(studentItemTagTextEmpty) {
								dirtyFlags |= 256;
						}
						else {
								dirtyFlags |= 128;
						}
					}


						// read TextUtils.isEmpty(StudentItem.tagText.get()) ? View.GONE : View.VISIBLE
						TAG_TEXT_VISIBLE = ((studentItemTagTextEmpty) ? (8) : (0));
				}
				// 104 = 8 | 32 | 64. nameBgColor becomes mAver's background below.
				if ((dirtyFlags & 104) != 0) {
						updateRegistration(3, studentItemNameBgColor);
						if (studentItemNameBgColor != null) {
							// read StudentItem.nameBgColor.get()
							studentItemNameBgColorObject = studentItemNameBgColor.get();
						}
					// read safeUnbox(StudentItem.nameBgColor.get())
					studentItemNameBgColorValue = safeUnbox(studentItemNameBgColorObject);
				}
				// 112 = 16 | 32 | 64, covering the tag's text color.
				if ((dirtyFlags & 112) != 0) {
						updateRegistration(4, studentItemTagTextColor);
						if (studentItemTagTextColor != null) {
							// read StudentItem.tagTextColor.get()
							studentItemTagTextColorObject = studentItemTagTextColor.get();
						}
					// read safeUnbox(StudentItem.tagTextColor.get())
					studentItemTagTextColorValue = safeUnbox(studentItemTagTextColorObject);
				}
		}
		if ((dirtyFlags & 104) != 0) {
			TextViewBindings.setTextBackground(this.mAver, studentItemNameBgColorValue);
		}
		// mAver's text and both click handlers share mask 96 because none of them is observable.
		// safeUnbox(Boolean.TRUE) is simply true.
		if ((dirtyFlags & 96) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAver, studentItemBeanNameAb);
			ClickBindings.bindClick(this.mStuClickLayout, studentItemOnStuClick, safeUnbox(Boolean.TRUE));
			ClickBindings.bindClick(this.mCallLayout, studentItemCallPhone, false);
		}
		if ((dirtyFlags & 97) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNumText, studentItemNumStrAb);
		}
		if ((dirtyFlags & 98) != 0) {
			TextViewBindings.setTextBackground(this.mTagText, studentItemTagBgColorValue);
		}
		if ((dirtyFlags & 112) != 0) {
			TextViewBindings.setTextColor(this.mTagText, studentItemTagTextColorValue);
		}
		// Text and visibility change in the same pass, so an emptied tag is hidden as soon as its
		// text is cleared.
		if ((dirtyFlags & 100) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTagText, studentItemTagTextAb);
			this.mTagText.setVisibility(TAG_TEXT_VISIBLE);
		}
		// Only invalidateAll sets bit 64, so a later change to BaseConfig's title does not show
		// until the row is invalidated again.
		if ((dirtyFlags & 64) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, com.norbelix.app.library.base.BaseConfig.getTitleText());
		}
	}

	/**
	 * Sets bit 32, which every mask except the title's contains, so all item-driven views are
	 * recomputed and each observable is re-registered against the new item.
	 */
	public void setStudentItem(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassOffLineStudentItem StudentItem) {
		this.mStudentItem = StudentItem;
		synchronized(this) {
			mDirtyFlags |= 32;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}
}
