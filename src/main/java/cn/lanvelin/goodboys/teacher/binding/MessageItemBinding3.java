/*
 * Binds a message row to a SendMessageItemViewModel that holds five observable strings: sex,
 * message, time, name and head image URL. A change to one of those fields, a new view model or a
 * full invalidation sets a bit in mDirtyFlags and asks for a rebind. Bits 0x1 to 0x10 follow the
 * five observables in their slot order, 0x20 marks a new view model and 0x40 marks invalidateAll.
 * executeBindings then takes and clears the bits, re-reads only the fields whose masks match,
 * re-registers listeners on them and pushes the values into the head image and the three text
 * views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageItemViewModel;

import com.norbelix.app.library.view.MyTextView;

public class MessageItemBinding3 extends MessageItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;


    /**
     * Collects the five views of the inflated row, with slot 0 as the root, and hands the array to
     * the private constructor; both lookup tables are null, so no included layouts or id-only
     * views take part.
     */
    public MessageItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {

        // The 5 passed up is the number of observable slots used with updateRegistration, matching
        // cases 0 to 4 in onFieldChange. The array indexes cast here must match the slots
        // mapBindings filled.
        super(bindingComponent, root, 5,

                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (MyTextView) bindings[1]);

        // Clears the binding tags the layout set so mapBindings could locate each view, once the
        // views are held in fields.
        this.ivHead.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);

        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because 0x40 lies inside every mask
            // executeBindings tests, so this single bit makes every view be re-read and written.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, since the row has no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls: 0 sex, 1 message, 2 time, 3 name, 4 headerUrl; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSex((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMessage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeHeaderUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSex(ObservableField<String> object, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports from set; any other id
        // returns false, so no rebind is requested. The other four handlers follow the same rule
        // with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderUrl(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; for any other id false is returned so the caller knows
        // the value was not taken.
        if (10 == variableId) {
            setViewModel((SendMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SendMessageItemViewModel viewModel) {
        // The reference is stored before the bit is set, so the next bind already reads the new
        // model; 0x20 is part of every field mask, so all views are refreshed from it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a field change arriving while views
        // are written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderUrl = null;
        java.lang.String viewModelSexGet = null;
        java.lang.String viewModelHeaderUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;

        cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


                // Sex and head URL are read together because the head image depends on both; mask
                // 0x71 is 0x1 sex, 0x10 URL, 0x20 new model and 0x40 full refresh.
                if ((dirtyFlags & 0x71L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sex
                            viewModelSex = viewModel.sex;
                            // read viewModel.headerUrl
                            viewModelHeaderUrl = viewModel.headerUrl;
                        }
                        // Re-registering moves each slot's listener to the current observable, so
                        // fields of a replaced view model stop driving this row. With a null view
                        // model every value stays null and null is still pushed to the views.
                        updateRegistration(0, viewModelSex);
                        updateRegistration(4, viewModelHeaderUrl);


                        if (viewModelSex != null) {
                            // read viewModel.sex.get()
                            viewModelSexGet = viewModelSex.get();
                        }
                        if (viewModelHeaderUrl != null) {
                            // read viewModel.headerUrl.get()
                            viewModelHeaderUrlGet = viewModelHeaderUrl.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.message;
                        }
                        updateRegistration(1, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.message.get()
                            viewModelMessageGet = viewModelMessage.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.time;
                        }
                        updateRegistration(2, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(3, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
        }
        // Example: after only message.set(...), dirtyFlags is 0x2; 0x2 & 0x71 is 0, so the image
        // is not reloaded, while 0x2 & 0x62 is 0x2, so only tvMessage is rewritten.
        if ((dirtyFlags & 0x71L) != 0) {

            ImageBindingAdapter.setHeadImage(this.ivHead, viewModelHeaderUrlGet, viewModelSexGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;


    static {
        // Null tables tell mapBindings that the row has no included layouts and no views found
        // only by id, so each view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
