/*
 * Abstract binding exposing a single ImageView of its layout and keeping an
 * AfterClassStudentItemViewModel in a protected field, which is not assigned here, for the
 * concrete binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassStudentItemViewModel;

public abstract class HomeworkAnswerStatBinding extends ViewDataBinding {

    public final ImageView ivAnswerStatistic2Img;

    protected AfterClassStudentItemViewModel viewModel;

    protected HomeworkAnswerStatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnswerStatistic2Img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnswerStatistic2Img = ivAnswerStatistic2Img;
    }
}
