/*
 * Binds the wrong-topic download-success screen to a WrongTopicDownloadSuccessViewModel. The back
 * image and the right-hand text get the onClickBack and onCheckClick commands, and tvTotalCount
 * shows the observed totalCountStr. Bit 1 means totalCountStr changed, 2 a new view model and 4 a
 * full invalidate; executeBindings snapshots and clears them under the lock.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDownloadSuccessViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class WrongTopicDownloadSuccessBinding2 extends WrongTopicDownloadSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // There are no included layouts; the top bar and title go to slots 4 and 5 by id, and the
        // back image, right text and count text fill slots 1 to 3 from binding tags.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 4);
        viewIdMap.put(R.id.tv_title, 5);
    }

    private final ConstraintLayout clRoot;
    private final TextView tvTotalCount;

    private long dirtyFlags = -1L;

    public WrongTopicDownloadSuccessBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private WrongTopicDownloadSuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
        this.ivBack.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvTotalCount = (TextView) bindings[3];
        this.tvTotalCount.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings include 4, so a full bind rebinds the clicks and the
            // count text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onTotalCountChanged(ObservableField<String> totalCount, int fieldId) {
        // Only a whole-object change sets bit 1; any other field id returns false and requests no
        // rebind.
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTotalCountChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the only variable accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((WrongTopicDownloadSuccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String totalCountget = null;
        WrongTopicDownloadSuccessViewModel vm = viewModel;
        GuardedCall onClickBackViewModel0m = null;
        GuardedCall onCheckClickViewModel0m = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The commands are re-read only for a new view model or a full bind, not when only the
            // count text changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        onClickBackViewModel0m = vm.onClickBack;
                        onCheckClickViewModel0m = vm.onCheckClick;
                    }
            }
            // Read and registered on any pending bit, so a new view model also moves the listener
            // to its totalCountStr; with no view model the text is set to null.
            ObservableField<String> totalCountStr = (vm != null) ? vm.totalCountStr : null;
            updateRegistration(0, totalCountStr);
            if (totalCountStr != null) {
                totalCountget = totalCountStr.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindings.bindClick(this.ivBack, onClickBackViewModel0m, false);
            ClickBindings.bindClick(this.tvRight, onCheckClickViewModel0m, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalCount, totalCountget);
        }
    }

    public void setViewModel(WrongTopicDownloadSuccessViewModel ViewModel) {
        // Marks bit 0x2, notifies listeners for variable id 10 and requests a rebind.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
