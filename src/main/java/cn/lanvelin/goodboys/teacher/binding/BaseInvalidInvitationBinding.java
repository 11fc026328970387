/*
 * Keeps final references to the views of an invalid-invitation list screen: a title row with back
 * button, right-hand area and a check-state text; a keyword EditText and a sort control; and a
 * RecyclerView inside an InterceptSmartRefreshLayout. It also declares two bindable models, a
 * TitleBarBean and an InvalidInvitationViewModel. No setter exists here for either model, and no
 * view is wired to another; the class only stores its constructor's arguments.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvalidInvitationViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class BaseInvalidInvitationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBox;

    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout llSort;

    @NonNull
    public final TextView mCheckState;

    @NonNull
    public final ImageView mSort;

    /**
     * clBox and mTitleRoot are both ConstraintLayouts, so the constructor cannot tell them apart
     * by type.
     */
    @NonNull
    public final ConstraintLayout mTitleRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final InterceptSmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Both models are protected and start null; nothing in this class assigns them.
     */
    @Bindable
    protected TitleBarBean myModel;

    @Bindable
    protected InvalidInvitationViewModel viewModel;

    /**
     * There are eleven positional view arguments. Same-type neighbours such as llRight and llSort,
     * or the two ConstraintLayouts clBox and mTitleRoot, can be swapped without a compile error,
     * which would leave the fields pointing at the wrong views.
     */
    protected BaseInvalidInvitationBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, ConstraintLayout clBox,
                                           EditText etKeyword, ImageView ivBack,
                                           LinearLayout llRight, LinearLayout llSort,
                                           TextView mCheckState, ImageView mSort,
                                           ConstraintLayout mTitleRoot, RecyclerView recyclerView,
                                           InterceptSmartRefreshLayout smartRefreshLayout,
                                           TextView tvTitle) {
        // ViewDataBinding gets the root view and the local field count before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBox = clBox;
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.llRight = llRight;
        this.llSort = llSort;
        this.mCheckState = mCheckState;
        this.mSort = mSort;
        this.mTitleRoot = mTitleRoot;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
    }

}
