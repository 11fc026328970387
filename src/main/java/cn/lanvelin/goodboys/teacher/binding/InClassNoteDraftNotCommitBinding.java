/*
 * Keeps fixed references to a list screen's views: a top ConstraintLayout with a back ImageView
 * and a title, an extra View, an EmptyRecyclerView, an InterceptSmartRefreshLayout and an
 * empty-state LinearLayout. InClassNoteDraftNotCommitViewModel is the only bindable variable, and
 * the binding work belongs to a concrete subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftNotCommitViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class InClassNoteDraftNotCommitBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llEmptyView;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final InterceptSmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viTop;

    @Bindable
    protected InClassNoteDraftNotCommitViewModel mViewModel;

    protected InClassNoteDraftNotCommitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clTop, ImageView ivBack, LinearLayout llEmptyView, EmptyRecyclerView recyclerView
            , InterceptSmartRefreshLayout smartRefreshLayout, TextView tvTitle, View viTop) {
        // Views are stored as given; because the fields are final, the binding holds the same
        // views for its lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.llEmptyView = llEmptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
        this.viTop = viTop;
    }

}
