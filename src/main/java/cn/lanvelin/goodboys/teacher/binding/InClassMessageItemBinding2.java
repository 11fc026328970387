/*
 * Binds one sent-message list item to its views. The view model's message and time strings go into
 * two text views, and its header URL is loaded into ivHead through ImageBindingAdapter. Each
 * trigger sets a bit in dirtyFlags: setItem, invalidateAll, or a change in one of the three
 * observed fields. requestRebind then leads to executeBindings, which takes and clears those bits
 * and refreshes only the views whose mask matches. Local field ids 0, 1 and 2 stand for message,
 * time and headerUrl, both in onFieldChange and in the updateRegistration calls.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageItemViewModel;

import com.norbelix.app.library.view.MyTextView;

public class InClassMessageItemBinding2 extends InClassMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit map: 0x1 message, 0x2 time, 0x4 headerUrl, 0x8 the item variable, 0x10 invalidateAll.
     * Starting at -1 sets every bit, so hasPendingBindings answers true until the constructor's
     * invalidateAll narrows the value to 0x10.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // tvName has no binding tag, so mapBindings finds it by id and stores it in slot 4 of the
        // 5-slot array; the other slots come from the layout's tags, with slot 0 the root.
        sViewsWithIds.put(R.id.tvName, 4);
    }

    public InClassMessageItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InClassMessageItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 is the number of observable local fields, ids 0-2, that the base class keeps listeners
        // for.
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (MyTextView) bindings[1]
        );
        // The binding tags only served mapBindings in locating these views, so they are cleared
        // here.
        this.ivHead.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // 0x10 is in every mask of executeBindings, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Only fieldId 0, the whole-value notification an ObservableField sends when set, marks the
     * field dirty; any other id returns false and requests nothing.
     */
    private boolean onChangeHeaderUrl(ObservableField<String> headerUrl, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (InClassMessageItemBinding2.this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(ObservableField<String> message, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (InClassMessageItemBinding2.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTime(ObservableField<String> time, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (InClassMessageItemBinding2.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is in all three masks, so a new item rereads every field and moves every listener; a
     * null item leaves each view with null text or URL.
     */
    public void setItem(@Nullable final SendMessageItemViewModel Item) {
        this.viewModel = Item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Local ids here must match the first argument of updateRegistration in executeBindings for
     * the same field.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessage((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTime((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeHeaderUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((SendMessageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change arriving while views are written sets a fresh
        // bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SendMessageItemViewModel Item = this.viewModel;
        String item5HeaderUrlGet = null;
        String item6TimeGet = null;
        String item4MessageGet = null;


        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = invalidate | item | message; updateRegistration(0, ...) moves the listener to
            // the current message field, or drops it when the item is null.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> itemMessage = null;
                if (Item != null) {
                    // read Item.message
                    itemMessage = Item.message;
                }
                updateRegistration(0, itemMessage);

                // read Item.message.get()
                item4MessageGet = itemMessage != null ? itemMessage.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> itemTime = null;
                if (Item != null) {
                    // read Item.time
                    itemTime = Item.time;
                }
                updateRegistration(1, itemTime);

                // read Item.time.get()
                item6TimeGet = itemTime != null ? itemTime.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> itemHeaderUrl = null;
                if (Item != null) {
                    // read Item.headerUrl
                    itemHeaderUrl = Item.headerUrl;
                }
                updateRegistration(2, itemHeaderUrl);

                // read Item.headerUrl.get()
                item5HeaderUrlGet = itemHeaderUrl != null ? itemHeaderUrl.get() : null;
            }
        }
        // Example: a time change sets only 0x2, so 0x1c and 0x19 miss and only tvTime is
        // rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindingAdapter.loadImage(this.ivHead, item5HeaderUrlGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, item4MessageGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, item6TimeGet);
        }
    }

}
