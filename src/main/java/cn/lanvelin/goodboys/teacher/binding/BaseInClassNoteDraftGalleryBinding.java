/*
 * Keeps final references to the views of an in-class note draft gallery screen, plus one bindable
 * InClassNoteDraftGalleryViewModel. The views are a top bar (back, two titles, time, edit text),
 * two action groups that each pair an ImageView with a MyLinearLayout, a RecyclerView and a
 * NoScrollViewPager. The abstract class only stores what its constructor receives and leaves all
 * binding work to a subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGalleryViewModel;

import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.NoScrollViewPager;

public abstract class BaseInClassNoteDraftGalleryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView mGood;

    @NonNull
    public final ImageView mRotate;

    @NonNull
    public final MyLinearLayout mllGood;

    @NonNull
    public final MyLinearLayout mllRotate;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEditImage;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Typed as a plain View, so no widget-specific calls are available through this field without
     * a cast.
     */
    @NonNull
    public final View viTop;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * This class declares no setter, so the model stays null unless a subclass assigns it.
     */
    @Bindable
    protected InClassNoteDraftGalleryViewModel viewModel;

    /**
     * The constructor takes thirteen views by position. tvEditImage, tvTime, tvTitle and tvTitle2
     * are four TextViews in a row, and the ImageViews and MyLinearLayouts come in same-type pairs.
     * A swapped argument inside any of these runs compiles silently and binds the wrong view.
     */
    protected BaseInClassNoteDraftGalleryBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, ConstraintLayout clTop,
                                                 ImageView ivBack, ImageView mGood, ImageView mRotate,
                                                 MyLinearLayout mllGood, MyLinearLayout mllRotate,
                                                 RecyclerView recyclerView, TextView tvEditImage,
                                                 TextView tvTime, TextView tvTitle, TextView tvTitle2,
                                                 View viTop, NoScrollViewPager viewPager) {
        // The ViewDataBinding setup must run before the fields are stored, because Java requires
        // the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.mGood = mGood;
        this.mRotate = mRotate;
        this.mllGood = mllGood;
        this.mllRotate = mllRotate;
        this.recyclerView = recyclerView;
        this.tvEditImage = tvEditImage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.viTop = viTop;
        this.viewPager = viewPager;
    }

}
