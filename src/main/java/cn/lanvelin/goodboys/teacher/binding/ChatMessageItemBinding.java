/*
 * Binds one chat message row to a UserMessageItemViewModel: the sex and headerUrl observables feed
 * the head image, message, name and time feed three text views, and onClickItem becomes the root's
 * click handler. A change reaches the views in two ways. setChatMessageViewModel sets dirty bit
 * 0x20, and a change to a registered observable sets that field's bit (0x1 to 0x10). Each bit is
 * ORed into mDirtyFlags under the instance lock, and requestRebind leads to executeBindings. That
 * method takes and clears the flags, then re-reads and re-applies only the groups whose mask
 * matches.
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
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.UserMessageItemViewModel;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class ChatMessageItemBinding extends AbstractChatMessageItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivEnter is found by id and put in slot 5 of the bindings array, which the constructor
        // hands to the superclass as its first ImageView.
        sViewsWithIds.put(R.id.ivEnter, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout clRoot;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts as all ones, so this reports pending work before the first binding
            // pass as well.
            return mDirtyFlags != 0;
        }
    }

    public ChatMessageItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: slot 0 is the root ConstraintLayout and slots 1 to 5 are the views
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable slots, ids 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views; ivEnter was found by id, so it
        // is not cleared here.
        this.ivHead.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value. Every mask in
                // executeBindings contains 0x40, so a full rebind follows.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Only variable id 10 is accepted; any other id returns false and nothing is stored.
            if (10 == variableId) {
                setChatMessageViewModel((UserMessageItemViewModel) variable);
                return true;
            }
        return false;
    }

    public void setChatMessageViewModel(@Nullable UserMessageItemViewModel ChatMessageViewModel) {
        this.mChatMessageViewModel = ChatMessageViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x20, so a new view model (or null)
            // re-registers all field listeners and refreshes every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 sex, 1 message, 2 time, 3 name,
        // 4 headerUrl. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSex((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMessage((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTime((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHeaderUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's value as a whole changed; any other id is ignored and
     * triggers no rebind.
     */
    private boolean onChangeSex(ObservableField<java.lang.String> Sex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(ObservableField<java.lang.String> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(ObservableField<java.lang.String> Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderUrl(ObservableField<java.lang.String> HeaderUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sexGet = null;
        GuardedCall onClickItem = null;
        ObservableField<java.lang.String> sex = null;
        java.lang.String timeGet = null;
        java.lang.String messageGet = null;
        java.lang.String nameGet = null;
        ObservableField<java.lang.String> message = null;
        java.lang.String headerUrlGet = null;
        UserMessageItemViewModel chatMessageViewModel = mChatMessageViewModel;
        ObservableField<java.lang.String> time = null;
        ObservableField<java.lang.String> name = null;
        ObservableField<java.lang.String> headerUrl = null;

        // 0x71 is sex 0x1, headerUrl 0x10, view model 0x20 and invalidateAll 0x40. The head image
        // needs both values, so a change to either one re-reads both.
        if ((dirtyFlags & 0x71L) != 0) {

                if (chatMessageViewModel != null) {
                    // read chatMessageViewModel.sex
                    sex = chatMessageViewModel.sex;
                    // read chatMessageViewModel.headerUrl
                    headerUrl = chatMessageViewModel.headerUrl;
                }
                // Moves the listener in that slot to the current observable, or drops it when the
                // view model is null, so fields of a replaced view model stop marking this binding
                // dirty.
                updateRegistration(0, sex);
                updateRegistration(4, headerUrl);


                if (sex != null) {
                    // read chatMessageViewModel.sex.get()
                    sexGet = sex.get();
                }


                if (headerUrl != null) {
                    // read chatMessageViewModel.headerUrl.get()
                    headerUrlGet = headerUrl.get();
                }
        }
        // 0x64 is time 0x4 plus the view model and invalidateAll bits.
        if ((dirtyFlags & 0x64L) != 0) {

                if (chatMessageViewModel != null) {
                    // read chatMessageViewModel.time
                    time = chatMessageViewModel.time;
                }
                updateRegistration(2, time);


                if (time != null) {
                    // read chatMessageViewModel.time.get()
                    timeGet = time.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (chatMessageViewModel != null) {
                    // read chatMessageViewModel.message
                    message = chatMessageViewModel.message;
                }
                updateRegistration(1, message);


                if (message != null) {
                    // read chatMessageViewModel.message.get()
                    messageGet = message.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (chatMessageViewModel != null) {
                    // read chatMessageViewModel.name
                    name = chatMessageViewModel.name;
                }
                updateRegistration(3, name);


                if (name != null) {
                    // read chatMessageViewModel.name.get()
                    nameGet = name.get();
                }
        }
        // onClickItem is a plain field, so only a new view model or invalidateAll (0x60) picks up
        // a different handler.
        if ((dirtyFlags & 0x60L) != 0) {

                if (chatMessageViewModel != null) {
                    // read chatMessageViewModel.onClickItem
                    onClickItem = chatMessageViewModel.onClickItem;
                }
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // With no view model, both arguments stay null and the adapter receives nulls.
            ImageBindingAdapter.setHeadImage(this.ivHead, headerUrlGet, sexGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ClickBindings.bindClick(this.clRoot, onClickItem, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null messageGet, for example with no view model, is passed straight to setText.
            TextViewBindingAdapter.setText(this.tvMessage, messageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, nameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, timeGet);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMessageViewModel.sex
        flag 1 (0x2L): chatMessageViewModel.message
        flag 2 (0x4L): chatMessageViewModel.time
        flag 3 (0x8L): chatMessageViewModel.name
        flag 4 (0x10L): chatMessageViewModel.headerUrl
        flag 5 (0x20L): chatMessageViewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
