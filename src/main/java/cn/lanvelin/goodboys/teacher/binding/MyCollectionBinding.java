/*
 * Holds the views of a list screen with a top bar, back icon, title and right text, an empty-state
 * LinearLayout, a tips LinearLayout, an EmptyRecyclerView and an InterceptSmartRefreshLayout, next
 * to a MyCollectionViewModel. The constructor hands root and field count to ViewDataBinding and
 * stores each view once in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class MyCollectionBinding extends ViewDataBinding {
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    protected MyCollectionViewModel viewModel;

    /**
     * Parameters are positional and several share a type, such as two LinearLayouts and two
     * TextViews, so their order must match the assignments below.
     */
    protected MyCollectionBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clTop, ImageView ivBack, LinearLayout llEmptyView, LinearLayout llTips, EmptyRecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout, TextView tvRight, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.llEmptyView = llEmptyView;
        this.llTips = llTips;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    public final ConstraintLayout clTop;
    public final ImageView ivBack;
    public final LinearLayout llEmptyView;
    public final LinearLayout llTips;
    /**
     * Typed as the app's EmptyRecyclerView, not plain RecyclerView, so its own methods are
     * reachable without a cast.
     */
    public final EmptyRecyclerView recyclerView;
    public final InterceptSmartRefreshLayout smartRefreshLayout;
    public final TextView tvRight;
    public final TextView tvTitle;

}
