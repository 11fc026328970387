/*
 * Binds a photo preview screen to a PreviewPhotoViewModel and wires only the back button's click
 * command; the top bar, title and photo view are held as fields but get no bound values. With no
 * observables, the dirty bits change only through setPreviewModel (0x1) and invalidateAll (0x2),
 * and executeBindings rebinds the click whenever either bit is set.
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
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.PreviewPhotoViewModel;

import com.lxj.xpopup.photoview.PhotoView;
import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class PreviewPhotoBinding2 extends PreviewPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 2);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.iv_right, 3);
        // tv_title resolves through the imported library R class; the other ids use the app's own
        // R.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.photo_view, 5);
    }

    public PreviewPhotoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root in 0, the tagged back button in 1, and the id lookups in 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PreviewPhotoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (PhotoView) bindings[5]
                , (TextView) bindings[4]);
        ivBack.setTag(null);
        // bind current root view
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // bind root view
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh flag, which the 0x3 mask in executeBindings includes.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setPreviewModel((PreviewPhotoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPreviewModel(@Nullable PreviewPhotoViewModel previewModel) {
        viewModel = previewModel;
        synchronized (this) {
            // Bit 0x1 marks a new model, also covered by the 0x3 mask.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // get models
        GuardedCall viewModelOnClickBack = null;
        PreviewPhotoViewModel vm = viewModel;
        // get models fields and judgements
        if ((dirtyFlags & 0x3) != 0) {

            // read viewModel.onClickBack
            if (vm != null) {
                // With no model a null command is bound to the back button.
                viewModelOnClickBack = vm.onClickBack;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3) != 0) {
            ClickBindings.bindClick(this.ivBack
                    , viewModelOnClickBack
                    , false);
        }
    }
}
