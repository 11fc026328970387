/*
 * Holds a refresh layout and a RecyclerView plus two bindable models, a TitleCheckViewModel and a
 * JobManagementViewModel, each with its own abstract setter.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class JobManagementAfterFragmentBinding extends ViewDataBinding {
    @NonNull
    public final InterceptSmartRefreshLayout mRefreshLayout;
    @NonNull
    public final RecyclerView mRv;
    @Bindable
    protected TitleCheckViewModel mTitleCheckViewModel;
    @Bindable
    protected JobManagementViewModel mJobManagementViewModel;

    public abstract void setTitleCheckViewModel(@Nullable TitleCheckViewModel titleCheckViewModel);

    public abstract void setJobManagementViewModel(@Nullable JobManagementViewModel viewModel);

    protected JobManagementAfterFragmentBinding(Object obj, View view, int i, InterceptSmartRefreshLayout mRefreshLayout, RecyclerView mRv) {
        super(obj, view, i);
        this.mRefreshLayout = mRefreshLayout;
        this.mRv = mRv;
    }
}
