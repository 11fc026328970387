/*
 * Keeps a list row in step with a PostToStuItem: a check box, an index text, a name text and a
 * click handler on the LinearLayoutCompat root. setViewModel, invalidateAll, or a change in one of
 * the item's three ObservableFields sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads only the fields those
 * bits point to, re-registers listeners on them and pushes the values to the matching views. Every
 * read and write of mDirtyFlags holds the same lock.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class InClassUserBinding extends LookCheckBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 item changed, 0x2 isCheck changed, 0x4 index changed, 0x8 view model replaced,
     * 0x10 full rebind from invalidateAll. A view is redrawn when its mask in executeBindings
     * meets one of the set bits.
     */
    private long mDirtyFlags;
    private final LinearLayoutCompat mRootLayout;
    private final TextView mIndexText;
    private final TextView mNameText;

    static {
        sIncludes = null;
        // Both are null, so no view is looked up by id and there are no included layouts.
        sViewsWithIds = null;
    }

    public InClassUserBinding(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: 0 root, 1 index text, 2 name text, 3 check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InClassUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching local ids 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (CheckBox) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mLook.setTag(null);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIndexText = (TextView) bindings[1];
        this.mIndexText.setTag(null);
        this.mNameText = (TextView) bindings[2];
        this.mNameText.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 above with 0x10, so the first executeBindings reads
        // every field.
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
            // 0x10 lies inside every mask in executeBindings (0x19, 0x18, 0x1a, 0x1c), so a full
            // rebind refreshes all four views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only id accepted. Any other id leaves the binding untouched and
        // returns false.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.PostToStuItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.PostToStuItem ViewModel) {
        this.mModel = ViewModel;
        synchronized (this) {
            // 0x8 is also in all four masks, so a new model makes every section re-read from it.
            mDirtyFlags |= 0x8L;
        }
        // Observers of variable 10 are notified first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 item, 1
        // isCheck, 2 index. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ObservableField<cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser>) object, fieldId);
            case 1 :
                return onChangeIsCheck((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIndex((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ObservableField<cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser> ViewModelItem, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports from set, marks the
        // row dirty. Returning true asks for a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsCheck(ObservableField<java.lang.Boolean> ViewModelIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndex(ObservableField<java.lang.String> ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen under one lock. A change that arrives while the
            // views are being updated sets a fresh bit for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIndexGet = null;
        java.lang.String viewModelItemUserName = null;
        java.lang.Boolean viewModelIsCheckGet = null;
        boolean viewModelIsCheckGetBoolean0 = false;
        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.PostToStuItem viewModel = this.mModel;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser> viewModelItem = null;
        cn.lanvelin.goodboys.teacher.websocket.bean.InClassUser viewModelItemUser = null;
        boolean viewModelIsCheckGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheck = null;
        cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser viewModelItemGet = null;
        GuardedCall viewModelOnItemCLick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIndex = null;

        // 0x1f is the union of all five bits. An empty snapshot skips every read below and every
        // view write after.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only isCheck changed, dirtyFlags is 0x2. 0x2 & 0x19 is 0, so the name is
            // neither re-read nor reset, while 0x2 & 0x1a is non-zero, so only the check box
            // updates.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    // Points listener slot 0 at the current item field. With no view model, null
                    // is passed and the old field stops driving this row.
                    updateRegistration(0, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.get()
                        viewModelItemGet = viewModelItem.get();
                    }


                    // Each link of item.get().user.name is null-checked. A null anywhere leaves
                    // the name null, and that null is what setText receives.
                    if (viewModelItemGet != null) {
                        // read viewModel.item.get().user
                        viewModelItemUser = viewModelItemGet.user;
                    }


                    if (viewModelItemUser != null) {
                        // read viewModel.item.get().user.name
                        viewModelItemUserName = viewModelItemUser.name;
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    // onItemCLick is a plain field, not observable, so it is re-read only when the
                    // model is replaced or everything is invalidated (mask 0x18).
                    if (viewModel != null) {
                        // read viewModel.onItemCLick
                        viewModelOnItemCLick = viewModel.onItemCLick;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCheck
                        viewModelIsCheck = viewModel.isCheck;
                    }
                    updateRegistration(1, viewModelIsCheck);


                    if (viewModelIsCheck != null) {
                        // read viewModel.isCheck.get()
                        viewModelIsCheckGet = viewModelIsCheck.get();
                    }


                    // read viewModel.isCheck.get() == null ? false : viewModel.isCheck.get()
                    viewModelIsCheckGetBoolean0 = ViewDataBinding.safeUnbox(viewModelIsCheckGet);


                    // read viewModel.isCheck.get() == null ? false : viewModel.isCheck.get() ? true : false
                    viewModelIsCheckGetBoolean = viewModelIsCheckGetBoolean0 ? true : false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.index
                        viewModelIndex = viewModel.index;
                    }
                    updateRegistration(2, viewModelIndex);


                    if (viewModelIndex != null) {
                        // read viewModel.index.get()
                        viewModelIndexGet = viewModelIndex.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Each write uses the same mask as the read section above, so a value is applied only
            // on a pass that computed it. Skipped sections leave their locals at null or false but
            // never reach a view.
            CompoundButtonBindingAdapter.setChecked(this.mLook, viewModelIsCheckGetBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The handler goes to the root layout with false as the third argument. Without a view
            // model the handler passed is null.
            ClickBindings.bindClick(this.mRootLayout, viewModelOnItemCLick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mIndexText, viewModelIndexGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mNameText, viewModelItemUserName);
        }
    }
}
