/*
 * Binds one row of a class knowledge ranking to its views: a class name, a teacher name, a rank
 * image, an accuracy text and a fixed teacher tag label. The row is driven by a
 * ClassDataDetailClassItemViewModel holding four observable fields. setViewModel and the per-field
 * change callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings then takes
 * those bits, re-reads only the affected fields and pushes the values into the views. Each
 * observable is re-registered in its own listener slot (0 to 3) on every pass, so later changes to
 * the field come back through onFieldChange.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailClassItemViewModel;

import com.norbelix.app.library.base.AppTexts;

public class ClassKnowledgeRankBinding extends HomeClassRankBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final TextView teacherNameText;
    private final TextView accuracyText;
    /**
     * Bit layout: 0x1 className, 0x2 teacherName, 0x4 rankImg, 0x8 accuracy, 0x10 view model
     * replaced, 0x20 full invalidation; the starting value of all ones is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views listed here are found by resource id and land in slots 6 and 7 of the
        // bindings array; the other slots are filled from the views' binding tags.
        ClassKnowledgeRankBinding.sViewsWithIds.put(R.id.gl_line1, 6);
        ClassKnowledgeRankBinding.sViewsWithIds.put(R.id.tv_class_knowledge_accuracy_tag1, 7);
    }

    public ClassKnowledgeRankBinding(final DataBindingComponent bindingComponent, final View root) {
        // The array has 8 slots, one for each view index the private constructor reads (0 to 7).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, ClassKnowledgeRankBinding.sIncludes, ClassKnowledgeRankBinding.sViewsWithIds));
    }

    private ClassKnowledgeRankBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 4 reserves four listener slots, which must match the localFieldId cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4, (Guideline) bindings[6], (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[3]);
        // Each bound view gets its tag cleared once mapBindings has located it, so the tag is free
        // again for other use.
        this.ivClassKnowledgeRankImg1.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.teacherNameText = (TextView) bindings[4];
        this.teacherNameText.setTag((Object) null);
        this.accuracyText = (TextView) bindings[5];
        this.accuracyText.setTag((Object) null);
        this.tvClassKnowledgeRankName1.setTag((Object) null);
        this.tvClassKnowledgeTeacherTag1.setTag((Object) null);
        this.setRootTag(root);
        // Called last so that the first rebind covers every view, after all final fields are
        // assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x20 bit is needed, because every mask in executeBindings includes 0x20, so
            // all branches run.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false, so the caller can tell it
        // was ignored.
        if (10 == variableId) {
            this.setViewModel((ClassDataDetailClassItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final ClassDataDetailClassItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        // Raises the same id 10 to listeners and then schedules the rebind that applies the 0x10
        // bit.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 className, 1
        // teacherName, 2 rankImg, 3 accuracy.
        switch (localFieldId) {
            case 0: {
                return this.onChangeClassName((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return this.onChangeTeacherName((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeRankImg((ObservableField<Drawable>) object, fieldId);
            }
            case 3: {
                return this.onChangeAccuracy((ObservableField<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeClassName(final ObservableField<String> className, final int fieldId) {
        // fieldId 0 is what ObservableField reports when its whole value is set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTeacherName(final ObservableField<String> teacherName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankImg(final ObservableField<Drawable> rankImg, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccuracy(final ObservableField<String> accuracy, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives while views are
            // updating sets fresh bits for another pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String viewModelClassNameGet = null;
        String viewModelTeacherNameGet = null;
        String viewModelAccuracyGet = null;
        Drawable viewModelRankImgGet = null;
        final ClassDataDetailClassItemViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelClassName = null;
        ObservableField<String> viewModelTeacherName = null;
        ObservableField<Drawable> viewModelRankImg = null;
        ObservableField<String> viewModelAccuracy = null;
        if ((0x3FL & dirtyFlags) != 0x0L) {
            // Each mask is the field's own bit plus 0x10 and 0x20; for example, a teacherName
            // change leaves 0x2, which matches 0x32 but not 0x31, 0x34 or 0x38, so only the
            // teacher text is re-read.
            if ((dirtyFlags & 0x31L) != 0x0L) {
                if (viewModel != null) {
                    viewModelClassName = viewModel.className;
                }
                // Registration runs even when the field is null, so a listener on a previous view
                // model's field is dropped.
                this.updateRegistration(0, viewModelClassName);
                if (viewModelClassName != null) {
                    viewModelClassNameGet = viewModelClassName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                if (viewModel != null) {
                    viewModelTeacherName = viewModel.teacherName;
                }
                this.updateRegistration(1, viewModelTeacherName);
                if (viewModelTeacherName != null) {
                    viewModelTeacherNameGet = viewModelTeacherName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                if (viewModel != null) {
                    viewModelRankImg = viewModel.rankImg;
                }
                this.updateRegistration(2, viewModelRankImg);
                if (viewModelRankImg != null) {
                    viewModelRankImgGet = viewModelRankImg.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                if (viewModel != null) {
                    viewModelAccuracy = viewModel.accuracy;
                }
                this.updateRegistration(3, viewModelAccuracy);
                if (viewModelAccuracy != null) {
                    viewModelAccuracyGet = viewModelAccuracy.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivClassKnowledgeRankImg1, viewModelRankImgGet);
        }
        if ((0x32L & dirtyFlags) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNameText, viewModelTeacherNameGet);
        }
        if ((0x38L & dirtyFlags) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracyText, viewModelAccuracyGet);
        }
        if ((0x31L & dirtyFlags) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassKnowledgeRankName1, viewModelClassNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0x0L) {
            // The tag text does not come from the view model, so it is set only on a full
            // invalidation (0x20).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassKnowledgeTeacherTag1, AppTexts.getTeacherTagText());
        }
    }

}
