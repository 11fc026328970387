/*
 * Abstract ViewDataBinding base that keeps one ImageView as a final field set by its constructor,
 * plus a protected view model field for subclasses; the constructor leaves that field null.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicWeekItemViewModel;

public abstract class WrongTopicBinding extends ViewDataBinding {

    public final ImageView mImg;

    protected WrongTopicWeekItemViewModel viewModel;

    protected WrongTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImg = mImg;
    }

}
