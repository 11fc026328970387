/*
 * Binds one class row of a wrong-topic list. The view model's observable item and count fields
 * fill the row's text views, and the view model's click command is attached to the row. The
 * subject, grade, class type and start time labels are hidden when their text is empty.
 * Field-change callbacks, setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits under the lock, reads only the values
 * they call for and writes only the matching views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicClassBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicClassItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class WrongTopicItemBinding extends WrongTopicTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two layout ids to slots 7 and 8 of the bindings array, which the private
     * constructor passes to the superclass; slots 0 to 6 are the views this class keeps.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subject_layout, 7);
        sViewsWithIds.put(R.id.class_layout, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView classNameText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final MyTextView subjectNameText;
    @NonNull
    private final MyTextView gradeNameText;
    @NonNull
    private final MyTextView classTypeText;
    @NonNull
    private final MyTextView startClassTimeText;
    // holder for activeFlags
    private long mDirtyFlags = -1L;

    public WrongTopicItemBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Asks mapBindings for 9 slots, indexes 0 to 8, which is exactly the range the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WrongTopicItemBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 2 matches the two observable registrations used below: slot 0 for viewModel.item and
        // slot 1 for viewModel.count.
        super(bindingComponent, root, 2
                , (LinearLayoutCompat) bindings[8]
                , (LinearLayoutCompat) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.classNameText = (TextView) bindings[1];
        this.classNameText.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.subjectNameText = (MyTextView) bindings[3];
        this.subjectNameText.setTag(null);
        this.gradeNameText = (MyTextView) bindings[4];
        this.gradeNameText.setTag(null);
        this.classTypeText = (MyTextView) bindings[5];
        this.classTypeText.setTag(null);
        this.startClassTimeText = (MyTextView) bindings[6];
        this.startClassTimeText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass never finds a
        // view unset.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a single field change, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 3 (0x8). That bit is in every mask executeBindings tests
            // (0xf, 0xd, 0xe, 0xc), so the next pass refreshes every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ObservableField<WrongTopicClassBean.ClassWrongInfo>) object, fieldId);
            case 1 :
                return onChangeCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ObservableField<WrongTopicClassBean.ClassWrongInfo> Item, int fieldId) {
        // Only fieldId 0, the whole-value notification an ObservableField sends on set, marks the
        // item dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableField<String> Count, int fieldId) {
        // Same rule as onChangeItem, but it sets bit 1, so only the count text is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 10, the same id setViewModel notifies with. Any other id returns false
        // so the caller knows the variable was not taken.
        if (10 == variableId) {
            setViewModel((WrongTopicClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WrongTopicClassItemViewModel viewModel) {
        // The viewModel field is declared in the superclass, not here; executeBindings reads it
        // from there.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is part of the item, count and click masks, so swapping the view model
            // re-reads all three and moves both registrations to the new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits inside the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WrongTopicClassItemViewModel viewModel = this.viewModel;
        ObservableField<WrongTopicClassBean.ClassWrongInfo> viewModelItem = null;
        WrongTopicClassBean.ClassWrongInfo viewModelItemGet = null;
        ObservableField<String> viewModelCount = null;
        String viewModelCountGet = null;
        GuardedCall viewModelOnItemCLick = null;
        String itemClassName = null;
        String itemGradeName = null;
        String itemSubjectName = null;
        String itemStartClassTime = null;
        String itemClassType = null;
        boolean itemGradeNameEmpty = false;
        boolean itemSubjectNameEmpty = false;
        boolean itemStartClassTimeEmpty = false;
        boolean itemClassTypeEmpty = false;
        int itemGradeNameViewGONEViewVISIBLE = 0;
        int itemSubjectNameViewGONEViewVISIBLE = 0;
        int itemStartClassTimeViewGONEViewVISIBLE = 0;
        int itemClassTypeViewGONEViewVISIBLE = 0;

        // 0xf covers bits 0 to 3, the only bits ever stored in mDirtyFlags, so any stored change
        // enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is item, view model or full refresh. A count change alone (0x2) gives 0x2 & 0xd
            // = 0, so the item reads and label writes are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel != null ? viewModel.item : null
                viewModelItem = ((viewModel) != (null)) ? (viewModel.item) : (null);
                // Moves the change listener in slot 0 to the current item field, or drops it when
                // the view model is null.
                updateRegistration(0, viewModelItem);
                // read viewModel.item.get()
                viewModelItemGet = ((viewModelItem) != (null)) ? (viewModelItem.get()) : (null);
                // With a null view model or item, all five strings stay null. TextUtils.isEmpty
                // then returns true, so the four labels go GONE and the class name text is
                // cleared.
                if ((viewModelItemGet) != (null)) {
                    itemClassName = viewModelItemGet.className;
                    itemGradeName = viewModelItemGet.gradeName;
                    itemSubjectName = viewModelItemGet.subjectName;
                    itemStartClassTime = viewModelItemGet.startClassTime;
                    itemClassType = viewModelItemGet.classType;
                }
                itemGradeNameEmpty = TextUtils.isEmpty(itemGradeName);
                itemSubjectNameEmpty = TextUtils.isEmpty(itemSubjectName);
                itemStartClassTimeEmpty = TextUtils.isEmpty(itemStartClassTime);
                itemClassTypeEmpty = TextUtils.isEmpty(itemClassType);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemGradeNameEmpty) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemSubjectNameEmpty) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemStartClassTimeEmpty) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemClassTypeEmpty) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // empty fields hide their views
                itemGradeNameViewGONEViewVISIBLE = ((itemGradeNameEmpty) ? ((View.GONE)) : ((View.VISIBLE)));
                itemSubjectNameViewGONEViewVISIBLE = ((itemSubjectNameEmpty) ? ((View.GONE)) : ((View.VISIBLE)));
                itemStartClassTimeViewGONEViewVISIBLE = ((itemStartClassTimeEmpty) ? ((View.GONE)) : ((View.VISIBLE)));
                itemClassTypeViewGONEViewVISIBLE = ((itemClassTypeEmpty) ? ((View.GONE)) : ((View.VISIBLE)));
            }
            // 0xe is count, view model or full refresh, so an item-only change leaves the count
            // untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel != null ? viewModel.count : null
                viewModelCount = ((viewModel) != (null)) ? (viewModel.count) : (null);
                // Keeps slot 1 listening to the current count field so later count.set calls reach
                // onChangeCount.
                updateRegistration(1, viewModelCount);
                // read viewModel.count.get()
                viewModelCountGet = ((viewModelCount) != (null)) ? (viewModelCount.get()) : (null);
            }
            // 0xc is only a view-model swap or full refresh. The click command is a plain field,
            // not an observable, so it is re-read only then.
            if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel != null ? viewModel.onItemCLick : null
                viewModelOnItemCLick = ((viewModel) != (null)) ? (viewModel.onItemCLick) : (null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Binding on the root layout makes the whole row the click target.
            ClickBindings.bindClick(this.rootLayout, viewModelOnItemCLick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The class name is always shown, even when empty; only the other four labels get
            // visibility rules.
            TextViewBindingAdapter.setText(this.classNameText, itemClassName);
            TextViewBindingAdapter.setText(this.subjectNameText, itemSubjectName);
            this.subjectNameText.setVisibility(itemSubjectNameViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.gradeNameText, itemGradeName);
            this.gradeNameText.setVisibility(itemGradeNameViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.classTypeText, itemClassType);
            this.classTypeText.setVisibility(itemClassTypeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.startClassTimeText, itemStartClassTime);
            this.startClassTimeText.setVisibility(itemStartClassTimeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null count, from a null view model or an unset field, is passed straight through
            // and clears the text.
            TextViewBindingAdapter.setText(this.countText, viewModelCountGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !TextUtils.isEmpty(viewModel.item.gradeName)
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.item.gradeName)
        flag 6 (0x40L): !TextUtils.isEmpty(viewModel.item.subjectName)
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.item.subjectName)
        flag 8 (0x100L): !TextUtils.isEmpty(viewModel.item.classType)
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.item.classType)
        flag 10 (0x400L): !TextUtils.isEmpty(viewModel.item.startClassTime)
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.item.startClassTime)
    flag mapping end*/
}
