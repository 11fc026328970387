/*
 * Keeps the same eight views, in the same constructor order, as CustomSelectDiplomaBinding. Here
 * the bindable field is a DiplomaSearchViewModel named mModel, exposed through the abstract
 * setModel rather than setViewModel. Code that handles both classes must therefore call different
 * setters.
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

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaSearchViewModel;

public abstract class DiplomaSearchBaseBinding extends ViewDataBinding {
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

    @NonNull
    public final RecyclerView testType;

    @NonNull
    public final TextView tvTitle;

    /**
     * Filled only through setModel below.
     */
    @Bindable
    protected DiplomaSearchViewModel mModel;

    /**
     * Four RecyclerViews sit back to back, so an order mistake among them compiles silently.
     */
    protected DiplomaSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

    /**
     * Named setModel here, not setViewModel; the parameter may be null.
     */
    public abstract void setModel(@Nullable DiplomaSearchViewModel model);
}
