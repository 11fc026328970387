/*
 * Binds a ShowTopicWebView and two TextViews, accuracy rate and tag, to one bindable
 * BeforeClassItemViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassItemViewModel;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

public abstract class ManageHomeworkItemBinding extends ViewDataBinding {
    /**
     * Despite its name, mQuestionText is a ShowTopicWebView, not a TextView.
     */
    @NonNull
    public final ShowTopicWebView mQuestionText;
    @NonNull
    public final TextView tvAccuracyRate;
    @NonNull
    public final TextView tvTag;
    @Bindable
    protected BeforeClassItemViewModel viewModel;

    /**
     * Stores the three views once ViewDataBinding has the root view.
     */
    protected ManageHomeworkItemBinding(Object obj, View view, int i, ShowTopicWebView mQuestionText, TextView tvAccuracyRate, TextView tvTag) {
        super(obj, view, i);
        this.mQuestionText = mQuestionText;
        this.tvAccuracyRate = tvAccuracyRate;
        this.tvTag = tvTag;
    }
}
