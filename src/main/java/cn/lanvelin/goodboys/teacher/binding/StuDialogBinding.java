/*
 * Exposes the student dialog's views (name, close icon, an open-and-close click area with an arrow
 * image, a phone row, a list, total time, and left and right buttons) plus the common student
 * dialog view model. A subclass writes the model in setViewModel and getViewModel reads it back,
 * so both go through the one protected field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.CommonStuDialogViewModel;

import com.norbelix.app.library.view.MyTextView;

/**
 * The student dialog's binding (dialog_stu_in_class, CommonStuDialogBindingImpl): its views in the
 * order the subclass passes them (by name), and the dialog's view model.
 */
public abstract class StuDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView call;
    @NonNull
    public final ConstraintLayout clClickOpenAndClose;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayoutCompat llBox;
    @NonNull
    public final ImageView mClose;
    @NonNull
    public final TextView mLeftBtn;
    @NonNull
    public final View mLine;
    @NonNull
    public final MyTextView mName;
    @NonNull
    public final TextView mRightBtn;
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final ImageView phoneSrc;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTotalTime;

    @Bindable
    protected CommonStuDialogViewModel viewModel;

    /**
     * Fourteen views are stored in parameter order. Within each group of shared types (five
     * TextViews, three ImageViews and two ConstraintLayouts), swapping two arguments still
     * compiles but wires the wrong view, so keep each one in its named slot.
     */
    protected StuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView call, ConstraintLayout clClickOpenAndClose, ImageView ivArrow, LinearLayoutCompat llBox,
            ImageView mClose, TextView mLeftBtn, View mLine, MyTextView mName, TextView mRightBtn,
            ConstraintLayout mRoot, ImageView phoneSrc, RecyclerView recyclerView, TextView tvPhone,
            TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.call = call;
        this.clClickOpenAndClose = clClickOpenAndClose;
        this.ivArrow = ivArrow;
        this.llBox = llBox;
        this.mClose = mClose;
        this.mLeftBtn = mLeftBtn;
        this.mLine = mLine;
        this.mName = mName;
        this.mRightBtn = mRightBtn;
        this.mRoot = mRoot;
        this.phoneSrc = phoneSrc;
        this.recyclerView = recyclerView;
        this.tvPhone = tvPhone;
        this.tvTotalTime = tvTotalTime;
    }

    public abstract void setViewModel(@Nullable CommonStuDialogViewModel viewModel);

    /**
     * The method returns the field reference as it is, with no default, so it yields null until
     * setViewModel or code in this package has stored a model.
     */
    @Nullable
    public CommonStuDialogViewModel getViewModel() {
        return viewModel;
    }
}
