/*
 * Wraps a layout whose only named view is a WebView, bound to one BaseAnswerDetailCustomViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public abstract class AnswerDetailWebBaseBinding extends ViewDataBinding {
    @NonNull
    public final WebView mTopicWeb;
    @Bindable
    protected BaseAnswerDetailCustomViewModel viewModel;

    public abstract void setViewModel(@Nullable BaseAnswerDetailCustomViewModel viewModel);

    protected AnswerDetailWebBaseBinding(Object obj, View view, int i, WebView mTopicWeb) {
        super(obj, view, i);
        this.mTopicWeb = mTopicWeb;
    }
}
