/*
 * Exposes the views of a refreshable grid screen: a top bar with a back icon, a title and a plain
 * View, an EmptyRecyclerView inside an InterceptSmartRefreshLayout, and an empty-state
 * LinearLayout. It also holds one view-model variable of type InClassNoteDraftGrid1ViewModel,
 * which stays null until assigned.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid1ViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class InClassNoteDraftGridBinding extends ViewDataBinding {
    public final ConstraintLayout clTop;
    public final ImageView ivBack;
    public final LinearLayout llEmptyView;
    public final EmptyRecyclerView recyclerView;
    public final InterceptSmartRefreshLayout smartRefreshLayout;
    public final TextView tvTitle;
    public final View viTop;
    protected InClassNoteDraftGrid1ViewModel viewModel;

    /**
     * i is the number of observable fields the concrete binding tracks and is passed through to
     * ViewDataBinding unchanged. The seven views are stored in parameter order.
     */
    protected InClassNoteDraftGridBinding(Object obj, View view, int i, ConstraintLayout clTop, ImageView ivBack, LinearLayout llEmptyView, EmptyRecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout, TextView tvTitle, View viTop) {
        super(obj, view, i);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.llEmptyView = llEmptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
        this.viTop = viTop;
    }
}
