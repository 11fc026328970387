/*
 * Keeps final references to the views of a selection panel: a title and a description, an OK
 * button text, a NestedScrollView, and four RecyclerViews. It also holds one bindable
 * CustomSelectViewModel_Diploma, which is set through the abstract setViewModel that a subclass
 * must implement. The view fields and their order match DiplomaSearchBaseBinding exactly; only the
 * model type and the setter name differ.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.CustomSelectViewModel_Diploma;

public abstract class CustomSelectDiplomaBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView cftvTitleDes;

    @NonNull
    public final NestedScrollView nsvPaperTrainHigher;

    @NonNull
    public final RecyclerView rvHigherDifficult;

    @NonNull
    public final RecyclerView rvHigherKind;

    @NonNull
    public final RecyclerView rvHigherSpecial;

    /**
     * Unlike its three neighbours, this RecyclerView has no rvHigher prefix, but it is passed in
     * the same way.
     */
    @NonNull
    public final RecyclerView testType;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected CustomSelectViewModel_Diploma viewModel;

    /**
     * The four RecyclerViews arrive back to back, so passing them out of order compiles but mixes
     * up which list each field refers to.
     */
    protected CustomSelectDiplomaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView btnOk, TextView cftvTitleDes,
                                         NestedScrollView nsvPaperTrainHigher,
                                         RecyclerView rvHigherDifficult, RecyclerView rvHigherKind,
                                         RecyclerView rvHigherSpecial, RecyclerView testType,
                                         TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.cftvTitleDes = cftvTitleDes;
        this.nsvPaperTrainHigher = nsvPaperTrainHigher;
        this.rvHigherDifficult = rvHigherDifficult;
        this.rvHigherKind = rvHigherKind;
        this.rvHigherSpecial = rvHigherSpecial;
        this.testType = testType;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable CustomSelectViewModel_Diploma viewModel);
}
