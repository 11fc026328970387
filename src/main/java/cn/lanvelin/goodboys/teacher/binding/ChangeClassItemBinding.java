/*
 * Keeps one change-class list row in step with a ChangeClassItemViewModel. setViewModel() sets bit
 * 2 of mDirtyFlags, a change to the view model's observable item sets bit 1, and invalidateAll()
 * sets bit 4. requestRebind() then schedules executeBindings(), which takes and clears those bits
 * under the lock and rewrites only the view groups whose masks they hit. Row texts come from the
 * GetChangeClassListBean held in item, and the four fixed labels come from AppTexts. The same
 * click command is bound to the whole row and to the action label.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.GetChangeClassListBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.ChangeClassItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.view.MyTextView;

public class ChangeClassItemBinding extends ClassTeacherItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 to 18 of the bindings array. These views are found by id and
     * handed to the base class, but nothing here writes to them.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView12;
    private final MyTextView mboundView2;
    private final MyTextView mboundView3;
    private final MyTextView mboundView4;
    private final MyTextView mboundView5;
    /**
     * Bit 1 is item, 2 the view model and 4 a full pass. It is only touched under this object's
     * lock, and executeBindings() reads and resets it in one step.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mTitleName, 13);
        sViewsWithIds.put(R.id.mTagLl, 14);
        sViewsWithIds.put(R.id.mHostTeacherSrc, 15);
        sViewsWithIds.put(R.id.mTeacherSrc, 16);
        sViewsWithIds.put(R.id.mCampusSrc, 17);
        sViewsWithIds.put(R.id.mLine, 18);
    }

    public ChangeClassItemBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the number of view slots, indices 0 to 18, filled from the inflated row; slots 13
        // to 18 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ChangeClassItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observables this binding watches: viewModel.item,
        // under local field id 0.
        super(bindingComponent, root, 1, (TextView) bindings[10], (TextView) bindings[11], (ImageView) bindings[17], (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[15], (View) bindings[18], (LinearLayoutCompat) bindings[14], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[16], (LinearLayoutCompat) bindings[13]);
        // invalidateAll() at the end of this constructor overwrites this with 4.
        this.mDirtyFlags = -1L;

        // Clearing the tags removes the markers that mapBindings() used to find these views.
        this.mCampusDcs.setTag(null);
        this.mCampusName.setTag(null);
        this.mHostTeacherDcs.setTag(null);
        this.mHostTeacherName.setTag(null);
        this.mTeacherDcs.setTag(null);
        this.mTeacherName.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);

        this.mboundView2 = (MyTextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (MyTextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (MyTextView) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView5 = (MyTextView) bindings[5];
        this.mboundView5.setTag(null);

        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);

        // Schedules the first full pass, so the labels appear even before a view model is set; the
        // item texts stay null until then.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a change that arrived after the last pass, means a
            // rebind is still owed.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone falls inside masks 7, 6 and 4, so every group
            // of views is rewritten.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, viewModel.item, is ever registered, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeItem((ObservableField<GetChangeClassListBean>) object,
                        fieldId);
            default:
                return false;
        }

    }

    private boolean onChangeItem(ObservableField<GetChangeClassListBean> colorField,
                                 int localFieldId) {
        // The parameter carries the property id from the change callback. 0 means the whole
        // ObservableField value was replaced, for example by set(), and marks bit 1, so only the
        // mask-7 group is redone.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the viewModel variable id, the same id setViewModel() sends to
        // notifyPropertyChanged(); any other id is refused with false.
        if (10 == variableId) {
            setViewModel((ChangeClassItemViewModel) variable);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        String itemClassName = null;
        String itemGradeName = null;
        String itemClassTeacherName = null;
        String itemClassType = null;
        String itemStartClassTime = null;
        int itemGradeNameBoolean = 0;
        String itemSubjectName = null;
        GuardedCall onItemCLick = null;
        String itemCampusName = null;
        int itemClassTypeBoolean = 0;
        String itemInstructorName = null;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int itemStartClassTimeBoolean = 0;
        int itemSubjectNameBoolean = 0;

        ChangeClassItemViewModel viewModel = this.viewModel;

        ObservableField<GetChangeClassListBean> item = null;

        GetChangeClassListBean itemGet = null;

        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                item = viewModel.item;
            }
            // Registers item as local field 0 and moves the listener when the view model points to
            // a different field. With a null view model it passes null, which drops the old
            // listener.
            updateRegistration(0, item);


            if (item != null) {
                itemGet = item.get();
            }

            // With no view model or an empty item, every text stays null, so the texts are cleared
            // and the four tag views below are hidden.
            if (itemGet != null) {
                itemClassName = itemGet.className;
                itemCampusName = itemGet.campusName;
                itemGradeName = itemGet.gradeName;
                itemInstructorName = itemGet.instructorName;
                itemSubjectName = itemGet.subjectName;
                itemClassTeacherName = itemGet.classTeacherName;
                itemStartClassTime = itemGet.startClassTime;
                itemClassType = itemGet.classType;
            }


            // TextUtils.isEmpty() treats null and "" alike, so a missing bean field and a blank
            // one both hide their tag.
            boolean itemGradeNameBoolean_ = TextUtils.isEmpty(itemGradeName);
            boolean itemSubjectNameBoolean_ = TextUtils.isEmpty(itemSubjectName);
            boolean itemStartClassTimeBoolean_ = TextUtils.isEmpty(itemStartClassTime);
            boolean itemClassTypeBoolean_ = TextUtils.isEmpty(itemClassType);
            // These bits only record the branch taken and are never read later in executeBindings().
            if ((dirtyFlags & 7L) != 0L) {
                if (itemGradeNameBoolean_) {

                    dirtyFlags |= 16L;
                } else {

                    dirtyFlags |= 8L;
                }
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (itemSubjectNameBoolean_) {

                    dirtyFlags |= 64L;
                } else {

                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (itemStartClassTimeBoolean_) {

                    dirtyFlags |= 1024L;
                } else {

                    dirtyFlags |= 512L;
                }
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (itemClassTypeBoolean_) {

                    dirtyFlags |= 256L;
                } else {

                    dirtyFlags |= 128L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. For example, gradeName "" gives 8 and hides
            // mboundView3, while gradeName "Grade 3" gives 0 and shows it.
            itemGradeNameBoolean = itemGradeNameBoolean_ ? 8 : 0;
            itemSubjectNameBoolean = itemSubjectNameBoolean_ ? 8 : 0;
            itemStartClassTimeBoolean = itemStartClassTimeBoolean_ ? 8 : 0;
            itemClassTypeBoolean = itemClassTypeBoolean_ ? 8 : 0;

            // The click command is read only when the view model was replaced or on a full pass. A
            // change to item alone leaves it null here, but then the click group at the end is
            // skipped as well.
            if ((dirtyFlags & 6L) != 0L) {
                if (viewModel != null) {
                    onItemCLick = viewModel.onItemCLick;
                }
            }
        }

        // Teacher, instructor and campus names go to the base class's value views; class name,
        // subject, grade, type and start time go to this row's own views, and each tag is followed
        // by its visibility.
        if ((dirtyFlags & 7L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCampusName, itemCampusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHostTeacherName, itemInstructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTeacherName, itemClassTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSubjectName);

            this.mboundView2.setVisibility(itemSubjectNameBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGradeName);

            this.mboundView3.setVisibility(itemGradeNameBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemClassType);

            this.mboundView4.setVisibility(itemClassTypeBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemStartClassTime);

            this.mboundView5.setVisibility(itemStartClassTimeBoolean);
        }
        // These labels depend on nothing observed, so only the full pass from invalidateAll()
        // writes them.
        if ((dirtyFlags & 4L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCampusDcs, AppTexts.campusLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHostTeacherDcs, AppTexts.hostTeacherLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTeacherDcs, AppTexts.teacherLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, AppTexts.actionLabel());
        }
        // Row and action label share one command, so tapping either runs viewModel.onItemCLick; a
        // null view model binds null to both.
        if ((dirtyFlags & 6L) != 0L) {
            ClickBindings.bindClick(this.mboundView0, onItemCLick, false);
            ClickBindings.bindClick(this.mboundView12, onItemCLick, false);
        }
    }

    public void setViewModel(ChangeClassItemViewModel viewModel) {
        // The field is stored before the bit is set, so the pass scheduled below reads this view
        // model. Bit 2 is in masks 7 and 6 but not 4, so the labels are not rewritten.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
