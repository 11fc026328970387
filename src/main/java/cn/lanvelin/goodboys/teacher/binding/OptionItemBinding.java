/*
 * Maps a three-option layout onto the ThreeChoiceDialogBinding fields: three item rows, each with
 * a CheckBox, plus a confirm text view. The layout has no variables or observable expressions, so
 * the only dirty bit is invalidate-all, and executeBindings just clears it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.view.MyTextView;

public class OptionItemBinding extends ThreeChoiceDialogBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// All seven child views have ids but no expressions, so they fill slots 1 to 7, and slot 0
		// is the root layout.
		sViewsWithIds.put(R.id.mItem1,1);
		sViewsWithIds.put(R.id.mChek1,2);
		sViewsWithIds.put(R.id.mItem2,3);
		sViewsWithIds.put(R.id.mChek2,4);
		sViewsWithIds.put(R.id.mItem3,5);
		sViewsWithIds.put(R.id.mChek3,6);
		sViewsWithIds.put(R.id.mConfirm,7);
	}

	public OptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable slots, so no field is ever registered and onFieldChange has nothing to
		// dispatch.
		super(bindingComponent, root, 0
						, (CheckBox) bindings[2]
						, (CheckBox) bindings[4]
						, (CheckBox) bindings[6]
						, (MyTextView) bindings[7]
						, (LinearLayoutCompat) bindings[1]
						, (LinearLayoutCompat) bindings[3]
						, (LinearLayoutCompat) bindings[5]
						, (LinearLayoutCompat) bindings[0]
				);
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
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
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): invalidate all
	flag mapping end*/
}
