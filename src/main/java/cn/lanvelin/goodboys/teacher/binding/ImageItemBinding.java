/*
 * Pairs an image view and its ConstraintLayout container with the draft-grid item view model they
 * display. A subclass passes both views to the protected constructor, which stores them in final
 * fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid2ItemViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {
    public final ConstraintLayout clImg;
    public final ImageView ivImg;
    /**
     * Assigned by subclasses; nothing here writes it, so it starts null.
     */
    protected InClassNoteDraftGrid2ItemViewModel mModel;

    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clImg,
            ImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clImg = clImg;
        this.ivImg = ivImg;
    }
}
