/*
 * Keeps final references to four parallel option slots, each made of an ImageView (mImgItemA to
 * D), a MyLinearLayout (mItem1Ll to 4Ll) and a TextView (mItemA to D), on top of ViewDataBinding.
 * One BaseAnswerDetailCustomViewModel slot is filled only through the abstract setViewModel, which
 * a subclass must implement. Letters and numbers line up, so slot A uses mImgItemA, mItem1Ll and
 * mItemA.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.norbelix.app.library.view.MyLinearLayout;

public abstract class BaseAnswerDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mImgItemA;

    @NonNull
    public final ImageView mImgItemB;

    @NonNull
    public final ImageView mImgItemC;

    @NonNull
    public final ImageView mImgItemD;

    @NonNull
    public final MyLinearLayout mItem1Ll;

    @NonNull
    public final MyLinearLayout mItem2Ll;

    @NonNull
    public final MyLinearLayout mItem3Ll;

    @NonNull
    public final MyLinearLayout mItem4Ll;

    @NonNull
    public final TextView mItemA;

    @NonNull
    public final TextView mItemB;

    @NonNull
    public final TextView mItemC;

    @NonNull
    public final TextView mItemD;

    /**
     * Protected and reached through setViewModel below; this class never reads it.
     */
    @Bindable
    protected BaseAnswerDetailCustomViewModel mViewModel;

    /**
     * Arguments are grouped by type, not by slot: first all four images, then all four layouts,
     * then all four texts. Swapping, say, mItemA and mItemB still compiles, because both are
     * TextViews, but the fields would then point at each other's views.
     */
    protected BaseAnswerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView mImgItemA, ImageView mImgItemB, ImageView mImgItemC,
                                      ImageView mImgItemD, MyLinearLayout mItem1Ll,
                                      MyLinearLayout mItem2Ll, MyLinearLayout mItem3Ll,
                                      MyLinearLayout mItem4Ll, TextView mItemA, TextView mItemB,
                                      TextView mItemC, TextView mItemD) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImgItemA = mImgItemA;
        this.mImgItemB = mImgItemB;
        this.mImgItemC = mImgItemC;
        this.mImgItemD = mImgItemD;
        this.mItem1Ll = mItem1Ll;
        this.mItem2Ll = mItem2Ll;
        this.mItem3Ll = mItem3Ll;
        this.mItem4Ll = mItem4Ll;
        this.mItemA = mItemA;
        this.mItemB = mItemB;
        this.mItemC = mItemC;
        this.mItemD = mItemD;
    }

    public abstract void setViewModel(@Nullable BaseAnswerDetailCustomViewModel viewModel);
}
