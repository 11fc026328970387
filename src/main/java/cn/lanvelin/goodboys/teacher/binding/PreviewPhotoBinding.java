/*
 * Holds the views of a photo preview screen, namely a top ConstraintLayout with back and right
 * icons and a title, and an XPopup PhotoView, plus the PreviewPhotoViewModel it binds. The
 * protected constructor only stores what a subclass passes in.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.PreviewPhotoViewModel;

import com.lxj.xpopup.photoview.PhotoView;

public abstract class PreviewPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    /**
     * Typed as XPopup's PhotoView rather than ImageView, so its zoom-related methods are reachable
     * without a cast.
     */
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected PreviewPhotoViewModel viewModel;
    protected PreviewPhotoBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clTop
        , ImageView ivBack
        , ImageView ivRight
        , PhotoView photoView
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.photoView = photoView;
        this.tvTitle = tvTitle;
    }

}
