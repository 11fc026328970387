/*
 * Binds an empty-state view model to an image and a text label. The text and image-resource fields
 * are watched under local ids 0 and 1. Their changes, setViewModel and invalidateAll set bits 0x1,
 * 0x2, 0x4 and 0x8 in mDirtyFlags. executeBindings takes and clears that mask, reads only the
 * fields it covers, and writes the matching view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyViewModel;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;

public class EmptyBindingImpl extends EmptyStateBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // No views are looked up by id, so all three slots come from the layout's bound views.
        sViewsWithIds = null;
    }

    public EmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are watched, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.ivImage.setTag(null);
        this.rootView.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, 0xd and 0xe, so the first pass sets both the image and the
            // text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the text field and id 1 is the image resource field, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeNoDataText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeNoDataSrc((androidx.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoDataText(androidx.databinding.ObservableField<String> NoDataText, int fieldId) {
        // Only a whole-object change counts, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoDataSrc(androidx.databinding.ObservableField<Integer> NoDataSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and any other id returns false.
        if (10 == variableId) {
            setViewModel((EmptyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmptyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new view model refreshes both the image and the
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared in one locked step, so changes made during the pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> NoDataText = null;
        int NoDataSrcGet = 0;
        androidx.databinding.ObservableField<Integer> NoDataSrc = null;
        java.lang.String NoDataTextGet = null;
        Integer NoDataSrcGet1 = null;
        EmptyViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the text bit 0x1, the view-model bit 0x4 and the full-refresh bit 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noDataText
                    NoDataText = viewModel.noDataText;
                }
                updateRegistration(0, NoDataText);


                if (NoDataText != null) {
                    // read viewModel.noDataText.get()
                    NoDataTextGet = NoDataText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noDataSrc
                    NoDataSrc = viewModel.noDataSrc;
                }
                updateRegistration(1, NoDataSrc);


                // A null view model, a null field or a null value all leave NoDataSrcGet1 null,
                // and safeUnbox turns that into 0 before it reaches setImageResource.
                if (NoDataSrc != null) {
                    // read viewModel.noDataSrc.get()
                    NoDataSrcGet1 = NoDataSrc.get();
                }


                // read safeUnbox(viewModel.noDataSrc.get())
                NoDataSrcGet = ViewDataBinding.safeUnbox(NoDataSrcGet1);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ImageBindingAdapter.setImageResource(this.ivImage, NoDataSrcGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the view model or the text field is missing, null text is passed through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, NoDataTextGet);
        }
    }

    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
