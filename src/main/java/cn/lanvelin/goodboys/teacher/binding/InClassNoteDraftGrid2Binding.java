/*
 * Abstract binding for a draft-notes grid screen: a top bar with a back button and title, a
 * refreshable EmptyRecyclerView, a linear empty layout, a second text view and a plain View. The
 * constructor copies each located view into the final field of the same name. The draft grid view
 * model is the bindable variable.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid2ViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class InClassNoteDraftGrid2Binding extends ViewDataBinding {

    @Bindable
    protected InClassNoteDraftGrid2ViewModel mViewModel;

    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llEmptyView;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final InterceptSmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvNotCommit;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viTop;

    /**
     * Parameter names match the fields one to one. The two TextView arguments must still arrive as
     * tvNotCommit before tvTitle, since their types cannot tell them apart.
     */
    protected InClassNoteDraftGrid2Binding(Object obj, View view, int localFieldCount, ConstraintLayout clTop,
                                    ImageView ivBack, LinearLayout llEmptyView, EmptyRecyclerView recyclerView,
                                    InterceptSmartRefreshLayout smartRefreshLayout, TextView tvNotCommit,
                                    TextView tvTitle, View viTop) {
        super(obj, view, localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.llEmptyView = llEmptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvNotCommit = tvNotCommit;
        this.tvTitle = tvTitle;
        this.viTop = viTop;
    }
}
