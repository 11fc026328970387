/*
 * Holds final references to the views of a screen with a top ConstraintLayout (back and right
 * icons, title text), a ViewPager and a bottom LinearLayout, together with the
 * ClassDataLookNoteViewModel it binds. A subclass passes every view to the protected constructor
 * and handles the view model, while this class only stores the references.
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
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataLookNoteViewModel;

public abstract class ClassDataLookNoteBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected ClassDataLookNoteViewModel viewModel;
    protected ClassDataLookNoteBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clTop
        , ImageView ivBack
        , ImageView ivRight
        , LinearLayout llBottom
        , TextView tvTitle
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llBottom = llBottom;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

}
