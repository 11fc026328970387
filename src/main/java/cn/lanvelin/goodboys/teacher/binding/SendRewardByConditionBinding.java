/*
 * Binds a screen made of an included title bar, a RecyclerView and an InterceptSmartRefreshLayout,
 * with a SendRewardByConditionViewModel and a TitleBarBean as bindable variables. The constructor
 * passes root and field count to ViewDataBinding and stores the three views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardByConditionViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class SendRewardByConditionBinding extends ViewDataBinding {
    protected SendRewardByConditionViewModel viewModel;
    protected TitleBarBean model;

    protected SendRewardByConditionBinding(Object bindingComponent, View root, int localFieldCount, TitleBarBinding8 inTitle, RecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.inTitle = inTitle;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * The included title bar is exposed as its own TitleBarBinding8, so its views are reached
     * through this object.
     */
    public final TitleBarBinding8 inTitle;
    public final RecyclerView recyclerView;
    public final InterceptSmartRefreshLayout smartRefreshLayout;

}
