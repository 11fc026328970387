/*
 * Abstract binding whose only exposed view is an included top bar, kept as its own TopBarBinding,
 * with TitleBarBean and ExamineHomeViewModel layout variables that start null.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineHomeViewModel;

public abstract class ExamineHomeBinding extends ViewDataBinding {
    public final TopBarBinding inTitle;
    protected TitleBarBean model;
    protected ExamineHomeViewModel viewModel;

    protected ExamineHomeBinding(Object obj, View view, int i, TopBarBinding inTitle) {
        super(obj, view, i);
        this.inTitle = inTitle;
    }
}
