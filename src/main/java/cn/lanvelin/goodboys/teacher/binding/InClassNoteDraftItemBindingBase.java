package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftFirstItemViewModel;

/**
 * The note-draft first-level item's binding (item_of_note_draft_grid1, InClassNoteDraftItemBinding):
 * its picture, like button, name and count, and the item's view model.
 */
public abstract class InClassNoteDraftItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final TextView tvStuCount;
    @NonNull
    public final TextView tvStuName;

    @Bindable
    protected InClassNoteDraftFirstItemViewModel mViewModel;

    protected InClassNoteDraftItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clItem, ImageView ivImg, ImageView ivLike, TextView tvStuCount, TextView tvStuName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.ivImg = ivImg;
        this.ivLike = ivLike;
        this.tvStuCount = tvStuCount;
        this.tvStuName = tvStuName;
    }

    public abstract void setViewModel(@Nullable InClassNoteDraftFirstItemViewModel viewModel);

    @Nullable
    public InClassNoteDraftFirstItemViewModel getViewModel() {
        return mViewModel;
    }
}
