/*
 * Holds the views of a collection list screen and the screen's view model field. The views are a
 * top bar with a back icon and title, right and filter labels, a pull-to-refresh container, and a
 * list with its empty-state layout. The constructor fixes each view. No setter is declared, so the
 * protected model is set by a subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionListViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MyCollectionListBaseBinding extends ViewDataBinding {

    // 所有的入参都在ViewBinding里声明为final

    public final ConstraintLayout clTop;

    public final ImageView ivBack;

    public final LinearLayout llEmptyView;

    public final EmptyRecyclerView recyclerView;

    /**
     * Uses the plain SmartRefreshLayout class, not the InterceptSmartRefreshLayout of other
     * screens, so shared code must not assume one refresh type for every list.
     */
    public final SmartRefreshLayout smartRefreshLayout;

    public final TextView tvFilter;

    public final TextView tvRight;

    public final TextView tvTitle;

    // 所有的入参都在ViewBinding里声明为普通的变量（所有自定义对象）

    protected MyCollectionListViewModel mViewModel;

    protected MyCollectionListBaseBinding(Object root, View view, int localFieldCount, ConstraintLayout clTop,     ImageView ivBack,     LinearLayout llEmptyView,     EmptyRecyclerView recyclerView,     SmartRefreshLayout smartRefreshLayout,     TextView tvFilter,     TextView tvRight,     TextView tvTitle
                 ) {
        super(root, view, localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.llEmptyView = llEmptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvFilter = tvFilter;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

}
