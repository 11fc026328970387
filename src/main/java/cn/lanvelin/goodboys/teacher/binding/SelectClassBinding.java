/*
 * Binds a layout with an included title, a select-all CheckBox, a refreshable RecyclerView, a
 * bottom ConstraintLayout and cancel and OK TextViews to two bindable models, a TitleBarBean and a
 * SelectClassViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SelectClassViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class SelectClassBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final CheckBox cbCheckAll;
    @NonNull
    public final ConstraintLayout clBottom;
    public final TopTitleBinding inTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final InterceptSmartRefreshLayout smartRefreshLayout;
    /**
     * myModel and viewModel each get their own BR id, so each one is set and rebound separately.
     */
    @Bindable
    protected TitleBarBean myModel;
    @Bindable
    protected SelectClassViewModel viewModel;

    /**
     * inTitle sits between clBottom and recyclerView in the argument list, and btnCancel and btnOk
     * share a type, so call sites must keep this order.
     */
    protected SelectClassBinding(Object obj, View view, int i, TextView btnCancel, TextView btnOk, CheckBox cbCheckAll, ConstraintLayout clBottom, TopTitleBinding inTitle, RecyclerView recyclerView,
                                 InterceptSmartRefreshLayout smartRefreshLayout) {
        super(obj, view, i);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.cbCheckAll = cbCheckAll;
        this.clBottom = clBottom;
        this.inTitle = inTitle;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
