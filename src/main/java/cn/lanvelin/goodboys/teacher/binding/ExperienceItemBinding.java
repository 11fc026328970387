/*
 * Binds an experience-class list row to an ExperienceClassItemViewModel: the name of the bean held
 * in item goes into tvText1, the isSelected flag shows or hides the select icon, and tapping the
 * root layout runs onClickItem. item and isSelected are observable and are subscribed in
 * executeBindings under local ids 0 and 1. Their change callbacks set dirty bits 0x1 and 0x2,
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings tests masks built from these
 * bits so that only the views whose inputs changed are touched.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceClassBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceClassItemViewModel;

public class ExperienceItemBinding extends InvitationItemBinding2  {
    
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView selectIcon;

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the experience_layout view in slot 3, which the constructor passes to the
        // superclass.
        sViewsWithIds.put(R.id.experience_layout, 3);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first bind.
     */
    private long mDirtyFlags = -1;

    public ExperienceItemBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Four slots: 0 to 2 are this row's views and 3 is experience_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
            sIncludes, sViewsWithIds));
    }

    private ExperienceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, item (0) and isSelected (1); tvText1 below is an inherited
        // field, tag-cleared here but not assigned.
        super(bindingComponent, root, 2, (LinearLayout) bindings[3], (TextView) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        selectIcon = (ImageView) bindings[2];
        selectIcon.setTag(null);
        tvText1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 falls inside all three masks 0xd, 0xe and 0xc, so a new model refreshes the name,
     * the icon and the click handler together.
     */
    public void setViewModel(@Nullable ExperienceClassItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ObservableField<ExperienceClassBean>)object, fieldId);
            case 1:
                return onChangeIsSelected((ObservableField<Boolean>)object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all notification counts; it marks 0x1, which only mask 0xd contains, so swapping
     * the bean refreshes just the name text.
     */
    private boolean onChangeItem(ObservableField<ExperienceClassBean> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which among the view masks only 0xe contains, so a selection change updates just
     * the icon.
     */
    private boolean onChangeIsSelected(ObservableField<Boolean> isSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((ExperienceClassItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change arriving mid-pass sets new bits
        // and triggers a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExperienceClassItemViewModel viewModel = this.viewModel;
        ObservableField<Boolean> isSelected = null;
        GuardedCall onClickItem = null;
        boolean isSelectedGet = false;
        ObservableField<ExperienceClassBean> item = null;
        int textViewVisibilityVar = View.VISIBLE;
        String itemName = null;
        ExperienceClassBean itemGet = null;

        if ((dirtyFlags & 0xfL) != 0L) {


            // Mask 0xd means item changed, model replaced or full invalidation; a null model, null
            // item or null bean leaves itemName null, and that null is what setText receives.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        item = viewModel.item;
                    }
                    updateRegistration(0, item);


                    if (item != null) {
                        // read viewModel.item.get()
                        itemGet = item.get();
                    }


                    if (itemGet != null) {
                        // read viewModel.item.get().name
                        itemName = itemGet.name;
                    }
            }
            // Mask 0xe means isSelected changed, model replaced or full invalidation; without a
            // model or field, isSelectedGet stays false and the icon is hidden.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        isSelected = viewModel.isSelected;
                    }
                    updateRegistration(1, isSelected);


                    if (isSelected != null) {
                        // read isSelected.get()
                        isSelectedGet = ViewDataBinding.safeUnbox(isSelected.get());
                    }

                if((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= isSelectedGet ? 0x20L : 0x10L;
                }

            // read isSelected.get() ? View.VISIBLE : View.GONE
            textViewVisibilityVar = isSelectedGet ? View.VISIBLE : View.GONE;
            }
            // onClickItem is a plain field read with no registration, so only model replacement or
            // full invalidation (mask 0xc) picks up a new value.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickItem
                        onClickItem = viewModel.onClickItem;
                    }
            }
        }
        // The bind uses the same mask as the read, so a pass that skipped reading onClickItem
        // never hands its null default to bindClick.
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindings.bindClick(this.rootLayout, onClickItem, false);
        }
        // Only under 0xe: on an item-only change (0x1), textViewVisibilityVar is still computed as
        // GONE from the unread default false, but this block is skipped and the icon keeps its
        // current state.
        if ((dirtyFlags & 0xeL) != 0) {

            this.selectIcon.setVisibility(textViewVisibilityVar);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvText1, itemName);
        }
    }



}
