/*
 * Holds the views of a list screen for data binding: a title bar with back icon and right-side
 * group, a keyword EditText, sort and check-state controls, a RecyclerView inside an
 * InterceptSmartRefreshLayout, info text and a bottom button. It also carries a
 * LoseEfficacyExperienceViewModel and a TitleBarBean model as bindable variables. The protected
 * constructor forwards root and field count to ViewDataBinding and copies each of its view
 * arguments once into a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.LoseEfficacyExperienceViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class LoseEfficacyExperienceBinding extends ViewDataBinding {
    protected LoseEfficacyExperienceViewModel viewModel;
    /**
     * Like viewModel, this is never set by the constructor and starts null.
     */
    protected TitleBarBean model;

    /**
     * Arguments are positional with repeated types (three ImageViews, three ConstraintLayouts, two
     * LinearLayouts, three TextViews), so parameter order must match the assignments; a swap
     * compiles but binds the wrong view.
     */
    protected LoseEfficacyExperienceBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clBox, ConstraintLayout clButton, EditText etKeyword, ImageView ivBack, LinearLayout llRight, LinearLayout llSort, TextView mCheckState, ImageView mCheckStateImg, ImageView mSort, ConstraintLayout mTitleRoot, MyTextView mtvButton, RecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout, TextView tvInfo, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clBox = clBox;
        this.clButton = clButton;
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.llRight = llRight;
        this.llSort = llSort;
        this.mCheckState = mCheckState;
        this.mCheckStateImg = mCheckStateImg;
        this.mSort = mSort;
        this.mTitleRoot = mTitleRoot;
        this.mtvButton = mtvButton;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout clBox;
    public final androidx.constraintlayout.widget.ConstraintLayout clButton;
    public final EditText etKeyword;
    public final ImageView ivBack;
    public final LinearLayout llRight;
    public final LinearLayout llSort;
    public final TextView mCheckState;
    public final ImageView mCheckStateImg;
    public final ImageView mSort;
    public final ConstraintLayout mTitleRoot;
    public final MyTextView mtvButton;
    public final RecyclerView recyclerView;
    /**
     * Kept as the library's InterceptSmartRefreshLayout type, so its refresh API is available here
     * without casting.
     */
    public final InterceptSmartRefreshLayout smartRefreshLayout;
    public final TextView tvInfo;
    public final TextView tvTitle;

}
