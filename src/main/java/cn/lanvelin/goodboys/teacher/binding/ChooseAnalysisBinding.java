/*
 * Abstract binding for an answer-analysis layout made of a web view and a text view, driven by the
 * shared answer-detail view model type. The constructor only stores the located views. The view
 * model arrives through setViewModel, which a concrete subclass implements.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public abstract class ChooseAnalysisBinding extends ViewDataBinding {
    @Bindable
    protected BaseAnswerDetailCustomViewModel mViewModel;
    @NonNull
    public final WebView mTopicWeb;
    @NonNull
    public final TextView tvChooseView2Analysis;

    protected ChooseAnalysisBinding(Object obj, View view, int localFieldCount, WebView topicWeb, TextView tvChooseView2Analysis) {
        super(obj, view, localFieldCount);
        mTopicWeb = topicWeb;
        this.tvChooseView2Analysis = tvChooseView2Analysis;
    }

    /**
     * Accepts null, as its annotation allows.
     */
    public abstract void setViewModel(@Nullable BaseAnswerDetailCustomViewModel chooseAnswerViewModel);
}
