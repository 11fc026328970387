package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

/**
 * Base of a topic accuracy row (TopicAccuracyBinding): the question's web view, the accuracy text,
 * its label and the row's view model.
 */
public abstract class AbstractTopicAccuracyBinding extends ViewDataBinding {

    public final ShowTopicWebView mQuestionText;

    public final TextView tvAccuracyRate;

    public final TextView textView5;

    protected BeforeClassItemViewModel ViewModel;

    protected AbstractTopicAccuracyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ShowTopicWebView mQuestionText, TextView tvAccuracyRate, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mQuestionText = mQuestionText;
        this.tvAccuracyRate = tvAccuracyRate;
        this.textView5 = textView5;
    }

    public abstract void setViewModel(BeforeClassItemViewModel viewModel);

    public BeforeClassItemViewModel getViewModel() {
        return ViewModel;
    }
}
