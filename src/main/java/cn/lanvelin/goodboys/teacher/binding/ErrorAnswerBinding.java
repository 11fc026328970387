/*
 * Holds the views of a common-error answer layout, together with the GeneralityErrorViewModel they
 * display. The views are an answer view, error count and tag texts, and a list. Subclasses pass in
 * the views through the protected constructor, which stores each in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.GeneralityErrorViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.OnlyAnswerView;

public abstract class ErrorAnswerBinding extends ViewDataBinding {
    public final OnlyAnswerView oavPublicErrorAnswer;
    public final RecyclerView recyclerView;
    public final TextView tvErrorAnswerTag;
    public final TextView tvErrorCount;
    /**
     * Model shown by this layout; subclasses assign it, and the constructor leaves it null.
     */
    protected GeneralityErrorViewModel mModel;

    protected ErrorAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OnlyAnswerView oavPublicErrorAnswer, RecyclerView recyclerView, TextView tvErrorAnswerTag,
            TextView tvErrorCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oavPublicErrorAnswer = oavPublicErrorAnswer;
        this.recyclerView = recyclerView;
        this.tvErrorAnswerTag = tvErrorAnswerTag;
        this.tvErrorCount = tvErrorCount;
    }
}
