/*
 * Exposes the views of a message list screen: an included title layout held as its own
 * TopTitleBinding, an InterceptSmartRefreshLayout, a RecyclerView, a MyLinearLayout and a
 * MyTextView, plus the MsgItemListViewModel it binds. The protected constructor only stores what a
 * subclass passes in.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgItemListViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

public abstract class MsgItemListBinding extends ViewDataBinding {

    /**
     * The included layout is held as its own binding, so its views are reached through inTitle
     * rather than through fields of this class.
     */
    @NonNull
    public final TopTitleBinding inTitle;
    @NonNull
    public final MyTextView mOpenSetting;
    @NonNull
    public final InterceptSmartRefreshLayout mRefreshLayout;
    @NonNull
    public final RecyclerView mRv;
    @NonNull
    public final MyLinearLayout mllMessagePermission;

    @Bindable
    protected MsgItemListViewModel viewModel;
    protected MsgItemListBinding(Object bindingComponent, View root, int localFieldCount
        , TopTitleBinding inTitle
        , MyTextView mOpenSetting
        , InterceptSmartRefreshLayout mRefreshLayout
        , RecyclerView mRv
        , MyLinearLayout mllMessagePermission
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inTitle = inTitle;
        this.mOpenSetting = mOpenSetting;
        this.mRefreshLayout = mRefreshLayout;
        this.mRv = mRv;
        this.mllMessagePermission = mllMessagePermission;
    }

    protected TitleBarBean myModel;
}
