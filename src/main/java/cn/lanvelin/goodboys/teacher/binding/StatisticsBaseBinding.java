/*
 * Holds a top ConstraintLayout, a back ImageView and a title TextView, bound to a model typed as
 * the generic BaseViewModel from the norbelix library.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.base.BaseViewModel;

public abstract class StatisticsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as BaseViewModel, so any of its subclasses can be assigned, but layout expressions see
     * only BaseViewModel members.
     */
    @Bindable
    protected BaseViewModel viewModel;

    protected StatisticsBaseBinding(Object obj, View view, int i, ConstraintLayout clTop, ImageView ivBack, TextView tvTitle) {
        super(obj, view, i);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
