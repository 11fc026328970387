/*
 * Keeps one student row of an in-class list in step with an InClassStudentViewModel: index text, a
 * name and its colour, a mic icon and speech label shown only while the mic is open, and click
 * commands on the row and the mic icon. Four observable fields on the view model sit in
 * registration slots 0–3, and each change callback sets its own dirty bit; setViewModel and
 * invalidateAll set 0x10 and 0x20. executeBindings then re-reads and rewrites only the views whose
 * bit group is dirty, re-registering listeners on the observables it reads.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassStudentViewModel;

public class InClassStudentBinding extends AbstractInClassStudentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 5 of the six-slot array is located by its resource id rather than by a binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private final android.widget.ImageView mMicIcon;
    /**
     * Dirty bits: 0x1 isMicOpen, 0x2 indexText, 0x4 name, 0x8 onLineColor, 0x10 view model
     * replaced, 0x20 full invalidation; they are touched only under this object's lock.
     */
    private long mDirtyFlags = -1;

    public InClassStudentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InClassStudentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable listener slots, matching the localFieldId values 0–3 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.norbelix.app.library.view.MyTextView) bindings[2]
                );
        this.mIndex.setTag(null);
        this.mSpeech.setTag(null);
        this.mTeacher.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mMicIcon = (android.widget.ImageView) bindings[4];
        this.mMicIcon.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because every group mask in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    // 10 is the binding variable id of the view model
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false, and a value that is not an InClassStudentViewModel throws
        // ClassCastException.
        if(10 == variableId){
            setViewModel((InClassStudentViewModel) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(InClassStudentViewModel ViewModel) {
        this.ViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged(10) reports the new view model to observers of this binding, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isMicOpen, 1 indexText, 2 name,
        // 3 onLineColor. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsMicOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIndexText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOnLineColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsMicOpen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMicOpen, int fieldId) {
        // Field id 0 is what ObservableField and ObservableInt report for a whole-value change;
        // any other id is ignored and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexText(androidx.databinding.ObservableField<java.lang.String> ViewModelIndexText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnLineColor(androidx.databinding.ObservableInt ViewModelOnLineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means changes that arrive
            // while views update set new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelIndexTextGet = null;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelOnItemMic = null;
        java.lang.String ViewModelNameGet = null;
        java.lang.Boolean ViewModelIsMicOpenGet = null;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelOnItemClick = null;
        int ViewModelOnLineColorGet = 0;
        int ViewModelIsMicOpenViewSPEECHViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMicOpenGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMicOpen = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIndexText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        androidx.databinding.ObservableInt ViewModelOnLineColor = null;
        InClassStudentViewModel ViewModel = this.ViewModel;

        // 0x3f covers every bit, so nothing is read unless at least one group is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The two click commands are plain fields with no listener, so they are read only on
            // view-model replacement or full invalidation (0x30).
            if ((dirtyFlags & 0x30L) != 0) {
                    if (ViewModel != null) {
                            // read ViewModel.onItemMic
                            ViewModelOnItemMic = ViewModel.onItemMic;
                            // read ViewModel.onItemClick
                            ViewModelOnItemClick = ViewModel.onItemClick;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isMicOpen
                        ViewModelIsMicOpen = ViewModel.isMicOpen;
                    }
                    // Re-registering slot 0 on every pass moves the listener to the current view
                    // model's observable, or drops it when the view model or the field is null.
                    updateRegistration(0, ViewModelIsMicOpen);


                    // A null field and a null Boolean both become false after safeUnbox. For
                    // example, isMicOpen.get() returning null gives View.GONE for the speech view
                    // and the mic icon.
                    if (ViewModelIsMicOpen != null) {
                        // read ViewModel.isMicOpen.get()
                        ViewModelIsMicOpenGet = ViewModelIsMicOpen.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isMicOpen.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMicOpenGet = ViewDataBinding.safeUnbox(ViewModelIsMicOpenGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMicOpenGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isMicOpen.get()) ? View.VISIBLE : View.GONE
                    ViewModelIsMicOpenViewSPEECHViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMicOpenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.indexText
                        ViewModelIndexText = ViewModel.indexText;
                    }
                    // indexText follows the same pattern in slot 1; a null field or view model
                    // leaves the index text null.
                    updateRegistration(1, ViewModelIndexText);


                    if (ViewModelIndexText != null) {
                        // read ViewModel.indexText.get()
                        ViewModelIndexTextGet = ViewModelIndexText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.name
                        ViewModelName = ViewModel.name;
                    }
                    updateRegistration(2, ViewModelName);


                    if (ViewModelName != null) {
                        // read ViewModel.name.get()
                        ViewModelNameGet = ViewModelName.get();
                    }
            }
            // onLineColor is an ObservableInt, so get() needs no unboxing. A null view model
            // leaves the colour at 0, which setTextColor treats as fully transparent.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onLineColor
                        ViewModelOnLineColor = ViewModel.onLineColor;
                    }
                    updateRegistration(3, ViewModelOnLineColor);


                    if (ViewModelOnLineColor != null) {
                        // read ViewModel.onLineColor.get()
                        ViewModelOnLineColorGet = ViewModelOnLineColor.get();
                    }
            }
        }
        // Each write block uses the same mask as its read block. For example, a change to
        // indexText alone (0x2) rewrites only mIndex.
        if ((dirtyFlags & 0x31L) != 0) {

            // The speech view and mic icon share one visibility value, so they always appear and
            // disappear together.
            this.mSpeech.setVisibility(ViewModelIsMicOpenViewSPEECHViewGONEViewVISIBLE);
            this.mMicIcon.setVisibility(ViewModelIsMicOpenViewSPEECHViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mIndex, ViewModelIndexTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTeacher, ViewModelNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The online colour is applied to the name view mTeacher itself.
            this.mTeacher.setTextColor(ViewModelOnLineColorGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both click commands are rebound together whenever 0x10 or 0x20 is set; with a null
            // view model both receive null.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mRoot, ViewModelOnItemClick, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mMicIcon, ViewModelOnItemMic, false);
        }
    }
}
