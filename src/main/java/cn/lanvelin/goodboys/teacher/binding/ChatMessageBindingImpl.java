/*
 * Binds a chat message row to a SendMessageItemViewModel, pushing five ObservableField<String>
 * values (sex, headerUrl, imageUrl, time, name) and an onClickImage handler into the row's views.
 * Each observed field reports a change through onFieldChange, which sets one bit in mDirtyFlags.
 * setChatMessageViewModel and invalidateAll set broader bits. executeBindings later takes those
 * bits under the lock and refreshes only the views whose masks overlap them. Until a view model is
 * set, every value read is null and the adapters receive nulls.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class ChatMessageBindingImpl extends MessageItemBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds all five views through
     * their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout layoutRoot;

    /**
     * Maps five tagged views from the inflated root and hands the resulting array to the private
     * constructor.
     */
    public ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 becomes the root ConstraintLayout and indices 1 to 4 go to the superclass's view
     * fields. The 5 passed to super is the number of observable slots this binding can register,
     * which are local ids 0 to 4 in onFieldChange.
     */
    private ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (MyTextView) bindings[1]
        );
        // Tags are cleared once the views are found, so the views no longer carry their binding
        // markers.
        this.ivHead.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with just 0x40. Every mask in executeBindings
        // contains 0x40, so the first pass reads and applies every field.
        invalidateAll();
    }

    /**
     * Any set bit, including one from a field change not yet applied, means executeBindings still
     * has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Overwriting instead of ORing is enough here, because the 0x40 bit on its own already reaches
     * every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only variable id 10 is handled, and its value is cast to SendMessageItemViewModel, so a
     * value of another type throws ClassCastException. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setChatMessageViewModel((SendMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x20, so the next pass re-reads all of its fields and moves
     * the listeners onto the new ObservableFields. It then reports the variable change and
     * schedules a rebind.
     */
    public void setChatMessageViewModel(SendMessageItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is sex, 1
     * imageUrl, 2 time, 3 name and 4 headerUrl. An unknown slot is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSex((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeHeaderUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField notifies with field id 0 when its value is set, so only that id marks the
     * bit and returns true to ask for a rebind. The four handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeSex(ObservableField<String> sex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrl(ObservableField<String> imageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(ObservableField<String> time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderUrl(ObservableField<String> headerUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending flags under the lock, so changes that arrive during the pass
     * set fresh bits for the next one. It then reads only the fields whose masks match and writes
     * only the affected views. Example: a time change alone sets 0x4, and of the masks only 0x64
     * overlaps it, so just time is re-read and only tvTime is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sex = null;
        GuardedCall onClickImage = null;
        java.lang.String time = null;
        java.lang.String name = null;
        SendMessageItemViewModel viewModel = mViewModel;
        java.lang.String headerUrl = null;
        java.lang.String imageUrl = null;
        ObservableField<java.lang.String> viewModelSex = null;
        ObservableField<java.lang.String> viewModelHeaderUrl = null;
        ObservableField<java.lang.String> viewModelImageUrl = null;
        ObservableField<java.lang.String> viewModelTime = null;
        ObservableField<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x71 joins sex, headerUrl, viewModel and invalidateAll because the head image
            // depends on both values together. Re-registering slots 0 and 4 moves the listeners to
            // the current model's fields, or drops them when the model is null.
            if ((dirtyFlags & 0x71L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSex = viewModel.sex;
                        // read viewModel.headerUrl
                        viewModelHeaderUrl = viewModel.headerUrl;
                    }
                    updateRegistration(0, viewModelSex);
                    updateRegistration(4, viewModelHeaderUrl);

                    if (viewModelSex != null) {
                        sex = viewModelSex.get();
                    }
                    if (viewModelHeaderUrl != null) {
                        headerUrl = viewModelHeaderUrl.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(1, viewModelImageUrl);

                    if (viewModelImageUrl != null) {
                        imageUrl = viewModelImageUrl.get();
                    }
            }
            // onClickImage is a plain field, not an observable one, so it is re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClickImage
                        onClickImage = viewModel.onClickImage;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(2, viewModelTime);

                    if (viewModelTime != null) {
                        time = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(3, viewModelName);

                    if (viewModelName != null) {
                        name = viewModelName.get();
                    }
            }
        }

        // All writes come after all reads. With a null model every value stays null, so the
        // adapters are still called and receive nulls.
        if ((dirtyFlags & 0x71L) != 0) {
            ImageBindingAdapter.setHeadImage(this.ivHead, headerUrl, sex);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The image URL and the click handler both target tvMessage but under separate masks,
            // so an imageUrl change reloads the image without rebinding the click.
            GlideBindings.loadImage(this.tvMessage, imageUrl, 0, 0, 0.0F);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindings.bindClick(this.tvMessage, onClickImage, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sex
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): time
        flag 3 (0x8L): name
        flag 4 (0x10L): headerUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
