/*
 * Gives a layout with a title, a close ImageView, an EditText, cancel and submit TextViews and a
 * ConstraintLayout named mRoot one bindable ChangeClassRemarkDialogViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.view.ChangeClassRemarkDialogViewModel;

public abstract class ChangeClassRemarkBinding extends ViewDataBinding {
    @NonNull
    public final TextView mCancel;
    @NonNull
    public final ImageView mClose;
    @NonNull
    public final EditText mEt;
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final TextView mSubmit;
    @NonNull
    public final TextView mTitle;
    @Bindable
    protected ChangeClassRemarkDialogViewModel viewModel;

    public abstract void setViewModel(@Nullable ChangeClassRemarkDialogViewModel changeClassRemarkDialogViewModel);

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * stores the six views. Three of them are TextViews, so swapping mCancel, mSubmit or mTitle at
     * the call site would compile but bind the wrong view.
     */
    protected ChangeClassRemarkBinding(Object obj, View view, int i, TextView mCancel, ImageView mClose, EditText mEt, ConstraintLayout mRoot, TextView mSubmit, TextView mTitle) {
        super(obj, view, i);
        this.mCancel = mCancel;
        this.mClose = mClose;
        this.mEt = mEt;
        this.mRoot = mRoot;
        this.mSubmit = mSubmit;
        this.mTitle = mTitle;
    }
}
