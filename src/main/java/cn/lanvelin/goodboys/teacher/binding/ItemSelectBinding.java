/*
 * Binds one selectable list row to a CommonListItemViewModel. The model's item text and itemColor
 * go to tvText1, its isSelected flag shows or hides mSelectIcon, and its onClickItem is attached
 * to the root LinearLayout through ClickBindings.bindClick. setItemModel, or a change in any of
 * the three observed fields, sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose mask overlaps
 * them. Bits 1, 2 and 4 track item, itemColor and isSelected, bit 8 tracks the model reference,
 * and bit 16 comes from invalidateAll and forces every update.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class ItemSelectBinding extends ItemSelectBindingBase  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Only select_icon is located by its id, landing in slot 3 of the array mapBindings
		// returns; the other views are found through their binding tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.select_icon, 3);
	}

	// views
	@NonNull
	private final LinearLayout mClickLayout;
	@NonNull
	private final ImageView mSelectIcon;

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 16 before
	 * any binding pass runs.
	 */
	private long mDirtyFlags = -1L;

	public ItemSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		// Collects the 4 bound views into an array indexed by slot, and the private constructor
		// picks each one out by index.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
				view, 4, sIncludes, sViewsWithIds));
	}

	private ItemSelectBinding(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		// 3 is the number of observable slots this binding can register, matching cases 0 to 2 in
		// onFieldChange.
		super(bindingComponent, view, 3
				, (LinearLayout) bindings[3]
				, (TextView) bindings[1]
		);
		// initialize components
		this.mClickLayout = (LinearLayout) bindings[0];
		// Clears the tags that mapBindings used to find these views; setRootTag then ties the root
		// view to this binding.
		this.mClickLayout.setTag(null);
		this.mSelectIcon = (ImageView) bindings[2];
		this.mSelectIcon.setTag(null);
		this.tvText1.setTag(null);
		setRootTag(view);
		// Marks everything dirty so the first pass fills in every view.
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
			// Bit 16 alone is enough, because every mask tested in executeBindings includes it.
			mDirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration: 0 is item, 1 is itemColor and 2
		// is isSelected.
		switch (localFieldId) {
			case 0 :
				return onChangeItem((ObservableField<String>) object, fieldId);
			case 1 :
				return onChangeItemColor((ObservableField<Integer>) object, fieldId);
			case 2 :
				return onChangeSelected((ObservableField<Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeItem(ObservableField<String> Item, int fieldId) {
		// fieldId 0 is what an ObservableField reports when its whole value is set. Any other id
		// returns false, so no rebind is requested.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeItemColor(ObservableField<Integer> ItemColor, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSelected(ObservableField<Boolean> Selected, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 10 is accepted, and an object of the wrong type for it throws
		// ClassCastException. Any other id returns false.
		if (10 == variableId) {
			setItemModel((cn.lanvelin.goodboys.teacher.viewmodel.common.CommonListItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long localDirtyFlags = 0;
		// Copying and then zeroing the flags under the lock means a change arriving during this
		// pass sets fresh bits and triggers another pass instead of being lost.
		synchronized (this) {
			localDirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsSelected = null;
		androidx.databinding.ObservableField<java.lang.String> itemModelItem = null;
		java.lang.String itemModelItemAb = null;
		com.norbelix.app.library.binding.command.GuardedCall singleBinder = null;
		int itemModelItemColorValue = 0;
		com.norbelix.app.library.binding.command.GuardedCall itemModelOnClickItem = null;
		cn.lanvelin.goodboys.teacher.viewmodel.common.CommonListItemViewModel itemModel = mItemModel;
		androidx.databinding.ObservableField<java.lang.Integer> itemModelItemColor = null;
		int BASE_MODEL_SELECTED_VISIBLE = 0;
		java.lang.Integer itemModelItemColorObject = null;
		java.lang.Boolean itemModelIsSelected1 = null;
		boolean itemModelIsSelectedValue = false;

		// 31 is the union of all five bits.
		if ((localDirtyFlags & 31) != 0) {


				// With a null model the three observables stay null. The registrations below are
				// then dropped, the text becomes null, the color unboxes to 0 and the icon becomes
				// GONE.
				if (itemModel != null) {
					// read itemModel.isSelected
					itemModelIsSelected = itemModel.isSelected;
					// read itemModel.item
					itemModelItem = itemModel.item;
					// read itemModel.itemColor
					itemModelItemColor = itemModel.itemColor;
				}


				// 25 = 1 | 8 | 16, so the text is reread when item changed, when the model was
				// replaced, or on invalidateAll.
				if ((localDirtyFlags & 25) != 0) {
						// Re-registering after each model replacement moves the listener from the
						// previous model's observable to the current one.
						updateRegistration(0, itemModelItem);
						if (itemModelItem != null) {
							// read itemModel.item.get()
							itemModelItemAb = itemModelItem.get();
						}
				}
				if ((localDirtyFlags & 26) != 0) {
						updateRegistration(1, itemModelItemColor);
						if (itemModelItemColor != null) {
							// read itemModel.itemColor.get()
							itemModelItemColorObject = itemModelItemColor.get();
						}
					// read safeUnbox(itemModel.itemColor.get())
					itemModelItemColorValue = safeUnbox(itemModelItemColorObject);
				}
				// 28 = 4 | 8 | 16. A null or false isSelected unboxes to false and gives 8 (GONE),
				// while true gives 0 (VISIBLE).
				if ((localDirtyFlags & 28) != 0) {
						updateRegistration(2, itemModelIsSelected);
						if (itemModelIsSelected != null) {
							// read itemModel.isSelected.get()
							itemModelIsSelected1 = itemModelIsSelected.get();
						}
						// read safeUnbox(itemModel.isSelected.get())
						itemModelIsSelectedValue = safeUnbox(itemModelIsSelected1);
					if((localDirtyFlags & 28) != 0) {
						if(itemModelIsSelectedValue) {
								localDirtyFlags |= 64;
						}
						else {
								localDirtyFlags |= 32;
						}
					}


						// read safeUnbox(itemModel.isSelected.get()) ? View.VISIBLE : View.GONE
						BASE_MODEL_SELECTED_VISIBLE = ((itemModelIsSelectedValue) ? (0) : (8));
				}
				// 24 = 8 | 16. onClickItem is a plain field, so it is reread only when the model
				// is replaced or on invalidateAll; reassigning it inside the same model is not
				// picked up.
				if ((localDirtyFlags & 24) != 0) {


						if (itemModel != null) {
							// read itemModel.onClickItem
							itemModelOnClickItem = itemModel.onClickItem;
						}
						singleBinder = itemModelOnClickItem;
				}
		}
		if ((localDirtyFlags & 24) != 0) {
			ClickBindings.bindClick(this.mClickLayout, singleBinder, false);
		}
		if ((localDirtyFlags & 28) != 0) {
			this.mSelectIcon.setVisibility(BASE_MODEL_SELECTED_VISIBLE);
		}
		if ((localDirtyFlags & 25) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText1, itemModelItemAb);
		}
		if ((localDirtyFlags & 26) != 0) {
			this.tvText1.setTextColor(itemModelItemColorValue);
		}
	}

	/**
	 * Sets bit 8, which every mask except 16's own contains, so every view is recomputed.
	 * notifyPropertyChanged(10) informs listeners on this binding, and requestRebind schedules
	 * executeBindings instead of running it at once.
	 */
	public void setItemModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.common.CommonListItemViewModel ItemModel) {
		this.mItemModel = ItemModel;
		synchronized(this) {
			mDirtyFlags |= 8;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}
}
