package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

/**
 * Base of the after-class wrong-practice page (AfterClassWrongFragment): the empty view, the
 * student list, its refresh layout, the two sort headers and the page's view model.
 */
public abstract class AfterClassBinding5 extends ViewDataBinding {

    public final LinearLayout llEmptyView;

    public final EmptyRecyclerView recyclerView;

    public final InterceptSmartRefreshLayout smartRefreshLayout;

    public final TextView tvAccuracySort;

    public final TextView tvCompleteSort;

    protected AfterClassViewModel viewModel;

    protected AfterClassBinding5(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmptyView,
                                 EmptyRecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout,
                                 TextView tvAccuracySort, TextView tvCompleteSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyView = llEmptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAccuracySort = tvAccuracySort;
        this.tvCompleteSort = tvCompleteSort;
    }

    public abstract void setViewModel(AfterClassViewModel viewModel);

    public AfterClassViewModel getViewModel() {
        return viewModel;
    }
}
