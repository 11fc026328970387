/*
 * Exposes the views of a refreshable list screen: a back icon, a title container, a RecyclerView,
 * an InterceptSmartRefreshLayout and a gift-count TextView. It holds a StudentGiftDetailViewModel
 * variable that stays null until assigned.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.StudentGiftDetailViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class StudentGiftDetailBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ConstraintLayout mTitleRank;
    public final RecyclerView recyclerView;
    public final InterceptSmartRefreshLayout smartRefreshLayout;
    public final TextView tvGiftCount;
    protected StudentGiftDetailViewModel viewModel;

    /**
     * i is the observable-slot count handed to ViewDataBinding. The five views are stored once in
     * their final fields.
     */
    protected StudentGiftDetailBinding(Object obj, View view, int i, ImageView ivBack, ConstraintLayout mTitleRank, RecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout, TextView tvGiftCount) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.mTitleRank = mTitleRank;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvGiftCount = tvGiftCount;
    }
}
