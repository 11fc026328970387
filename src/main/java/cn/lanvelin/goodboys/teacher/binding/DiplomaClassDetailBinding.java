/*
 * Abstract data-binding holder for a screen with a top bar and back and right icons, a keyword
 * EditText, a time-sort row, an empty-state container, and an EmptyRecyclerView inside an
 * InterceptSmartRefreshLayout. Its constructor hands the binding component, root and observable
 * count to ViewDataBinding and stores each view once, so the view fields never change after
 * construction.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaClassDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class DiplomaClassDetailBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it.
     */
    protected DiplomaClassDetailViewModel mViewModel;
    public final ConstraintLayout clTop;
    public final EditText etKeyword;
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final LinearLayout llEmptyView;
    public final LinearLayout llTimeSort;
    public final EmptyRecyclerView recyclerView;
    public final InterceptSmartRefreshLayout smartRefreshLayout;

    /**
     * llEmptyView and llTimeSort are both LinearLayouts passed side by side, and the two
     * ImageViews likewise, so their order must match the caller exactly because a swap still
     * compiles.
     */
    protected DiplomaClassDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clTop
            , EditText etKeyword, ImageView ivBack, ImageView ivRight
            , LinearLayout llEmptyView, LinearLayout llTimeSort, EmptyRecyclerView recyclerView
            , InterceptSmartRefreshLayout smartRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clTop = clTop;
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llEmptyView = llEmptyView;
        this.llTimeSort = llTimeSort;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

}
