/*
 * Keeps one student row of a class list in step with an InClassItemViewModel6: a state icon, its
 * visibility, an index label, a name label and a click handler on the info layout. Each of the
 * view model's four observables is registered under a local field id from 0 to 3, and its change
 * notification sets one bit in mDirtyFlags. setItem sets bit 0x10 and invalidateAll sets 0x20. The
 * rebind that follows runs executeBindings, which takes and clears the flags under the lock, then
 * rereads and reapplies only the views whose mask overlaps the bits taken.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel6;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;

public class InClassStudentItemBindingImpl extends StudentStateItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }


    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20. The
     * bits are 0x1 state image, 0x2 visibility, 0x4 index text, 0x8 name, 0x10 view model replaced
     * and 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootView;

    public InClassStudentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five tagged views are mapped into bindings[0..4]; with no includes and no id-only views,
        // index 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InClassStudentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field ids observables can be registered under, matching the
        // four cases in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (MyLinearLayout) bindings[1]
        );
        // The binding tags are cleared once mapBindings has resolved the views; setRootTag links
        // the root to this binding, and invalidateAll queues the first full bind.
        this.ivState.setTag(null);
        this.mIndex.setTag(null);
        this.mName.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mllStuInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0, the whole-object notice an ObservableInt sends, marks bit 0x1 and returns
     * true so a rebind is requested; any other id is ignored.
     */
    private boolean onChangeCheckStateImage(ObservableInt viewModelCheckStateImage, int viewModelCheckStateImage1) {
        if (viewModelCheckStateImage1 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Index text maps to bit 0x4, not 0x2: the bit order follows the local field ids, not the
     * order of these methods.
     */
    private boolean onChangeIndexText(ObservableField<String> viewModelIndexText, int viewModelIndexText1) {
        if (viewModelIndexText1 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckVisibility(ObservableField<Boolean> viewModelCheckVisibility, int viewModelCheckVisibility1) {
        if (viewModelCheckVisibility1 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> viewModelName, int viewModelName1) {
        if (viewModelName1 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCheckStateImage((ObservableInt) object, fieldId);
            case 1:
                return onChangeCheckVisibility((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeIndexText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setItem((InClassItemViewModel6) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelIndexTextGet = null;
        ObservableField<Boolean> viewModelCheckVisibility = null;
        GuardedCall viewModelOnItemClick = null;
        ObservableField<String> viewModelName = null;
        ObservableField<String> viewModelIndexText = null;
        ObservableInt viewModelCheckStateImage = null;
        int viewModelCheckVisibilityViewVISIBLE = View.VISIBLE;
        InClassItemViewModel6 viewModel = this.viewModel;
        String viewModelNameGet = null;
        int viewModelCheckStateImageGet = 0;
        boolean viewModelCheckVisibilityGet = false;

        // 0x3f covers the six real dirty bits. Example: a name change leaves only 0x8, which falls
        // inside 0x38 alone, so only mName is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelCheckStateImage = viewModel.checkStateImage;
                }
                // updateRegistration moves the id-0 listener to the current observable, or drops
                // it when the view model is null, so a replaced view model stops driving this row.
                updateRegistration(0, viewModelCheckStateImage);
                if (viewModelCheckStateImage != null) {
                    viewModelCheckStateImageGet = viewModelCheckStateImage.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelCheckVisibility = viewModel.isCheckVisibility;
                }
                updateRegistration(1, viewModelCheckVisibility);


                // safeUnbox turns a null Boolean into false, so with no view model the icon
                // becomes INVISIBLE, which keeps its layout space.
                viewModelCheckVisibilityGet = ViewDataBinding.safeUnbox(viewModelCheckVisibility != null ? viewModelCheckVisibility.get() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    // record which visibility branch was taken
                    if (viewModelCheckVisibilityGet) {
                        // These branch bits go only into the local copy, never into mDirtyFlags.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                viewModelCheckVisibilityViewVISIBLE = viewModelCheckVisibilityGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelIndexText = viewModel.indexText;
                }
                updateRegistration(2, viewModelIndexText);
                if (viewModelIndexText != null) {
                    viewModelIndexTextGet = viewModelIndexText.get();
                }
            }
            // onItemClick is not observed, so a new handler on the same view model is picked up
            // only when setItem or invalidateAll sets 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelOnItemClick = viewModel.onItemClick;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.ivState.setVisibility(viewModelCheckVisibilityViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With no view model the resource id passed stays 0.
            ImageBindingAdapter.setImageResource(this.ivState, viewModelCheckStateImageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mIndex, viewModelIndexTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindings.bindClick(this.mllStuInfo, viewModelOnItemClick, false);
        }
    }

    public void setItem(InClassItemViewModel6 item) {
        // The field is assigned before bit 0x10 is set, so the pending executeBindings reads the
        // new model; 0x10 lies in every mask, so every view is rebound.
        this.viewModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
