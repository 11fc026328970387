/*
 * Abstract data-binding holder for a message screen with an included title bar exposed as its own
 * TopTitleBinding, a RecyclerView inside an InterceptSmartRefreshLayout, and a permission row with
 * an open-settings text view. The constructor passes the binding component, root and observable
 * count to ViewDataBinding and keeps each view. The view model and title model slots are protected
 * and are not assigned here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgHomeViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class MsgHomeBinding extends ViewDataBinding {

    protected MsgHomeViewModel viewModel;
    /**
     * A nested binding rather than a view, so the title bar's own views are reached through it.
     */
    public final TopTitleBinding inTitle;
    protected TitleBarBean myModel;
    public final MyTextView mOpenSetting;
    public final InterceptSmartRefreshLayout mRefreshLayout;
    public final RecyclerView mRv;
    public final MyLinearLayout mllMessagePermission;

    protected MsgHomeBinding(Object bindingComponent, View root, int localFieldCount, TopTitleBinding inTitle
            , MyTextView mOpenSetting, InterceptSmartRefreshLayout mRefreshLayout, RecyclerView mRv
            , MyLinearLayout mllMessagePermission) {
        super(bindingComponent, root, localFieldCount);
        this.inTitle = inTitle;
        this.mOpenSetting = mOpenSetting;
        this.mRefreshLayout = mRefreshLayout;
        this.mRv = mRv;
        this.mllMessagePermission = mllMessagePermission;
    }

}
