/*
 * Binds one selectable class row to a SelectClassItemViewModel: four text views show the number,
 * class name, subject and grade, a check box shows the checked state, and tapping the root layout
 * runs the view model's onClickItem. Each of the view model's five observable fields owns one bit
 * in mDirtyFlags. The view model itself owns one more bit, and a full invalidation owns another.
 * Field listeners and setViewModel only set bits and request a rebind. executeBindings later takes
 * the bits and refreshes only the views whose masks they hit.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SelectClassItemViewModel;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class OneKeyTestItemBinding4 extends OneKeyTestClassItemBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found only by id go to slots 6 to 9 of the bindings array. Slots 0 to 5 hold the
        // views that carry binding tags, so mapBindings below is given a size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_subject_item, 6);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_subject_name, 7);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_grade, 8);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_number, 9);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final TextView classNameText;
    private final TextView subjectText;
    private final TextView gradeText;
    private final TextView numberText;
    private final CheckBox checkBox;


    public OneKeyTestItemBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a 10-slot array, using the binding tags
        // and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OneKeyTestItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching local ids 0
        // to 4 in onFieldChange. Slots 6, 8, 9 and 7 go to the superclass in that order.
        super(bindingComponent, root, 5
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker once the view has been captured, so
        // the tag is free for other uses.
        this.rootLayout.setTag(null);
        this.classNameText = (TextView) bindings[1];
        this.classNameText.setTag(null);
        this.subjectText = (TextView) bindings[2];
        this.subjectText.setTag(null);
        this.gradeText = (TextView) bindings[3];
        this.gradeText.setTag(null);
        this.numberText = (TextView) bindings[4];
        this.numberText.setTag(null);
        this.checkBox = (CheckBox) bindings[5];
        this.checkBox.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no view shows view model data.
        invalidateAll();
    }

    @Override
    public  boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1L left by the field initializer, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x40, so assigning it alone still refreshes
            // every view and every registration on the next pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is number (bit 0x1), 1 is
        // className (0x2), 2 is subject (0x4), 3 is grade (0x8) and 4 is isChecked (0x10). Unknown
        // slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onNumberChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onClassNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSubjectChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onGradeChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onCheckedChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onNumberChanged(ObservableField<String> object, int fieldId) {
        // Only field id 0 marks the row dirty. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onClassNameChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubjectChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onGradeChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedChanged(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted and routed to setViewModel. Any other id returns false
        // so the caller knows the variable was not taken.
        if (10 == variableId) {
            setViewModel((SelectClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SelectClassItemViewModel ViewModel) {
        // Bit 0x20 is part of every field mask, so a new view model, or null, makes the next pass
        // re-read and re-register all five fields plus the click handler.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Bits set by listeners while this pass
        // runs survive and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SelectClassItemViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubject = null;
        java.lang.String viewModelGradeGet = null;
        java.lang.Boolean viewModelIsCheckedGet = null;
        boolean safeUnboxViewModelIsCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGrade = null;
        java.lang.String viewModelClassNameGet = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassName = null;
        java.lang.String viewModelNumberGet = null;
        java.lang.String viewModelSubjectGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {



                // onClickItem has no change listener. It is read on any dirty pass but applied
                // only under mask 0x60.
                if (viewModel != null) {
                    // read viewModel.onClickItem
                    viewModelOnClickItem = viewModel.onClickItem;
                }


            // 0x61 means number changed, view model replaced, or full invalidate. If only
            // className fires, the flags are 0x2: 0x61 & 0x2 is 0, so this block is skipped, while
            // 0x62 & 0x2 is nonzero and only classNameText is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.number;
                }
                // Moves the slot-0 listener onto the current number field, which is null when
                // there is no view model. Later set() calls on that field then reach
                // onNumberChanged.
                updateRegistration(0, viewModelNumber);


                if (viewModelNumber != null) {
                    // read viewModel.number.get()
                    viewModelNumberGet = viewModelNumber.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.className
                    viewModelClassName = viewModel.className;
                }
                updateRegistration(1, viewModelClassName);


                if (viewModelClassName != null) {
                    // read viewModel.className.get()
                    viewModelClassNameGet = viewModelClassName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.subject
                    viewModelSubject = viewModel.subject;
                }
                updateRegistration(2, viewModelSubject);


                if (viewModelSubject != null) {
                    // read viewModel.subject.get()
                    viewModelSubjectGet = viewModelSubject.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.grade
                    viewModelGrade = viewModel.grade;
                }
                updateRegistration(3, viewModelGrade);


                if (viewModelGrade != null) {
                    // read viewModel.grade.get()
                    viewModelGradeGet = viewModelGrade.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked;
                }
                updateRegistration(4, viewModelIsChecked);


                // A missing field or a null value leaves viewModelIsCheckedGet null. safeUnbox
                // then turns that into false, so the box shows unchecked.
                if (viewModelIsChecked != null) {
                    // read viewModel.isChecked.get()
                    viewModelIsCheckedGet = viewModelIsChecked.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isChecked.get())
                safeUnboxViewModelIsCheckedGet = ViewDataBinding.safeUnbox(viewModelIsCheckedGet);
            }
        }
        // The click handler is rebound only when the view model is replaced or everything is
        // invalidated, because nothing observes onClickItem itself.
        if ((dirtyFlags & 0x60L) != 0) {

            ClickBindings.bindClick(this.rootLayout, viewModelOnClickItem, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.classNameText, viewModelClassNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.subjectText, viewModelSubjectGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.gradeText, viewModelGradeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.numberText, viewModelNumberGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // This writes only model to view. Taps on the box do not update isChecked through this
            // binding.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, safeUnboxViewModelIsCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
