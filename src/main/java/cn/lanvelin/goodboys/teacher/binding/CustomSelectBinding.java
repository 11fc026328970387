/*
 * Gives typed access to a selection screen's views: an OK text button, two title texts, a
 * NestedScrollView and five RecyclerView lists, alongside the CustomSelectViewModel they bind. The
 * protected constructor calls ViewDataBinding first, as Java requires, then stores each view in
 * its final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.job.CustomSelectViewModel;

public abstract class CustomSelectBinding extends ViewDataBinding {
    protected CustomSelectViewModel viewModel;

    /**
     * Arguments are positional, and most share a type (five RecyclerViews, three TextViews), so
     * swapping two still compiles but wires the wrong view to a field.
     */
    protected CustomSelectBinding(Object bindingComponent, View root, int localFieldCount, TextView btnOk, TextView cftvTitleDes, NestedScrollView nsvPaperTrainHigher, RecyclerView rvHigherDifficult, RecyclerView rvHigherKind, RecyclerView rvHigherSpecial, RecyclerView rvType5, RecyclerView testType, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.cftvTitleDes = cftvTitleDes;
        this.nsvPaperTrainHigher = nsvPaperTrainHigher;
        this.rvHigherDifficult = rvHigherDifficult;
        this.rvHigherKind = rvHigherKind;
        this.rvHigherSpecial = rvHigherSpecial;
        this.rvType5 = rvType5;
        this.testType = testType;
        this.tvTitle = tvTitle;
    }

    public final TextView btnOk;
    public final TextView cftvTitleDes;
    public final NestedScrollView nsvPaperTrainHigher;
    public final RecyclerView rvHigherDifficult;
    public final RecyclerView rvHigherKind;
    public final RecyclerView rvHigherSpecial;
    public final RecyclerView rvType5;
    public final RecyclerView testType;
    public final TextView tvTitle;

    /**
     * The only path shown for a view model to reach this binding, since the constructor leaves
     * viewModel null.
     */
    public abstract void bindViewModel(CustomSelectViewModel viewModel);
}
