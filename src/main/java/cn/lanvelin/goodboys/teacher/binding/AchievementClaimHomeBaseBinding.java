/*
 * Holds final references to the views of a layout with a top ConstraintLayout, back and right
 * icons, a title, a keyword EditText, a time sort row, a filter label and a refreshable
 * EmptyRecyclerView with its empty view, plus one bindable AchievementClaimHomeViewModel. A
 * concrete data binding subclass passes each view to the constructor once, and those references
 * never change afterwards. Only the view model can be swapped later, through the bindable field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimHomeViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class AchievementClaimHomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final EditText etKeyword;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llEmptyView;
    @NonNull
    public final LinearLayout llTimeSort;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final InterceptSmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTimePeriod;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected AchievementClaimHomeViewModel viewModel;

    /**
     * The first three arguments go straight to ViewDataBinding as binding component, root view and
     * local field count. The remaining views are stored under the fields of the same names, in
     * declaration order.
     */
    protected AchievementClaimHomeBaseBinding(Object obj, View view, int i,
            ConstraintLayout clTop, EditText etKeyword, ImageView ivBack, ImageView ivRight,
            LinearLayout llEmptyView, LinearLayout llTimeSort, EmptyRecyclerView recyclerView,
            InterceptSmartRefreshLayout smartRefreshLayout, TextView tvFilter, TextView tvRight,
            TextView tvTimePeriod, TextView tvTitle) {
        super(obj, view, i);
        this.clTop = clTop;
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llEmptyView = llEmptyView;
        this.llTimeSort = llTimeSort;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvFilter = tvFilter;
        this.tvRight = tvRight;
        this.tvTimePeriod = tvTimePeriod;
        this.tvTitle = tvTitle;
    }
}
