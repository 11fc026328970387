/*
 * Base binding for a list screen with a keyword field, a filter label, two icons, an empty-state
 * container and a recycler view inside a pull-to-refresh layout. The constructor forwards the
 * component, root and observable-slot count to ViewDataBinding and keeps each view, already found
 * by a subclass, in a final field. The view model is left for subclasses to assign.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class DiplomaPracticeDetailBinding extends ViewDataBinding {
    public final ConstraintLayout clTop;
    public final EditText etKeyword;
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final LinearLayout llEmptyView;
    public final EmptyRecyclerView recyclerView;
    public final InterceptSmartRefreshLayout smartRefreshLayout;
    public final TextView tvFilter;
    /**
     * Not assigned in this class; only subclasses or same-package code can set it.
     */
    protected DiplomaPracticeDetailViewModel viewModel;

    protected DiplomaPracticeDetailBinding(Object component, View root, int localFieldCount
            , ConstraintLayout clTop
            , EditText etKeyword
            , ImageView ivBack
            , ImageView ivRight
            , LinearLayout llEmptyView
            , EmptyRecyclerView recyclerView
            , InterceptSmartRefreshLayout smartRefreshLayout
            , TextView tvFilter
    ) {
        // localFieldCount tells ViewDataBinding how many observable listener slots to allocate for
        // the subclass's updateRegistration calls.
        super(component, root, localFieldCount);
        this.clTop = clTop;
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llEmptyView = llEmptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvFilter = tvFilter;
    }
}
