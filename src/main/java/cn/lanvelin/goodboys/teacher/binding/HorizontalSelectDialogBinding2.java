/*
 * Binds a dialog layout made of a tag label, a horizontal RecyclerView and an OK view to a
 * HorizontalSelectDialogViewModel. Changes to the observable tag and items fields set bits 0x1 and
 * 0x2 through onFieldChange. setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings
 * applies only the updates whose mask meets the snapshot of those bits, and the click handler is
 * rebound only on 0x4 or 0x8.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.HorizontalSelectDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.HorizontalSelectItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

public class HorizontalSelectDialogBinding2 extends HorizontalSelectDialogBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// tvTitle and tvInfo have ids but no expressions, so they take slots 4 and 5.
		sViewsWithIds.put(R.id.tvTitle,4);
		sViewsWithIds.put(R.id.tvInfo,5);
	}

	public HorizontalSelectDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private HorizontalSelectDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observable slots: 0 for tag and 1 for items.
		super(bindingComponent, root, 2
						, (ConstraintLayout) bindings[0]
						, (MyTextView) bindings[3]
						, (RecyclerView) bindings[2]
						, (TextView) bindings[5]
						, (TextView) bindings[1]
						, (TextView) bindings[4]
				);
		this.mRoot.setTag(null);
		this.mtvOk.setTag(null);
		this.recyclerView.setTag(null);
		this.tvTag.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 is contained in masks 0xd, 0xe and 0xc, and alone triggers the
				// layout-manager setup.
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (10 == variableId) {
			setViewModel((HorizontalSelectDialogViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable HorizontalSelectDialogViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}


	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeModelTag((ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeModelItems((androidx.databinding.ObservableList<HorizontalSelectItemViewModel>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeModelTag(ObservableField<java.lang.String> ModelTag, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelItems(androidx.databinding.ObservableList<HorizontalSelectItemViewModel> ModelItems, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void executeBindings() {
		// The flags are snapshotted and reset in one locked step so that concurrent changes
		// trigger another pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;
		HorizontalSelectDialogViewModel viewModel = this.viewModel;
		java.lang.String modelTagGet = null;
		ObservableField<java.lang.String> modelTag = null;
		GuardedCall viewModelOnClickOk = null;
		androidx.databinding.ObservableList<HorizontalSelectItemViewModel> modelItems = null;

		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd is the tag bit plus 0x4|0x8, so a tag change alone (0x1) touches only tvTag.
			if ((dirtyFlags & 0xdL) != 0) {

					if (viewModel != null) {
						// read viewModel.tag
						modelTag = viewModel.tag;
					}
					updateRegistration(0, modelTag);


					if (modelTag != null) {
						// read viewModel.tag.get()
						modelTagGet = modelTag.get();
					}
			}
			// itemBinding is read alongside items but is not observed, so only an items change, a
			// new model or invalidateAll rebinds the adapter with it.
			if ((dirtyFlags & 0xeL) != 0) {

					if (viewModel != null) {
						// read viewModel.itemBinding
						modelItemBinding = viewModel.itemBinding;
						// read viewModel.items
						modelItems = viewModel.items;
					}
					updateRegistration(1, modelItems);
			}
			// onClickOk is not observed either: reassigning it on the current model has no effect
			// until setViewModel or invalidateAll.
			if ((dirtyFlags & 0xcL) != 0) {

					if (viewModel != null) {
						// read viewModel.onClickOk
						viewModelOnClickOk = viewModel.onClickOk;
					}
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {

			ClickBindings.bindClick(this.mtvOk, viewModelOnClickOk, false);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			// safeUnbox(Boolean.FALSE) is just false, so the list is horizontal and not reversed;
			// this runs only on the invalidate-all pass.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE)));
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// A null model passes null for both the item binding and the list.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelItems, null, null, null);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, modelTagGet);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.tag
		flag 1 (0x2L): viewModel.items
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): invalidate all
	flag mapping end*/
}
