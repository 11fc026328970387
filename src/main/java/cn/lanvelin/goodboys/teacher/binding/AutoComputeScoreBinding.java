/*
 * Holds references to a layout's views as public final fields, each assigned once by the
 * constructor, plus protected viewModel and userInfo slots. No dirty tracking, observation or
 * executeBindings lives in this abstract type.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.AutoComputeScoreViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.MyTextView;

public abstract class AutoComputeScoreBinding extends ViewDataBinding {

    public final ConstraintLayout clBottom;
    public final EditText etTotalScore;
    public final MyTextView mtvOk;
    /**
     * navBar is a TopTitleBinding rather than a view, so the title bar's views are reached through
     * that binding's own fields.
     */
    public final TopTitleBinding navBar;
    public final EmptyRecyclerView recyclerView;
    public final TextView tvInfo;
    public final TextView tvTotalNumber;
    public final TextView tvTotalNumberText;
    /**
     * viewModel and userInfo have no setters here and stay null until code with access assigns
     * them.
     */
    protected AutoComputeScoreViewModel viewModel;
    protected TitleBarBean userInfo;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the concrete binding will
     * register; each view parameter is stored into the field of the same name.
     */
    protected AutoComputeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clBottom,
            EditText etTotalScore,
            MyTextView mtvOk,
            TopTitleBinding navBar,
            EmptyRecyclerView recyclerView,
            TextView tvInfo,
            TextView tvTotalNumber,
            TextView tvTotalNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.etTotalScore = etTotalScore;
        this.mtvOk = mtvOk;
        this.navBar = navBar;
        this.recyclerView = recyclerView;
        this.tvInfo = tvInfo;
        this.tvTotalNumber = tvTotalNumber;
        this.tvTotalNumberText = tvTotalNumberText;
    }

}
