/*
 * Keeps two views of an in-class problem screen: a TopBarBinding for the title area and an
 * InterceptSmartRefreshLayout. It also declares two bindable models, a ProblemInClassViewModel and
 * a TitleBarBean, for which no setter exists in this class.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ProblemInClassViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class BaseProblemInClassBinding extends ViewDataBinding {
    /**
     * Typed as TopBarBinding rather than a View, so its members are reached through this field.
     */
    @NonNull
    public final TopBarBinding inTitle;

    @NonNull
    public final InterceptSmartRefreshLayout mRefreshLayout;

    @Bindable
    protected ProblemInClassViewModel problemInClassViewModel;

    /**
     * Starts null and stays so unless a subclass assigns it.
     */
    @Bindable
    protected TitleBarBean myDataModel;

    protected BaseProblemInClassBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, TopBarBinding inTitle,
                                        InterceptSmartRefreshLayout mRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inTitle = inTitle;
        this.mRefreshLayout = mRefreshLayout;
    }

}
