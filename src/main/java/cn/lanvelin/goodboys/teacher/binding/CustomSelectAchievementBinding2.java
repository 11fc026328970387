/*
 * Binds a selection layout to a CustomSelectViewModel_Achievement: two text views show the model's
 * text1 and text2 LiveData strings, and two RecyclerViews show dataList1 and dataList2. Changes to
 * those four observables reach onFieldChange and set bits 0x1 to 0x8. setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings snapshots and clears the bits, reads only the matching
 * model members, and updates the matching views. LiveData changes are delivered only while the
 * binding has a lifecycle owner.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.CustomSelectViewModel_Achievement;

public class CustomSelectAchievementBinding2 extends CustomSelectAchievementBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Id-only views take slots 5 to 8; slots 0 to 4 hold the views used by the constructor
		// below.
		sViewsWithIds.put(R.id.tvTitle,5);
		sViewsWithIds.put(R.id.cftv_title_des,6);
		sViewsWithIds.put(R.id.nsv_paper_train_higher,7);
		sViewsWithIds.put(R.id.btnOk,8);
	}
	// views
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * The root and the two text views are held in this class's own fields rather than passed to
	 * the superclass; mboundView1 shows text1 and mboundView3 shows text2.
	 */
	@NonNull
	private final TextView mboundView1;
	@NonNull
	private final TextView mboundView3;

	public CustomSelectAchievementBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private CustomSelectAchievementBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Four observable slots, matching local ids 0 to 3 in onFieldChange.
		super(bindingComponent, root, 4
						, (TextView) bindings[8]
						, (TextView) bindings[6]
						, (NestedScrollView) bindings[7]
						, (RecyclerView) bindings[4]
						, (RecyclerView) bindings[2]
						, (TextView) bindings[5]
				);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.rvHigherDifficult.setTag(null);
		this.rvHigherKind.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x20 lies in every mask from 0x31 to 0x38, and it is the only bit that installs
				// the layout managers.
				mDirtyFlags = 0x20L;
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
		// Only id 10 sets the view model; any other id returns false.
		if (10 == variableId) {
			setViewModel((CustomSelectViewModel_Achievement) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable CustomSelectViewModel_Achievement ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}


	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeModelDataList2((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
			case 1 :
				return onChangeModelDataList1((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
			case 2 :
				return onChangeModelText2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 3 :
				return onChangeModelText1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeModelDataList2(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ModelDataList2, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelDataList1(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ModelDataList1, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelText2(androidx.lifecycle.MutableLiveData<java.lang.String> ModelText2, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelText1(androidx.lifecycle.MutableLiveData<java.lang.String> ModelText1, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void executeBindings() {
		// The flags are copied and cleared together under the lock, so a change arriving during
		// the pass schedules a new one.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String modelText2Get = null;
		me.tatarka.bindingcollectionadapter2.collections.MergeObservableList modelDataList2 = null;
		me.tatarka.bindingcollectionadapter2.OnItemBind modelOnItemBind = null;
		me.tatarka.bindingcollectionadapter2.collections.MergeObservableList modelDataList1 = null;
		CustomSelectViewModel_Achievement viewModel = this.viewModel;
		LiveData modelText2 = null;
		LiveData modelText1 = null;
		java.lang.String modelText1Get = null;

		if ((dirtyFlags & 0x3fL) != 0) {
			if ((dirtyFlags & 0x31L) != 0) {

					if (viewModel != null) {
						// read viewModel.dataList2
						modelDataList2 = viewModel.dataList2;
					}
					// Re-registering ties listeners to the current list; with a null model the old
					// registration is dropped.
					updateRegistration(0, modelDataList2);
			}
			if ((dirtyFlags & 0x32L) != 0) {

					if (viewModel != null) {
						// read viewModel.dataList1
						modelDataList1 = viewModel.dataList1;
					}
					updateRegistration(1, modelDataList1);
			}
			if ((dirtyFlags & 0x34L) != 0) {

					if (viewModel != null) {
						// read viewModel.text2
						modelText2 = viewModel.text2;
					}
					// LiveData uses its own registration call so it is observed through the
					// lifecycle owner; id 2 maps to text2 in onFieldChange.
					updateLiveDataRegistration(2, modelText2);


					// getValue can be null before a value is posted, in which case the text view
					// is given null.
					if (modelText2 != null) {
						// read viewModel.text2.getValue()
						modelText2Get = (java.lang.String) modelText2.getValue();
					}
			}
			// onItemBind is read under 0x33, meaning either list bit plus model and invalidate,
			// because both setAdapter calls below need it. It is not observed itself, so replacing
			// it on the same model changes nothing until setViewModel or invalidateAll.
			if ((dirtyFlags & 0x33L) != 0) {

					if (viewModel != null) {
						// read viewModel.onItemBind
						modelOnItemBind = viewModel.onItemBind;
					}
			}
			if ((dirtyFlags & 0x38L) != 0) {

					if (viewModel != null) {
						// read viewModel.text1
						modelText1 = viewModel.text1;
					}
					updateLiveDataRegistration(3, modelText1);


					if (modelText1 != null) {
						// read viewModel.text1.getValue()
						modelText1Get = (java.lang.String) modelText1.getValue();
					}
			}
		}
		if ((dirtyFlags & 0x38L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelText1Get);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelText2Get);
		}
		// Only the initial pass or invalidateAll (bit 0x20) installs the layout managers;
		// linear(0, false) gives a horizontal, non-reversed LinearLayoutManager for both lists.
		if ((dirtyFlags & 0x20L) != 0) {

			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherDifficult, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvHigherKind, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
		}
		if ((dirtyFlags & 0x31L) != 0) {

			// Both RecyclerViews share one item binding built from onItemBind; the trailing nulls
			// supply no custom adapter or other options.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherDifficult, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelOnItemBind), modelDataList2, null, null, null);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHigherKind, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelOnItemBind), modelDataList1, null, null, null);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.dataList2
		flag 1 (0x2L): viewModel.dataList1
		flag 2 (0x4L): viewModel.text2
		flag 3 (0x8L): viewModel.text1
		flag 4 (0x10L): viewModel
		flag 5 (0x20L): invalidate all
	flag mapping end*/
}
