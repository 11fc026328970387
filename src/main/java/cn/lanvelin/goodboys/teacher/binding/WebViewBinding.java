/*
 * Pairs an included title layout, held as a HeadOfTitle2Binding, with the library's MyWebView.
 * Because the view model field is typed to BaseViewModel, any subclass of it can be bound.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.listener.MyWebView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final HeadOfTitle2Binding inTitle;
    @NonNull
    public final MyWebView mWebView;

    @Bindable
    protected BaseViewModel viewModel;
    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount
        , HeadOfTitle2Binding inTitle
        , MyWebView mWebView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inTitle = inTitle;
        this.mWebView = mWebView;
    }

    protected TitleBarBean mModel;
}
