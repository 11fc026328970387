/*
 * Binds one award list row to a DiplomaPracticeItemViewModel through the androidx data binding
 * base class. The practice, class, grade and class type names come from the observed item field,
 * the new badge from isNew, the count text from count, the status image from statusSrc, and row
 * clicks from onItemCLick. Field listeners and setViewModel only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock,
 * re-reads and re-registers only the view model parts whose masks are hit, and then pushes the new
 * values into the matching views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.diploma.AwardsByPracticeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaPracticeItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

/**
 * The base class holds the viewModel field and the views in slots 1, 8, 9, 10 and 11; this class
 * keeps the remaining bound views in slots 0 and 2 to 7.
 */
public class DiplomaAwardItemBinding extends DiplomaItemBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that only need a reference to slots 8 to 11 of the array mapBindings
     * fills; slots 0 to 7 hold the bound views mapBindings finds through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTitleName, 8);
        sViewsWithIds.put(R.id.mTagLl, 9);
        sViewsWithIds.put(R.id.mNextStep, 10);
        sViewsWithIds.put(R.id.mClassSrc, 11);
    }
    private final MyTextView mClassTypeText;
    private final MyTextView mGradeNameText;
    private final TextView mClassNameText;
    private final TextView mCountText;
    private final ImageView mNewIcon;
    private final ImageView mStatusIcon;
    private final ConstraintLayout mboundView0;
    // bits 0-3: observed fields, bit 4: view model, bit 5: initial binding
    private long mDirtyFlags = -1L;

    public DiplomaAwardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the total number of view slots, 0 to 11: the eight bound views plus the four
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DiplomaAwardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, local ids 0 to 3,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[11]
                , (TextView) bindings[1]
                , (ImageView) bindings[10]
                , (LinearLayoutCompat) bindings[9]
                , (LinearLayoutCompat) bindings[8]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        mboundView0.setTag(null);
        mClassTypeText = (MyTextView) bindings[4];
        mClassTypeText.setTag(null);
        mGradeNameText = (MyTextView) bindings[3];
        mGradeNameText.setTag(null);
        mClassNameText = (TextView) bindings[6];
        mClassNameText.setTag(null);
        mCountText = (TextView) bindings[2];
        mCountText.setTag(null);
        mName.setTag(null);
        mNewIcon = (ImageView) bindings[5];
        mNewIcon.setTag(null);
        mStatusIcon = (ImageView) bindings[7];
        mStatusIcon.setTag(null);
        setRootTag(root);
        // Queues the first full pass so every view gets its initial value from the view model.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit, including the 0x20 left by the constructor, means the views lag
            // behind the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here: every mask in executeBindings includes
            // 0x20, so this one bit forces every view to be read and set again.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a field was registered under in executeBindings: 0 item, 1 isNew,
        // 2 count, 3 statusSrc. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ObservableField<AwardsByPracticeBean.PracticeAwardItem>) object, fieldId);
            case 1 :
                return onChangeIsNew((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeCount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStatusSrc((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ObservableField<AwardsByPracticeBean.PracticeAwardItem> Item, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other property
        // ids are ignored. Returning true lets the base class schedule a rebind, which will now
        // see bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNew(ObservableField<Boolean> IsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 only hits the isNew mask 0x32, so the next pass updates just the new
                // icon.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableField<String> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 only hits mask 0x34, the count text.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusSrc(ObservableField<Integer> StatusSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 only hits mask 0x38, the status image.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the only variable id accepted, the same id setViewModel notifies. Any other id
        // returns false, so the caller knows the variable is not part of this layout.
        if (10 == variableId) {
            setViewModel((DiplomaPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(DiplomaPracticeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 sits in every mask, so swapping the view model re-reads all of its fields
            // and moves each listener registration onto the new instance's fields.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear that the view model variable changed before the rebind is
        // queued.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a field change during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemClassNameGet = null;
        java.lang.Boolean isNewGet = null;
        java.lang.Integer statusSrcGet = null;
        boolean viewModelItemGradeNameEmpty = false;
        ObservableField<java.lang.String> count = null;
        ObservableField<java.lang.Integer> statusSrc = null;
        java.lang.String viewModelCountGet = null;
        GuardedCall viewModelOnItemCLick = null;
        java.lang.String viewModelItemGradeNameGet = null;
        boolean viewModelItemClassTypeNameEmpty = false;
        boolean viewModelIsNewGet = false;
        int ViewStatusSrcgetT0androidAttrSrc = 0;
        AwardsByPracticeBean.PracticeAwardItem viewModelItem = null;
        java.lang.String viewModelItemClassTypeNameGet = null;
        // Read once, so the whole pass works against the same view model even if setViewModel runs
        // meanwhile.
        DiplomaPracticeItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelItemPracticeNameGet = null;
        ObservableField<AwardsByPracticeBean.PracticeAwardItem> item = null;
        ObservableField<java.lang.Boolean> isNew = null;
        int androidVisibilityGONEViewModelIsNewGetViewVISIBLE = View.VISIBLE;
        int androidVisibilityGONEViewModelItemGradeNameEmptyViewVISIBLE = View.VISIBLE;
        int androidVisibilityGONEViewModelItemClassTypeNameEmptyViewVISIBLE = View.VISIBLE;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.item
                            item = viewModel.item;
                        }
                // Moves the listener for local id 0 onto the view model's current item field, or
                // drops it when the view model or field is null, so later item.set calls reach
                // onChangeItem.
                updateRegistration(0, item);

                        if (item != null) {
                            // read viewModel.item.get()
                            viewModelItem = item.get();
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelItem != null) {
                                // read viewModel.item.className
                                viewModelItemClassNameGet = viewModelItem.className;
                                // read viewModel.item.practiceName
                                viewModelItemPracticeNameGet = viewModelItem.practiceName;
                                // read viewModel.item.gradeName
                                viewModelItemGradeNameGet = viewModelItem.gradeName;
                                // read viewModel.item.classTypeName
                                viewModelItemClassTypeNameGet = viewModelItem.classTypeName;
                            }
                        }
                        // TextUtils.isEmpty is true for both null and "", so a null item, a null
                        // gradeName or an empty one all give View.GONE for the grade text. For
                        // example, gradeName "Grade 3" shows that text, while "" hides the view
                        // and clears it. classTypeName follows the same rule.
                        if((dirtyFlags & 0x31L) != 0) {
                            // read TextUtils.isEmpty(viewModel.item.gradeName)
                            viewModelItemGradeNameEmpty = TextUtils.isEmpty(viewModelItemGradeNameGet);
                            // read TextUtils.isEmpty(viewModel.item.classTypeName)
                            viewModelItemClassTypeNameEmpty = TextUtils.isEmpty(viewModelItemClassTypeNameGet);
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelItemGradeNameEmpty) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelItemClassTypeNameEmpty) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read TextUtils.isEmpty(viewModel.item.gradeName) ? View.GONE : View.VISIBLE
                        androidVisibilityGONEViewModelItemGradeNameEmptyViewVISIBLE = ((viewModelItemGradeNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read TextUtils.isEmpty(viewModel.item.classTypeName) ? View.GONE : View.VISIBLE
                        androidVisibilityGONEViewModelItemClassTypeNameEmptyViewVISIBLE = ((viewModelItemClassTypeNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.isNew
                            isNew = viewModel.isNew;
                        }
                // Registered as local id 1 so isNew.set calls reach onChangeIsNew.
                updateRegistration(1, isNew);


                        if (isNew != null) {
                            // read viewModel.isNew.get()
                            isNewGet = isNew.get();
                        }
                        // safeUnbox turns a null Boolean into false, so with no view model, no
                        // isNew field or an unset value the new icon gets View.GONE; only true
                        // gives View.VISIBLE.
                        viewModelIsNewGet = ViewDataBinding.safeUnbox(isNewGet);
                        if((dirtyFlags & 0x32L) != 0) {
                            if(viewModelIsNewGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read viewModel.isNew.get() ? View.VISIBLE : View.GONE
                        androidVisibilityGONEViewModelIsNewGetViewVISIBLE = ((viewModelIsNewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.count
                            count = viewModel.count;
                        }
                // Registered as local id 2; when the view model or field is null, the count text
                // is set to null.
                updateRegistration(2, count);


                        if (count != null) {
                            // read viewModel.count.get()
                            viewModelCountGet = count.get();
                        }
            }
            // onItemCLick is a plain field, not observed, so it is read again only when the view
            // model changes or on a full pass, mask 0x30.
            if ((dirtyFlags & 0x30L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.onItemCLick
                            viewModelOnItemCLick = viewModel.onItemCLick;
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.statusSrc
                            statusSrc = viewModel.statusSrc;
                        }
                updateRegistration(3, statusSrc);


                        if (statusSrc != null) {
                            // read viewModel.statusSrc.get()
                            statusSrcGet = statusSrc.get();
                        }


                        // A null or unset statusSrc unboxes to 0, which is then passed to
                        // ImageBindingAdapter.setImageResource like any other value.
                        ViewStatusSrcgetT0androidAttrSrc = ViewDataBinding.safeUnbox(statusSrcGet);
            }
        }
        // The apply phase touches only views whose masks were hit. For example, after count.set
        // only 0x4 is set, so only mask 0x34 matches and just the count text is written.
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindings.bindClick(this.mboundView0, viewModelOnItemCLick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mClassNameText, viewModelItemClassNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGradeNameText, viewModelItemGradeNameGet);
            this.mGradeNameText.setVisibility(androidVisibilityGONEViewModelItemGradeNameEmptyViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mClassTypeText, viewModelItemClassTypeNameGet);
            this.mClassTypeText.setVisibility(androidVisibilityGONEViewModelItemClassTypeNameEmptyViewVISIBLE);
            // mName, held by the base class in slot 1, receives the practice name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mName, viewModelItemPracticeNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCountText, viewModelCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mNewIcon.setVisibility(androidVisibilityGONEViewModelIsNewGetViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageBindingAdapter.setImageResource(this.mStatusIcon, ViewStatusSrcgetT0androidAttrSrc);
        }
    }
}
