/*
 * Abstract ViewDataBinding base that keeps a refresh layout and a RecyclerView as final fields set
 * once by its constructor, plus a protected view model field for subclasses to fill and bind from.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassFragment4ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class OverClassFragmentBinding6 extends ViewDataBinding {

    public final InterceptSmartRefreshLayout mRefreshLayout;
    public final RecyclerView mRv;

    /**
     * The constructor does not set this, so it stays null until a subclass assigns it.
     */
    protected OverClassFragment4ViewModel mViewModel;

    protected OverClassFragmentBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , InterceptSmartRefreshLayout mRefreshLayout
        , RecyclerView mRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRefreshLayout = mRefreshLayout;
        this.mRv = mRv;
    }

}
