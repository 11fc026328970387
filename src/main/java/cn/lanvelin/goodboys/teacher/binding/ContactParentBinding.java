/*
 * Holds typed references to the views of a parent-contact list screen, plus a slot for its
 * ContactParentViewModel. The views are a title bar, a refresh layout around an EmptyRecyclerView,
 * and an empty-state layout. A concrete subclass locates the views and passes them to the
 * protected constructor, which stores each one once in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ContactParentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.LinearLayout llEmptyView;
    @NonNull
    public final cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView recyclerView;
    @NonNull
    public final InterceptSmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvTitle;
    // variables
    protected ContactParentViewModel viewModel;
    /**
     * Arguments follow the field order; bindingComponent, root and localFieldCount go straight to
     * ViewDataBinding.
     */
    protected ContactParentBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clTop
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivRight
            , android.widget.LinearLayout llEmptyView
            , cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView recyclerView
            , InterceptSmartRefreshLayout smartRefreshLayout
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llEmptyView = llEmptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
    }
}
