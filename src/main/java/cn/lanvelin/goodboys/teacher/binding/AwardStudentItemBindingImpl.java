/*
 * Binds one student row of the certificate-award list to a DiplomaStudentItemViewModel: avatar,
 * name, index, status label, count text, a phone icon and a "new" badge. setItem stores the view
 * model and marks it dirty, and the seven observable fields report changes through onFieldChange,
 * each setting its own bit. Later, executeBindings snapshots and clears the bits, re-reads only
 * the values whose bits are set and rewrites only the matching views. Bits 0–6 track the fields,
 * bit 7 the view model and bit 8 a full refresh. Every section's mask includes bits 7 and 8, so a
 * new model or an invalidation refreshes every view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * 颁发证书页面  学生列表 Item
 */
public class AwardStudentItemBindingImpl extends DiplomaStudentItemBinding2 {

    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id, so
     * mapBindings finds all eight views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Left null on purpose; a non-null table would let mapBindings also place views found by
        // id.
        viewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Visible only when the student has a phone number; a click runs the view model's onPhoneCall.
     */
    @NonNull
    private final ImageView phoneIcon;
    /**
     * Shows item.count, rewritten only when bit 2, the view model bit or the full-refresh bit is
     * dirty.
     */
    @NonNull
    private final TextView countText;
    /**
     * VISIBLE when item.isNew holds true, GONE when it holds false or null.
     */
    @NonNull
    private final ImageView newBadge;

    /**
     * mapBindings walks the root's view tree and fills an 8-slot array, with slot 0 as the root
     * and slots 1–7 as the tagged children, which the private constructor splits between inherited
     * and local fields.
     */
    public AwardStudentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private AwardStudentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can register, matching local field
        // ids 0–6 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.norbelix.app.library.view.MyTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags that mapBindings used to find these views leaves them untagged once
        // bound.
        this.mAvatar.setTag(null);
        this.mIndex.setTag(null);
        this.mStatus.setTag(null);
        this.mStuName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneIcon = (android.widget.ImageView) bindings[5];
        this.phoneIcon.setTag(null);
        this.countText = (android.widget.TextView) bindings[6];
        this.countText.setTag(null);
        this.newBadge = (android.widget.ImageView) bindings[7];
        this.newBadge.setTag(null);
        // setRootTag links the root view to this binding so it can be looked up from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the field starts as all ones, so a
        // fresh instance reports pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 8 alone; because 0x100 is in every section mask, the
            // next pass refreshes all views. For example, 0x100 & 0x184 is non-zero, so the count
            // text is re-read.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; for any other id nothing changes and false is returned, so the
        // caller knows the variable does not belong to this layout.
        if (10 == variableId) {
            setItem((cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaStudentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaStudentItemViewModel Item) {
        // Bit 0x80 is part of every section mask, so a new model makes the next pass re-read all
        // its fields and move each observer registration from the old model's fields to the new
        // ones.
        this.viewModel = Item;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that property 10 changed, then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case n
        // handles the field registered as slot n. A new observed field needs a new case, a larger
        // count in the constructor and its own dirty bit.
        switch (localFieldId) {
            case 0: {
                return onChangeItem((androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.diploma.AwardStudentBean.AwardStudentItem>) object, fieldId);
            }
            case 1: {
                return onChangeIsNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeTextStatusBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            }
            case 4: {
                return onChangeTextStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeTextStatusColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            }
            case 6: {
                return onChangeIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        // An unknown slot sets no bit and returns false, so no rebind is requested.
        return false;
    }

    private boolean onChangeItem(androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.diploma.AwardStudentBean.AwardStudentItem> Item
            , int fieldId) {
        // ObservableField.set reports BR._all as the changed property, so only that id marks the
        // row dirty; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsNew(androidx.databinding.ObservableField<java.lang.Boolean> IsNew
            , int fieldId) {
        // Bit 0x2 reaches only the mask 0x182, so a change to isNew updates just the new badge.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.String> Count
            , int fieldId) {
        // Bit 0x4 reaches only the mask 0x184, which controls the count text.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextStatusBgColor(androidx.databinding.ObservableField<java.lang.Integer> TextStatusBgColor
            , int fieldId) {
        // Bit 0x8 reaches only the mask 0x188, which controls the status background.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextStatus(androidx.databinding.ObservableField<java.lang.String> TextStatus
            , int fieldId) {
        // Bit 0x10 reaches the mask 0x190, which sets both the status text and its visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextStatusColor(androidx.databinding.ObservableField<java.lang.Integer> TextStatusColor
            , int fieldId) {
        // Bit 0x20 reaches only the mask 0x1a0, which controls the status text color.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIndex(androidx.databinding.ObservableField<java.lang.String> Index
            , int fieldId) {
        // Bit 0x40 reaches only the mask 0x1c0, which controls the index text.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock and the copy is used from then on; a change
        // arriving mid-bind sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts as null, false or 0, and these defaults reach the views when the
        // model or a field is null. For example, a null item gives an empty name and an INVISIBLE
        // phone icon.
        java.lang.String itemStuAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> textStatus = null;
        java.lang.Boolean isNewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isNew = null;
        androidx.databinding.ObservableField<java.lang.Integer> textStatusBgColor = null;
        java.lang.String indexGet = null;
        java.lang.String itemPhone = null;
        java.lang.String countGet = null;
        java.lang.Integer textStatusBgColorGet = null;
        cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaStudentItemViewModel item = viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> textStatusColor = null;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.diploma.AwardStudentBean.AwardStudentItem> item_Item = null;
        boolean javaLangStringObjectsItemPhoneEmpty = false;
        java.lang.String itemStuName = null;
        GuardedCall onItemCLick = null;
        androidx.databinding.ObservableField<java.lang.String> count = null;
        java.lang.Integer textStatusColorGet = null;
        cn.lanvelin.goodboys.teacher.model.diploma.AwardStudentBean.AwardStudentItem itemGet = null;
        androidx.databinding.ObservableField<java.lang.String> index = null;
        java.lang.String textStatusGet = null;
        int javaLangStringObjectsItemPhoneEmptyViewVISIBLIEView = 0;
        boolean isNewValue = false;
        int booleanJavaLangStringEmptyViewVISIBLEViewGONE = 0;
        GuardedCall onPhoneCall = null;
        boolean textStatusEmpty = false;
        int javaLangStringObjectsTextStatusEmptyViewGONEViewVISIBLE = 0;
        int textStatusBgColorInt = 0;
        int textStatusColorInt = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is item.item (0x1) plus the model (0x80) plus full refresh (0x100); avatar,
            // name and phone all come from the same bean, so they are read and written together.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.item
                        item_Item = item.item;
                    }
                // Called even when item_Item is null, so that the listener on a previous model's
                // field is removed and only the current field is observed.
                updateRegistration(0, item_Item);


                    if (item_Item != null) {
                        // read item.item.get()
                        itemGet = item_Item.get();
                    }


                    // When the bean is null, phone, name and avatar stay null.
                    if (itemGet != null) {
                        // read item.item.get().phone
                        itemPhone = itemGet.phone;
                        // read item.item.get().stuName
                        itemStuName = itemGet.stuName;
                        // read item.item.get().stuAvatar
                        itemStuAvatar = itemGet.stuAvatar;
                    }


                // read item.item.get().phone.empty
                javaLangStringObjectsItemPhoneEmpty = TextUtils.isEmpty(itemPhone);
                if((dirtyFlags & 0x181L) != 0) {
                    if(javaLangStringObjectsItemPhoneEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read item.item.get().phone.empty ? View.INVISIBLE : View.VISIBLE
                javaLangStringObjectsItemPhoneEmptyViewVISIBLIEView = javaLangStringObjectsItemPhoneEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // The click handlers are plain fields rather than observables, so only a new model or
            // a full refresh (0x180) re-reads them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (item != null) {
                        // read item.onPhoneCall
                        onPhoneCall = item.onPhoneCall;
                        // read item.onItemCLick
                        onItemCLick = item.onItemCLick;
                    }
            }
            // safeUnbox turns a null isNew value into false, so an unset flag hides the badge with
            // GONE.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (item != null) {
                        // read item.isNew
                        isNew = item.isNew;
                    }
                // Slot 1 now observes the current isNew field; its changes arrive as case 1 in
                // onFieldChange.
                updateRegistration(1, isNew);


                    if (isNew != null) {
                        // read item.isNew.get()
                        isNewGet = isNew.get();
                    }

                // read safeUnbox(item.isNew.get())
                isNewValue = ViewDataBinding.safeUnbox(isNewGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(isNewValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(item.isNew.get()) ? View.VISIBLE : View.GONE
                    booleanJavaLangStringEmptyViewVISIBLEViewGONE = isNewValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null model or field leaves countGet null, which clears the count text.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (item != null) {
                        // read item.count
                        count = item.count;
                    }
                updateRegistration(2, count);


                    if (count != null) {
                        // read item.count.get()
                        countGet = count.get();
                    }
            }
            // safeUnbox maps a null color to 0, and that 0 is the value passed to
            // setTextBackground.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (item != null) {
                        // read item.textStatusBgColor
                        textStatusBgColor = item.textStatusBgColor;
                    }
                updateRegistration(3, textStatusBgColor);


                    if (textStatusBgColor != null) {
                        // read item.textStatusBgColor.get()
                        textStatusBgColorGet = textStatusBgColor.get();
                    }

                // read safeUnbox(item.textStatusBgColor.get())
                textStatusBgColorInt = ViewDataBinding.safeUnbox(textStatusBgColorGet);
            }
            // A null or empty status text gives GONE, so the label takes no space; any non-empty
            // text gives VISIBLE.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (item != null) {
                        // read item.textStatus
                        textStatus = item.textStatus;
                    }
                updateRegistration(4, textStatus);


                    if (textStatus != null) {
                        // read item.textStatus.get()
                        textStatusGet = textStatus.get();
                    }


                    // read item.textStatus.get().empty
                    textStatusEmpty = TextUtils.isEmpty(textStatusGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(textStatusEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read item.textStatus.get().empty ? View.GONE : View.VISIBLE
                    javaLangStringObjectsTextStatusEmptyViewGONEViewVISIBLE = textStatusEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // As with the background, a null color becomes 0 before it reaches setTextColor.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (item != null) {
                        // read item.textStatusColor
                        textStatusColor = item.textStatusColor;
                    }
                updateRegistration(5, textStatusColor);


                    if (textStatusColor != null) {
                        // read item.textStatusColor.get()
                        textStatusColorGet = textStatusColor.get();
                    }

                // read safeUnbox(item.textStatusColor.get())
                textStatusColorInt = ViewDataBinding.safeUnbox(textStatusColorGet);
            }
            // The index is shown exactly as stored, without conversion.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (item != null) {
                        // read item.index
                        index = item.index;
                    }
                updateRegistration(6, index);


                    if (index != null) {
                        // read item.index.get()
                        indexGet = index.get();
                    }
            }
        }
        // Each view is written under the same mask used to read its inputs, so a section whose
        // read was skipped never pushes its default values onto a view.
        if ((dirtyFlags & 0x181L) != 0) {

            ImageBindingAdapter.loadImage(this.mAvatar, itemStuAvatar);
            TextViewBindingAdapter.setText(this.mStuName, itemStuName);
            // INVISIBLE rather than GONE keeps the icon's space in the row when there is no phone
            // number.
            this.phoneIcon.setVisibility(javaLangStringObjectsItemPhoneEmptyViewVISIBLIEView);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mIndex, indexGet);
        }
        // The status label gets its background, color and text from three independent sections.
        // For example, changing only textStatusColor sets 0x20, so 0x1a0 matches and only
        // setTextColor runs.
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindings.setTextBackground(this.mStatus, textStatusBgColorInt);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindings.setTextColor(this.mStatus, textStatusColorInt);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The text is set before visibility, so empty text is both written and hidden in the
            // same pass.
            TextViewBindingAdapter.setText(this.mStatus, textStatusGet);
            this.mStatus.setVisibility(javaLangStringObjectsTextStatusEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A row click runs onItemCLick and a phone-icon click runs onPhoneCall; both are
            // rebound whenever the model changes.
            ClickBindings.bindClick(this.rootLayout, onItemCLick, false);
            ClickBindings.bindClick(this.phoneIcon, onPhoneCall, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.countText, countGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Badge visibility comes from the isNew section above, under the same 0x182 mask.
            this.newBadge.setVisibility(booleanJavaLangStringEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.item
        flag 1 (0x2L): Item.isNew
        flag 2 (0x4L): Item.count
        flag 3 (0x8L): Item.textStatusBgColor
        flag 4 (0x10L): Item.textStatus
        flag 5 (0x20L): Item.textStatusColor
        flag 6 (0x40L): Item.index
        flag 7 (0x80L): Item
        flag 8 (0x100L): null
        flag 9 (0x200L): Item.item.phone.empty ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): Item.item.phone.empty ? View.INVISIBLE : View.VISIBLE
        flag 11 (0x800L): safeUnbox(item.isNew.get()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): safeUnbox(item.isNew.get()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): item.textStatus.get().empty ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): item.textStatus.get().empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
