/*
 * Abstract data-binding holder for a screen with a top bar, back and right icons, an empty-state
 * container, an EmptyRecyclerView and two text views. The constructor passes the binding
 * component, root view and observable-slot count to ViewDataBinding and keeps a final reference to
 * each view, and the protected view model is left for a subclass to assign.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataKnowledgeDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

public abstract class ActivityClassDataKnowledgeDetailBinding extends ViewDataBinding {

    protected ClassDataKnowledgeDetailViewModel viewModel;
    public final ConstraintLayout clTop;
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final LinearLayout llEmptyView;
    public final EmptyRecyclerView recyclerView;
    public final TextView tvClassErrorKnowledgeTop;
    public final TextView tvTitle;

    /**
     * Two ImageViews and two TextViews share a type here, so a caller that swaps their order still
     * compiles but wires the wrong views.
     */
    protected ActivityClassDataKnowledgeDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clTop
            , ImageView ivBack, ImageView ivRight, LinearLayout llEmptyView
            , EmptyRecyclerView recyclerView, TextView tvClassErrorKnowledgeTop, TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llEmptyView = llEmptyView;
        this.recyclerView = recyclerView;
        this.tvClassErrorKnowledgeTop = tvClassErrorKnowledgeTop;
        this.tvTitle = tvTitle;
    }

}
