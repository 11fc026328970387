/*
 * Keeps the views of the good-news teacher-picking screen for data binding: an included
 * TopTitleBinding, an empty-state LinearLayout, an EmptyRecyclerView inside a SmartRefreshLayout,
 * and a tips TextView. The constructor forwards obj, view and i to ViewDataBinding and stores the
 * rest as final fields. The view model and TitleBarBean variables are declared but not set here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsChooseTeacherViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GoodNewsChooseTeacherBinding extends ViewDataBinding {

    public final TopTitleBinding inTitle;
    public final LinearLayout llEmptyView;
    public final EmptyRecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView tvTips;

    protected GoodNewsChooseTeacherViewModel goodNewsChooseTeacherViewModel;
    protected TitleBarBean userInfo;

    /**
     * Argument names differ from the fields: emptyRecyclerView becomes recyclerView and tipText
     * becomes tvTips.
     */
    protected GoodNewsChooseTeacherBinding(Object obj, View view, int i, TopTitleBinding toolbarBinding,
                                        LinearLayout llEmptyView, EmptyRecyclerView emptyRecyclerView, SmartRefreshLayout smartRefreshLayout, TextView tipText) {
        super(obj, view, i);
        this.inTitle = toolbarBinding;
        this.llEmptyView = llEmptyView;
        this.recyclerView = emptyRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTips = tipText;
    }
}
