/*
 * Holds the views of a layout with a coin area and count, a tag, an exclamation ImageView, a type
 * selector with a date label, and a refreshable EmptyRecyclerView with its empty view, plus one
 * bindable FragmentInClassViewModel. The views are fixed at construction, and only the view model
 * changes after that, through the bindable field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class FragmentInClassBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCoin;
    @NonNull
    public final ImageView ivExclamatoryMark;
    @NonNull
    public final LinearLayout llEmptyView;
    @NonNull
    public final LinearLayout mCheckType;
    @NonNull
    public final TextView mDateText;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final InterceptSmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvCoinNumber;
    @NonNull
    public final TextView tvTag;
    @Bindable
    protected FragmentInClassViewModel viewModel;

    /**
     * Several parameters share a type, such as the two LinearLayouts and the three TextViews, so
     * the call site must keep this exact order or views end up under the wrong names.
     */
    protected FragmentInClassBinding(Object obj, View view, int i, ConstraintLayout clCoin, ImageView ivExclamatoryMark, LinearLayout llEmptyView, LinearLayout mCheckType,
                                     TextView mDateText, EmptyRecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout, TextView tvCoinNumber, TextView tvTag) {
        super(obj, view, i);
        this.clCoin = clCoin;
        this.ivExclamatoryMark = ivExclamatoryMark;
        this.llEmptyView = llEmptyView;
        this.mCheckType = mCheckType;
        this.mDateText = mDateText;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCoinNumber = tvCoinNumber;
        this.tvTag = tvTag;
    }
}
