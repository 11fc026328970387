/*
 * Drives an in-class participant item from an InClassItemViewModel5. It sets the index and name
 * texts, the name's text colour, the visibility of the speech text and microphone icon, and two
 * click handlers. Four observable fields, isMicOpen, indexText, onLineColor and name, hold
 * listener slots 0 to 3 and set dirty bits 1, 2, 4 and 8. setItem, or setVariable with id 10, sets
 * bit 16, and invalidateAll sets bit 32. executeBindings takes and clears the mask under the lock
 * and updates only the views whose mask shares a bit with it.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel5;

public class InClassItemBinding4 extends InClassSpeechItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MyLinearLayout clickLayout;
    @Nullable
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the class_pulse_image view at slot 6 of the mapped array; the constructor passes it
        // to the superclass as its ConstraintLayout.
        sViewsWithIds.put(R.id.class_pulse_image, 6);

        sIncludes = null;
    }

    @NonNull
    private final ImageView micImage;

    public InClassItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InClassItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable listener slots used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1;
        this.mIndex.setTag(null);
        this.mSpeech.setTag(null);
        this.mTeacher.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (MyLinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.micImage = (ImageView) bindings[5];
        this.micImage.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with bit 32, which every mask in executeBindings contains, so the
        // first pass sets all texts, the visibility, the colour and both clicks.
        invalidateAll();
    }

    public void setItem(@Nullable InClassItemViewModel5 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in masks 48, 49, 50, 52 and 56, so a new view model refreshes every view,
            // including both click handlers.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMicOpenChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onIndexTextChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onLineColorChanged((ObservableInt) object, fieldId);
            case 3:
                return onNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onMicOpenChanged(ObservableField<Boolean> viewModelIsMicOpen, int fieldId) {
        // ObservableField and ObservableInt report fieldId 0 when set; any other id leaves the
        // item clean.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexTextChanged(ObservableField<String> viewModelIndexText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLineColorChanged(ObservableInt viewModelOnLineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((InClassItemViewModel5) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String indexTextGet = null;
        int onLineColorGet = 0;
        int speechVisible = 0;
        String nameGet = null;
        GuardedCall viewModelOnItemMic = null;
        GuardedCall viewModelOnItemClick = null;

        InClassItemViewModel5 viewModel = this.viewModel;
        ObservableField<Boolean> viewModelIsMicOpen = null;
        // The masks are 49 (bits 1, 16 and 32) for mic state, 50 (2, 16 and 32) for the index, 52
        // (4, 16 and 32) for colour, 56 (8, 16 and 32) for the name, and 48 (16 and 32) for
        // clicks. A colour change alone gives 4, which matches only 52, so only setTextColor runs.
        if ((dirtyFlags & 63L) != 0) {
            boolean javaLangObjectNull = false;
            if ((dirtyFlags & 49L) != 0) {
                if (viewModel != null) {
                    viewModelIsMicOpen = viewModel.isMicOpen;
                }
                // Moves listener slot 0 to the current isMicOpen field, or releases it when there
                // is none.
                updateRegistration(0, viewModelIsMicOpen);

                // safeUnbox turns a null Boolean into false, so a missing field or value counts as
                // mic closed.
                javaLangObjectNull = ViewDataBinding.safeUnbox((viewModelIsMicOpen != null) ? viewModelIsMicOpen.get() : null);
                if((dirtyFlags & 49L) != 0) {
                    if(javaLangObjectNull) {
                        dirtyFlags |= 128L;
                    }
                    else {
                        dirtyFlags |= 64L;
                    }
                }

                // For example, isMicOpen true gives VISIBLE, while false or null gives GONE; the
                // speech text and mic icon are shown or hidden together.
                speechVisible = javaLangObjectNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 50L) != 0) {
                ObservableField<String> viewModelIndexText = null;
                if (viewModel != null) {
                    viewModelIndexText = viewModel.indexText;
                }
                updateRegistration(1, viewModelIndexText);

                if (viewModelIndexText != null) {
                    indexTextGet = viewModelIndexText.get();
                }
            }
            if ((dirtyFlags & 52L) != 0) {
                ObservableInt viewModelOnLineColor = null;
                if (viewModel != null) {
                    viewModelOnLineColor = viewModel.onLineColor;
                }
                updateRegistration(2, viewModelOnLineColor);

                if (viewModelOnLineColor != null) {
                    // Without the field, the colour stays 0, and that value is still passed to
                    // setTextColor.
                    onLineColorGet = viewModelOnLineColor.get();
                }
            }
            // onItemMic and onItemClick have no listener, so replacing them on an existing view
            // model does not reach the views until setItem or invalidateAll.
            if ((dirtyFlags & 48L) != 0) {

                if (viewModel != null) {
                    viewModelOnItemMic = viewModel.onItemMic;
                    viewModelOnItemClick = viewModel.onItemClick;
                }
            }
            if ((dirtyFlags & 56L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateRegistration(3, viewModelName);

                if (viewModelName != null) {
                    nameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 50L) != 0) {
            TextViewBindingAdapter.setText(this.mIndex, indexTextGet);
        }
        if ((dirtyFlags & 49L) != 0) {
            this.mSpeech.setVisibility(speechVisible);
            this.micImage.setVisibility(speechVisible);
        }
        if ((dirtyFlags & 56L) != 0) {
            TextViewBindingAdapter.setText(this.mTeacher, nameGet);
        }
        if ((dirtyFlags & 52L) != 0) {
            this.mTeacher.setTextColor(onLineColorGet);
        }
        // The item click goes to clickLayout and the mic click goes to micImage; micImage keeps
        // its handler even while the visibility step above hides it.
        if ((dirtyFlags & 48L) != 0) {
            ClickBindings.bindClick(this.clickLayout, viewModelOnItemClick, false);
            ClickBindings.bindClick(this.micImage, viewModelOnItemMic, false);
        }
    }

}
