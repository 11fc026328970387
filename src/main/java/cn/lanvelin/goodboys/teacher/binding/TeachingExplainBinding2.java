/*
 * Binds a back ImageView and a content TextView to a TeachingExplainViewModel. setViewModel and
 * the explainContent field's callback set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears those bits, re-reads the view model and updates the text and the
 * back-click binding. The layout has no included bindings, so pending state depends only on this
 * class's own bits.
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

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingExplainViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class TeachingExplainBinding2 extends TeachingExplainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The content TextView is held only in this class, in bindings slot 2, because the base
     * constructor is not given it.
     */
    private final TextView tvExplainContent;
    // views
    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Bits: 0x1 explainContent, 0x2 view model, 0x4 full rebind. invalidateAll in the constructor
     * replaces the all-ones start with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // No includes; the ids cl_top, iv_right and tv_title get slots 3 to 5 without any
        // bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 3);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.iv_right, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public TeachingExplainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array, with slot 0 as the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TeachingExplainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 tracked observable: local field 0 for explainContent.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
        );
        this.ivBack.setTag((Object) null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag((Object) null);
        this.tvExplainContent = (TextView) bindings[2];
        this.tvExplainContent.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks (0x6 and 0x7), so it reruns every step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeExplainContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExplainContent(ObservableField<String> explainContent, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the content for refresh.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the id that setViewModel notifies; any other id returns false.
        if (10 == variableId) {
            setViewModel((TeachingExplainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeachingExplainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so changes made during the pass survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        GuardedCall viewModelOnClickBack = null;
        // variable declarations
        java.lang.String viewModelExplainContentGet = null;
        TeachingExplainViewModel viewModel = this.mViewModel;
        ObservableField<java.lang.String> viewModelExplainContent = null;


        // 0x7 matches any bit, so explainContent is re-read and re-registered on every pass, even
        // when only its value changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // The back click depends only on the view model, so a content change alone skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickBack
                    viewModelOnClickBack = viewModel.onClickBack;
                } else {
                    // read viewModel.onClickBack
                    viewModelOnClickBack = null;
                }
            }

            if (viewModel != null) {
                // read viewModel.explainContent
                viewModelExplainContent = viewModel.explainContent;
            } else {
                // read viewModel.explainContent
                viewModelExplainContent = null;
            }
            // Registers slot 0 on the current field, replacing any earlier one; null stops
            // listening.
            updateRegistration(0, viewModelExplainContent);


            if (viewModelExplainContent != null) {
                // read viewModel.explainContent.get()
                viewModelExplainContentGet = viewModelExplainContent.get();
            } else {
                // read viewModel.explainContent.get()
                viewModelExplainContentGet = null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a content change sets 0x1. Since 0x1 & 0x6 is zero, the click binding is
            // skipped; since 0x1 & 0x7 is nonzero, the new text is applied below.
            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model the text is null, so the TextView is cleared.
            TextViewBindingAdapter.setText(this.tvExplainContent, viewModelExplainContentGet);
        }
    }
}
