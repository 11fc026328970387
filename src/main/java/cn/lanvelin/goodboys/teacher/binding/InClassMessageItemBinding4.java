/*
 * Fills a chat message row from its item view model: the avatar image from headerUrl, a message
 * image from imageUrl with the onClickImage command bound to that same view, and the time text.
 * Three ObservableFields are watched through local ids 0, 1 and 2, and a change in one sets its
 * own dirty bit (0x1 imageUrl, 0x2 time, 0x4 headerUrl). setViewModel sets 0x8 and invalidateAll
 * sets 0x10. executeBindings snapshots the bits, re-reads only the groups whose mask overlaps
 * them, then writes only those views.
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

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageItemViewModel;

import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class InClassMessageItemBinding4 extends InClassMessageItemBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are found by id: mtvTime goes to slot 4
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mtvTime, 4);
    }

    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public InClassMessageItemBinding4(
            DataBindingComponent bindingComponent,
            View root) {
        // Five slots: slot 0 is the root layout and slot 4 is the view found through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InClassMessageItemBinding4(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                3,
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (MyTextView) bindings[1]
        );
        this.ivHead.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a field change that arrives mid-bind
        // set a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        ObservableField<java.lang.String> viewModelImageUrl = null;
        ObservableField<java.lang.String> viewModelHeaderUrl = null;
        GuardedCall onClickImageGuardedCall = null;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelHeaderUrlGet = null;
        SendMessageItemViewModel viewModel = this.mViewModel;
        ObservableField<java.lang.String> viewModelTime = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is invalidate-all 0x10, view model 0x8 or imageUrl 0x1; a new time or avatar
            // value does not reload the message image.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    // Moves the listener in slot 0 onto the current imageUrl field, or drops it
                    // when the field is null, so later set() calls on that field land in
                    // onFieldChange with local id 0.
                    updateRegistration(0, viewModelImageUrl);
                if(viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            // onClickImage is a plain field, not an observable, so it is re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClickImage
                        onClickImageGuardedCall = viewModel.onClickImage;
                    }
            }
            // 0x1a is 0x10, 0x8 or the time bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }


                    updateRegistration(1, viewModelTime);
                if(viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            // 0x1c is 0x10, 0x8 or the avatar bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headerUrl
                        viewModelHeaderUrl = viewModel.headerUrl;
                    }
                    updateRegistration(2, viewModelHeaderUrl);
                if(viewModelHeaderUrl != null) {
                    // read viewModel.headerUrl.get()
                    viewModelHeaderUrlGet = viewModelHeaderUrl.get();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when the value read
        // for it is fresh; a null field or view model writes null.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindingAdapter.loadImage(this.ivHead, viewModelHeaderUrlGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            GlideBindings.loadImage(this.tvMessage, viewModelImageUrlGet, 0, 0, 0.0F);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ClickBindings.bindClick(this.tvMessage, onClickImageGuardedCall, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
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
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((SendMessageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each listener slot back to the field it watches: 0 is imageUrl, 1 is time and 2 is
        // headerUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports a change as BR._all, so only such whole-value changes mark the
     * imageUrl bit; returning true makes the base class request a rebind.
     */
    private boolean onChangeViewModelImageUrl(ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderUrl(ObservableField<java.lang.String> ViewModelHeaderUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Replacing the view model marks 0x8, which overlaps every group mask, so all three fields are
     * re-registered on the new object and every view is rewritten.
     */
    public void setViewModel( SendMessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
