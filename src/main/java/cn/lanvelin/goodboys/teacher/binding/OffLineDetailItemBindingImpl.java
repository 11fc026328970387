package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.model.main.inclass.OffLineDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.OffLineClassOverDetailItem;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

/**
 * Binding for one offline class-detail row: an item name, an index, a tag whose colours and
 * visibility come from the item, a call button and a fixed footer. Each observable field has its
 * own bit in dirtyFlags, so only the views that depend on a changed field are rebound.
 */
public class OffLineDetailItemBindingImpl extends OffLineDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit map: 0x1 item.item, 0x2 tagBgColor, 0x4 tagText, 0x8 nameBgColor, 0x10 tagTextColor,
     * 0x20 index, 0x40 the item variable itself, 0x80 everything at once. 0x100 and 0x200 are
     * scratch bits that only live in the local copy inside executeBindings. Starting at -1 keeps
     * the binding pending until invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final MyLinearLayout tagLayout;
    @NonNull
    private final TextView indexText;
    @NonNull
    private final MyTextView tagText;
    @NonNull
    private final MyLinearLayout callPhoneLayout;
    @NonNull
    private final TextView footerText;

    public OffLineDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of view slots in the layout. The constructor below reads indexes 0
        // to 5 of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OffLineDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (MyTextView) bindings[2]
            );
        // Clearing the layout tags drops the markers used to find views, so a later lookup cannot
        // mistake them for binding tags.
        this.mAver.setTag(null);
        this.tagLayout = (MyLinearLayout) bindings[0];
        this.tagLayout.setTag(null);
        this.indexText = (TextView) bindings[1];
        this.indexText.setTag(null);
        this.tagText = (MyTextView) bindings[3];
        this.tagText.setTag(null);
        this.callPhoneLayout = (MyLinearLayout) bindings[4];
        this.callPhoneLayout.setTag(null);
        this.footerText = (TextView) bindings[5];
        this.footerText.setTag(null);
        setRootTag(root);
        // Marks every bit dirty so the first executeBindings fills every view, including the
        // footer that only 0x80 covers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is folded into every mask that executeBindings tests, so setting this one
                // bit makes each block run.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The 10 must match the id this class passes to notifyPropertyChanged in setItem. Any
        // other id returns false so the caller can try another binding.
        if (10 == variableId) {
            setItem((OffLineClassOverDetailItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable OffLineClassOverDetailItem item) {
        // Marks only bit 0x40. Every field block's mask includes it, so a new item re-reads all of
        // its fields and moves the listener registrations over to the new item's observables.
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // must cast to the type registered in that slot. Slot 0 is item.item, 5 is index.
        switch (localFieldId) {
        case 0 :
            return onChangeItem((ObservableField<OffLineDetailBean>) object, fieldId);
        case 1 :
            return onChangeTagBgColor((ObservableField<Integer>) object, fieldId);
        case 2 :
            return onChangeTagText((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeNameBgColor((ObservableField<Integer>) object, fieldId);
        case 4 :
            return onChangeTagTextColor((ObservableField<Integer>) object, fieldId);
        case 5 :
            return onChangeIndex((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ObservableField<OffLineDetailBean> field, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is what ObservableField.set
        // reports. Any other id is ignored and does not cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagBgColor(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameBgColor(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagTextColor(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndex(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared while the lock is held, so a change that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<OffLineDetailBean> itemItem = null;
        java.lang.String itemItemName = null;
        java.lang.String indexGet = null;
        java.lang.Integer nameBgColorGet = null;
        int nameBgColorGetJavaLangObjectNull = 0;
        OffLineClassOverDetailItem item = mItem;
        java.lang.Integer tagTextColorGet = null;
        java.lang.Integer tagBgColorGet = null;
        int tagBgColorGetJavaLangObjectNull = 0;
        int tagTextColorGetJavaLangObjectNull = 0;
        OffLineDetailBean itemItemGet = null;
        GuardedCall itemCallPhone = null;
        java.lang.String tagTextGet = null;
        int tagTextTagTextIsEmptyViewGONEViewVISIBLE = 0;

        // 0xff covers every real dirty bit. If none is set, no model value is read and only the
        // view updates below run, and those are each guarded by their own mask.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is item.item, the item variable or invalidateAll. Registering slot 0 again,
            // even with null when the item is null, keeps the listener pointed at the current
            // observable.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read item.item
                    itemItem = item != null ? item.item : null;
                    updateRegistration(0, itemItem);
                    // read item.item.get()
                    itemItemGet = itemItem != null ? itemItem.get() : null;
                // If the bean is null the name stays null, so the name view is set to null text
                // rather than failing.
                if (itemItemGet != null) {
                    // read item.item.get().name
                    itemItemName = itemItemGet.name;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<java.lang.Integer> tagBgColor1 = null;
                    // ObservableField<Integer> can hold null. safeUnbox below turns a null colour
                    // into 0.
                    tagBgColor1 = item != null ? item.tagBgColor : null;
                    updateRegistration(1, tagBgColor1);
                    // read item.tagBgColor.get()
                    tagBgColorGet = tagBgColor1 != null ? tagBgColor1.get() : null;

                    // read ViewDataBinding.safeUnbox(item.tagBgColor.get())
                    tagBgColorGetJavaLangObjectNull = ViewDataBinding.safeUnbox(tagBgColorGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<java.lang.String> tagText1 = null;
                    tagText1 = item != null ? item.tagText : null;
                    updateRegistration(2, tagText1);
                    // read item.tagText.get()
                    tagTextGet = tagText1 != null ? tagText1.get() : null;

                    // read TextUtils.isEmpty(item.tagText.get())
                    boolean tagTextTagTextIsEmpty = TextUtils.isEmpty(tagTextGet);
                    // Sets the scratch bits 0x100 and 0x200 in the local copy only. Nothing reads
                    // them afterwards, so they affect no output.
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(tagTextTagTextIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read TextUtils.isEmpty(item.tagText.get()) ? View.GONE : View.VISIBLE
                    tagTextTagTextIsEmptyViewGONEViewVISIBLE = tagTextTagTextIsEmpty ? View.GONE : View.VISIBLE;
            }
            // callPhone is read as a plain field and has no observable registration. Replacing it
            // on the same item is not seen until setItem or invalidateAll runs again.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if(item != null) {
                        // read item.callPhone
                        itemCallPhone = item.callPhone;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<java.lang.Integer> nameBgColor1 = null;
                    nameBgColor1 = item != null ? item.nameBgColor : null;
                    updateRegistration(3, nameBgColor1);
                    // read item.nameBgColor.get()
                    nameBgColorGet = nameBgColor1 != null ? nameBgColor1.get() : null;

                    // read ViewDataBinding.safeUnbox(item.nameBgColor.get())
                    nameBgColorGetJavaLangObjectNull = ViewDataBinding.safeUnbox(nameBgColorGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<java.lang.Integer> tagTextColor1 = null;
                    tagTextColor1 = item != null ? item.tagTextColor : null;
                    updateRegistration(4, tagTextColor1);
                    // read item.tagTextColor.get()
                    tagTextColorGet = tagTextColor1 != null ? tagTextColor1.get() : null;

                    // read ViewDataBinding.safeUnbox(item.tagTextColor.get())
                    tagTextColorGetJavaLangObjectNull = ViewDataBinding.safeUnbox(tagTextColorGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<java.lang.String> index1 = null;
                    index1 = item != null ? item.index : null;
                    updateRegistration(5, index1);
                    // read item.index.get()
                    indexGet = index1 != null ? index1.get() : null;
            }
        }
        // The name background and the name text are applied under separate masks, so changing only
        // the colour leaves the text alone.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindings.setTextBackground(this.mAver, nameBgColorGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mAver, itemItemName);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.indexText, indexGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindings.setTextBackground(this.tagText, tagBgColorGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindings.setTextColor(this.tagText, tagTextColorGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, tagTextGet);
            // The text and its visibility are applied together under 0xc4, which keeps them in
            // step.
            this.tagText.setVisibility(tagTextTagTextIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ClickBindings.bindClick(this.callPhoneLayout, itemCallPhone, false);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The footer text only depends on the global bit 0x80, so it is read again only after
            // invalidateAll.
            TextViewBindingAdapter.setText(this.footerText, AppTexts.getFooterText());
        }
    }
}
