/*
 * Holds the views of a diploma student detail screen and the screen's view model. The views are a
 * top bar with back and right icons, a keyword input, a filter label, and a refreshable list with
 * its empty-state layout. The constructor fixes each view. Subclasses implement setViewModel to
 * receive the model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaStudentDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class DiplomaStudentDetailBinding extends ViewDataBinding {

    // 所有的入参都在ViewBinding里声明为final

    public final ConstraintLayout clTop;

    /**
     * This is the keyword input; this class attaches no listener to it, so reacting to typed text
     * belongs to other code.
     */
    public final EditText etKeyword;

    public final ImageView ivBack;

    public final ImageView ivRight;

    public final LinearLayout llEmptyView;

    public final EmptyRecyclerView recyclerView;

    public final InterceptSmartRefreshLayout smartRefreshLayout;

    public final TextView tvFilter;

    // 所有的入参都在ViewBinding里声明为普通的变量（所有自定义对象）

    protected DiplomaStudentDetailViewModel viewModel;

    /**
     * Eight views are stored one to one after super; adding a view means changing this signature
     * and every subclass call to it.
     */
    protected DiplomaStudentDetailBinding(Object root, View view, int localFieldCount, ConstraintLayout clTop,     EditText etKeyword,     ImageView ivBack,     ImageView ivRight,     LinearLayout llEmptyView,     EmptyRecyclerView recyclerView,     InterceptSmartRefreshLayout smartRefreshLayout,     TextView tvFilter
                 ) {
        super(root, view, localFieldCount);
        this.clTop = clTop;
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llEmptyView = llEmptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvFilter = tvFilter;
    }

    /**
     * Carries no nullability annotation, unlike similar setters, so the contract for a null model
     * is left to the implementing subclass.
     */
    public abstract void setViewModel(DiplomaStudentDetailViewModel viewModel);
}
