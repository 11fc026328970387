/*
 * Holds the views of a work task detail screen, plus a view model field. The views are a top bar
 * with back and right icons and a title, a task info block with title and content tags and a
 * list-content text, and a refreshable RecyclerView. The constructor fixes all ten views. No
 * setter is declared here, so a subclass assigns the model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class WorkTaskDetailBindingBase extends ViewDataBinding {

    // 所有的入参都在ViewBinding里声明为final

    public final ConstraintLayout clTop;

    public final ImageView ivBack;

    public final ImageView ivRight;

    public final LinearLayout llTaskDetailInfo;

    /**
     * A plain RecyclerView with no empty-state layout next to it, unlike the EmptyRecyclerView
     * lists on similar screens.
     */
    public final RecyclerView recyclerView;

    public final InterceptSmartRefreshLayout smartRefreshLayout;

    public final TextView tvDetailContentTag;

    public final TextView tvDetailTitleTag;

    public final TextView tvTaskDetailListContent;

    public final TextView tvTitle;

    // 所有的入参都在ViewBinding里声明为普通的变量（所有自定义对象）

    protected WorkTaskDetailViewModel viewModel;

    /**
     * Ten views are taken and stored one to one, so adding a view changes this signature and each
     * subclass call to it.
     */
    protected WorkTaskDetailBindingBase(Object root, View view, int localFieldCount, ConstraintLayout clTop,     ImageView ivBack,     ImageView ivRight,     LinearLayout llTaskDetailInfo,     RecyclerView recyclerView,     InterceptSmartRefreshLayout smartRefreshLayout,     TextView tvDetailContentTag,     TextView tvDetailTitleTag,     TextView tvTaskDetailListContent,     TextView tvTitle
                 ) {
        super(root, view, localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llTaskDetailInfo = llTaskDetailInfo;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvDetailContentTag = tvDetailContentTag;
        this.tvDetailTitleTag = tvDetailTitleTag;
        this.tvTaskDetailListContent = tvTaskDetailListContent;
        this.tvTitle = tvTitle;
    }

}
