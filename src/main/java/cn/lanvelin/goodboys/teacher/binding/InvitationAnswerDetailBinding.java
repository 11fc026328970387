/*
 * Abstract binding for an answer-detail screen with an included top bar, a refreshable recycler
 * view and a linear block. The constructor stores the located views. It declares two bindable
 * variables, the screen's view model and a title-bar model, for the concrete subclass to fill.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationAnswerDetailViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class InvitationAnswerDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout item1;
    @NonNull
    public final InterceptSmartRefreshLayout mRefreshLayout;
    @NonNull
    public final RecyclerView mRv;
    @NonNull
    public final TopBarBinding mTitle;
    @Bindable
    protected InvitationAnswerDetailViewModel mViewModel;
    /**
     * Uses the same TitleBarBean type as the other title-bar bindings, here under the name mUser.
     */
    @Bindable
    protected TitleBarBean mUser;



    /**
     * Each argument has a distinct type, so the order of this call cannot silently misassign
     * views.
     */
    protected InvitationAnswerDetailBinding(Object obj, View view, int localFieldCount,
                                            LinearLayout linearLayout, InterceptSmartRefreshLayout refreshLayout, RecyclerView rv,
                                            TopBarBinding topBarBinding) {
        super(obj, view, localFieldCount);
        item1 = linearLayout;
        mRefreshLayout = refreshLayout;
        mRv = rv;
        mTitle = topBarBinding;
    }
}
