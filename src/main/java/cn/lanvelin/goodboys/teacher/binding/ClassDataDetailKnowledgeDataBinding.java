/*
 * Exposes an empty-view LinearLayout, an EmptyRecyclerView and a TextView, plus two bindable
 * values: a HomeBannerItemAdapter under the name uiModel and a ClassDataDetailKnowledgeViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeBannerItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailKnowledgeViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

public abstract class ClassDataDetailKnowledgeDataBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmptyView;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final TextView tvClassKnowledgeCorrect;

    /**
     * Typed as an adapter but exposed to layout expressions under the name uiModel, so expressions
     * must use that name.
     */
    @Bindable
    protected HomeBannerItemAdapter uiModel;
    @Bindable
    protected ClassDataDetailKnowledgeViewModel viewModel;

    /**
     * Stores the three views once ViewDataBinding has the root view.
     */
    protected ClassDataDetailKnowledgeDataBinding(Object obj, View view, int i, LinearLayout llEmptyView, EmptyRecyclerView recyclerView, TextView tvClassKnowledgeCorrect) {
        super(obj, view, i);
        this.llEmptyView = llEmptyView;
        this.recyclerView = recyclerView;
        this.tvClassKnowledgeCorrect = tvClassKnowledgeCorrect;
    }
}
