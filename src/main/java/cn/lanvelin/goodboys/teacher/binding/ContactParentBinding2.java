/*
 * Holds fixed references to a list screen's views: a header ConstraintLayout with back and
 * right-side icons and a title, a keyword EditText, an EmptyRecyclerView with an empty-state
 * LinearLayout, a SideBar and an InterceptSmartRefreshLayout. A single bindable
 * ContactParentViewModel is the only variable. The abstract class leaves the binding logic to a
 * subclass that supplies the views through its constructor.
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

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;
import cn.lanvelin.goodboys.teacher.widget.SideBar;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class ContactParentBinding2 extends ViewDataBinding {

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
    public final LinearLayout llRight;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final SideBar sideBar;

    @NonNull
    public final InterceptSmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * The only bindable variable; protected, so only subclasses or code in the same package assign
     * it.
     */
    @Bindable
    protected ContactParentViewModel mviewModel;

    protected ContactParentBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clTop, EditText etKeyword, ImageView ivBack, ImageView ivRight
            , LinearLayout llEmptyView, LinearLayout llRight, EmptyRecyclerView recyclerView, SideBar sideBar
            , InterceptSmartRefreshLayout smartRefreshLayout, TextView tvTitle) {
        // The ten views are stored exactly as passed, so the subclass must give them in the
        // parameter order shown.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llEmptyView = llEmptyView;
        this.llRight = llRight;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
    }

}
