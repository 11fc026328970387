/*
 * Binds the wrong-topic download preview title bar: the back image gets onClickBack, the first
 * right text view gets onDownLoadClick and the second gets onRenameClick, all read from the view
 * model. Nothing is observed. Bit 0x1 marks a new view model and 0x2 a full invalidation, and
 * either one re-reads and re-binds all three handlers together. The web view and title widgets are
 * only mapped and receive no bound values.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDownloadPreviewViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.listener.MyWebView;

public class WrongTopicDownloadPreviewBindingImpl extends WrongTopicDownloadPreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar, title text and web view are found by ID into slots 4 to 6, with tv_title
        // taken from the com.lxj.xpopupext R class. The back image and the two right text views in
        // slots 1 to 3 come from binding tags.
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.wv, 6);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public WrongTopicDownloadPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WrongTopicDownloadPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. The 0 means no
        // observed-field slots.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[1]
                , (MyWebView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight1.setTag(null);
        this.tvRight2.setTag(null);
        setRootTag(root);
        // The first pass, with bit 0x2, binds all three handlers even if no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the binding variable id of the view model
        if (10 == variableId) {
            setViewModel((WrongTopicDownloadPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WrongTopicDownloadPreviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardedCall viewModelOnClickBack = null;
        GuardedCall viewModelOnRenameClick = null;
        GuardedCall viewModelOnDownLoadClick = null;
        WrongTopicDownloadPreviewViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves all three handlers null when they are bound below.
                if (viewModel != null) {
                    // read viewModel.onClickBack
                    viewModelOnClickBack = viewModel.onClickBack;
                    // read viewModel.onRenameClick
                    viewModelOnRenameClick = viewModel.onRenameClick;
                    // read viewModel.onDownLoadClick
                    viewModelOnDownLoadClick = viewModel.onDownLoadClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            // The pairing is easy to misread: tvRight1 triggers the download handler and tvRight2
            // the rename handler.
            ClickBindings.bindClick(this.tvRight1, viewModelOnDownLoadClick, false);
            ClickBindings.bindClick(this.tvRight2, viewModelOnRenameClick, false);
        }
    }
}
