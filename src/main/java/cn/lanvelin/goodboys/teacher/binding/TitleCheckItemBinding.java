/*
 * Binds a header row of four selectable column items to a TitleCheckViewModel, marking the current
 * sort column and whether the third item is shown. Four observables on the model each own a
 * registration slot and a dirty bit: titleSrc, timeName, isShowCorrect and sortColumnCode. Setting
 * the model or invalidating sets further bits. executeBindings reads only the groups whose bits
 * are set and re-subscribes each observable. It then pushes text, selected state, visibility,
 * click listeners and image resources to the views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

public class TitleCheckItemBinding extends TitleCheckBinding {

    /**
     * Both are null, so mapBindings locates every bound view by its layout tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    public TitleCheckItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root LinearLayout, and 1, 4, 7 and 10 are the four item
        // layouts. The rest are the text and image views paired with them: 2 and 3, 5 and 6, 8 and
        // 9, 11 and 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TitleCheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per observable registered in executeBindings; the slot
        // numbers match the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.item1.setTag(null);
        this.item2.setTag(null);
        this.item3.setTag(null);
        this.item4.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index tells which observable fired: 0 titleSrc, 1 timeName, 2 isShowCorrect, 3
        // sortColumnCode, each registered through updateRegistration with the same index.
        switch (localFieldId) {
            case 0:
                return onChangeTitleSrc((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeTimeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeCorrectFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeSortColumn((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleSrc(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        // Only a whole-value change (field id 0) marks the bit and returns true; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeName(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives changes from viewModel.isShowCorrect, which is registered in slot 2.
     */
    private boolean onChangeCorrectFlag(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSortColumn(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the only variable id accepted; anything else returns false and is left unset.
        if (7 == variableId) {
            setViewModel((TitleCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TitleCheckViewModel ViewModel) {
        // Bit 0x10 is in every read mask, so a new model makes the next pass re-read and
        // re-subscribe all four observables and the click listener.
        viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes that arrive while
        // binding set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSortColumnCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeName = null;
        java.lang.String viewModelTimeNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowCorrect = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleSrc = null;
        android.view.View.OnClickListener viewModelOnItemClick = null;
        java.lang.Integer viewModelTitleSrcGet = null;
        int viewModelTitleSrcGetInt = 0;
        int viewModelSortColumnCodeInt11 = 0;
        boolean viewModelIsShowCorrectGet = false;
        int viewModelIsShowCorrectGetViewVISIBLEViewGONE = 0;
        int isColumn1ViewVISIBLEViewGONE = 0;
        boolean viewModelSortColumnCodeInt5 = false;
        int viewModelSortColumnCodeInt5ViewVISIBLEViewGONE = 0;
        boolean viewModelSortColumnCodeInt1 = false;
        boolean viewModelSortColumnCodeInt4 = false;
        boolean viewModelSortColumnCodeInt2 = false;
        int viewModelSortColumnCodeInt4ViewVISIBLEViewGONE = 0;
        int viewModelSortColumnCodeInt2ViewVISIBLEViewGONE = 0;

        // 0x3f covers every bit that can be set from outside, so this block runs on any change.
        if ((dirtyFlags & 0x3fL) != 0) {


            // titleSrc is re-read when it changed, when the model changed, or on full
            // invalidation. A null model or field leaves the value null, and safeUnbox turns that
            // into 0.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleSrc
                    viewModelTitleSrc = viewModel.titleSrc;
                }
                // Registering null drops the old subscription in slot 0, so a replaced field stops
                // triggering rebinds.
                updateRegistration(0, viewModelTitleSrc);


                if (viewModelTitleSrc != null) {
                    // read viewModel.titleSrc.get()
                    viewModelTitleSrcGet = viewModelTitleSrc.get();
                }


                viewModelTitleSrcGetInt = ViewDataBinding.safeUnbox(viewModelTitleSrcGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.timeName
                    viewModelTimeName = viewModel.timeName;
                }
                updateRegistration(1, viewModelTimeName);


                if (viewModelTimeName != null) {
                    // read viewModel.timeName.get()
                    viewModelTimeNameGet = viewModelTimeName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowCorrect
                    viewModelIsShowCorrect = viewModel.isShowCorrect;
                }
                updateRegistration(2, viewModelIsShowCorrect);


                if (viewModelIsShowCorrect != null) {
                    // read viewModel.isShowCorrect.get()
                    viewModelIsShowCorrectGet = ViewDataBinding.safeUnbox(viewModelIsShowCorrect.get());
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsShowCorrectGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // Example: isShowCorrect holding null or false gives GONE, which hides item3; true
                // gives VISIBLE.
                viewModelIsShowCorrectGetViewVISIBLEViewGONE = viewModelIsShowCorrectGet ? View.VISIBLE : View.GONE;
            }
            // sortColumnCode picks the single highlighted column: 1 is the 2/3 pair, 2 the 5/6
            // pair, 4 the 8/9 pair and 5 the 11/12 pair. Example: a value of 4 selects only view 8
            // and shows only image 9. A value of 3 or 0, or a null field, matches none, so all
            // four images are GONE.
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sortColumnCode
                    viewModelSortColumnCode = viewModel.sortColumnCode;
                }
                updateRegistration(3, viewModelSortColumnCode);


                if (viewModelSortColumnCode != null) {
                    // read viewModel.sortColumnCode.get()
                    viewModelSortColumnCodeInt11 = ViewDataBinding.safeUnbox(viewModelSortColumnCode.get());
                }


                // read viewModel.sortColumnCode.get() == 1
                viewModelSortColumnCodeInt1 = viewModelSortColumnCodeInt11 == 1;
                // read viewModel.sortColumnCode.get() == 2
                viewModelSortColumnCodeInt2 = viewModelSortColumnCodeInt11 == 2;
                // read viewModel.sortColumnCode.get() == 4
                viewModelSortColumnCodeInt4 = viewModelSortColumnCodeInt11 == 4;
                // read viewModel.sortColumnCode.get() == 5
                viewModelSortColumnCodeInt5 = viewModelSortColumnCodeInt11 == 5;
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelSortColumnCodeInt1) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelSortColumnCodeInt5) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelSortColumnCodeInt4) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelSortColumnCodeInt2) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.sortColumnCode.get() == 1 ? View.VISIBLE : View.GONE
                isColumn1ViewVISIBLEViewGONE = (viewModelSortColumnCodeInt1) ? (View.VISIBLE) : (View.GONE);
                // read viewModel.sortColumnCode.get() == 5 ? View.VISIBLE : View.GONE
                viewModelSortColumnCodeInt5ViewVISIBLEViewGONE = (viewModelSortColumnCodeInt5) ? (View.VISIBLE) : (View.GONE);
                // read viewModel.sortColumnCode.get() == 4 ? View.VISIBLE : View.GONE
                viewModelSortColumnCodeInt4ViewVISIBLEViewGONE = (viewModelSortColumnCodeInt4) ? (View.VISIBLE) : (View.GONE);
                // read viewModel.sortColumnCode.get() == 2 ? View.VISIBLE : View.GONE
                viewModelSortColumnCodeInt2ViewVISIBLEViewGONE = (viewModelSortColumnCodeInt2) ? (View.VISIBLE) : (View.GONE);
            }
            // onItemClick is a plain field, not an observable, so a later change to it reaches the
            // views only when the model is set again or all bindings are invalidated.
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // All four items share one listener, which receives whichever item view was clicked.
            this.item1.setOnClickListener(viewModelOnItemClick);
            this.item2.setOnClickListener(viewModelOnItemClick);
            this.item3.setOnClickListener(viewModelOnItemClick);
            this.item4.setOnClickListener(viewModelOnItemClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only item3 depends on isShowCorrect; the visibility of the other items is not
            // touched here.
            this.item3.setVisibility(viewModelIsShowCorrectGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The fourth column's text comes from timeName; the texts of the other three columns
            // are not bound in this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTimeNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Selected state and image visibility come from the same comparisons, so the selected
            // text and the visible image always belong to the same column.
            TextViewBindings.applySelected(this.mboundView11, viewModelSortColumnCodeInt5);
            this.mboundView12.setVisibility(viewModelSortColumnCodeInt5ViewVISIBLEViewGONE);
            TextViewBindings.applySelected(this.mboundView2, viewModelSortColumnCodeInt1);
            this.mboundView3.setVisibility(isColumn1ViewVISIBLEViewGONE);
            TextViewBindings.applySelected(this.mboundView5, viewModelSortColumnCodeInt2);
            this.mboundView6.setVisibility(viewModelSortColumnCodeInt2ViewVISIBLEViewGONE);
            TextViewBindings.applySelected(this.mboundView8, viewModelSortColumnCodeInt4);
            this.mboundView9.setVisibility(viewModelSortColumnCodeInt4ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // All four images get the same titleSrc resource, and the visibility set above decides
            // which one shows. A null titleSrc unboxes to resource 0.
            ImageBindingAdapter.setImageResource(this.mboundView12, viewModelTitleSrcGetInt);
            ImageBindingAdapter.setImageResource(this.mboundView3, viewModelTitleSrcGetInt);
            ImageBindingAdapter.setImageResource(this.mboundView6, viewModelTitleSrcGetInt);
            ImageBindingAdapter.setImageResource(this.mboundView9, viewModelTitleSrcGetInt);
        }
    }
}
