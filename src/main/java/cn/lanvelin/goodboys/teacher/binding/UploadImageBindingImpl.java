/*
 * Binds a WatchNotesImageItemViewModel to an image tile with an upload image, a delete icon and a
 * tips text. deleteVisible, imgPath, defaultImg and imgTips are observed through slots 0 to 3, the
 * view model owns bit 0x10, and 0x20 is the full-refresh bit that invalidateAll sets and every
 * mask contains. A change marks its bit and asks for a rebind; executeBindings then reads the
 * dirty groups and writes the delete visibility, both click handlers, the image load and the tips
 * text.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WatchNotesImageItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;

/**
 * Keeps its own references to the tips text and root layout; the two ImageViews are passed to the
 * superclass.
 */
public class UploadImageBindingImpl extends WrongTopicUploadBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView imgTipsView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UploadImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 3, all found by binding tag, since no view is listed by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UploadImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivUploadDelete.setTag(null);
        this.ivUploadImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgTipsView = (android.widget.TextView) bindings[2];
        this.imgTipsView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    /**
     * 0x20 is in every mask of executeBindings, so this single bit rewrites every view on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Slots follow updateRegistration: 0 deleteVisible, 1 imgPath, 2 defaultImg, 3 imgTips. True
     * schedules a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeImgPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDefaultImg((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeImgTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change an observable reports on set; other ids
     * return false and schedule nothing.
     */
    private boolean onChangeDeleteVisible(androidx.databinding.ObservableBoolean DeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgPath(androidx.databinding.ObservableField<java.lang.String> ImgPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultImg(androidx.databinding.ObservableInt DefaultImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgTips(androidx.databinding.ObservableField<java.lang.String> ImgTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 10, the id setViewModel notifies, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WatchNotesImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x10, which every group mask contains, so a new view model re-registers all four
     * observables and rebinds both click handlers.
     */
    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WatchNotesImageItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * All values are read before any view is touched; with a null view model the delete icon is
     * hidden, the image loads with a null path and default 0, and the tips text is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WatchNotesImageItemViewModel viewModel = this.viewModel;
        ObservableBoolean _s_deleteVisible = null;
        GuardedCall _s_onImgClick = null;
        ObservableField<String> _s_imgPath = null;
        GuardedCall _s_onDeleteClick = null;
        int bool2Visible = 0;
        ObservableInt _s_defaultImg = null;
        boolean deleteVisibleGet = false;
        String imgPathGet = null;
        String imgTipsGet = null;
        ObservableField<String> _s_imgTips = null;
        int defaultImgGet = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is deleteVisible (0x1), the view model (0x10) and full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteVisible
                        _s_deleteVisible = viewModel.deleteVisible;
                    }
                updateRegistration(0, _s_deleteVisible);

                    // A missing ObservableBoolean leaves false, so the delete icon is GONE, not
                    // just invisible.
                    if (_s_deleteVisible != null) {
                        // read viewModel.deleteVisible.get()
                        deleteVisibleGet = _s_deleteVisible.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(deleteVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read deleteVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    bool2Visible = ((deleteVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // imgPath and defaultImg share one group because both feed the same loadImage call: a
            // change to either reloads the image with the current values of both.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgPath
                        _s_imgPath = viewModel.imgPath;
                        // read viewModel.defaultImg
                        _s_defaultImg = viewModel.defaultImg;
                    }
                // Both observables are re-registered whenever this group runs, even if only one of
                // them fired.
                updateRegistration(1, _s_imgPath);
                updateRegistration(2, _s_defaultImg);

                    if (_s_imgPath != null) {
                        // read viewModel.imgPath.get()
                        imgPathGet = _s_imgPath.get();
                    }

                    if (_s_defaultImg != null) {
                        // read viewModel.defaultImg.get()
                        defaultImgGet = _s_defaultImg.get();
                    }
            }
            // The click handlers are plain fields, so only a new view model or a full refresh
            // re-reads them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onImgClick
                        _s_onImgClick = viewModel.onImgClick;
                        // read viewModel.onDeleteClick
                        _s_onDeleteClick = viewModel.onDeleteClick;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgTips
                        _s_imgTips = viewModel.imgTips;
                    }
                updateRegistration(3, _s_imgTips);

                    if (_s_imgTips != null) {
                        // read viewModel.imgTips.get()
                        imgTipsGet = _s_imgTips.get();
                    }
            }
        }

        // Example: deleteVisible.set(true) sets only 0x1; 0x1 & 0x31 is nonzero, so the icon
        // becomes VISIBLE, while 0x1 & 0x30 is 0, so the click handlers are not rebound.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivUploadDelete.setVisibility(bool2Visible);
        }
        // Both clicks are bound together, so the tile and delete icon always point at the same
        // view model's handlers.
        if ((dirtyFlags & 0x30L) != 0) {

            ClickBindings.bindClick(this.ivUploadDelete, _s_onDeleteClick, false);
            ClickBindings.bindClick(this.ivUploadImg, _s_onImgClick, false);
        }
        // Runs on 0x2, 0x4, 0x10 or 0x20; a tips or visibility change alone does not reload the
        // image.
        if ((dirtyFlags & 0x36L) != 0) {

            GlideBindings.loadImage(this.ivUploadImg, imgPathGet, 0, defaultImgGet, 0.000000f);
        }
        // Only imgTips, the view model or a full refresh rewrites this text.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.imgTipsView, imgTipsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deleteVisible
        flag 1 (0x2L): viewModel.imgPath
        flag 2 (0x4L): viewModel.defaultImg
        flag 3 (0x8L): viewModel.imgTips
        flag 4 (0x10L): viewModel
    flag mapping end*/

}
